/*
 * Performs a perspective turn about the Y axis for view transitions. Each frame builds a 3x3
 * matrix from the interpolated angle and depth, then shifts it so that the turn pivots on the
 * given centre.
 */
package com.alvotia.qianmingnet;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns its view about the Y axis from fromDegrees to toDegrees around (centerX, centerY), pushed
 * back by depthZ: growing over the run when reverse, shrinking otherwise.
 */
public class Rotate3dAnimation extends Animation {
    // How far in front of the view its viewer stands, in pixels.
    private static final float CAMERA_DISTANCE = 576f;
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle moves linearly with the interpolated time: going from 0 to 90 degrees, time
        // 0.5 gives 45 degrees.
        double radians = Math.toRadians(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
        // Depth runs from 0 to depthZ when reverse is set, and from depthZ to 0 otherwise. At 0
        // degrees, a depth of 576 makes the divisor 2, so the view shows at half size.
        float depth = depthZ * (reverse ? interpolatedTime : 1.0f - interpolatedTime);
        // The turned and pushed-back view in perspective: x scales by the cosine, and the
        // distance from the viewer divides both axes.
        Matrix matrix = t.getMatrix();
        matrix.setValues(new float[] {
                (float) Math.cos(radians), 0, 0,
                0, 1, 0,
                (float) -Math.sin(radians) / CAMERA_DISTANCE, 0, (CAMERA_DISTANCE + depth) / CAMERA_DISTANCE});
        // Moving the centre to the origin before the turn and back after it makes (centerX,
        // centerY) the fixed point. At 90 degrees the cosine is 0, so the view narrows to a
        // vertical line through that point.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
