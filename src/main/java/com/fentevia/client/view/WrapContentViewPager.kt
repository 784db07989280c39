package com.fentevia.client.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class WrapContentViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The pager adds its pages in its own measure: with none added yet, that runs first, so the
        // first measure already finds the page to wrap.
        if (childCount == 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Pages are added as they are made, so a child's index need not be its item position. Each
        // page is laid out one page width and margin on from the one before, so the page nearest the
        // current item's offset is the one whose height the pager adopts (before the first layout,
        // that is the first page added: the current one).
        val view: View? = (0 until childCount).map(::getChildAt).minByOrNull {
            abs(it.left - paddingLeft - currentItem * (measuredWidth - paddingLeft - paddingRight + pageMargin))
        }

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
