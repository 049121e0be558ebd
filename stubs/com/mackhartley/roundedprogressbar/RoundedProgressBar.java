// Working replacement for com.mackhartley.roundedprogressbar.RoundedProgressBar (not served by any registry).
package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded track with a rounded bar filled to the given percentage (0..100). */
public class RoundedProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shownPercentage;
    private ValueAnimator animator;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are fixed and layout attributes are not read here, unlike the library's
        // RoundedProgressBar, which takes its colours from layout attributes.
        trackPaint.setColor(0xFFD6D6D6);
        barPaint.setColor(0xFF345D9D);
    }

    public void setProgressPercentage(double progress, boolean shouldAnimate) {
        float target = (float) Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
        }
        if (shouldAnimate) {
            animator = ValueAnimator.ofFloat(shownPercentage, target).setDuration(500);
            animator.addUpdateListener(a -> {
                shownPercentage = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownPercentage = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float width = getWidth() * shownPercentage / 100f;
        if (width > 0) {
            rect.set(0, 0, Math.max(width, 2 * radius), getHeight());
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
