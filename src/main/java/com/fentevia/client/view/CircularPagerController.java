package com.fentevia.client.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentevia.client.util.ThreadUtil;

import java.util.concurrent.Future;

/**
 * This controller allows us to create a circular ViewPager.
 *
 * This controller manages a ViewPager with 3 pages, when the user scrolls from a page to another page,
 * the 3 pages are re-arranged to simulate an infinite ViewPager.
 *
 * You need to implement:
 * - INITIATE a brand new page for your ```position```. This page will be managed by you view pager controller.
 * - POPULATE an existing page that is being reused for the ```position```.
 */
public abstract class CircularPagerController extends PagerAdapter implements ViewPager.OnPageChangeListener, ThreadUtil {

    //Tag used for logging
    private static final String LOG_TAG = "CircularPagerController";

    /**
     * Only three views are ever kept: slot 0 shows the previous item, 1 the current one, 2 the
     * next one. Swiping reuses them instead of creating new ones.
     */
    protected final View[] pages = new View[3];

    //The actual reference to the ViewPager widget
    protected final ViewPager viewPager;

    //Index of the current selected item
    public int currentItem = 0;

    //Index of the ViewPager current selected page
    protected int currentPage;

    /**
     * Programmatic scrolling is only allowed while the pager is idle.
     */
    private boolean allowAutoScroll = true;

    public CircularPagerController(ViewPager viewPager) {
        this.viewPager = viewPager;
        init();
    }

    @NonNull
    private Future<?> runOnHandlerSafely(@NonNull Runnable runnable) {
        // Posts through the pager's context when that context implements ThreadUtil, otherwise
        // through this controller's own ThreadUtil methods.
        return (viewPager.getContext() instanceof ThreadUtil ? (ThreadUtil) viewPager.getContext() : this)
                .runOnHandler(runnable);
    }

    /**
     * Returns the item shown on page 0, one before currentItem. With 5 items and currentItem 0,
     * this is 4.
     */
    public int getItemIndex() {
        return fixIndex(currentItem - 1);
    }

    /**
     * Create a new view that should be added to the view pager for the given ```position```
     */
    protected abstract View instantiateView(ViewGroup container, int position);

    /**
    Fix the index if it exceeds the total item count
    */
    protected int fixIndex(int index) {
        if (getItemCount() > 0) {
            // Java's % keeps the sign of the dividend, so negative results are shifted up. With 5
            // items, -1 gives 4 and 7 gives 2. With no items the result is always 0.
            int item = index % getItemCount();
            return  item < 0 ? item + getItemCount() : item;
        }
        return 0;
    }

    /**
    Abstract getter for the total number of items handled by this view pager controller
    */
    protected abstract int getItemCount();

    /**
    Init the view pager controller with the 3 implicit page understood currently by this controller.
    */
    protected void init() {
        viewPager.setAdapter(this);
        viewPager.setOnPageChangeListener(this);
        // Starts on the middle page so there is a neighbour to swipe to on either side.
        viewPager.setCurrentItem(1, false);
    }

    /**
    Pager adapter interface
    */
    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

    /**
    Based on the given ```position```, create a new page or populate an existing page
    */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A slot's view is built and filled only the first time it is asked for. Later requests
        // re-add the same view without refilling it, so its content changes only through
        // updatePage.
        if (pages[position] == null) {
            final View view = instantiateView(container, position);
            container.addView(view);
            pages[position] = view;
            updatePage(position);
        } else {
            container.addView(pages[position]);
        }
        return pages[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
    ViewPager page change listener
    */
    public void onPageSelected(int position) {
        currentPage = position;
    }

    public void onPageScrollStateChanged(int state) {
        /**
         * Once the pager is idle, shift the items so that the current item
         * is shown on the middle page and its neighbours on the side pages.
         */
        allowAutoScroll = (state == ViewPager.SCROLL_STATE_IDLE);

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (currentPage == 0) {
                // Stepped back one item. Pages 2 and 1 are refreshed now. Page 0 is queued on the
                // handler instead of being updated in this call.
                currentItem = fixIndex(--currentItem);

                updatePage(2);
                updatePage(1);

                runOnHandlerSafely(() -> updatePage(0));

            } else if (currentPage == 2) {
                // Stepped forward one item, mirrored: pages 0 and 1 now, page 2 queued.
                currentItem = fixIndex(++currentItem);

                updatePage(0);
                updatePage(1);
                runOnHandlerSafely(() -> updatePage(2));
            }
            //Be sure to set the ViewPager selected page as index 1 (the current page)
            viewPager.setCurrentItem(1, false);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void scrollToNext() {
        if (allowAutoScroll) {
            viewPager.setCurrentItem(2, true);
        }
    }

    public void scrollToPrev() {
        if (allowAutoScroll) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
    Render the current item for a given page represented by the ```position```
    */
    protected void updatePage(int position) {
        final View view = pages[position];
        view.invalidate();
        // Page p shows item currentItem - 1 + p, wrapped. With currentItem 3 and 5 items, pages
        // 0..2 show items 2, 3 and 4. pages[position] must already exist.
        updatePageWithItem(view, position, fixIndex(currentItem - 1 + position));
    }

    /**
    Subclasses must implement this method
    => it's up to the view pager controller to populate the ```page``` with the given
    ```item``` for a particular ```position```
    */
    abstract protected void updatePageWithItem(View page, int position, int item);
}
