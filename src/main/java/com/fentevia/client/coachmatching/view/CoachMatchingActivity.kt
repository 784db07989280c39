/*
 * Runs the coach matching or coach switching flow inside a navigation graph and returns the chosen
 * coach to the caller as an activity result. onCreate reads the switching flag, the program URN
 * and an optional link target from the intent, then picks the graph's start destination. Fragments
 * call back through the rich card provider methods. A normal selection is confirmed through the
 * lazily built view model while a spinner shows, and the returned user is sent back. When a
 * program URN is present, only the coach UUID is returned, without confirmation.
 */
package com.fentevia.client.coachmatching.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.fentevia.client.coachmatching.CoachListRichCardDataViewModel
import com.fentevia.client.coachmatching.CoachMatchingActivityType
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.extensions.children
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityCoachMatchingBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CoachMatchingActivity : VidaSecureActivity(), RichCardDataViewModelProvider, CoachMatchingActivityTypeProvider {

    companion object {
        private const val START_COACH_SWITCHING = "start_coach_switching"
        const val COACH_UUID_INTENT_DATA = "COACH_UUID_INTENT_DATA"
        const val PROGRAM_URN = "program_urn"
        const val RETURN_INTENT_DATA = "coach_profile"

        /**
         * Passing a non-null programUrn makes isAdditionalProgram true, so a selection returns
         * just the coach UUID instead of confirming it.
         */
        @JvmStatic
        fun newInstance(context: Context, startCoachSwitching: Boolean = false, programUrn: String? = null) =
            Intent(context, CoachMatchingActivity::class.java).apply {
                putExtra(START_COACH_SWITCHING, startCoachSwitching)
                putExtra(PROGRAM_URN, programUrn)
            }

        /**
         * Reads a result intent; yields null when the intent is null or the extra is absent or not
         * a String.
         */
        fun getCoachUuid(intent: Intent?) = intent?.getSerializableExtra(COACH_UUID_INTENT_DATA) as? String
    }

    /**
     * Built on first use, so no dialog object exists until a selection or error touches it.
     */
    internal val savingDialog by lazy { VidaSpinnerDialog(this) }
    private lateinit var binding: ActivityCoachMatchingBinding
    /**
     * Holds the one in-flight confirmation; it is disposed before each new one and in onDestroy,
     * so stale callbacks never finish the activity.
     */
    private var confirmCoachDisposable: Disposable? = null

    @Inject
    lateinit var coachManager: CoachManager

    @Inject
    lateinit var actionTracker: CoachMatchingActionTracker

    @Inject
    lateinit var containerState: CoachMatchingContainerState

    var programUrn: String? = null
    var isCoachSwitching: Boolean = false

    override val initialStatusBarColor = R.color.white_primary
    override val defaultToolbarConfig: ToolbarConfigImp = super.defaultToolbarConfig.copy(
        topBarsColor = R.color.white_primary
    )

    /**
     * Depends on isCoachSwitching, which is settled only once onCreate has read the intent.
     */
    override val activityType: CoachMatchingActivityType
        get() = if (isCoachSwitching) CoachMatchingActivityType.COACH_SWITCHING else CoachMatchingActivityType.COACH_MATCHING

    /**
     * In the switching flow back leaves the activity; in the matching flow it moves up within the
     * nav graph instead.
     */
    override fun onBackPressed() {
        if (isCoachSwitching) {
            super.onBackPressed()
        } else {
            findNavController(R.id.coach_matching_nav_host).navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the lazy view model reads the injected fields when first
        // accessed.
        Injector.getCoachMatchingComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCoachMatchingBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        isCoachSwitching = intent.getBooleanExtra(START_COACH_SWITCHING, false)
        programUrn = intent.getSerializableExtra(PROGRAM_URN) as? String

        val linkTarget: LinkTarget? = intent?.getParcelableExtra("key_link_target")
        // A SwitchCoach link target forces switching even when the boolean extra is false or
        // absent.
        if (linkTarget is LinkTarget.SwitchCoach) {
            isCoachSwitching = true
        }

        val navController = findNavController(R.id.coach_matching_nav_host)
        // The start destination is set inside also, before the graph is assigned, because
        // assigning the graph navigates to its start destination.
        navController.graph = navController.navInflater.inflate(R.navigation.coach_matching_graph).also {
            it.setStartDestination(if (isCoachSwitching) R.id.switchableCoachesFragment else R.id.providerWhenFragment)
        }

        // Dispatch the insets to every child of the nav host and consume them only if a child consumed them.
        findViewById<View>(R.id.coach_matching_nav_host)?.setOnApplyWindowInsetsListener { view, insets ->
            var consumed = false
            for (child in view.children()) {
                if (child.dispatchApplyWindowInsets(insets).isConsumed) {
                    consumed = true
                }
            }
            // If any child consumed the insets, the system window insets are consumed for the nav
            // host; otherwise the insets are returned unchanged.
            if (consumed) insets.consumeSystemWindowInsets() else insets
        }
    }

    override fun onDestroy() {
        confirmCoachDisposable?.dispose()
        super.onDestroy()
    }

    override fun richCardSelectedCallback(selectedCard: RichCard) {
        // Regular selection: show the spinner, confirm on the server, then return the user. Any
        // earlier confirmation is dropped first.
        if (!isAdditionalProgram()) {
            savingDialog.showDialog()
            confirmCoachDisposable?.dispose()
            confirmCoachDisposable = coachListRichCardDataViewModel.confirmCoachSelection(selectedCard)
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logNetworkErrorWithUi,
                    onNext = { result ->
                        result.bind({ user ->
                            savingDialog.hideDialog()
                            finishWithData(user)
                        }) { error -> logNetworkErrorWithUi(error) }
                    }
                )
        } else {
            // The card's URN is converted to a UUID and returned straight away, with no server
            // call or spinner.
            finishForAdditionalProgram(UniqueResourceUtil.resourceUriToUuid(selectedCard.urn))
        }
    }

    override fun emptyCardListCallback() {
        // The navigation action starts from the coach list fragment, so this callback expects that
        // fragment to be current.
        findNavController(R.id.coach_matching_nav_host).navigate(R.id.action_coachListFragment_to_providerUnavailableFragment)
    }

    /**
     * Shared by stream errors and failed results; it hides the spinner so the user can retry the
     * selection.
     */
    internal fun logNetworkErrorWithUi(error: Throwable) {
        savingDialog.hideDialog()
        logError(error)
        Toast.makeText(this, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
    }

    fun finishWithData(coach: User?) {
        val resultIntent = Intent().apply {
            // Forwards whatever MessagingAction extra the launching intent carried, or null if
            // there was none.
            putExtra(MessagingActivity.MessagingAction::class.java.name, intent.getSerializableExtra(MessagingActivity.MessagingAction::class.java.name))
            putExtra(RETURN_INTENT_DATA, coach)
            putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * No setResult call, so the caller receives the default RESULT_CANCELED.
     */
    fun finishWithoutData() {
        finish()
    }

    private fun finishForAdditionalProgram(coachUuid: String) {
        val resultIntent = Intent().apply {
            putExtra(COACH_UUID_INTENT_DATA, coachUuid)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * programUrn is captured on first access, so this must not be touched before onCreate has read
     * the intent.
     */
    private val coachListRichCardDataViewModel by lazy {
        CoachListRichCardDataViewModel(coachManager, containerState, actionTracker, programUrn)
    }

    fun isAdditionalProgram() = programUrn != null

    override val richCardDataViewModel: RichCardDataViewModel
        get() = coachListRichCardDataViewModel

    override val featureName: String
        get() = if (isCoachSwitching) "coach_switch" else "coach_matching"
    override fun getToolbar(): Toolbar? = binding.onboardingHeaderToolbar
}
