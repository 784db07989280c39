/*
 * Shows a section heading: the inflated root view is cast straight to a TextView and gets the
 * model's title on each bind.
 */
package com.fentevia.client.profile.viewholder

import android.view.View
import android.widget.TextView

import com.fentevia.client.profile.viewholdermodel.ProfileSectionTitleHolderModel
import com.fentevia.client.util.BaseViewHolder

class ProfileSectionTitleViewHolder(view: View) : BaseViewHolder<ProfileSectionTitleHolderModel>(view) {

    private val titleText = view as TextView

    override fun bindData(vModel: ProfileSectionTitleHolderModel) {
        titleText.text = vModel.title
    }
}
