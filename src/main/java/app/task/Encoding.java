/*
 * Names the one charset for protocol-buffer strings; the private constructor prevents instances.
 */
package app.task;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character set of protocol-buffer strings. */
public final class Encoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encoding() {
    }
}
