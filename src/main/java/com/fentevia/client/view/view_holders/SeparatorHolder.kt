/*
 * Sizes and colors one separator view from its model by resolving dimension and color resource ids
 * against the holder's context and writing them into the view's ConstraintLayout parameters.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.SeparatorModel
import com.zendesk.sdk.R

class SeparatorHolder(itemView: View): BaseViewHolder<SeparatorModel>(itemView) {
    private val separator: View = itemView.findViewById<View>(R.id.guideline)

    override fun bindData(vModel: SeparatorModel) {

        // The separator's parent must be a ConstraintLayout, or this cast throws.
        val params = separator.layoutParams as ConstraintLayout.LayoutParams
        params.height = context.resources.getDimension(vModel.heightRes).toInt()
        params.topMargin = context.resources.getDimension(vModel.marginTop).toInt()
        params.bottomMargin = context.resources.getDimension(vModel.marginBottom).toInt()

        // The value is inverted: a percentage of 0.25 sets guidePercent to 0.75.
        params.guidePercent = 1.0f - vModel.percentage

        separator.setBackgroundColor(ContextCompat.getColor(context, vModel.colorRes))

        // Reassigning the params and requesting layout makes the edits above take effect.
        separator.layoutParams = params
        separator.requestLayout()

    }
}
