package app.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Interpolator that samples the given {@link Path} at even distances and maps an input x
 * to the matching y by linear interpolation between the nearest samples.
 */
class PathBasedInterpolator implements Interpolator {

    // This governs how accurate the approximation of the Path is.
    private static final float PRECISION = 0.002f;

    /**
     * Samples are taken in path order, so x only rises if the path's x never doubles back; the
     * binary search below relies on that.
     */
    private final float[] xs;
    private final float[] ys;

    PathBasedInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false /* forceClosed */);

        float pathLen = pathMeasure.getLength();
        // At least one point even for a zero-length path; a unit-length path gives 501 samples,
        // about 0.002 apart.
        int numPoints = (int) (pathLen / PRECISION) + 1;

        xs = new float[numPoints];
        ys = new float[numPoints];

        float[] position = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            // Spreads samples evenly along the arc, so the first lands at distance 0 and the last
            // exactly at pathLen.
            float distance = (i * pathLen) / (numPoints - 1);
            pathMeasure.getPosTan(distance, position, null /* tangent */);

            xs[i] = position[0];
            ys[i] = position[1];

        }
    }

    @Override
    public float getInterpolation(float t) {
        // Inputs outside (0, 1) are clamped, so the curve should run from (0,0) to (1,1) for the
        // output to stay continuous.
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }

        // Do a binary search for the correct x to interpolate between.
        int startIndex = 0;
        int endIndex = xs.length - 1;

        // Stops with startIndex and endIndex adjacent, and xs[startIndex] <= t < xs[endIndex] when
        // x rises.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (t < xs[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float xRange = xs[endIndex] - xs[startIndex];
        // A vertical piece of the path gives equal x values; returning the start y avoids dividing
        // by zero.
        if (xRange == 0) {
            return ys[startIndex];
        }

        float tInRange = t - xs[startIndex];
        float fraction = tInRange / xRange;

        float startY = ys[startIndex];
        float endY = ys[endIndex];
        // Worked example: xs 0.4..0.5, ys 0.2..0.6, t 0.45 gives fraction 0.5 and result 0.4.
        return startY + (fraction * (endY - startY));
    }
}
