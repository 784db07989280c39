/*
 * Holder for a loading row whose model carries nothing to bind, so the view stays as inflated.
 */
package com.fentevia.client.view.view_holders

import android.view.View

import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.CoachLoadingViewHolderModel

class CoachLoadingViewHolder(rootView: View) : BaseViewHolder<CoachLoadingViewHolderModel>(rootView) {

    override fun bindData(vModel: CoachLoadingViewHolderModel) {
        // no-op
    }
}
