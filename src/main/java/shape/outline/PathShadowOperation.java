/*
 * Pairs one outline piece with its shadow operations and the matrix that places its local
 * coordinates; the constructor keeps the references as passed, so later changes to the list or
 * matrix show through.
 */
package shape.outline;

import android.graphics.Matrix;

import java.util.List;

/** The shadow of one placed outline piece: its shadow operations and the matrix that places them. */
public class PathShadowOperation {
  public final ShapePath path;
  public final List<ShapePath.ShadowOperation> operations;
  public final Matrix transform;

  public PathShadowOperation(ShapePath path, List<ShapePath.ShadowOperation> operations, Matrix transform) {
    this.path = path;
    this.operations = operations;
    this.transform = transform;
  }
}
