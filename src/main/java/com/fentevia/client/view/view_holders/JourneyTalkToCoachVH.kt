/*
 * Fills a talk-to-coach row with two strings built around the model's leader title and sends
 * button taps to the model's click callback.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyTalkToCoachHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderJourneyTalkToCoachBinding

@StabilityInferred(parameters = 0)
class JourneyTalkToCoachVH(view: View) : BaseViewHolder<JourneyTalkToCoachHolderModel>(view) {

    private val binding: HolderJourneyTalkToCoachBinding = HolderJourneyTalkToCoachBinding.bind(itemView)

    override fun bindData(vModel: JourneyTalkToCoachHolderModel) {
        // context is nullable here, so when it is null both strings are null and the views are
        // given null text.
        val tvContactYourCoachString = context?.getString(
            R.string.journey_contact_your_leader_title_about_setting_a_goal_v2,
            vModel.leaderTitle
        )
        val chatWithCoachString = context?.getString(
            R.string.chat_with_coach_button_text,
            vModel.leaderTitle
        )

        with(binding) {
            journeyContactCoachTextView.text = tvContactYourCoachString
            journeyChatWithCoachButton.text = chatWithCoachString
            // setOnClickListener replaces any earlier listener, so on rebind taps reach only the
            // model most recently bound.
            journeyChatWithCoachButton.setOnClickListener {
                vModel.clickListener.invoke()
            }
        }
    }
}
