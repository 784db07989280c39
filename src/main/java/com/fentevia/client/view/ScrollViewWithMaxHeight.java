/*
 * ScrollView that caps its own height at a size read from layout attributes, with a second cap
 * used while a soft keyboard seems to be open. On attach it finds the view with id container and
 * listens to its global layouts. A gap between the root view's height and that container's height
 * that exceeds the dead zone counts as a visible keyboard. A change in that state requests a new
 * layout, and onMeasure applies the matching cap. Detaching removes the listener and drops the
 * container.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.global.VLog;
import com.fentevia.healthcoach.AppStyleables;
import com.fentevia.healthcoach.R;

public class ScrollViewWithMaxHeight extends ScrollView {

	public static int MAX_HEIGHT_NO_VALUE = -1;

	/**
	 * A height gap of at most 150dp does not count as a keyboard. At density 2 this is 300px, so a
	 * 1920px root over an 1100px container (gap 820) marks the keyboard visible.
	 */
	public final int heightDiffDeadZone;

	private static final String LOG_TAG = "ScrollViewWithMaxHeight";

	private ViewTreeObserver.OnGlobalLayoutListener currentListener;
	private boolean keyboardVisible;
	private int maxHeight = MAX_HEIGHT_NO_VALUE;
	private int maxHeightWithKeyboard = MAX_HEIGHT_NO_VALUE;
	private View keyboardRoot;

	public ScrollViewWithMaxHeight(Context context) {
		super(context);
		heightDiffDeadZone = ContextExtensionsKt.convertDpToPx(context, 150);
	}

	public ScrollViewWithMaxHeight(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.heightDiffDeadZone = ContextExtensionsKt.convertDpToPx(context, 150);
		loadCustomAttributes(attrs);
	}

	public ScrollViewWithMaxHeight(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.heightDiffDeadZone = ContextExtensionsKt.convertDpToPx(context, 150);
		loadCustomAttributes(attrs);
	}

	private void loadCustomAttributes(AttributeSet attr) {
		TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attr, AppStyleables.ScrollViewWithMaxHeight, 0, 0);
		try {
			maxHeight = Math.round(ta.getDimension(0, MAX_HEIGHT_NO_VALUE));
			// When the keyboard attribute is absent, the keyboard cap falls back to maxHeight, so
			// both caps stay -1 if neither dimension is set.
			maxHeightWithKeyboard = Math.round(ta.getDimension(1, maxHeight));
			if (maxHeight == MAX_HEIGHT_NO_VALUE) {
				VLog.w(LOG_TAG, "max height not set for " + this);
			}
		} finally {
			ta.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		final View root = getRootView().findViewById(R.id.container);
		keyboardRoot = root;
		if (root == null) {
			if (!isInEditMode()) {
				VLog.error(LOG_TAG, "Can't find container - Keyboard detection disabled.");
			}
			currentListener = null;
		} else {
			currentListener = new ViewTreeObserver.OnGlobalLayoutListener() {
				public void onGlobalLayout() {
					// A listener that is no longer currentListener removes itself on its next
					// callback, so one left from an earlier attach stops changing keyboard state.
					if (currentListener == this) {
						int heightDiff = root.getRootView().getHeight() - root.getHeight();
						boolean previouslyVisible = keyboardVisible;
						keyboardVisible = heightDiff > heightDiffDeadZone;
						if (keyboardVisible != previouslyVisible) {
							// we should request a new layout, because our measuring should be different
							requestLayout();
						}
					} else {
						// remove old listeners
						if (Build.VERSION.SDK_INT >= 16) {
							root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						} else {
							root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
					}
				}
			};
			root.getViewTreeObserver().addOnGlobalLayoutListener(currentListener);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (keyboardRoot != null && currentListener != null) {
			if (Build.VERSION.SDK_INT >= 16) {
				keyboardRoot.getViewTreeObserver().removeOnGlobalLayoutListener(currentListener);
			} else {
				keyboardRoot.getViewTreeObserver().removeGlobalOnLayoutListener(currentListener);
			}
		}
		currentListener = null;
		keyboardRoot = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
			// With no cap for the current keyboard state, the incoming spec size is kept, but its
			// mode still becomes AT_MOST.
			if ((keyboardVisible ? maxHeightWithKeyboard : maxHeight) != MAX_HEIGHT_NO_VALUE) {
				measuredHeight = keyboardVisible ? maxHeightWithKeyboard : maxHeight;
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST);
			this.getLayoutParams().height = measuredHeight;
		} catch (Exception e) {
			VLog.error(LOG_TAG, "Error forcing height", e);
		} finally {
			// Calling super in finally keeps the view measured even when forcing the height
			// throws; the exception is only logged.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
