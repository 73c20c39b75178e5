/*
 * Abstract base that declares MediaSessionInterface and adds no members of its own.
 */
package app.media;

import session.MediaSessionInterface;

public abstract class BaseMediaSession implements MediaSessionInterface {
}
