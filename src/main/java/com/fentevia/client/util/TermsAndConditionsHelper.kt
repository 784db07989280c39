/*
 * Shows a terms dialog when the logged-in user's profile lacks a terms or informed-consent
 * acceptance time, wrapped in an Observable that emits nothing itself. Accepting sends a profile
 * update, and the two link callbacks open alerts kept in a shared field. Disposing the
 * subscription dismisses those alerts and the main dialog.
 */
package com.fentevia.client.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.updateCustomerProfile
import com.fentevia.client.global.UserAlert
import com.fentevia.client.view.TermsAndConditionsDialog
import io.reactivex.Observable
import javax.inject.Inject

class TermsAndConditionsHelper @Inject constructor(private val loginManager: LoginManager) {

    /**
     * Holds only the latest link alert, so each tap overwrites it and only that alert is dismissed
     * on cancel.
     */
    private var termsAndConditionsDialog: AlertDialog? = null

    fun checkTermsAndConditions(activity: Activity): Observable<Unit> {
        // With no user, no profile or both times set, no dialog opens and the emitter stays open.
        return Observable.create<Unit> { emitter ->
            loginManager.loggedInUser?.customerProfile?.takeIf { profile ->
                profile.termsAndConditionsAcceptedAt == null || profile.informedConsentAcceptedAt == null
            }?.let {
                val termsAndConditionsDialog = TermsAndConditionsDialog(
                    activity,
                    { updateTermsAndConditionsAccepted() },
                    { this@TermsAndConditionsHelper.termsAndConditionsDialog = UserAlert.showTermsAndPrivacy(activity) },
                    { this@TermsAndConditionsHelper.termsAndConditionsDialog = UserAlert.showClinicalService(activity) }
                )
                termsAndConditionsDialog.show()

                emitter.setCancellable {
                    // Closes any open link alert before the main dialog.
                    this@TermsAndConditionsHelper.termsAndConditionsDialog?.dismiss()
                    termsAndConditionsDialog.dismiss()
                }

            }
        }
    }

    private fun updateTermsAndConditionsAccepted() {
        updateCustomerProfile(loginManager = loginManager, termsAccepted = true).subscribe()
    }
}
