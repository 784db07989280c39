/*
 * Builds the ordered list of rows for a settings screen and reports profile-photo upload progress.
 * subscribe() wires three upstream streams: the profile-change flag, the primary-team coach and
 * the experiment overrides. Each of them ends by rebuilding the whole list and emitting it on a
 * BehaviorSubject, so a late observer still receives the latest list. The coach stream also caches
 * the title shown in the switch-coach row. setUserPhoto works apart from subscribe, and all
 * subscriptions share one CompositeDisposable that dispose() clears.
 */
package com.fentevia.client.settings.viewmodel

import android.net.Uri
import androidx.annotation.StringRes
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.ProfileUploadingState
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.server.PatchCurrentUserRequest
import com.fentevia.client.settings.SettingsItem
import com.fentevia.client.settings.isCaptionsAlwaysOn
import com.fentevia.client.teams.TeamsManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SettingsViewModel constructor(
    private val globalConfig: GlobalConfig,
    private val loginManager: LoginManager,
    private val splitsOverrideManager: SplitOverrideManager,
    private val teamsManager: TeamsManager,
    private val experimentClient: ExperimentClient,
    private val imageLoader : ImageLoader,
    private val storageHelper: StorageHelper
) : BaseViewModel {

    /**
     * Stays null until the coach stream first succeeds, so a list built before then has a null
     * coach title on the switch-coach row.
     */
    private var switchableCoachTitle: String? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * A new observer of allSettingsItems receives the most recent list at once, and hide() keeps
     * callers from pushing their own lists.
     */
    private val allSettingItemsSubject: BehaviorSubject<List<SettingsItem>> = BehaviorSubject.create()
    /**
     * As a PublishSubject, it drops any upload state emitted while nobody is subscribed.
     */
    private val updatedUserSubject : PublishSubject<ProfileUploadingState> = PublishSubject.create()

    val allSettingsItems: Observable<List<SettingsItem>> = allSettingItemsSubject.hide()
    val updatedUser: Observable<ProfileUploadingState> = updatedUserSubject.hide()

    /**
     * Read once at construction from the stored team, so a later team change is not reflected
     * here. It is null when there is no stored team or no team type.
     */
    private val primaryTeamType: TeamType? =
        teamsManager.getStoredPrimaryTeam()?.teamType?.let { TeamType.fromID(it) }

    /**
     * Rebuilds the list from scratch on every call, and the order of the adds is the order of the
     * rows.
     */
    private fun getAllSettingItems(isRefreshed: Boolean) {
        // Only emit the settings list when the user profile is refreshed.
        if (!isRefreshed) return

        val allItems = mutableListOf<SettingsItem>()

        // The experiment is checked again on each rebuild, so the row appears or disappears with
        // the treatment.
        if (experimentClient.getIsTreatmentOn(Experiment.ADD_PERSONALIZED_PROGRAM)) {
            allItems.add(getSettingItem(R.string.add_program, MessagingActivity.MessagingAction.ACTION_ADD_PROGRAM))
        }

        allItems.add(getSettingItem(R.string.invite_friends_and_family_setting, MessagingActivity.MessagingAction.ACTION_REFERRALS))
        allItems.add(getSettingItem(R.string.setting_change_password, MessagingActivity.MessagingAction.ACTION_CHANGE_PASSWORD))
        allItems.add(getSettingItem(R.string.payment_settings, MessagingActivity.MessagingAction.ACTION_PAYMENT_SETTINGS))
        allItems.add(getSettingItem(R.string.documents_title, MessagingActivity.MessagingAction.ACTION_MY_DOCUMENTS))
        allItems.add(getSettingItem(R.string.push_notifications_setting, MessagingActivity.MessagingAction.ACTION_PUSH_NOTIFICATIONS))
        allItems.add(getSettingItem(R.string.redeem_code, MessagingActivity.MessagingAction.ACTION_REDEEM_CODE))

        // A null team type also counts as not solo, so the switch-coach row is shown.
        if (primaryTeamType != TeamType.CARE_GROUP_SOLO) {
            allItems.add(getSettingItem(R.string.format_switch_coach, MessagingActivity.MessagingAction.ACTION_REQUEST_NEW_COACH_FROM_SETTINGS, coachTitle = switchableCoachTitle))
        }
        allItems.add(getSettingItem(R.string.connect_devices_and_apps, MessagingActivity.MessagingAction.ACTION_CONNECT_DEVICES_AND_APPS))
        allItems.add(getSettingItem(R.string.chat_settings, MessagingActivity.MessagingAction.ACTION_CHAT_SETTINGS))
        allItems.add(getSettingItem(R.string.settings_privacy, MessagingActivity.MessagingAction.ACTION_PRIVACY_SETTINGS))


        // Requires a logged-in user and throws when there is none.
        val user = loginManager.loggedInUser!!

        // Positional arguments give hasSwitch true, a switch state that falls back to off when the
        // profile or the flag is missing, and a card that can be clicked only when the user has a
        // phone.
        allItems.add(getSettingItem(R.string.settings_twofactor, MessagingActivity.MessagingAction.ACTION_TOGGLE_TWOFACTOR, true, user.customerProfile?.isTwofactorEnabled ?: false, user.hasPhone()))

        allItems.add(getSettingItem(R.string.captions_always_on, MessagingActivity.MessagingAction.ACTION_TOGGLE_CAPTION_SETTINGS, hasSwitch = true, isSwitchEnabled = storageHelper.isCaptionsAlwaysOn))

        // Only an explicit false adds the row. A null profile or a null flag leaves it out.
        if (user.customerProfile?.regVerificationCompleted == false) {
            allItems.add(getSettingItem(R.string.verify_email_setting, MessagingActivity.MessagingAction.ACTION_VERIFY_EMAIL))
        }

        allItems.add(getSettingItem(R.string.help_and_support_setting, MessagingActivity.MessagingAction.ACTION_HELP_AND_SUPPORT))
        allItems.add(getSettingItem(R.string.open_source_licenses, MessagingActivity.MessagingAction.ACTION_OPEN_SOURCE_LICENSES))
        allItems.add(getSettingItem(R.string.terms_of_service_header, MessagingActivity.MessagingAction.ACTION_TERMS_OF_SERVICE))

        // These rows appear in builds that can switch server or for tester accounts.
        if (globalConfig.canSwitchServer() || user.isTester) {
            if (splitsOverrideManager.hasLocalOverrides()) {
                allItems.add(getSettingItem(R.string.features, MessagingActivity.MessagingAction.ACTION_LOCAL_EXPERIMENTS))
            }

            allItems.add(getSettingItem(R.string.experiments, MessagingActivity.MessagingAction.ACTION_EXPERIMENTS))
            allItems.add(getSettingItem(R.string.debug_console, MessagingActivity.MessagingAction.ACTION_DEBUG_CONSOLE))
            allItems.add(getSettingItem(R.string.twilio_console, MessagingActivity.MessagingAction.ACTION_TWILIO_CONSOLE))
            allItems.add(getSettingItem(R.string.qa_switch_server, MessagingActivity.MessagingAction.ACTION_SWITCH_SERVER))
        }

        allSettingItemsSubject.onNext(allItems)
    }

    /**
     * A failed result is ignored, so the previous title is kept. Passing true gets past the
     * refresh guard in getAllSettingItems.
     */
    private fun updateSwitchableCoachTitle(result: Result<out User>) {
        if (result.isSuccess) {
            switchableCoachTitle = result.getOrThrow().coachTitle
            getAllSettingItems(true)
        }
    }

    /**
     * When success is false, the state is NOTHING_CHOSEN. When success is true but the URI is
     * null, nothing is emitted and no request is made.
     */
    fun setUserPhoto(success: Boolean, imageUri: Uri?) {
        if(!success){
            updatedUserSubject.onNext(ProfileUploadingState.NOTHING_CHOSEN)
        }
        else{
            imageUri?.let {
                val result = PatchCurrentUserRequest(loginManager.loggedInUserResourceURI)
                    .withImage(it, imageLoader).toObservableResult().map {
                        // Success is checked before empty, so a result that reported both would
                        // map to SUCCESS, and any other result maps to ERROR.
                        when {
                            it.isSuccess -> ProfileUploadingState.SUCCESS
                            it.isEmpty -> ProfileUploadingState.UPLOADING
                            else -> ProfileUploadingState.ERROR
                        }
                    }
                // Holding the subscription in the shared composite means dispose() also stops
                // forwarding upload states.
                compositeDisposable.add(result.subscribeBy(onError = { logError(it) }, onNext = { updatedUserSubject.onNext(it) }))
            }
        }
    }

    /**
     * The list is emitted only after this call. Calling it twice without dispose() adds duplicate
     * subscriptions, and each one rebuilds the list.
     */
    override fun subscribe() {
        compositeDisposable.addAll(
            subscribeToAllSettingsItems(),
            subscribeToSwitchableCoach(),
            subscribeToExperimentsOverride()
        )
    }

    private fun subscribeToAllSettingsItems(): Disposable =
        loginManager.customerProfileChangedObservable.subscribeBy(onError = { logError(it) }, onNext = { getAllSettingItems(it) })

    private fun subscribeToSwitchableCoach(): Disposable =
        teamsManager.getPrimaryTeamCoach().subscribeBy(onError = { logError(it) }, onNext = { updateSwitchableCoachTitle(it) })

    /**
     * Every overrides emission is mapped to true so that it passes the refresh guard and rebuilds
     * the list, which picks up a change in hasLocalOverrides.
     */
    private fun subscribeToExperimentsOverride() : Disposable =
        splitsOverrideManager.allOverrides.map { true }.subscribeBy(onError = { logError(it) }, onNext = { getAllSettingItems(it) })

    /**
     * Defaults give a clickable row with no switch, the switch off and no coach title.
     */
    private fun getSettingItem(
        @StringRes itemTitleId: Int,
        action: MessagingActivity.MessagingAction,
        hasSwitch: Boolean = false,
        isSwitchEnabled: Boolean = false,
        isCardClickable: Boolean = true,
        coachTitle: String? = null
    ) = SettingsItem(itemTitleId, action, hasSwitch, isSwitchEnabled, isCardClickable, coachTitle)

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    /**
     * clear() disposes the current subscriptions but leaves the composite usable, so subscribe()
     * can be called again afterwards.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    companion object {
        @JvmStatic
        private val LOG_TAG = SettingsViewModel::class.java.name
    }
}
