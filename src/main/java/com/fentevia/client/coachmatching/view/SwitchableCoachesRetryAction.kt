package com.fentevia.client.coachmatching.view

/**
 * Retry action of the inline error row: asks the view model for the coaches again.
 */
class SwitchableCoachesRetryAction(private val fragment: SwitchableCoachesFragment) :
    (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.viewModel.getCoaches()
    }
}
