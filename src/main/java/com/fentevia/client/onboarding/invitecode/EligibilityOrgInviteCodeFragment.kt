/*
 * Runs the onboarding screen where the user types an organization invite code, submits it through
 * the shared eligibility view model, and moves on to the next onboarding step. The bottom button
 * is enabled only while the field holds non-blank text, and a Go action or an Enter key-down on
 * the keyboard presses that same button. A submission shows a spinner, and the result arrives on
 * the view model's inviteCodeResult stream, which is subscribed in onResume. On success the user
 * is fetched again, and the paying organization on that user decides which navigation direction is
 * used.
 */
package com.fentevia.client.onboarding.invitecode

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.EligibilityUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentEligibilityOrgInviteCodeBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Allows the user to enter their invite code.
 */
@Mockable
class EligibilityOrgInviteCodeFragment : OnboardingHeaderFragment<FragmentEligibilityOrgInviteCodeBinding>(
    FragmentEligibilityOrgInviteCodeBinding::inflate
) {

    @Inject
    lateinit var eligibilityContainerViewModel: EligibilityContainerViewModel

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Built on first use from the current context, or null if there is none; every show and hide
     * call goes through a safe call.
     */
    private val spinnerDialog: VidaSpinnerDialog? by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    override val showUpButton = true

    override val feature: String
        get() = FEATURE
    override val screen: String
        get() = SCREEN

    companion object {
        private const val FEATURE = "eligibility"
        private const val SCREEN = "org_code"

        @JvmStatic
        fun newInstance() = EligibilityOrgInviteCodeFragment()
    }

    override fun getTitle(context: Context): String = context.getString(R.string.invite_code_header)

    /**
     * Fills the description with the organization name of the partner currently selected in the
     * view model.
     */
    override fun getSubtitle(context: Context): String = context.getString(
        R.string.eligibility_invite_code_description,
        eligibilityContainerViewModel.getSelectedPartnerValue()?.organizationName
    )

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.eligibility_enter_label)
        // Tapping only starts the work: it shows the spinner and submits the trimmed-free raw
        // text, while the outcome and the hiding of the spinner are handled by the
        // inviteCodeResult subscription set up in onResume.
        button.setOnClickListener {
            spinnerDialog?.showDialog()
            eligibilityContainerViewModel.submitInviteCode(
                contentBinding.eligibilityInviteCodeEdit.text.toString()
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        Injector.getEligibilityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Hides the spinner so it is not left showing once the view is gone.
        spinnerDialog?.hideDialog()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Automatically show keyboard
        contentBinding.eligibilityInviteCodeEdit.showKeyboard()

        // All three subscriptions are added on every resume and are kept in onResumeDisposables.
        onResumeDisposables.addAll(
            contentBinding.eligibilityInviteCodeEdit.textChanges().subscribeBy(
                onNext = { text -> binding.onboardingBottomButton.isEnabled = text.isNotBlank() }
            ),
            contentBinding.eligibilityInviteCodeEdit.editorActionEvents()
                .withLatestFrom(contentBinding.eligibilityInviteCodeEdit.textChanges())
                .subscribeBy(
                    onNext = { (textViewActionEvent, text) ->
                        if (text.isNotBlank()) {
                            // Only two triggers reach the click: an IME Go action, or a hardware
                            // Enter key event whose action is key-down. For example, a Done action
                            // or an Enter key-up returns early, and blank text never clicks at
                            // all.
                            when {
                                textViewActionEvent.actionId == EditorInfo.IME_ACTION_GO -> {}
                                textViewActionEvent.keyEvent?.action == KeyEvent.ACTION_DOWN &&
                                        textViewActionEvent.keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER -> {}
                                else -> return@subscribeBy
                            }
                            // Goes through the same click listener as a tap, so the spinner and
                            // the submission follow one path.
                            binding.onboardingBottomButton.performClick()
                        }
                    }
                ),
            eligibilityContainerViewModel.inviteCodeResult.subscribeBy(
                onError = ::logNetworkErrorWithUi,
                onNext = { result ->
                    result.bind(
                        {
                            // The spinner stays up until the user fetch returns, and navigation
                            // then uses that fresh user's paying organization.
                            loginManager.fetchUser { loggedInUser ->
                                spinnerDialog?.hideDialog()
                                navigateToNextScreen(loggedInUser)
                            }
                        }
                    ) { error ->
                        spinnerDialog?.hideDialog()
                        val requestFailed = error as? RequestFailed
                        // A RequestFailed carrying status 200 is treated as a rejected code: the
                        // user sees the invalid-code toast, and the entered text is logged. Any
                        // other status, or an error that is not a RequestFailed (the cast then
                        // gives null), takes the generic failure path.
                        if (requestFailed?.statusCode == HttpURLConnection.HTTP_OK) {
                            Toast.makeText(context, R.string.invite_code_invalid, Toast.LENGTH_LONG).show()
                            this.logError(
                                Throwable("Invalid invite code: " + contentBinding.eligibilityInviteCodeEdit.text)
                            )
                        } else {
                            logNetworkErrorWithUi(error)
                        }
                    }
                }
            )
        )
    }

    /**
     * Shared by the stream's onError and by non-200 submission failures: it hides the spinner,
     * logs the error and shows the submission-failed toast.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        spinnerDialog?.hideDialog()
        this.logError(error)
        Toast.makeText(context, R.string.invite_code_submission_failed, Toast.LENGTH_LONG).show()
    }

    private fun navigateToNextScreen(loggedInUser: LoggedInUser) {
        val payingOrganization = loggedInUser.payingOrganization
        // When the user has no paying organization, the phone-number flag for the address step
        // defaults to false.
        val toAddressFragment = EligibilityOrgInviteCodeFragmentDirections
            .actionEligibilityOrgInviteCodeFragmentToAddressFragment(
                false,
                payingOrganization?.isShouldCollectPhoneNumber ?: false
            )
        val toPhoneNumberFragment = EligibilityOrgInviteCodeFragmentDirections
            .actionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment(false, null)
        val toUserVerificationFragment = EligibilityOrgInviteCodeFragmentDirections
            .actionEligibilityOrgInviteCodeFragmentToUserVerificationFragment()
        val toSuccessShareFragment = EligibilityOrgInviteCodeFragmentDirections
            .actionEligibilitySuccessShare("onboarding", payingOrganization)
        val toSuccessFragment = EligibilityOrgInviteCodeFragmentDirections.actionEligibilityInviteCodeSuccessful(payingOrganization)

        // All five candidate directions are built first, and EligibilityUtil returns the single
        // one to navigate to for this paying organization.
        val action = EligibilityUtil.getDirectionAfterEligibilityConfirmed(
            payingOrganization,
            false,
            toAddressFragment, toPhoneNumberFragment, toUserVerificationFragment, toSuccessShareFragment, toSuccessFragment
        )
        findNavController().navigate(action)
    }
}
