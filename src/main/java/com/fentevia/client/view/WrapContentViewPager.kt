package com.fentevia.client.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The pager adds its pages in its own measure: with none added yet, that runs first, so the
        // first measure already finds the page to wrap.
        if (childCount == 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The child at index currentItem is used as the page whose height the pager adopts.
        val view: View? = getChildAt(currentItem)

        val measureSpec: Int
        if (view != null) {
            // The child is measured with UNSPECIFIED height so it reports its natural content
            // height rather than the pager's height.
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            // The pager is then forced to exactly that child's height, so the pager wraps the
            // current page. Pages that are taller may be clipped.
            measureSpec = MeasureSpec.makeMeasureSpec(
                view.measuredHeight,
                MeasureSpec.EXACTLY
            )
        } else {
            measureSpec = MeasureSpec.makeMeasureSpec(
                heightMeasureSpec,
                MeasureSpec.EXACTLY
            )
        }

        super.onMeasure(
            widthMeasureSpec,
            measureSpec
        )
    }
}
