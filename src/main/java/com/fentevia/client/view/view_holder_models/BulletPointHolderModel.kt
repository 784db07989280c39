/*
 * Row model for one bullet point, holding its text and two colours. createViewHolder inflates
 * holder_bullet_point into a BulletPointHolder. As a data class, two models with the same text and
 * colours compare equal.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.BulletPointHolder
import com.fentevia.healthcoach.R

data class BulletPointHolderModel(val text: CharSequence?, @ColorInt val bulletColor: Int, @ColorInt val textColor: Int) : BaseViewHolderModel(130, R.layout.holder_bullet_point) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = BulletPointHolder(parent.inflate(viewHolderResId))
}
