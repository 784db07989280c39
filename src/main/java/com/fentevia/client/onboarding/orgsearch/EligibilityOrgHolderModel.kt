/*
 * Supplies one organization-search row for a Partner. It keeps the partner and a selection
 * callback, and createViewHolder inflates the row layout into parent and wraps it in an
 * EligibilityOrgViewHolder.
 */
package com.fentevia.client.onboarding.orgsearch

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel

class EligibilityOrgHolderModel(
    val partner: Partner,
    val partnerSelected: (Partner) -> Unit
) : BaseViewHolderModel(507, android.R.layout.simple_list_item_1) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = parent.inflate(viewHolderResId)
        return EligibilityOrgViewHolder(view)
    }
}
