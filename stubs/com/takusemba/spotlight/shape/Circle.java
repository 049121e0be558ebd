// Working replacement for com.takusemba.spotlight.shape.Circle (not served by any registry).
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A circular hole of the given radius, opened over duration milliseconds with the interpolator. */
public class Circle {
    private final float radius;
    private final long duration;
    private final TimeInterpolator interpolator;

    public Circle(float radius, long duration, TimeInterpolator interpolator) {
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    /** Draws the hole around (x, y), opened to the given fraction (0..1). */
    public void draw(Canvas canvas, float x, float y, float fraction, Paint paint) {
        canvas.drawCircle(x, y, radius * fraction, paint);
    }
}
