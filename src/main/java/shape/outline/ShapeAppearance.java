/*
 * Gathers the twelve treatments an outline is built from: for each corner a size and a corner
 * treatment, and for each side a side treatment. Each field starts as its own default instance, so
 * two shapes share none until a field is reassigned.
 */
package shape.outline;

import task.CornerTreatment;

/** The corners and sides of a shape; by default a plain rectangle with sharp corners. */
public class ShapeAppearance {
  public EdgeTreatment topRightSize = new EdgeTreatment(0);
  public EdgeTreatment bottomRightSize = new EdgeTreatment(0);
  public EdgeTreatment bottomLeftSize = new EdgeTreatment(0);
  public EdgeTreatment topLeftSize = new EdgeTreatment(0);
  public CornerTreatment topRightCorner = new CornerTreatment();
  public CornerTreatment bottomRightCorner = new CornerTreatment();
  public CornerTreatment bottomLeftCorner = new CornerTreatment();
  public CornerTreatment topLeftCorner = new CornerTreatment();
  public SideTreatment rightEdge = new SideTreatment();
  public SideTreatment bottomEdge = new SideTreatment();
  public SideTreatment leftEdge = new SideTreatment();
  public SideTreatment topEdge = new SideTreatment();
}
