/*
 * Holds a shape outline's shadow in pieces: eight flag bits and two four-slot arrays, one for side
 * operations and one for corner operations, with every slot null until it is filled. PathCallback
 * carries the drawable it reports into.
 */
package shape.outline;

import java.util.BitSet;

/**
 * The shadow of a shape's outline, as ShapePathProvider hands it over piece by piece through a
 * PathCallback: one operation per corner piece and one per side.
 */
public class ShapeOutlineDrawable {
  /** Bits 0 to 3 for the corner pieces, 4 to 7 for the sides: set while a piece's shadow is unusable. */
  public final BitSet shadowOpFlags = new BitSet(8);
  public final PathShadowOperation[] edgeShadowOperations = new PathShadowOperation[4];
  public final PathShadowOperation[] cornerShadowOperations = new PathShadowOperation[4];

  /** The listener through which ShapePathProvider.buildPath fills the drawable's shadow. */
  public static class PathCallback implements ShapePathProvider.Listener {
    public final ShapeOutlineDrawable drawable;

    public PathCallback(ShapeOutlineDrawable drawable) {
      this.drawable = drawable;
    }
  }
}
