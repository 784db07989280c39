/*
 * Fragment callback that navigates from the switchable-coaches screen to the coach-switching
 * feedback screen through that fragment's NavController, ignoring the Fragment argument it
 * receives.
 */
package com.fentevia.client.coachmatching.view

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class FeedbackNavigator(private val fragment: SwitchableCoachesFragment) : (Fragment) -> Unit {

    override fun invoke(it: Fragment) {
        fragment.findNavController()
            .navigate(SwitchableCoachesFragmentDirections.actionSwitchableCoachesFragmentToCoachSwitchingFeedbackFragment())
    }
}
