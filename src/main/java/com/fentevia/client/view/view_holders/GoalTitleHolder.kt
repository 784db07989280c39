/*
 * Shows a goal's title in a list row; the text view is found once at construction, and each bind
 * just swaps in the model's title.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.GoalTitleHolderModel
import com.fentevia.healthcoach.R

class GoalTitleHolder(itemView: View) : BaseViewHolder<GoalTitleHolderModel>(itemView) {
    private val titleTextView: AppCompatTextView = itemView.findViewById(R.id.holder_goal_title_text_view)

    override fun bindData(vModel: GoalTitleHolderModel) {
        titleTextView.text = vModel.title
    }
}
