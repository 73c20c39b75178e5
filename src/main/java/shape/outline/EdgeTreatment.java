/*
 * Holds one float fixed at construction, and getSize ignores its bounds argument: for example, a
 * size of 8 stays 8 for any rectangle.
 */
package shape.outline;

import android.graphics.RectF;

/** The size of one corner of a shape (ShapePathProvider reads it as the corner's radius). */
public class EdgeTreatment {
  public final float size;

  public EdgeTreatment(float size) {
    this.size = size;
  }

  /** The size for the given bounds; this one is absolute, the same for any bounds. */
  public float getSize(RectF bounds) {
    return size;
  }
}
