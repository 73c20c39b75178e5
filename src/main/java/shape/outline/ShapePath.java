/*
 * Builds one outline piece as straight lines, together with the shadow operations that follow
 * them. reset starts a piece at a point with a shadow angle. Each lineTo first turns the shadow
 * toward the line's left side, adding an arc for an outward turn, then adds a straight shadow
 * stretch and records the line end. applyToPath later replays only the recorded ends through a
 * matrix, so the end point and the current shadow angle are the state every call shares.
 */
package shape.outline;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * One piece of an outline in local coordinates: the straight lines drawn from (startX, startY) to
 * (endX, endY), and the shadow that goes with them. Angles are in degrees, 0 along +x and 90 along
 * +y; a shadow angle is the direction the shadow is cast in.
 */
public class ShapePath {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float currentShadowAngle;
  public float endShadowAngle;
  /** The end point of each line, in drawing order, as x, y pairs. */
  private final List<float[]> lineEnds = new ArrayList<>();
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  public ShapePath() {
    // A new piece starts at the origin with its shadow cast toward 270 and no sweep.
    reset(0, 0, 270, 0);
  }

  /** A stretch of shadow along a line, or, where sweepAngle is not 0, a turn of it about a point. */
  public static final class ShadowOperation {
    public final float startX, startY, endX, endY, startAngle, sweepAngle;

    public ShadowOperation(float startX, float startY, float endX, float endY, float startAngle, float sweepAngle) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
    }
  }

  /** Empties the piece and starts it at (startX, startY), its shadow turning by the sweep in all. */
  public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
    this.startX = startX;
    this.startY = startY;
    endX = startX;
    endY = startY;
    currentShadowAngle = shadowStartAngle;
    // For a 90-degree corner, 180 plus a sweep of 90 gives 270.
    endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360;
    lineEnds.clear();
    shadowOperations.clear();
  }

  /** A line from the current end; its shadow is cast to the left of the direction drawn. */
  public void lineTo(float x, float y) {
    float direction = (float) Math.toDegrees(Math.atan2(y - endY, x - endX));
    // Adding 360 keeps the result in [0, 360): a line along +x gives 270, and one along -y
    // (direction -90) gives 180.
    float shadowAngle = (direction + 270 + 360) % 360;
    addConnectingShadow(shadowAngle);
    shadowOperations.add(new ShadowOperation(endX, endY, x, y, shadowAngle, 0));
    lineEnds.add(new float[] {x, y});
    endX = x;
    endY = y;
  }

  /** Turns the shadow to the angle; an outward turn of up to 180 degrees is filled with an arc. */
  public void addConnectingShadow(float shadowAngle) {
    if (currentShadowAngle == shadowAngle) {
      return;
    }
    // Turning from 270 to 0 gives 90 and adds an arc; turning from 0 to 270 gives 270, an inward
    // turn, so only the angle changes.
    float sweep = (shadowAngle - currentShadowAngle + 360) % 360;
    if (sweep <= 180) {
      shadowOperations.add(new ShadowOperation(endX, endY, endX, endY, currentShadowAngle, sweep));
    }
    currentShadowAngle = shadowAngle;
  }

  /** Adds the lines, mapped by the matrix, to the path from its current point. */
  public void applyToPath(Matrix transform, Path path) {
    float[] point = new float[2];
    for (float[] lineEnd : lineEnds) {
      point[0] = lineEnd[0];
      point[1] = lineEnd[1];
      transform.mapPoints(point);
      // No moveTo is added, so the caller must leave the path at the piece's mapped start.
      path.lineTo(point[0], point[1]);
    }
  }
}
