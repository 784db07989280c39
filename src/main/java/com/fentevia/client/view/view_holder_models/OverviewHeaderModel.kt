/*
 * Describes an overview header row with optional text. createViewHolder builds an
 * OverviewHeaderHolder from the inflated holder_overview_header layout, and 104 goes to
 * BaseViewHolderModel.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.OverviewHeaderHolder
import com.fentevia.healthcoach.R

class OverviewHeaderModel(val text: String?): BaseViewHolderModel(104, R.layout.holder_overview_header) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return OverviewHeaderHolder(parent.inflate(viewHolderResId))
    }
}
