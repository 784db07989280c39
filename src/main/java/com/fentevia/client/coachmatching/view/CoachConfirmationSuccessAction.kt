/*
 * Consumes the Unit result of a successful confirmation by hiding the dialog, disposing the view
 * model and completing the recommendation, then finishing the screen with a toast.
 */
package com.fentevia.client.coachmatching.view

import android.widget.Toast
import com.fentevia.healthcoach.R

internal class CoachConfirmationSuccessAction(private val fragment: CoachConfirmationFragment) :
        (Unit) -> Unit {
    override fun invoke(result: Unit) {
        fragment.savingDialog?.hideDialog()
        fragment.richCardDataViewModel?.dispose()
        fragment.actionHeroManager.completeCoachChangeRecommendation()
        (fragment.activity as? CoachMatchingActivity)?.finishWithData(null)
        fragment.vidaToastHelper.showToast(R.string.coach_change_successful, Toast.LENGTH_SHORT)
    }
}
