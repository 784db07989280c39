/*
 * Shows a referral screen where the logged-in user can share a referral link through the system
 * share chooser, and restyles its buttons once the view model reports a sent message. In onAttach
 * the fragment builds a ShareVidaViewModel from three subjects it owns. messageSentSubject fires
 * when the chooser returns, isStoppedSubject follows onStart and onStop, and
 * requestReferralsInfoSubject gets the user uuid in onCreateView. A nested receiver, reached
 * through a PendingIntent attached to the chooser, records on the injected ShareVidaTracker which
 * kind of app was picked. onAttach must run before onCreateView and onActivityResult, because both
 * use viewModel.
 */
package com.fentevia.client.view

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.global.BuildApi
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.ShareVidaManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.ShareVidaTracker
import com.fentevia.client.onboarding.EligibilityActivity
import com.fentevia.client.util.logError
import com.fentevia.client.view.viewModel.ShareVidaViewModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentReferralsBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ReferralsFragment : ScreenTrackingFragment<FragmentReferralsBinding>(FragmentReferralsBinding::inflate) {
    @Inject lateinit var actionTracker: ShareVidaTracker
    @Inject lateinit var brazeTracker: BrazeEventTracker
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var shareVidaManager: ShareVidaManager

    private lateinit var viewModel: ShareVidaViewModel

    /**
     * Emits once per chooser result with SELECTOR_CODE; the view model receives it as an input.
     */
    private val messageSentSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Starts as false so the view model has a stopped state before the first onStart; onStart and
     * onStop keep it current.
     */
    private val isStoppedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Receives the logged-in user's uuid from onCreateView, at most once per view creation.
     */
    private val requestReferralsInfoSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * These values are filled in onCreateView from the arguments, the serialized paying
     * organization and the logged-in user, in that order of preference.
     */
    private var inviteCode: String? = null
    private var loggedInUserUuid: String? = null
    private var payingOrganizationLogo: String? = null
    private var payingOrganizationName: String? = null
    private var payingOrganizationReferralCopy: String? = null
    private var payingOrg: PayingOrganization? = null
    private var referralSource: String? = null

    override val showToolbar: Boolean
        get() = false

    override val topBarsColor: Int
        get() = R.color.blue_primary

    override val feature: String
        get() = "invite_eligible_members"

    override val screen: String
        get() = "invite_code_accepted"

    companion object {
        private const val INVITE_CODE = "invite_code"
        private const val PAYING_ORG = "paying_org"
        private const val PAYING_ORG_LOGO = "paying_organization_logo"
        private const val PAYING_ORG_NAME = "paying_organization_name"
        private const val SOURCE = "source"
        /**
         * Serves as the PendingIntent request code and as the activity request code;
         * onActivityResult reacts only to this value.
         */
        private const val SELECTOR_CODE = 1

        fun newInstance(): ReferralsFragment {
            return ReferralsFragment()
        }

        /**
         * Stores nothing under PAYING_ORG, so payingOrg stays null for fragments built here and
         * the referral copy falls back to the user's own organization. A source of "onboarding"
         * turns on the onboarding layout in setupViews.
         */
        fun bundleReferralsArgsAndCreate(
            name: String?,
            logo: String?,
            inviteCode: String?,
            source: String
        ): ReferralsFragment {
            val bundle = Bundle()
            bundle.putString(PAYING_ORG_NAME, name)
            bundle.putString(PAYING_ORG_LOGO, logo)
            bundle.putString(INVITE_CODE, inviteCode)
            bundle.putString(SOURCE, source)

            return newInstance().apply { arguments = bundle }
        }
    }

    /**
     * Started by the system through the chooser's IntentSender, so it has no link to the fragment
     * apart from the injected tracker, which launchShareIntent also writes to.
     */
    class ReferralsBroadcastReceiver : BroadcastReceiver(), BuildApi {
        @Inject lateinit var actionTracker: ShareVidaTracker

        override fun onReceive(context: Context, intent: Intent) {
            // The system creates the receiver instance, so injection runs on each receive.
            Injector.getVidaComponent().inject(this)
            // EXTRA_CHOSEN_COMPONENT is only delivered from API 22, so below that the tracker
            // keeps the UNKNOWN value set by launchShareIntent.
            if (isAtLeastApi22) {
                val parcelableExtra = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)

                // Queries every activity that handles a mailto SENDTO, so the chosen component can
                // be checked against the installed email apps.
                val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
                emailSelectorIntent.type = "message/rfc822"
                emailSelectorIntent.data = Uri.parse("mailto:")
                val emailActivityList = context.packageManager.queryIntentActivities(emailSelectorIntent, 0)
                val emailActivityNames = emailActivityList.map {
                    ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                }

                // Only the package is compared for SMS, since any activity of the default SMS app
                // counts, while email needs the exact package and class pair.
                if (parcelableExtra?.packageName == Telephony.Sms.getDefaultSmsPackage(context)) {
                    actionTracker.clickedActivityType = ShareVidaTracker.ActivityType.MESSAGES
                } else if (emailActivityNames.contains(parcelableExtra)) {
                    actionTracker.clickedActivityType = ShareVidaTracker.ActivityType.EMAIL
                } else {
                    actionTracker.clickedActivityType = ShareVidaTracker.ActivityType.UNKNOWN
                }
            }
        }
    }

    private fun launchShareIntent(loggedInUser: LoggedInUser) {
        // Resets the choice first, so a value from an earlier share is not reused when no
        // broadcast arrives.
        actionTracker.clickedActivityType = ShareVidaTracker.ActivityType.UNKNOWN
        actionTracker.trackInviteEligibleMembersBtnPress()

        val res = resources
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_sharing_email_body, loggedInUser.customerProfile?.referralLink))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_sharing_email_subject))
            type = "text/plain"
        }

        // FLAG_MUTABLE lets the chooser add the chosen component to the broadcast.
        // FLAG_UPDATE_CURRENT reuses the single PendingIntent for request code 1.
        val payload = PendingIntent.getBroadcast(
            context,
            SELECTOR_CODE,
            Intent(context, ReferralsBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // From API 24 the chooser supports EXTRA_EXCLUDE_COMPONENTS, so the app's own
        // MessagingActivity can be hidden directly.
        if (isAtLeastApi24) {
            val selectorIntent = Intent.createChooser(
                shareIntent,
                res.getString(R.string.referrals_send_button_text),
                payload.intentSender
            )
            selectorIntent.putExtra(
                Intent.EXTRA_EXCLUDE_COMPONENTS,
                arrayOf(ComponentName(requireContext(), MessagingActivity::class.java))
            )

            startActivityForResult(selectorIntent, SELECTOR_CODE)
        } else {
            // Older path: resolves the share targets itself and drops any whose package name
            // contains the literal below.
            val pm: PackageManager = requireContext().packageManager
            val shareActivityResolveList = pm.queryIntentActivities(shareIntent, 0)
            // Filter out Vida apps so only third party apps are offered
            val shareActivityFilterList = ArrayList<ResolveInfo>()
            shareActivityResolveList.forEach {
                val packageName = it.activityInfo.packageName
                if (!packageName.contains("vida")) {
                    shareActivityFilterList.add(it)
                }
            }

            // Builds one explicit copy of shareIntent per target. For example, with three resolved
            // apps and one filtered out, two explicit intents remain.
            val shareActivityIntentList = mutableListOf<Intent>()
            // Create intent's with the contents of the shareIntent
            shareActivityFilterList.forEach {
                val intent = Intent(shareIntent)
                intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                shareActivityIntentList.add(intent)
            }

            // Below API 22 the chooser cannot report the selected Activity, so no tracking is possible there.
            val chooserIntent: Intent
            // The first explicit intent becomes the chooser's main target. The full list goes into
            // EXTRA_INITIAL_INTENTS below, so the chooser shows the filtered apps.
            chooserIntent = if (isAtLeastApi22) {
                Intent.createChooser(
                    shareActivityIntentList[0],
                    res.getString(R.string.referrals_send_button_text),
                    payload.intentSender
                )
            } else {
                Intent.createChooser(
                    shareActivityIntentList[0],
                    res.getString(R.string.referrals_send_button_text)
                )
            }
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                shareActivityIntentList.toTypedArray()
            )

            startActivityForResult(chooserIntent, SELECTOR_CODE)
        }
    }

    private fun setupViews(loggedInUser: LoggedInUser) {
        // Organization-specific copy wins; otherwise the generic referral text is shown.
        binding.referralsText.text = payingOrganizationReferralCopy ?: getString(R.string.referrals_text)
        binding.inviteMembersButton.setOnClickListener { launchShareIntent(loggedInUser) }

        // Only a source argument of exactly "onboarding" shows the header, logo, credit line and
        // next button. Any other value, including null, hides them.
        val fromOnboarding = referralSource == "onboarding"
        binding.referralsTop.visibility = if (fromOnboarding) View.VISIBLE else View.GONE
        binding.onboarding.visibility = if (fromOnboarding) View.VISIBLE else View.GONE

        binding.referralsNextButton.visibility = if (fromOnboarding) View.VISIBLE else View.GONE

        if (fromOnboarding) {
            binding.referralsNextButton.text = getString(R.string.referrals_skip_button_text)
            binding.referralsSuccessCompanyLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.actions_check
                )
            )

            binding.inviteReferralsHeader.text =
                getString(R.string.eligibility_success_title, loggedInUser.firstName)

            // Uses the organization logo URL when there is one, and the gift box drawable
            // otherwise. This replaces the check drawable set just above.
            payingOrganizationLogo?.let {
                imageLoader.load(
                    it,
                    binding.referralsSuccessCompanyLogo
                )
            }
                ?: imageLoader.load(R.drawable.vida_gift_box, binding.referralsSuccessCompanyLogo)

            val broughtBy = payingOrganizationName?.let { getString(R.string.registration_invite_brought_to_you_by, it) }
                ?: getString(R.string.registration_invite_brought_to_you_by, "Vida")
            binding.textBroughtToYou.text = broughtBy

            binding.referralsNextButton.setOnClickListener {
                // The button label tells which event to log. It reads "skip" until
                // updateUIOnMessageSent switches it to the next label.
                if (binding.referralsNextButton.text == getString(R.string.referrals_skip_button_text)) {
                    actionTracker.trackNotNowMaybeLaterBtnPress()
                } else if (binding.referralsNextButton.text == getString(R.string.next_button)) {
                    actionTracker.trackNextBtnPress()
                }

                // EligibilityActivity receives the paying organization; any other host gets
                // RESULT_OK and finishes.
                when (activity) {
                    is EligibilityActivity -> (activity as EligibilityActivity)
                        .finishWithPayingOrg(payingOrg)
                    else -> {
                        activity?.let { mActivity ->
                            mActivity.setResult(Activity.RESULT_OK)
                            mActivity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Always forwards the flag to the tracker. The restyling only happens for true, and it makes
     * next the primary button and invite an outlined secondary one.
     */
    private fun updateUIOnMessageSent(hasSentMessage: Boolean) {
        actionTracker.trackHasSentMessage(hasSentMessage)

        if (hasSentMessage) {
            // Reads the same SOURCE argument that onAttach stored in referralSource.
            val fromOnboarding = arguments?.getString(SOURCE) == "onboarding"
            binding.referralsNextButton.apply {
                if (fromOnboarding) {
                    text = getString(R.string.next_button)
                }
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.blue_primary)
                )
                setTextColor(
                    ContextCompat.getColor(context, R.color.white_primary)
                )
            }

            binding.inviteMembersButton.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white_primary)
                )
                strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.gray_tertiary)
                )
                // A 1 dp stroke converted to pixels for the outline.
                strokeWidth = context.convertDpToPx(1)
                setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                elevation = 0f
                // Removing the state list animator drops the elevation animation on press, so the
                // flat outlined look holds.
                stateListAnimator = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The subscription is registered before messageSentSubject emits below. Each call adds one
        // more subscription to onResumeDisposables. Every emission logs "referral_sent", whether
        // it carries true or false.
        onResumeDisposables.add(
            viewModel.hasSentMessage
                .subscribeBy(
                    onError = this::logError,
                    onNext = { hasSentMessage: Boolean ->
                        brazeTracker.logCustomEvent("referral_sent")

                        updateUIOnMessageSent(hasSentMessage)
                    }
                )
        )

        // Fires on any result code for the chooser request, because the chooser's own result does
        // not show whether a message was sent.
        if (requestCode == SELECTOR_CODE) {
            messageSentSubject.onNext(Unit)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields exist for everything that
        // follows.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

        referralSource = arguments?.getString(SOURCE)

        // A new view model is built and subscribed on each attach and disposed in onDetach, so its
        // lifetime matches the attachment.
        viewModel = ShareVidaViewModel(
            messageSentSubject,
            isStoppedSubject,
            requestReferralsInfoSubject,
            shareVidaManager
        )

        viewModel.subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Throws if no user is logged in; the screen needs one for the referral link and the name.
        val loggedInUser = loginManager.loggedInUser!!

        // The safe cast gives null when the argument is missing or has another type.
        payingOrg = arguments?.getSerializable(PAYING_ORG) as? PayingOrganization
        // An example of the fallback chain: with no name argument and no payingOrg, the name of
        // the user's own paying organization is used. If that is null too, setupViews shows a
        // fixed name in its place.
        payingOrganizationName = arguments?.getString(PAYING_ORG_NAME)
            ?: payingOrg?.name
            ?: loggedInUser.payingOrganization?.name
        payingOrganizationLogo = arguments?.getString(PAYING_ORG_LOGO)
            ?: payingOrg?.image?.url
            ?: loggedInUser.payingOrganization?.image?.url
        payingOrganizationReferralCopy = payingOrg?.referralCopy
            ?: loggedInUser.payingOrganization?.referralCopy
        inviteCode = arguments?.getString(INVITE_CODE)
        loggedInUserUuid = loggedInUser.uuid
        // Sends the uuid to the view model only when it is non-null.
        loggedInUserUuid?.let { requestReferralsInfoSubject.onNext(it) }

        setupViews(loggedInUser)

        return binding.root
    }

    override fun onDetach() {
        viewModel.dispose()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()

        screenDidRender.onNext(true)

        // Marks the screen as running again each time it becomes visible.
        isStoppedSubject.onNext(false)
    }

    override fun onStop() {
        // Marks the screen as stopped before the base class handles onStop.
        isStoppedSubject.onNext(true)

        super.onStop()
    }
}
