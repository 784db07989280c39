package com.fentevia.client.registration.model

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Qualifications
import com.fentevia.client.model.Specialties
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.server.PatchCustomerProfileRequest
import com.fentevia.client.server.RequestData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The push notification ask of registration: enabling or skipping saves the member's notification
 * setting (ALL or NONE) on the customer profile; [submit] records the choice in the flow.
 */
class RegistrationPushNotificationScreenVM(
    private val containerState: RegistrationContainerState,
    private val loginManager: LoginManager
) {

    /** The outcome of saving the setting: in progress, saved, or an error message. */
    sealed class SaveResult {
        object InProgress : SaveResult()
        object Saved : SaveResult()
        data class Error(val message: String) : SaveResult()

        fun handle(onSuccess: () -> Unit, onShowProgress: () -> Unit, onError: (String) -> Unit) = when (this) {
            InProgress -> onShowProgress()
            Saved -> onSuccess()
            is Error -> onError(message)
        }
    }

    /** The coach chosen earlier in the flow, shown with the ask; null before a coach is chosen. */
    fun getCoachProfile(): CoachProfile? = containerState.innerState.coach?.let { coach ->
        CoachProfile(
            description = "",
            qualifications = Qualifications(emptyList()),
            specialties = Specialties(emptyList()),
            user = coach,
            isOutOfOffice = false,
            outOfOfficeMessage = "",
            licenses = emptyList(),
        )
    }

    fun enableClicked(): Observable<SaveResult> = saveNotificationSetting(NotificationSetting.ALL)

    fun skipClicked(): Observable<SaveResult> = saveNotificationSetting(NotificationSetting.NONE)

    /**
     * Moves the flow on once the choice is saved (the setting itself is already on the profile):
     * the ask is the last step, so registration finishes either way.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submit(notificationsEnabled: Boolean) {
        containerState.navigateToScreenAfterSendIntroMessage()
    }

    private fun saveNotificationSetting(setting: NotificationSetting): Observable<SaveResult> {
        val customerProfile = loginManager.loggedInUser?.customerProfile
            ?: return Observable.just(SaveResult.Error("Customer Profile is null"))
        val saved = Observable.create<SaveResult> { emitter ->
            PatchCustomerProfileRequest(customerProfile.resourceURI)
                .withNotificationSetting(setting)
                .withHandler { requestData: RequestData, response: Any? ->
                    val profile = response as? CustomerProfile
                    if (requestData.isSuccessful && profile != null) {
                        loginManager.updateCustomerProfile(profile)
                        emitter.onNext(SaveResult.Saved)
                    } else {
                        emitter.onNext(SaveResult.Error(requestData.errorMessage))
                    }
                    emitter.onComplete()
                }
                .executeAsync()
        }.subscribeOn(Schedulers.io())
        return saved.startWith(SaveResult.InProgress)
    }
}
