/*
 * Turns a ShapeAppearance and bounds into one closed outline Path in two passes. The first pass
 * fills the four ShapePath slots in edges from the corner treatments, each sized by its size
 * getter, and records per-index transforms: edgeMatrices place a piece at its bounds corner,
 * rotated by (index+1)*90 degrees, and cornerMatrices sit at that piece's mapped end point with
 * the same rotation. The second pass links each piece with a line and appends the edge leading to
 * the next piece, and it can report shadow operations to a ShapeOutlineDrawable. Scratch objects
 * are instance fields reused on every call, so calls on one instance must not overlap.
 */
package shape.outline;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import task.CornerTreatment;

import java.util.ArrayList;

/** Builds the outline path of a shape from its corner and edge settings. */
public class ShapePathProvider {

  /**
   * Per-index pieces from the corner treatments, from index 0 at the top right going clockwise;
   * every buildPath call rewrites them.
   */
  public final ShapePath[] edges;
  /**
   * Each one places edges[i] at its bounds corner, rotated by (i+1)*90 degrees.
   */
  public final Matrix[] edgeMatrices;
  /**
   * Origin of the connecting piece after edges[i]: that piece's mapped end point, with the same
   * rotation.
   */
  public final Matrix[] cornerMatrices;
  public final PointF tempPoint;
  public final Path edgePath;
  public final Path rectPath;
  public final ShapePath tempEdge;
  /**
   * Two-float buffers for Matrix.mapPoints, which writes the mapped coordinates back into the same
   * array.
   */
  public final float[] tempPoints;
  public final float[] tempPoints2;
  public final Path cornerPath;
  public final Path scratchPath;
  /**
   * When true, connecting pieces that overlap a neighbouring piece are drawn into edgePath and
   * merged in by union.
   */
  public boolean clipEnabled;


  public ShapePathProvider() {

    clipEnabled = true;

    tempPoint = new PointF();
    edgePath = new Path();
    rectPath = new Path();
    tempEdge = new ShapePath();
    tempPoints = new float[2];
    tempPoints2 = new float[2];
    cornerPath = new Path();
    scratchPath = new Path();

    edges = new ShapePath[4];
    edgeMatrices = new Matrix[4];
    cornerMatrices = new Matrix[4];
    // One slot for each bounds corner; buildPath reads them as indices 0 to 3 and wraps index 3
    // around to 0.
    for (int index = 0; index < 4; ++index) {
      edges[index] = new ShapePath();
      edgeMatrices[index] = new Matrix();
      cornerMatrices[index] = new Matrix();
    }

  }

  public interface Listener {
  }


  /**
   * outputPath is overwritten with the new outline. listener may be null; when it is not, it must
   * be a ShapeOutlineDrawable.PathCallback, because it is cast to that type.
   */
  public void buildPath(
          final ShapeAppearance shapeElements,
          final float interpolation,
          final RectF bounds,
          final Listener listener,
          final Path outputPath) {

    // Reused paths are cleared so nothing from a previous call ends up in this outline; rewind
    // keeps their allocated storage.
    outputPath.rewind();
    edgePath.rewind();
    rectPath.rewind();

    // Add the container as the first clipping operation.
    rectPath.addRect(bounds, Path.Direction.CW);

    // For each edge clockwise...
    for (int index = 0; index < 4; ++index) {

      EdgeTreatment edgeTreatment;

      // Index 0 is the top right, 1 the bottom right, 2 the bottom left and 3 the top left, so the
      // loop runs clockwise.
      switch (index){
        case 1:
          edgeTreatment = shapeElements.bottomRightSize;
          break;
        case 2:
          edgeTreatment = shapeElements.bottomLeftSize;
          break;
        case 3:
          edgeTreatment = shapeElements.topLeftSize;
          break;
        default:
          edgeTreatment = shapeElements.topRightSize;
      }

      CornerTreatment cornerTreatment;

      switch (index){
        case 1:
          cornerTreatment = shapeElements.bottomRightCorner;
          break;
        case 2:
          cornerTreatment = shapeElements.bottomLeftCorner;
          break;
        case 3:
          cornerTreatment = shapeElements.topLeftCorner;
          break;
        default:
          cornerTreatment = shapeElements.topRightCorner;
      }

      ShapePath edge = edges[index];

      // Fills edge in local coordinates with a 90-degree sweep, sized by the matching size getter
      // applied to bounds.
      cornerTreatment.getCornerPath(edge, 90, interpolation, edgeTreatment.getSize(bounds));

      // Example: index 0 gives 90 degrees, and index 3 gives 360, which is the same as no
      // rotation.
      float segmentAngle = (index + 1) * 90;

      edgeMatrices[index].reset();

      if (index == 1){

        tempPoint.set(bounds.right, bounds.bottom);

      } else {

        if (index == 2){

          tempPoint.set(bounds.left, bounds.bottom);

        } else {

          if (index == 3){

            tempPoint.set(bounds.left, bounds.top);

          } else {

            tempPoint.set(bounds.right, bounds.top);

          }

        }
      }

      edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
      // Because of setTranslate followed by preRotate, points are rotated about the origin first
      // and then moved to the corner.
      edgeMatrices[index].preRotate(segmentAngle);

      tempPoints[0] = edges[index].endX;
      tempPoints[1] = edges[index].endY;

      // The piece's end point, now in view coordinates.
      edgeMatrices[index].mapPoints(tempPoints);

      cornerMatrices[index].reset();
      // The next connecting piece is drawn from where this piece ends.
      cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
      cornerMatrices[index].preRotate(segmentAngle);

    }

    // For each edge clockwise...
    for (int index = 0; index < 4; ++index) {

      tempPoints[0] = edges[index].startX;
      tempPoints[1] = edges[index].startY;

      // The first mapped start opens the contour, and each later one is joined by a straight line
      // from the end of the previous connecting piece.
      edgeMatrices[index].mapPoints(tempPoints);

      if (index == 0) {

        outputPath.moveTo(tempPoints[0], tempPoints[1]);

      } else {

        outputPath.lineTo(tempPoints[0], tempPoints[1]);

      }

      edges[index].applyToPath(edgeMatrices[index], outputPath);

      if (listener != null) {

        ShapePath edge = edges[index];
        ShapeOutlineDrawable drawable = ((ShapeOutlineDrawable.PathCallback) listener).drawable;
        // Slots 0 to 3 of shadowOpFlags belong to the pieces, and slots 4 to 7 to the connecting
        // pieces.
        drawable.shadowOpFlags.set(index, false);
        edge.addConnectingShadow(edge.endShadowAngle);
        // The matrix and the operation list are copied because edgeMatrices and the ShapePath
        // objects are rewritten by the next call.
        Matrix transform = new Matrix(edgeMatrices[index]);
        ArrayList operations = new ArrayList<>(edge.shadowOperations);
        drawable.edgeShadowOperations[index] = new PathShadowOperation(edge, operations, transform);

      }

      // Wraps around so index 3 pairs with index 0.
      int nextEdgeIndex = (index + 1) % 4;

      tempPoints[0] = edges[index].endX;
      tempPoints[1] = edges[index].endY;
      edgeMatrices[index].mapPoints(tempPoints);

      tempPoints2[0] = edges[nextEdgeIndex].startX;
      tempPoints2[1] = edges[nextEdgeIndex].startY;
      edgeMatrices[nextEdgeIndex].mapPoints(tempPoints2);

      // Gap between this piece's mapped end and the next piece's mapped start, less 0.001.
      // Example: a 10-unit gap gives 9.999, while points that coincide give a negative value that
      // the next line clamps to 0.
      float distanceBetweenEdges =
              (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]) - 0.001f;

      final float cornerOffset = Math.max(distanceBetweenEdges, 0);

      tempPoints[0] = edges[index].endX;
      tempPoints[1] = edges[index].endY;
      edgeMatrices[index].mapPoints(tempPoints);

      float arcCircleLength;

      // Indices 1 and 3 use the horizontal distance from the end point to the bounds center, the
      // others the vertical one. Example: bounds 0 to 100 wide with the end x at 80 gives 30.
      if (index == 1 || index == 3) {

        arcCircleLength = Math.abs(bounds.centerX() - tempPoints[0]);

      } else {

        arcCircleLength =
                Math.abs(bounds.centerY() - tempPoints[1]);

      }

      // Cleared before the edge writes into it, so this one scratch ShapePath serves all four
      // edges.
      tempEdge.reset(0, 0, 270, 0);

      (index != 1
              ? index != 2
                      ? index != 3 ? shapeElements.rightEdge : shapeElements.topEdge
                      : shapeElements.leftEdge
              : shapeElements.bottomEdge)
              .getEdgePath(cornerOffset, arcCircleLength, interpolation, tempEdge);

      // The connecting piece is first drawn on its own into cornerPath so it can be tested for
      // overlap with this piece and with the next one.
      cornerPath.reset();
      tempEdge.applyToPath(cornerMatrices[index], cornerPath);
      // A clipped piece that runs into a neighbouring edge is drawn into edgePath and merged with the
      // outline at the end; otherwise it goes straight into the output path.
      if (clipEnabled
              && (intersectsEdge(cornerPath, index) || intersectsEdge(cornerPath, nextEdgeIndex))) {

        cornerPath.op(cornerPath, rectPath, Path.Op.DIFFERENCE);
        tempPoints[0] = tempEdge.startX;
        tempPoints[1] = tempEdge.startY;

        cornerMatrices[index].mapPoints(tempPoints);

        // Starts a separate contour in edgePath at the piece's mapped start, because this piece is
        // kept out of the main outline.
        edgePath.moveTo(tempPoints[0], tempPoints[1]);

        tempEdge.applyToPath(cornerMatrices[index], edgePath);

      } else {

        // Continues the main contour straight from where the piece ended.
        tempEdge.applyToPath(cornerMatrices[index], outputPath);

      }

      if (listener != null) {

        ShapeOutlineDrawable drawable = ((ShapeOutlineDrawable.PathCallback) listener).drawable;
        // index + 4 selects this connecting piece's slot.
        drawable.shadowOpFlags.set(index + 4, false);
        tempEdge.addConnectingShadow(tempEdge.endShadowAngle);
        Matrix transform = new Matrix(cornerMatrices[index]);
        ArrayList operations = new ArrayList<>(tempEdge.shadowOperations);
        drawable.cornerShadowOperations[index] = new PathShadowOperation(tempEdge, operations, transform);

      }
    }

    // Closing draws the line from the last connecting piece back to the first piece's start.
    outputPath.close();
    edgePath.close();

    // Merge the separately drawn clipped pieces into the outline.
    if (!edgePath.isEmpty()) {

      // The UNION op combines the outline and the separate pieces into one region.
      outputPath.op(edgePath, Path.Op.UNION);

    }
  }

  /**
   * Draws piece index into scratchPath, intersects it into corner, and returns true when the
   * intersection has non-empty bounds. The op replaces corner in place with the intersection, so
   * the caller's path is changed by this call.
   */
  public final boolean intersectsEdge(Path corner, int index) {

    scratchPath.reset();
    edges[index].applyToPath(edgeMatrices[index], scratchPath);

    RectF bounds = new RectF();

    corner.computeBounds(bounds, true);

    scratchPath.computeBounds(bounds, true);

    corner.op(scratchPath, Path.Op.INTERSECT);
    corner.computeBounds(bounds, true);

    return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);

  }

  /**
   * Holds one shared instance, created when Holder is first used. Because that instance's scratch
   * fields are shared, calls on it must not overlap.
   */
  public static class Holder {

    public static final ShapePathProvider instance = new ShapePathProvider();

  }

}
