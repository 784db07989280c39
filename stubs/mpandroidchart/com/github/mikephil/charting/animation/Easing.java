// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the easing curves the app passes to Chart.animateXY.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** A curve from animation progress (0..1) to drawn fraction (0..1). */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;

    /** Slow start, fast middle, slow end: cubic on each half. */
    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t;
        }
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };

    private Easing() {
    }
}
