/*
 * Callback that passes a habit row whose animation has finished to the fragment, which removes
 * that row.
 */
package com.fentevia.client.home.view

internal class HabitAnimationFinishedHandler(private val fragment: HomeTabFragment) : (HabitHolderModel) -> Unit {
    override fun invoke(interactedHolder: HabitHolderModel) {
        fragment.onHabitAnimationFinished(interactedHolder)
    }
}
