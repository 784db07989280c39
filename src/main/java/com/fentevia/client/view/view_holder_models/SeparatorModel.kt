/*
 * Carries a separator row's width fraction and its colour, height and margin resource ids, and
 * builds a SeparatorHolder from the inflated separator layout, with 106 passed to the base model.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.SeparatorHolder
import com.fentevia.healthcoach.R

class SeparatorModel(
        val percentage: Float = 0.75f,
        @ColorRes val colorRes: Int = R.color.gray_primary,
        @DimenRes  val heightRes: Int = R.dimen.one,
        @DimenRes  val marginTop: Int = R.dimen.vida_xs,
        @DimenRes  val marginBottom: Int = R.dimen.vida_xs
): BaseViewHolderModel(106, R.layout.holder_separator) {
    /**
     * viewHolderResId is the holder_separator layout given to the base constructor.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SeparatorHolder(parent.inflate(viewHolderResId))
    }
}
