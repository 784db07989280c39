package com.fentevia.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentevia.healthcoach.R;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link androidx.fragment.app.Fragment} or {@link android.app.Activity} lifecycle methods, simply call
 * {@link #setViewPager(androidx.viewpager.widget.ViewPager)} providing it the ViewPager this layout is being
 * used for.
 * <p>
 * The colors can be customized in two ways. Firstly, you can provide an array of colors via
 * {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}.
 * <p>
 * Secondly, you can provide a {@link TabColorizer} instance via
 * {@link #setCustomTabColorizer(TabColorizer)}. This allows you to provide your own
 * method of deciding which color to set each image.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	/**
	 * Allows complete control over the colors drawn in the tab layout. Set with
	 * {@link #setCustomTabColorizer(TabColorizer)}.
	 */
	public interface TabColorizer {

		/**
		 * @return return the color of the indicator used when {@code imagePosition} is selected.
		 */
		int getIndicatorColor(int imagePosition);

		/**
		 * @return return the color of the divider for {@code imagePosition}.
		 */
		int getDividerColor(int imagePosition);

	}

	/**
	 * Scrolling keeps the selected tab this far, in dp, from the left edge, so the previous tab
	 * stays partly visible.
	 */
	private static final int TITLE_OFFSET_DIPS = 24;
	private static final int TAB_VIEW_PADDING_DIPS = 16;

	private int mTitleOffset;

	private int mTabViewLayoutId;
	private int mTabViewTextViewId;

	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

	private final SlidingTabStrip mTabStrip;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Disable the Scroll Bar
		setHorizontalScrollBarEnabled(false);
		// Make sure that the Tab Strips fills this View
		setFillViewport(true);

		// Dips to pixels. Example: density 2.0 gives 48px.
		mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

		mTabStrip = new SlidingTabStrip(context);
		addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Sets the associated view pager. Note that the assumption here is that the pager content
	 * (number of tabs and tab titles) does not change after this call has been made.
	 */
	@SuppressLint("NewApi")
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are always removed, so a null pager leaves the strip empty.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // This replaces any listener already set on the pager. Other code should register
            // through setOnPageChangeListener, which gets every event forwarded.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
	}

	/**
	 * Set the custom {@link TabColorizer} to be used.
	 *
	 * If you only require simple custmisation then you can use
	 * {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)} to achieve
	 * similar effects.
	 */
	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		mTabStrip.setCustomTabColorizer(tabColorizer);
	}

    public void setTabGravity(int gravity) {
        mTabStrip.setGravity(gravity);
    }

	public void setCustomTabView(int layoutResId, int textViewId) {
		mTabViewLayoutId = layoutResId;
		mTabViewTextViewId = textViewId;
	}

	/**
	 * Sets the colors to be used for indicating the selected image. {@code colors} should
	 * be in the same order as the images in your {@link androidx.viewpager.widget.ViewPager}.
	 */
	public void setSelectedIndicatorColors(int... colors) {
		mTabStrip.setSelectedIndicatorColors(colors);
	}

	/**
	 * Sets the colors to be used for tab dividers.
	 */
	public void setDividerColors(int... colors) {
		mTabStrip.setDividerColors(colors);
	}

	/**
	 * Set the {@link ViewPager} image listener. Remember that the ViewPager only allows one
	 * {@link androidx.viewpager.widget.ViewPager.OnPageChangeListener} attached at a time.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mViewPagerPageChangeListener = listener;
	}

	private void scrollToTab(int tabImage, int positionOffset) {
        int tabStripChildCount = mTabStrip.getChildCount();
        // An out-of-range tab or an empty strip is ignored, not thrown on.
        if (tabStripChildCount == 0 || tabImage < 0 || tabImage >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabImage);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab at rest scrolls to 0. Every other position is pulled back by
            // mTitleOffset. Example: left 400, offset 0, mTitleOffset 48 gives scrollX 352.
            if (tabImage > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

	private void populateTabStrip() {
		final PagerAdapter adapter = mViewPager.getAdapter();
		final OnClickListener tabClickListener = new TabClickListener();

		for (int i = 0; i < adapter.getCount(); i++) {
			View tabView = null;
			TextView tabTitleView = null;

			if (mTabViewLayoutId != 0) {
				// If there is a custom tab views layout Id, try and inflate it
				tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip,
						false);
				// A custom layout without that text view gets no title, unless its root is itself
				// a TextView.
				tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
			}

			if (tabView == null) {
				tabView = createDefaultTabView(getContext());
			}

			if (tabTitleView == null && tabView instanceof TextView) {
				tabTitleView = (TextView) tabView;
			}

			if (tabTitleView != null) {
				tabTitleView.setText(adapter.getPageTitle(i));
			}

			tabView.setOnClickListener(tabClickListener);

			mTabStrip.addView(tabView);
		}
	}

	protected TextView createDefaultTabView(Context context) {
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		TextViewCompat.setTextAppearance(textView, R.style.Font_Body_Bold);
		TypedValue outValue = new TypedValue();
		getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		textView.setBackgroundResource(outValue.resourceId);

		int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
		textView.setPadding(0, padding, 0, padding);

		// 3 is for the three tabs, which assumes we will always have 3 tabs.
		textView.setWidth(getResources().getDisplayMetrics().widthPixels / 3);

		return textView;
	}

	@SuppressLint("NewApi")
    @Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (mViewPager != null) {
			// Restores the scroll position for the current page once a window exists to scroll in.
			scrollToTab(mViewPager.getCurrentItem(), 0);
		}
	}

	private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
		private int mScrollState;

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			int tabStripChildCount = mTabStrip.getChildCount();
			if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
				return;
			}

			mTabStrip.onViewPagerPageChanged(position, positionOffset);

			View selectedTitle = mTabStrip.getChildAt(position);
			// Converts the fraction of the swipe into pixels of the current tab. Example: offset
			// 0.5 on a 200px tab gives 100px.
			int extraOffset = (selectedTitle != null)
					? (int) (positionOffset * selectedTitle.getWidth())
					: 0;
			scrollToTab(position, extraOffset);

			if (mViewPagerPageChangeListener != null) {
				mViewPagerPageChangeListener.onPageScrolled(position, positionOffset,
						positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			mScrollState = state;

			if (mViewPagerPageChangeListener != null) {
				mViewPagerPageChangeListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// While dragging or settling, onPageScrolled already moves the strip. Only a page
			// change while idle, such as a programmatic jump, moves it here.
			if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
				mTabStrip.onViewPagerPageChanged(position, 0f);
				scrollToTab(position, 0);
			}

			if (mViewPagerPageChangeListener != null) {
				mViewPagerPageChangeListener.onPageSelected(position);
			}
		}

	}

	private class TabClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			for (int i = 0; i < mTabStrip.getChildCount(); i++) {
				// The tab index is found by identity in the strip, so it always matches the pager
				// page at that index.
				if (v == mTabStrip.getChildAt(i)) {
					mViewPager.setCurrentItem(i);
					return;
				}
			}
		}
	}

}
