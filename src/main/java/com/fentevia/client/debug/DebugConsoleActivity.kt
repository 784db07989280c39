package com.fentevia.client.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.extensions.colorFor
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.client.server.PostSendLoginLink
import com.fentevia.client.server.RequestData
import com.fentevia.client.util.AndroidIdUtil
import com.fentevia.client.util.logError
import com.fentevia.client.view.span.appendTitled
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityDebugConsoleBinding
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.teams.TeamsManager
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DebugConsoleActivity : VidaSecureActivity() {
    @Inject lateinit var globalConfig: GlobalConfig
    @Inject lateinit var teamsManager: TeamsManager
    
    /**
     * This reads the lateinit binding, so it only works once binding has been inflated; the
     * toolbar setup below must stay after the inflate step.
     */
    override fun getToolbar(): Toolbar = binding.debugConsoleToolbar

    private lateinit var binding: ActivityDebugConsoleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any other step here, so globalConfig and
        // teamsManager are assigned before this method reads them; reading a lateinit field that
        // was never set throws.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        val blueText = colorFor(R.color.blue_primary)

        binding = ActivityDebugConsoleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar property used here goes through getToolbar, so this call has to follow the
        // assignment of binding two lines above.
        setupTopBarsConfigHandling(toolbar)
        refreshTopBars(defaultToolbarConfig.copy(toolbarTitle = title?.toString(), showUpButton = true))

        // The summary is built once at creation and is not refreshed if the server set changes
        // later.
        binding.debugGlobalConfigSummary.text = globalConfig.getServerSetSummary(blueText)

        // Both streams are stored in onCreateDisposables, the base class's container for
        // subscriptions made in onCreate.
        onCreateDisposables.addAll(
            Observables.combineLatest(
                teamsManager.getPrimaryTeam(),
                teamsManager.getPrimaryTeamCoach()
            ) { maybeTeam, maybeCoach ->
                when {
                    // The order of checks decides what is reported: a failed team wins over a
                    // failed coach, and either failure wins over an empty result.
                    maybeTeam.isFail -> Result.failure(maybeTeam.getFailureOrThrow())
                    maybeCoach.isFail -> Result.failure(maybeCoach.getFailureOrThrow())
                    // If either value is empty the pair is not built, so the user info text stays
                    // as it was.
                    maybeTeam.isEmpty || maybeCoach.isEmpty -> Result.empty()
                    else -> Result.success(Pair(maybeTeam.getOrThrow(), maybeCoach.getOrThrow()))
                }
            }
                .observeOnce()
                .observeOnMainThread()
                .subscribeBy(
                    onError = binding::logError,
                    onNext = { maybeOptional ->
                        maybeOptional.toOptional()?.let {
                            // This block runs only when toOptional gives a non-null pair; failures
                            // and empties leave debugUserInfo untouched.
                            val (team, coach) = it
                            // A missing email or user uuid is shown as "UNKNOWN" rather than
                            // skipping the row.
                            binding.debugUserInfo.text = SpannableStringBuilder().appendTitled(
                                blueText,
                                getString(R.string.debug_user_email),
                                loginManager.loggedInUser?.email ?: "UNKNOWN"
                            ).appendTitled(
                                blueText,
                                getString(R.string.debug_user_uuid),
                                loginManager.loggedInUserUuid ?: "UNKNOWN"
                            ).appendTitled(
                                blueText,
                                getString(R.string.debug_primary_team_uuid),
                                team.uuid
                            ).appendTitled(
                                blueText,
                                getString(R.string.debug_primary_team_coach_uuid),
                                coach.uuid
                            )
                        }
                    }
                ),

            Singles.zip(
                AndroidIdUtil.getAdvertisingId(binding.root.context),
                AndroidIdUtil.getFirebaseId()
            ).observeOnMainThread().subscribeBy(
                onError = { throwable -> VLog.e(DebugConsoleActivity::class.java.name, "Stream error $throwable", throwable) },
                onSuccess = { (advertisingId, firebaseId) ->
                    binding.debugDeviceInfo.text = SpannableStringBuilder().appendTitled(
                        blueText,
                        getString(R.string.debug_device_id),
                        AndroidIdUtil.getDeviceId(binding.root.context).id
                    ).appendTitled(
                        blueText,
                        getString(R.string.debug_advertising_id),
                        advertisingId
                    ).appendTitled(
                        blueText,
                        getString(R.string.debug_firebase_id),
                        firebaseId
                    )
                })
        )

        // The token is read once here, so a token registered after the screen opens is not shown
        // until the activity is recreated.
        binding.debugFcmTokenRegistered.text = SpannableStringBuilder()
            .appendTitled(
                blueText,
                getString(R.string.debug_fcm_token_registered),
                loginManager.notificationToken ?: "UNKNOWN"
            )

        // The stored value is applied before the listener is attached, so setting isChecked from
        // storage does not trigger a write back to storage.
        binding.showDeeplinkSwitch.apply {
            isChecked = debugStorage.shouldShowDeepLinks
            setOnCheckedChangeListener { _, isChecked ->
                debugStorage.shouldShowDeepLinks = isChecked
            }
        }

        // As with the deep-link switch, the listener is attached after the initial state is set
        // from debugStorage.
        binding.showScreenTrackingSwitch.apply {
            isChecked = debugStorage.shouldShowScreenTrackingNames
            setOnCheckedChangeListener { _, isChecked ->
                debugStorage.shouldShowScreenTrackingNames = isChecked
            }
        }

        binding.sesameLinkButton.setOnClickListener {
            // Trimming makes input that is only spaces count as empty in the check below.
            val email = binding.emailAddress.text.toString().trim()

            if (email.isEmpty()) {
                Toast.makeText(applicationContext, "Please enter an email address!", Toast.LENGTH_SHORT).show()
            } else {
                // The handler message prefers the server response, then the request's error
                // message, then a fixed text. For example, a null response with the error message
                // "timeout" shows "timeout".
                PostSendLoginLink(email)
                    .withExpiration{ isFinishing }
                    .withHandler { requestData: RequestData, response: String? ->
                        val message: String = response ?: requestData.errorMessage ?: "Destroying All Humans... Please Wait"
                        Toast.makeText(
                            applicationContext,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .executeAsync()
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write DebugConsoleActivity.newInstance(context). The result
         * is only an Intent, which the caller still has to start.
         */
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, DebugConsoleActivity::class.java)
    }
}
