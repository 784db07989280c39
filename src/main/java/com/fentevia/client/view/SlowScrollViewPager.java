package com.fentevia.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;


import java.lang.reflect.Field;

/**
 * A ViewPager whose smooth page changes (as the startup pager's automatic advance makes them) take
 * a fixed, slower duration than ViewPager's distance-based one.
 */
public class SlowScrollViewPager extends ViewPager {

    private static final String LOG_TAG = "SlowScrollViewPager";
    static final int SCROLL_DURATION_MS = 1000;

    public SlowScrollViewPager(Context context) {
        this(context, null);
    }

    public SlowScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        useSlowScroller(context);
    }

    /**
     * ViewPager keeps its Scroller in a private field; when it can't be replaced the pager keeps
     * ViewPager's own speed.
     */
    private void useSlowScroller(Context context) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new SlowScroller(context));
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(LOG_TAG, "Keeping the default page scroll speed", e);
        }
    }

    private static final class SlowScroller extends Scroller {
        SlowScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS);
        }
    }
}
