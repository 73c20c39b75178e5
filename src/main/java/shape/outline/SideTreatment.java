/*
 * Supplies the default straight side: getEdgePath extends the piece from its current end with one
 * line to (length, 0); from the origin, that line's shadow is cast toward 270.
 */
package shape.outline;

/** Draws one side of an outline between two corners; this base side is a straight line. */
public class SideTreatment {
  /**
   * Adds the side to shapePath in local coordinates, from its end along +x for length; center is
   * the distance from the side's start to the middle of the bounds.
   */
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    shapePath.lineTo(length, 0);
  }
}
