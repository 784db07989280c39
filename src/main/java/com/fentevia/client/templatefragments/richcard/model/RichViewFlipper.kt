package com.fentevia.client.templatefragments.richcard.model

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

import com.fentevia.healthcoach.R

/**
 * The view displayed is defined by the
 * custom attribute richViewFlipperInitialView in the Layout XML. By default, the first one
 * is displayed.
 *
 * @see ViewFlipper
 * @see R.styleable.RichViewFlipper
 */
class RichViewFlipper : ViewFlipper {

    private val initialView: Int

    constructor(context: Context) : super(context) {
        initialView = 0
    }

    constructor(context: Context, attributeSet: AttributeSet) :
        super(context, attributeSet) {
        // A missing attribute falls back to 0, and recycle runs even if the read throws.
        initialView = context.theme.obtainStyledAttributes(attributeSet, R.styleable.RichViewFlipper, 0, 0)
            .run {
                try {
                    getInteger(R.styleable.RichViewFlipper_richViewFlipperInitialView, 0)
                } finally {
                    recycle()
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // rem keeps the index in range: initial 5 with 3 children shows child 2. With no
        // children there is nothing to select, and rem by 0 would throw.
        if (childCount > 0) displayedChild = initialView.rem(childCount)
    }
}
