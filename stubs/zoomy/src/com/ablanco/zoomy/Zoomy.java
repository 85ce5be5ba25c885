/*
 * Stand-in for the Zoomy pinch-to-zoom library (not served here): only the members the app calls.
 * A registered view scales with a two-finger pinch (1x to 4x) and springs back when the fingers lift.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class Zoomy {

    public static class Builder {
        private final Activity activity;
        private View target;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public void register() {
            final View view = target;
            final ScaleGestureDetector detector = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector detector) {
                            view.setPivotX(detector.getFocusX());
                            view.setPivotY(detector.getFocusY());
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            float scale = Math.max(1f, Math.min(4f, view.getScaleX() * detector.getScaleFactor()));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }
                    });
            // This stub scales the view in place and takes every touch on it, so the view's own
            // click listeners never fire; Zoomy itself draws a zoomed copy over the activity.
            view.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).start();
                }
                return true;
            });
        }
    }
}
