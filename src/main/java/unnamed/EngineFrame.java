/*
 * Holds one tracked camera frame: tracking status and hint, camera pose and rotations, view and
 * projection matrices, viewport size, floor and wall collections, depth support, a nanosecond
 * timestamp and photo field-of-view angles. The constructor stores each argument by reference, so
 * later changes to the passed arrays or lists show through the frame. projectToScreen applies
 * viewMatrix and then projectionMatrix, and maps the result into view pixels. Equality is by
 * identity.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Snapshot of one camera frame's worth of state.
 */
public final class EngineFrame {
  public final TrackingState tracking;
  public final String trackingHint;
  public final CameraPose cameraPosition;
  public final Rotation cameraRotation;
  public final Rotation displayRotation;
  public final float[] viewMatrix;         // world → camera (column-major)
  public final float[] projectionMatrix;   // camera → clip-space (column-major)
  /**
   * Viewport size in pixels. projectToScreen scales normalized coordinates by these values, so
   * they must describe the view that the projected point is drawn in.
   */
  public final int viewWidth;
  public final int viewHeight;
  public final ArrayList floors;
  public final List walls;
  public final boolean depthSupported;
  public final long timestampNs;
  public final double photoHFovDeg;
  public final double photoVFovDeg;

  public EngineFrame(TrackingState tracking, String trackingHint, CameraPose cameraPosition, Rotation cameraRotation,
      Rotation displayRotation, float[] viewMatrix, float[] projectionMatrix, int viewWidth, int viewHeight,
      ArrayList floors, List walls, boolean depthSupported, long timestampNs, double photoHFovDeg,
      double photoVFovDeg) {
    this.tracking = tracking;
    this.trackingHint = trackingHint;
    this.cameraPosition = cameraPosition;
    this.cameraRotation = cameraRotation;
    this.displayRotation = displayRotation;
    this.viewMatrix = viewMatrix;
    this.projectionMatrix = projectionMatrix;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
    this.floors = floors;
    this.walls = walls;
    this.depthSupported = depthSupported;
    this.timestampNs = timestampNs;
    this.photoHFovDeg = photoHFovDeg;
    this.photoVFovDeg = photoVFovDeg;
  }

  /**
   * Projects a world-space point into 2D screen coordinates. Returns null when the clip-space w
   * is not above 0.0001 (the point is at or behind the camera).
   */
  public final Point projectToScreen(CameraPose world) {
    float[] v = new float[4];
    // Homogeneous form with w = 1, so the translation column of viewMatrix applies to the point.
    float[] p = {(float) world.x, (float) world.y, (float) world.z, 1.0F};
    Matrix.multiplyMV(v, 0, viewMatrix, 0, p, 0);
    float[] clip = new float[4];
    Matrix.multiplyMV(clip, 0, projectionMatrix, 0, v, 0);
    float w = clip[3];
    // Small positive w values are rejected as well as zero and negative ones, which avoids huge
    // results for points almost in the camera plane.
    if (w <= 0.0001F) {
      return null;
    }
    // The perspective divide turns clip coordinates into normalized device coordinates.
    float ndcX = clip[0] / w;
    float ndcY = clip[1] / w;
    // NDC (-1..1) → pixels in view coordinates; Y is flipped for screen space.
    Float screenX = (ndcX + 1.0F) / 2.0F * viewWidth;
    // Example: ndc (0, 0) in a 1080x1920 view gives (540, 960), the centre. Ndc (1, 1) gives
    // (1080, 0), the top-right corner, because a larger y means higher on screen.
    Float screenY = (1.0F - ndcY) / 2.0F * viewHeight;
    return new Point(screenX, screenY);
  }

  @Override
  public final boolean equals(Object o) {
    // Two frames holding identical values are still unequal. hashCode stays consistent with this
    // by using the identity hash.
    return this == o;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    // The arrays go through Arrays.toString so that their entries print instead of an array
    // reference.
    String view = Arrays.toString(viewMatrix);
    String projection = Arrays.toString(projectionMatrix);
    StringBuilder builder = new StringBuilder("EngineFrame(tracking=");
    builder.append(tracking);
    builder.append(", trackingHint=");
    builder.append(trackingHint);
    builder.append(", cameraPosition=");
    builder.append(cameraPosition);
    builder.append(", cameraRotation=");
    builder.append(cameraRotation);
    builder.append(", displayRotation=");
    builder.append(displayRotation);
    builder.append(", viewMatrix=");
    builder.append(view);
    builder.append(", projectionMatrix=");
    builder.append(projection);
    builder.append(", viewWidth=");
    builder.append(viewWidth);
    builder.append(", viewHeight=");
    builder.append(viewHeight);
    builder.append(", floors=");
    builder.append(floors);
    builder.append(", walls=");
    builder.append(walls);
    builder.append(", depthSupported=");
    builder.append(depthSupported);
    builder.append(", timestampNs=");
    builder.append(timestampNs);
    // FormatUtils.appendField receives the horizontal FOV label, its value and the vertical FOV
    // label. The return line then appends the vertical value and the closing parenthesis.
    FormatUtils.appendField(builder, ", photoHFovDeg=", photoHFovDeg, ", photoVFovDeg=");
    return builder.append(photoVFovDeg).append(")").toString();
  }
}
