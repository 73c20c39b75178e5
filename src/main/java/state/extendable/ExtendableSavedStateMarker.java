/*
 * Serves as a type only; its private constructor blocks outside instances.
 */
package state.extendable;

/** Marks the constructor ExtendableSavedState's CREATOR uses; callers pass null. */
final class ExtendableSavedStateMarker {
    private ExtendableSavedStateMarker() {
    }
}
