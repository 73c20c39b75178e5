/*
 * Supplies the default sharp corner: the piece is emptied at the origin, and its shadow turns from
 * 180 by 180 - angle, so a 90-degree corner ends at 270.
 */
package task;

import shape.outline.ShapePath;

/** Draws one corner of an outline; this base corner is sharp, a single point. */
public class CornerTreatment {
  /**
   * Fills shapePath with the corner in local coordinates, its point at the origin, for a corner of
   * angle degrees; interpolation (0 to 1) scales a treatment, and radius is the corner's size.
   */
  public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
    shapePath.reset(0, 0, 180, 180 - angle);
  }
}
