package com.fentevia.client.coachmatching.view

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

// Navigates from the feedback screen to the provider "when" screen, using the owning fragment's controller
internal class NavigateToProviderWhenAction(
    private val fragment: CoachSwitchingFeedbackFragment,
) : (Fragment) -> Unit {
    /**
     * The passed fragment is ignored; navigation always goes through the captured feedback
     * fragment's controller.
     */
    override fun invoke(it: Fragment) {
        fragment.findNavController().navigate(
            CoachSwitchingFeedbackFragmentDirections.actionCoachSwitchingFeedbackFragmentToProviderWhenFragment()
        )
    }
}
