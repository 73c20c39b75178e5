/*
 * Marker interface with no members; only its annotation carries meaning.
 */
package app.task;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonnullDefaults {}
