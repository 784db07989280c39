/*
 * Throwable callback for the switchable-coaches fragment: it sets errorOrLoading, logs the error,
 * replaces the adapter's items with one error row carrying a retry action, and hides the
 * empty-state view so it doesn't show beside that row.
 */
package com.fentevia.client.coachmatching.view

import com.fentevia.client.util.logError
import com.fentevia.client.view.view_holder_models.ErrorHolderModel

class SwitchableCoachesErrorHandler(private val fragment: SwitchableCoachesFragment) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.errorOrLoading = true
        fragment.logError(error)
        fragment.adapter.updateHolderModels(
            listOf(
                ErrorHolderModel(
                    error, SwitchableCoachesRetryAction(fragment)
                )
            )
        )
        fragment.updateEmptyStateUI(isShown = false)
    }
}
