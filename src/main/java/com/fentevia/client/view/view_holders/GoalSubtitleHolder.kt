/*
 * Shows a goal's subtitle in a list row: the text view is found once when the holder is built, and
 * each bind only replaces its text.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.GoalSubtitleHolderModel
import com.fentevia.healthcoach.R

class GoalSubtitleHolder(itemView: View) : BaseViewHolder<GoalSubtitleHolderModel>(itemView) {
    private val subtitleTextView: AppCompatTextView = itemView.findViewById(R.id.goal_subtitle_text_view)

    override fun bindData(vModel: GoalSubtitleHolderModel) {
        subtitleTextView.text = vModel.subtitle
    }
}
