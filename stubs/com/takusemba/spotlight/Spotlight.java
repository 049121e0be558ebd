// Working replacement for com.takusemba.spotlight.Spotlight (not served by any registry).
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Dims the activity's whole window with the background colour, opens each target's shape around
 * its anchor and shows its overlay view on top, until finish() fades it out and removes it.
 */
public class Spotlight {
    private final Activity activity;
    private final Target[] targets;
    private final long duration;
    private final TimeInterpolator animation;
    private final int backgroundColor;
    private final OnSpotlightListener listener;
    private SpotlightView view;

    private Spotlight(Builder builder) {
        activity = builder.activity;
        targets = builder.targets;
        duration = builder.duration;
        animation = builder.animation;
        backgroundColor = builder.backgroundColor;
        listener = builder.listener;
    }

    public void start() {
        view = new SpotlightView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(animation);
        if (listener != null) {
            listener.onStarted();
        }
        // Every target is lit and started at once in this stub, unlike the Spotlight library,
        // which shows one target at a time and moves on with next().
        for (Target target : targets) {
            if (target.listener != null) {
                target.listener.onStarted();
            }
        }
    }

    public void finish() {
        if (view == null) {
            return;
        }
        SpotlightView closing = view;
        view = null;
        // Here every target's onEnded runs, where the library ends only the target being shown.
        for (Target target : targets) {
            if (target.listener != null) {
                target.listener.onEnded();
            }
        }
        if (listener != null) {
            listener.onEnded();
        }
        closing.animate().alpha(0f).setDuration(duration).setInterpolator(animation)
                .withEndAction(() -> ((ViewGroup) closing.getParent()).removeView(closing));
    }

    private class SpotlightView extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] fractions = new float[targets.length];
        private final int[] anchorAt = new int[2];
        private final int[] selfAt = new int[2];

        SpotlightView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (int i = 0; i < targets.length; i++) {
                if (targets[i].overlay != null) {
                    addView(targets[i].overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }
                if (targets[i].shape != null) {
                    int index = i;
                    ValueAnimator opening = ValueAnimator.ofFloat(0f, 1f).setDuration(targets[i].shape.getDuration());
                    opening.setInterpolator(targets[i].shape.getInterpolator());
                    opening.addUpdateListener(a -> {
                        fractions[index] = (float) a.getAnimatedValue();
                        invalidate();
                    });
                    opening.start();
                }
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(backgroundColor);
            getLocationInWindow(selfAt);
            for (int i = 0; i < targets.length; i++) {
                Target target = targets[i];
                if (target.shape != null && target.anchor != null) {
                    target.anchor.getLocationInWindow(anchorAt);
                    target.shape.draw(canvas, anchorAt[0] - selfAt[0] + target.anchor.getWidth() / 2f,
                            anchorAt[1] - selfAt[1] + target.anchor.getHeight() / 2f, fractions[i], clearPaint);
                }
            }
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }
    }

    public static class Builder {
        private final Activity activity;
        private Target[] targets = new Target[0];
        private long duration = 1000L;
        private TimeInterpolator animation;
        private int backgroundColor = 0xCC000000;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = targets;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator animation) {
            this.animation = animation;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
