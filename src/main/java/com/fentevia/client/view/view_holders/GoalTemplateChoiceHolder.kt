/*
 * Binds a goal template's title and sends taps anywhere on the container layout to the model's
 * optional callback, passing Unit.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.GoalTemplateChoiceHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class GoalTemplateChoiceHolder(
        itemView: View
) : BaseViewHolder<GoalTemplateChoiceHolderModel>(itemView) {

    /**
     * Both views are looked up once at construction and reused across binds.
     */
    private val containerLinearLayout: LinearLayoutCompat =
        itemView.findViewById(R.id.goal_template_choice_container_linear_layout) as LinearLayoutCompat
    private val goalTemplateTitleTextView: AppCompatTextView =
        itemView.findViewById(R.id.goal_template_choice_title_text_view) as AppCompatTextView

    override fun bindData(vModel: GoalTemplateChoiceHolderModel) {
        // The listener is replaced on every bind. Because of the safe call, a null onClickListener
        // makes taps do nothing.
        containerLinearLayout.setOnClickListener {
            vModel.onClickListener?.invoke(Unit)
        }
        goalTemplateTitleTextView.text = vModel.goalTemplateTitleText
    }

}
