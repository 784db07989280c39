/*
 * Hosts the registration flow: it subscribes to the registration state's screen stream and, for
 * each screen it receives, either shows a fragment in the registration container or launches
 * another activity for a result. Results from those activities are pushed back into subjects on
 * the injected RegistrationContainerState, which then emits the next screen, so control loops
 * between the state, the stream and this activity. The launching intent can carry a fast-forward
 * state that pre-feeds the state subjects, so steps a returning user has already done are skipped.
 * The FINISH screen records completion events, clears stored referral and invite data and hands
 * off to the next startup step.
 */
package com.fentevia.client.registration.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.braze.models.outgoing.BrazeProperties
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.eventtracking.trackCustomEventDefaults
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.updateFromConfig
import com.fentevia.client.extensions.updateStatusBarFromConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.onboarding.EligibilityActivity
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.view.ProgramsContainerActivity
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.RegistrationContainerState
import com.fentevia.client.registration.model.RegistrationScreen
import com.fentevia.client.registration.model.REGISTRATION_ONBOARDING_COMPLETED_EVENT_SCHEMA_KEY
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityRegistrationBinding
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * This is the container on which registration fragment gets drawn. Manages registration flow
 * by listening to stateRegistration.screenStream and deciding where to go next.
 * */
class RegistrationActivity : VidaSecureActivity(), Observer<RegistrationScreen>,
    ActivityComponentProvider<RegistrationComponent> {

    /**
     * The toolbar comes from the view binding, so it can only be used after onCreate has inflated
     * the binding.
     */
    override fun getToolbar(): Toolbar = binding.onboardingHeaderToolbar

    override val initialStatusBarColor: Int = R.color.white_primary

    /**
     * Uses the parent's default config with only the top bar colour changed to white, matching
     * initialStatusBarColor.
     */
    override val defaultToolbarConfig: ToolbarConfigImp = super.defaultToolbarConfig.copy(
            topBarsColor = R.color.white_primary)

    @Inject
    lateinit var vidaApplication: VidaApplication

    /**
     * Shared registration state that receives user input and activity results through its subjects
     * and decides the next screen on screenStream; it is subscribed in onCreate and disposed on
     * FINISH.
     */
    @Inject
    lateinit var stateRegistration: RegistrationContainerState

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var brazeTracker: BrazeEventTracker

    @Inject
    lateinit var coachManager: CoachManager

    @Inject
    lateinit var storageHelper: StorageHelper

    /**
     * Lazy, so the content view is looked up only when first needed, for the accessibility
     * announcement on the physical information screen.
     */
    val rootView: View by lazy { this.findViewById<View>(android.R.id.content) }
    /**
     * Filled from the launching intent extras in onCreate, but only when a fast-forward state is
     * present; referralLink is forwarded to the state at the start of the flow and partnerUuid
     * goes to the eligibility screen.
     */
    private var referralLink: String? = null
    private var partnerUuid: String? = null
    private var inviteCodeDeepLinkData: String? = null

    override lateinit var component: RegistrationComponent
    private lateinit var binding: ActivityRegistrationBinding
    /**
     * Holds the screen stream subscription handed over in onSubscribe; it is disposed in onDestroy
     * so a destroyed activity stops navigating.
     */
    var disposable: Disposable? = null

    /**
     * Pre-feeds the state subjects with the answers a returning user already has, so the first
     * screen emitted lands past those steps. Every branch except START_AT_BEGINNING uses
     * loggedInUser!!, so those states assume a signed-in user and throw if there is none.
     */
    private fun fastForward(forwardState: FastForwardState) {
        when (forwardState) {
            FastForwardState.START_AT_BEGINNING -> {
                // Only the fresh flow forwards the referral link, and only when it is not null.
                referralLink?.let {
                    stateRegistration.referralLinkSubject.onNext(it)
                }
            }
            FastForwardState.FAST_FORWARD_TO_ELIGIBILITY -> {
                val loggedInUser = loginManager.loggedInUser!!
                stateRegistration.signUpSubject.onNext(loggedInUser)
                // Physical information is marked as done with an empty result only when the user
                // already has a customer profile.
                if (loggedInUser.customerProfile != null) {
                    stateRegistration.physicalInfoSubject.onNext(Result.empty())
                }
            }
            FastForwardState.FAST_FORWARD_TO_PHYSICAL_INFO -> {
                stateRegistration.signUpSubject.onNext(loginManager.loggedInUser!!)
            }
            FastForwardState.FAST_FORWARD_TO_COACH_MATCHING -> {
                stateRegistration.signUpSubject.onNext(loginManager.loggedInUser!!)
                // Marks the questionnaire as answered so the state can move on to coach matching.
                stateRegistration.questionnaireSubject.onNext(true)
            }
            FastForwardState.FAST_FORWARD_TO_QUESTIONNAIRE -> {
                stateRegistration.signUpSubject.onNext(loginManager.loggedInUser!!)
                // The user's paying organization becomes the invite code result; fromNullable lets
                // the result represent a missing organization.
                stateRegistration.inviteCodeCompleteObserver.onNext(Result.fromNullable { loginManager.loggedInUser?.payingOrganization })
            }
            else -> {
            }
        }
    }

    /**
     * The paying organization name is passed as the registration method; the caller passes an
     * empty string when none is known.
     */
    private fun logCompleteRegistrationEvent(registrationMethod: String) {
        eventTracker.trackFunnelEvent(
            FunnelEvent.REGISTRATION_COMPLETION,
            mapOf("fb_registration_method" to registrationMethod)
        )
    }

    /**
     * Before leaving for another activity, the toolbar is hidden, the status bar is set to white
     * and the current fragment is removed so nothing is left in the container. The request code
     * selects the branch in onActivityResult that feeds the result back into the state.
     */
    private fun openActivity(activityIntent: Intent, requestCode: Int) {
        val stateConfig = ToolbarConfigImp(
            showToolbar = false,
            topBarsColor = R.color.white_primary
        )
        binding.onboardingHeaderToolbar.updateFromConfig(stateConfig)
        updateStatusBarFromConfig(R.color.white_primary)
        supportFragmentManager.findFragmentById(R.id.registration_container)?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        startActivityForResult(activityIntent, requestCode)
    }

    /**
     * The screen name is used as the fragment tag, which lets onNext find and reuse an existing
     * fragment for that screen with findFragmentByTag.
     */
    private fun openFragment(fragmentToOpen: Fragment, screen: RegistrationScreen) {
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.registration_container, fragmentToOpen, screen.toString())
            .commit()
    }

    /**
     * Screens are delivered on the main thread because onNext runs view changes and fragment
     * transactions; the subscription itself arrives through onSubscribe.
     */
    private fun setUpStream() {
        stateRegistration.screenStream.observeOnMainThread().subscribe(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK forwards each result into the matching state subject. RESULT_CANCELED on the
        // coach matching, questionnaire or invite code steps goes back one step, and any other
        // result code for those three closes the activity. Schedule and payment results other than
        // RESULT_OK are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    COACH_MATCHING_INTENT_RESULT -> {
                        val coach = data?.getSerializableExtra("coach_profile") as? User
                        // A missing coach extra is handled like a cancel: the error is logged and
                        // the flow goes back one step.
                        if (coach != null) {
                            loginManager.updatePrimaryTeamCoach(coach)
                            stateRegistration.coachSelectionSubject.onNext(coach)
                            logCompleteRegistrationEvent(
                                loginManager.loggedInUser?.payingOrganization?.name
                                    ?: ""
                            )
                        } else {
                            VLog.e(logTag(this), "resourceUri was null")
                            onBackPressed()
                        }
                    }
                    PROGRAM_QUESTIONNAIRE_INTENT_RESULT -> {
                        val program = ProgramsContainerActivity.getProgram(data)
                        // The title is kept separately from the program because the
                        // SCHEDULE_CONSULTATION branch passes it on.
                        stateRegistration.selectedProgramTitle = program?.title
                        stateRegistration.selectedProgram = ProgramsContainerActivity.getProgram(data)
                        stateRegistration.questionnaireSubject.onNext(true)
                    }
                    INVITE_CODE_INTENT_RESULT -> {
                        stateRegistration.inviteCodeCompleteObserver.onNext(Result.fromNullable {
                            EligibilityActivity.getPayingOrg(data)
                        })
                    }
                    SCHEDULE_CONSULTATION_INTENT_RESULT -> {
                        stateRegistration.scheduleSelectionSubject.onNext(true)
                    }
                    PAYMENT_INTENT_RESULT -> {
                        stateRegistration.paymentSubject.onNext(Unit)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    COACH_MATCHING_INTENT_RESULT, PROGRAM_QUESTIONNAIRE_INTENT_RESULT, INVITE_CODE_INTENT_RESULT -> {
                        onBackPressed()
                    }
                }
            }
            else -> {
                when (requestCode) {
                    COACH_MATCHING_INTENT_RESULT, PROGRAM_QUESTIONNAIRE_INTENT_RESULT, INVITE_CODE_INTENT_RESULT -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * super is not called. Either the current fragment consumes the back press through
     * OnBackPressListener, or the state steps back, which may emit PREVIOUS_ACTIVITY.
     */
    override fun onBackPressed() {
        with(supportFragmentManager.findFragmentById(R.id.registration_container)) {
            if (this !is OnBackPressListener || !this.onBackPressed()) {
                // the current fragment didn't handle the back press, so the registration state does
                stateRegistration.backPressed()
            }
        }
    }

    /**
     * The component is built and injected before super.onCreate. The state is subscribed before
     * fastForward pushes into its subjects and before this activity subscribes to screenStream.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = Injector.getNewRegistrationComponent()
        component.inject(this)
        stateRegistration.subscribe()
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The startup container stays hidden until FINISH swaps it in for the registration
        // container.
        binding.startupContainer.visibility = View.GONE
        setupTopBarsConfigHandling(binding.onboardingHeaderToolbar)

        // Extras are read only when the fast-forward extra is a FastForwardState, so an intent not
        // built by createIntent starts with no referral link, partner or program title.
        intent?.extras?.get(FAST_FORWARD_STATE_KEY)?.let {
            if (it is FastForwardState) {
                inviteCodeDeepLinkData = intent?.extras?.getString(INVITE_CODE_INTENT_DATA_KEY, null)
                partnerUuid = intent?.extras?.getString(PARTNER_UUID_INTENT_DATA_KEY, null)
                referralLink = intent?.extras?.getString(REFERRAL_LINK_INTENT_DATA_KEY, null)
                stateRegistration.selectedProgramTitle = intent?.extras?.getString(PROGRAM_TITLE_KEY, null)
                fastForward(it)
            }
        }
        setUpStream()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Errors are only logged; by the RxJava contract the stream sends nothing after onError, so
     * navigation stops.
     */
    override fun onError(e: Throwable) {
        this.logError(e)
    }

    /**
     * Disposing any earlier subscription first keeps at most one active subscription to the screen
     * stream.
     */
    override fun onSubscribe(d: Disposable) {
        disposable?.dispose()
        disposable = d
    }

    /**
     * Navigates from one screen in registration process to another.
     * ('next' is a bit of a misnomer. All that matters is that navigation occurs, in response to the onNext method)
     * */
    override fun onNext(screen: RegistrationScreen) {
        // Fragment screens reuse an existing fragment tagged with the screen name when there is
        // one. The other screens start an activity with their own request code.
        when (screen) {
            // Leaves registration by flagging the back press on the application and showing the
            // startup options again.
            RegistrationScreen.PREVIOUS_ACTIVITY -> {
                vidaApplication.isLoginOrRegistrationActivityBackPressed = true
                vidaApplication.showStartupOptions(true)
            }
            RegistrationScreen.GET_STARTED -> {
                openFragment(
                    supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: RegistrationGetStartedFragment.newInstance(),
                    screen
                )
            }
            RegistrationScreen.INVITE_CODE -> {
                openActivity(
                    EligibilityActivity.createIntent(this, partnerUuid),
                    INVITE_CODE_INTENT_RESULT
                )
            }
            RegistrationScreen.SIGN_UP_INFORMATION -> {
                openFragment(
                    supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: RegistrationSignUpFragmentV2.newInstance(),
                    screen
                )
            }
            RegistrationScreen.PERSONALIZE_INTRO -> {
                openFragment(
                    supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: RegistrationPersonalizeIntroFragment.newInstance(),
                    screen
                )
            }
            RegistrationScreen.PROGRAM_QUESTIONNAIRE -> {
                openActivity(
                    ProgramsContainerActivity.createIntent(
                        this,
                        stateRegistration.innerState.payingOrg
                    ),
                    PROGRAM_QUESTIONNAIRE_INTENT_RESULT
                )
            }
            RegistrationScreen.COACH_SELECT -> {
                openActivity(
                    CoachMatchingActivity.newInstance(applicationContext, false),
                    COACH_MATCHING_INTENT_RESULT
                )
            }
            RegistrationScreen.SEND_INTRO_MESSAGE -> {
                openFragment(
                    supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: SendIntroMessageFragment.newInstance(),
                    screen
                )
            }
            RegistrationScreen.PAYMENT -> {
                val payingOrg = stateRegistration.innerState.payingOrg
                openActivity(
                    LinkTarget.Payment(stateRegistration.innerState.coach, true, false, true, payingOrg).generateIntent(this),
                    PAYMENT_INTENT_RESULT
                )
            }
            RegistrationScreen.PHYSICAL_INFORMATION -> {
                rootView.announceForAccessibility(getString(R.string.announce_enter_physical_info))
                openFragment(
                    supportFragmentManager.findFragmentByTag(screen.toString())
                        ?: RegistrationPhysicalInfoFragment.newInstance(),
                    screen
                )
            }
            RegistrationScreen.SCHEDULE_CONSULTATION -> {
                val coachUuid = stateRegistration.innerState.coach?.uuid
                // With no selected coach uuid, the consultation step is skipped by calling onNext
                // directly with the screen the state says comes after it.
                if (coachUuid != null) {
                    openActivity(
                        LinkTarget.ScheduleNewConsultation(
                            coachUuid,
                            programTitle = stateRegistration.selectedProgramTitle
                        )
                            .generateIntent(this),
                        SCHEDULE_CONSULTATION_INTENT_RESULT
                    )
                } else onNext(stateRegistration.getScreenAfterScheduleConsultation())
            }
            // Swaps the registration container for the startup container, then logs the funnel and
            // custom completion events.
            RegistrationScreen.FINISH -> {
                binding.registrationContainer.visibility = View.GONE
                binding.startupContainer.visibility = View.VISIBLE

                eventTracker.trackFunnelEvent(FunnelEvent.ONBOARDING_COMPLETION)
                eventTracker.trackCustomEventDefaults(
                    eventName = ONBOARDING_COMPLETED_EVENT_DATA_KEY,
                    categoryType = EventCategory.ACTION,
                    customContext = CustomContext(
                        REGISTRATION_ONBOARDING_COMPLETED_EVENT_SCHEMA_KEY, emptyMap())
                )
                // The Braze event and the removal of the stored referral link and invite code
                // happen only for a logged-in user.
                if (loginManager.isUserLoggedIn()) {
                    val properties = BrazeProperties().apply {
                        //send the property to braze.
                        this.addProperty(PAYING_ORG_DATA_KEY, loginManager.loggedInUser?.payingOrganization?.name ?: "")
                    }
                    brazeTracker.logCustomEvent(ONBOARDING_COMPLETED_EVENT_DATA_KEY, properties)
                    //clean referral link and invite code from local storage.
                    storageHelper.remove("referral_link")
                    storageHelper.remove("invite_code")
                }
                // The state is disposed before control passes to the next startup step, so it
                // emits no further screens.
                stateRegistration.dispose()
                loginManager.performNextStartupStep()
            }
            else -> {
                // no-op if it doesn't match anything
            }
        }
    }

    override fun onComplete() {
        // Completion is logged at error level because the stream ending means no further
        // navigation.
        VLog.e(logTag(this), "stateRegistration observer completed")
    }

    companion object {
        /**
         * Request codes for startActivityForResult; each must stay distinct because
         * onActivityResult routes results by them.
         */
        const val COACH_MATCHING_INTENT_RESULT = 0
        const val PROGRAM_QUESTIONNAIRE_INTENT_RESULT = 1
        const val INVITE_CODE_INTENT_RESULT = 2
        const val SCHEDULE_CONSULTATION_INTENT_RESULT = 3
        const val PAYMENT_INTENT_RESULT = 4

        /**
         * Intent extra keys written by createIntent and read in onCreate.
         */
        const val INVITE_CODE_INTENT_DATA_KEY = "INVITE_CODE"
        const val PARTNER_UUID_INTENT_DATA_KEY = "PARTNER_UUID_INTENT_DATA_KEY"
        const val REFERRAL_LINK_INTENT_DATA_KEY = "REFERRAL_LINK"
        const val FAST_FORWARD_STATE_KEY = "FAST_FORWARD_STATE_KEY"
        const val PROGRAM_TITLE_KEY = "PROGRAM_TITLE_KEY"
        const val ONBOARDING_COMPLETED_EVENT_DATA_KEY = "onboarding_completed_event"
        const val PAYING_ORG_DATA_KEY = "paying_org"

        /**
         * Picks the starting point. Without credentials or a user, the flow starts at the
         * beginning. Otherwise the checks run in order: gender UNSPECIFIED leads to physical info,
         * any program instance leads to coach matching, no paying organization leads to
         * eligibility, and anything else leads to the questionnaire. For example, a user with
         * gender set, no program instances and a paying organization gets
         * FAST_FORWARD_TO_QUESTIONNAIRE.
         */
        fun getFastForwardState(
            credentials: AuthenticationMethod?,
            programInstances: List<ProgramInstanceWithProgramFragment>,
            user: LoggedInUser?
        ): FastForwardState {
            val genderType = user?.customerProfile?.gender
            val payingOrg = user?.payingOrganization
            // A null gender, which comes from a missing customer profile, is not UNSPECIFIED and
            // so counts as having a gender; such a user passes the physical info check.
            val hasGender = genderType != GenderType.UNSPECIFIED
            return if (credentials != null && user != null) {
                when {
                    !hasGender -> FastForwardState.FAST_FORWARD_TO_PHYSICAL_INFO
                    programInstances.isNotEmpty() -> FastForwardState.FAST_FORWARD_TO_COACH_MATCHING
                    payingOrg == null -> FastForwardState.FAST_FORWARD_TO_ELIGIBILITY
                    else -> FastForwardState.FAST_FORWARD_TO_QUESTIONNAIRE
                }
            } else {
                FastForwardState.START_AT_BEGINNING
            }
        }

        /**
         * Builds the launch intent with the computed fast-forward state and the optional extras;
         * the program title comes from the first program instance, or is null when the list is
         * empty.
         */
        fun createIntent(
            credentials: AuthenticationMethod?,
            programInstances: List<ProgramInstanceWithProgramFragment>,
            user: LoggedInUser?,
            inviteCode: String? = null,
            context: Context,
            partnerUuid: String? = null,
            referralLink: String? = null,
        ): Intent {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra(FAST_FORWARD_STATE_KEY, getFastForwardState(credentials, programInstances, user))
            intent.putExtra(INVITE_CODE_INTENT_DATA_KEY, inviteCode)
            intent.putExtra(PARTNER_UUID_INTENT_DATA_KEY, partnerUuid)
            intent.putExtra(REFERRAL_LINK_INTENT_DATA_KEY, referralLink)
            intent.putExtra(PROGRAM_TITLE_KEY, programInstances.firstOrNull()?.programTitle())
            return intent
        }
    }
}
