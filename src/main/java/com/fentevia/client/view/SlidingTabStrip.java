package com.fentevia.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside {@link SlidingTabLayout}. It draws a line under the selected tab,
 * moving it along while the pager scrolls, and a short divider between neighbouring tabs. Colours
 * come from the tab colorizer if one is set, else from the colour lists (cycled by tab position).
 */
class SlidingTabStrip extends LinearLayout {

	private static final int INDICATOR_THICKNESS_DIPS = 3;
	private static final int DIVIDER_THICKNESS_DIPS = 1;
	private static final float DIVIDER_HEIGHT = 0.5f;

	private final int indicatorThickness;
	private final Paint indicatorPaint = new Paint();
	private final Paint dividerPaint = new Paint();

	private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();
	private SlidingTabLayout.TabColorizer customTabColorizer;

	private int selectedPosition;
	private float selectionOffset;

	SlidingTabStrip(Context context) {
		super(context);
		setWillNotDraw(false);

		float density = getResources().getDisplayMetrics().density;
		indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * density);
		dividerPaint.setStrokeWidth((int) (DIVIDER_THICKNESS_DIPS * density));

		defaultTabColorizer.indicatorColors = new int[]{Color.DKGRAY};
		defaultTabColorizer.dividerColors = new int[]{Color.argb(32, 0, 0, 0)};
	}

	void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
		this.customTabColorizer = customTabColorizer;
		invalidate();
	}

	void setSelectedIndicatorColors(int... colors) {
		// A plain colour list replaces any colorizer set before.
		customTabColorizer = null;
		defaultTabColorizer.indicatorColors = colors;
		invalidate();
	}

	void setDividerColors(int... colors) {
		customTabColorizer = null;
		defaultTabColorizer.dividerColors = colors;
		invalidate();
	}

	void onViewPagerPageChanged(int position, float positionOffset) {
		selectedPosition = position;
		selectionOffset = positionOffset;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		int childCount = getChildCount();
		SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null ? customTabColorizer : defaultTabColorizer;

		if (childCount > 0 && selectedPosition < childCount) {
			View selectedTab = getChildAt(selectedPosition);
			int left = selectedTab.getLeft();
			int right = selectedTab.getRight();
			int color = tabColorizer.getIndicatorColor(selectedPosition);

			// Mid-swipe, the line slides toward the next tab and its colour blends into the next one.
			if (selectionOffset > 0f && selectedPosition < childCount - 1) {
				int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
				if (color != nextColor) {
					color = blendColors(nextColor, color, selectionOffset);
				}
				View nextTab = getChildAt(selectedPosition + 1);
				left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
				right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
			}

			indicatorPaint.setColor(color);
			canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
		}

		int dividerHeight = (int) (Math.min(Math.max(0f, DIVIDER_HEIGHT), 1f) * height);
		int separatorTop = (height - dividerHeight) / 2;
		for (int i = 0; i < childCount - 1; i++) {
			View child = getChildAt(i);
			dividerPaint.setColor(tabColorizer.getDividerColor(i));
			canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeight, dividerPaint);
		}
	}

	/** Mixes two colours: ratio 1 gives color1, ratio 0 gives color2. */
	private static int blendColors(int color1, int color2, float ratio) {
		float inverse = 1f - ratio;
		float r = Color.red(color1) * ratio + Color.red(color2) * inverse;
		float g = Color.green(color1) * ratio + Color.green(color2) * inverse;
		float b = Color.blue(color1) * ratio + Color.blue(color2) * inverse;
		return Color.rgb((int) r, (int) g, (int) b);
	}

	private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
		private int[] indicatorColors;
		private int[] dividerColors;

		@Override
		public int getIndicatorColor(int position) {
			return indicatorColors[position % indicatorColors.length];
		}

		@Override
		public int getDividerColor(int position) {
			return dividerColors[position % dividerColors.length];
		}
	}
}
