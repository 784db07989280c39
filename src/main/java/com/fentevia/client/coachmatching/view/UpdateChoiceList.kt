/*
 * Forwards each list of selectable feedback choices to the fragment's updateChoiceList, as a
 * function object
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.coachmatching.model.SelectableFeedbackChoice

internal class UpdateChoiceList(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (List<SelectableFeedbackChoice>) -> Unit {
    override fun invoke(choices: List<SelectableFeedbackChoice>) {
        fragment.updateChoiceList(choices)
    }
}
