/*
 * A ViewPager whose height is set by one chosen page. measureCurrentView stores that page and
 * requests layout, and onMeasure then sizes the pager exactly to that page's natural height. With
 * no page set, the default ViewPager measuring applies.
 */
package com.fentevia.client.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class TimePeriodViewPager : ViewPager {
    private var mCurrentView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun measureCurrentView(currentView: View) {
        mCurrentView = currentView
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentView = mCurrentView
        if (currentView == null)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else {
            // An unbounded height lets the page report its full content height.
            currentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = currentView.measuredHeight
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }
}
