/*
 * Row model with an optional title and description for the centred title-and-description layout.
 * Both strings decide data-class equality. createViewHolder inflates viewHolderResId under the
 * parent into a TitleWithDescriptionCenteredHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TitleWithDescriptionCenteredHolder
import com.fentevia.healthcoach.R

data class TitleWithDescriptionCenteredHolderModel(val title: String?, val description: String?) : BaseViewHolderModel(135, R.layout.holder_title_with_description_centered) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = TitleWithDescriptionCenteredHolder(parent.inflate(viewHolderResId))
}
