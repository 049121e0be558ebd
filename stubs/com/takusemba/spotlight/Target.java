// Working replacement for com.takusemba.spotlight.Target (not served by any registry).
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.Circle;

/** What a Spotlight lights: a shape around an anchor view, an overlay view above it and a listener. */
public class Target {
    final View anchor;
    final Circle shape;
    final View overlay;
    final OnTargetListener listener;

    private Target(Builder builder) {
        anchor = builder.anchor;
        shape = builder.shape;
        overlay = builder.overlay;
        listener = builder.listener;
    }

    public static class Builder {
        private View anchor;
        private Circle shape;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Circle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(this);
        }
    }
}
