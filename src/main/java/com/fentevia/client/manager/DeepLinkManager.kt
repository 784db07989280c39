/*
 * Turns Branch link parameters into stored state: invite and referral codes go to key-value
 * storage while no user is logged in, invitation and partner UUIDs go into a DeepLinkData object
 * persisted through the persistence manager, and a paywall view raises an in-memory flag for
 * logged-in users. DeepLinkData is loaded lazily on first read and saved again after any
 * applyBranchParams call that found a recognised value, and whenever the login stream emits
 * Success. Each such save from applyBranchParams also emits Unit to subscribers of
 * deepLinkDataChangedObservable.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.model.DeepLinkData
import com.fentevia.client.persistence.disk.StorageHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject

@Singleton
@Mockable
class DeepLinkManager @Inject constructor(
    private val persistenceManager: PersistenceManager,
    private val storageHelper: StorageHelper,
    loginManager: LoginManager,
) : LogoutListener {

    /**
     * Set only by applyBranchParams and cleared by didShowPaywall; it is never persisted, so it
     * lasts only as long as this instance.
     */
    private var showPaywall = false
    /**
     * A PublishSubject gives subscribers only events emitted after they subscribe, so earlier
     * changes are not replayed.
     */
    private val deepLinkDataChangedSubject =
        PublishSubject.create<Unit>()

    val deepLinkDataChangedObservable: Observable<Unit> =
        deepLinkDataChangedSubject.hide()
    private val disposable: Disposable

    // Loaded lazily from persistence on first access
    private var deepLinkData: DeepLinkData? = null
        /**
         * Synchronized so that two threads reading at once cannot both load from persistence; a
         * missing stored value becomes a fresh DeepLinkData, so after the first read the getter
         * returns non-null.
         */
        @Synchronized get() {
            if (field == null) {
                field = persistenceManager.deepLinkDataProperty.load()
                    ?: DeepLinkData()
            }
            return field
        }

    init {
        // Saving on Success persists UUIDs gathered before login; observeOn(io) keeps the disk
        // write off the emitting thread, and every other state is ignored.
        disposable = loginManager.loginStateObservable
            .observeOn(Schedulers.io())
            .subscribe { loginAttemptState ->
                when (loginAttemptState) {
                    is LogInAttemptState.Success -> saveDeepLinkData()

                    else -> {
                        // Do Nothing
                    }
                }
            }

        registerLogoutObserver()
    }

    @Synchronized
    private fun saveDeepLinkData() {
        persistenceManager.deepLinkDataProperty.update(deepLinkData)
    }

    @Synchronized
    fun applyBranchParams(branchParams: JSONObject) {
        // Collects whether any recognised key was present, so the save and change event run once
        // at the end rather than per key.
        var updated = false

        val inviteCode =
            optString(branchParams, JSON_PARAM_INVITE_CODE)
        if (inviteCode != null) {
            // A logged-in user's invite code is not stored but still sets updated, so a link
            // holding only invite_code still triggers a save and an event.
            if (!isUserLoggedIn()) {
                storageHelper.put(INVITE_CODE_KEY, inviteCode)
            }
            updated = true
        }
        val invitationUUID =
            optString(branchParams, JSON_PARAM_INVITATION_UUID)
        if (invitationUUID != null) {
            deepLinkData?.branchInvitationUUID = invitationUUID
            updated = true
        }

        val view = optString(branchParams, JSON_PARAM_VIEW)
        if (view != null) {
            // Needs the exact value "paywall" and a logged-in user; otherwise the view key leaves
            // updated unchanged.
            if (JSON_VALUE_PAYWALL == view && isUserLoggedIn()) {
                showPaywall = true
                updated = true
            }
        }

        val partnerUUID = optString(branchParams, JSON_PARAM_ORG_UUID)
        if (partnerUUID != null) {
            deepLinkData?.branchPartnerUUID = partnerUUID
            updated = true
        }

        val referralLink = optString(branchParams, JSON_PARAM_P2P_INVITE_CODE)
        if (referralLink != null) {
            if (!isUserLoggedIn()) {
                storageHelper.put(REFERRAL_LINK_KEY, referralLink)
            }
            updated = true
        }

        if (updated) {
            saveDeepLinkData()
            deepLinkDataChangedSubject.onNext(Unit)
        }
    }

    /**
     * Parses a raw JSON string; malformed input is logged and yields null, and a missing,
     * JSON-null or empty value also yields null.
     */
    fun getValueFromBranchData(
        branchData: String,
        key: String,
    ): String? =
        try {
            optString(JSONObject(branchData), key)
        } catch (e: JSONException) {
            VLog.e(
                LOG_TAG,
                "Failed to parse JSON: " + e.message
            )
            null
        }

    /**
     * Reads persistence on every call, so the answer follows the latest stored user.
     */
    private fun isUserLoggedIn(): Boolean =
        persistenceManager.loggedInUserProperty.load() != null

    fun shouldShowPaywall(): Boolean = showPaywall

    fun didShowPaywall() {
        showPaywall = false
    }

    val branchInvitationUUID: String?
        get() = deepLinkData?.branchInvitationUUID

    val branchPartnerUUID: String?
        get() = deepLinkData?.branchPartnerUUID

    /**
     * After disposal, later login successes no longer save DeepLinkData.
     */
    override fun terminate() {
        disposable.dispose()
    }

    override fun registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this)
    }

    override fun registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this)
    }

    companion object {
        val LOG_TAG: String = DeepLinkManager::class.java.simpleName

        const val BRANCH_DATA_KEY: String = "branch_data"
        const val DEEPLINK_URL_KEY: String = "+url"

        const val JSON_PARAM_VIEW = "view"
        const val JSON_PARAM_INVITATION_UUID = "invitation_uuid"
        const val JSON_PARAM_ORG_UUID = "org_uuid"
        const val JSON_PARAM_INVITE_CODE = "invite_code"
        const val JSON_PARAM_P2P_INVITE_CODE = "p2p-invite-code"
        const val INVITE_CODE_KEY = "invite_code"
        const val REFERRAL_LINK_KEY = "referral_link"

        const val JSON_VALUE_PAYWALL = "paywall"

        // Returns null for missing, JSON-null or empty values
        private fun optString(json: JSONObject, key: String): String? =
            if (json.isNull(key)) null else json.optString(key).let { value ->
                if (value.isEmpty()) null else value
            }
    }
}
