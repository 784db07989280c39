/*
 * Runs the email verification step of onboarding. It feeds debounced code text, resend taps and
 * validated submit clicks into a UserVerificationViewModel, then shows the model's loading,
 * resend, result and clear-code outputs on screen. The order of calls matters: onAttach injects
 * and reads the eligibility flag, onCreateView builds and subscribes the view model with that
 * flag, and onStart attaches the UI subscriptions, which needs the model to exist already. In the
 * eligibility flow a successful result leads to an eligibility screen; otherwise results go to
 * verificationResultSubject, which outside code reads through verificationResultStream.
 */
package com.fentevia.client.verification.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.animateScale
import com.fentevia.client.util.logError
import com.fentevia.client.verification.model.UserVerificationErrorStates
import com.fentevia.client.verification.model.UserVerificationManager
import com.fentevia.client.verification.model.UserVerificationSuccessStates
import com.fentevia.client.verification.model.UserVerificationViewModel
import com.fentevia.client.verification.model.VerificationResult
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentUserVerificationBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UserVerificationFragment :
        OnboardingHeaderFragment<FragmentUserVerificationBinding>(FragmentUserVerificationBinding::inflate) {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var userVerificationManager: UserVerificationManager

    private lateinit var userVerificationViewModel: UserVerificationViewModel
    /**
     * Stays false unless the fragment arguments say otherwise. It decides whether the up button
     * shows and where verification results are routed.
     */
    private var eligibilityRequest = false

    /**
     * A BehaviorSubject replays its latest result to each new subscriber, so a caller that
     * subscribes to verificationResultStream late still gets the last outcome.
     */
    private val verificationResultSubject = BehaviorSubject.create<VerificationResult>()
    /**
     * Receives only the submit taps that FormUtil lets through after the validity check. It
     * becomes the view model's submit stream.
     */
    private val validatedSubmitButtonClicks = PublishSubject.create<Unit>()

    override val feature: String = "onboarding"
    override val screen: String = "email_verification"
    /**
     * The up button is hidden in the eligibility flow and shown in the normal flow.
     */
    override val showUpButton: Boolean
        get() = !eligibilityRequest

    companion object {
        private const val ELIGIBILITY_EMAIL = "eligibility_email"
        /**
         * The flag goes into the arguments Bundle, so the fragment framework restores it when it
         * re-creates the fragment, and onAttach reads it back under the same key.
         */
        fun newInstance(eligibilityEmail: Boolean = false): UserVerificationFragment =
                UserVerificationFragment().apply {
                    arguments = Bundle().apply { putBoolean(ELIGIBILITY_EMAIL, eligibilityEmail) }
                }
    }

    private fun disableButtons() {
        contentBinding.userVerificationResendButton.isEnabled = false
        binding.onboardingBottomButton.isEnabled = false
    }

    private fun enableButtons() {
        contentBinding.userVerificationResendButton.isEnabled = true
        binding.onboardingBottomButton.isEnabled = true
    }

    /**
     * While a request is loading, both the resend button and the bottom button are disabled. They
     * are enabled again when loadingState emits false, and the spinner scale animates in the
     * opposite direction for each case.
     */
    private fun setViewsLoadingState(isLoading: Boolean) {
        if (isLoading) {
            contentBinding.loadingSpinner.animateScale(1f, 0f, 300, DecelerateInterpolator())
            disableButtons()
        } else {
            contentBinding.loadingSpinner.animateScale(0f, 1f, 300, AccelerateInterpolator())
            enableButtons()
        }
    }

    /**
     * This only sets the length error when the code is invalid. It never clears the error.
     */
    private fun validateVerificationCode() {
        if (!isVerificationCodeValid()) {
            contentBinding.userVerificationEditTextLayout.error =
                    getString(R.string.user_verification_error_code_length)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything else in the lifecycle, so loginManager is ready by the
        // time onStart's result handler calls it.
        Injector.getNewUserVerificationComponent().inject(this)
        super.onAttach(context)
        // If there are no arguments, for example when the fragment is built without newInstance,
        // eligibilityRequest keeps its false default.
        arguments?.let {
            eligibilityRequest = it.getBoolean(ELIGIBILITY_EMAIL, false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The last lambda is the only thing that pushes into validatedSubmitButtonClicks. FormUtil
        // receives isVerificationCodeValid as its validity predicate, so the submit stream feeds
        // the view model only the clicks FormUtil accepts.
        FormUtil.setupSingleInputFormWithValidation(
                contentBinding.userVerificationEditTextLayout,
                { validateVerificationCode() },
                binding.onboardingBottomButton,
                { isVerificationCodeValid() },
                { validatedSubmitButtonClicks.onNext(Unit) })

        // Debouncing means a value is emitted only after typing pauses for
        // RxConstants.DEBOUNCE_SMALL milliseconds. The map turns the emitted CharSequence into a
        // String.
        val verificationCodeTextChanges = contentBinding.userVerificationEditText.textChanges()
                .debounce(RxConstants.DEBOUNCE_SMALL, TimeUnit.MILLISECONDS)
                .map { it.toString() }
        val resendButtonTaps = contentBinding.userVerificationResendButton.clicks()

        // The strings are resolved here with the fragment's context, so the view model receives
        // plain text for each error and success case.
        val userVerificationErrorStates = UserVerificationErrorStates(
                ERROR_UNKNOWN = getString(R.string.user_verification_error_unknown),
                ERROR_CODE_INVALID_OR_EXPIRED =
                getString(R.string.user_verification_error_code_invalid_or_expired),
                ERROR_CODE_LENGTH = getString(R.string.user_verification_error_code_length)
        )
        val userVerificationSuccessStates = UserVerificationSuccessStates(
                SUCCESS_VERIFICATION = getString(R.string.user_verification_success_verification),
                SUCCESS_RESEND_EMAIL = getString(R.string.user_verification_success_resend_email))

        userVerificationViewModel = UserVerificationViewModel(
                verificationCodeStream = verificationCodeTextChanges,
                resendButtonStream = resendButtonTaps,
                submitButtonStream = validatedSubmitButtonClicks,
                errorStates = userVerificationErrorStates,
                successStates = userVerificationSuccessStates,
                eligibilityRequest = eligibilityRequest)
        // This is paired with dispose in onDestroyView. Because the model is rebuilt each time the
        // view is created, subscriptions never outlive their views.
        userVerificationViewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is disposed before super runs, so its streams are released while the
        // bindings still exist.
        userVerificationViewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding.onboardingBottomButton.announceForAccessibility(
                getString(R.string.user_verification_submit_button_accessibility_text))

        // Every UI subscription is moved to the main thread before it touches views or shows
        // toasts.
        val loadingStateDisposable = userVerificationViewModel.loadingState()
                .observeOnMainThread()
                .subscribeBy(onError = { logError(error = it) }, onNext = { setViewsLoadingState(it) })

        // Each emitted resend message is shown as a long toast.
        val resendStatusDisposable = userVerificationViewModel.resendStatus()
                .observeOnMainThread()
                .subscribeBy(
                        onError = { logError(error = it) },
                        onNext = { toastText ->
                            Toast.makeText(activity, toastText, Toast.LENGTH_LONG).show()
                        })

        val verificationResultStreamDisposable =
                userVerificationViewModel.verificationResultStream()
                        .observeOnMainThread()
                        .subscribeBy(
                                onError = { logError(error = it) },
                                onNext = {
                                    if (eligibilityRequest) {
                                        // A failed eligibility verification only shows its
                                        // message, and the screen stays in place.
                                        if (it.isSuccessful) {
                                            // Navigation waits for the user fetch, so the
                                            // destination depends on the user's
                                            // payingOrganization.
                                            loginManager.fetchUser { loggedInUser ->
                                                val payingOrganization = loggedInUser.payingOrganization
                                                // The share screen is chosen only when
                                                // showInviteEligibleMembers is exactly true. A null
                                                // organization or a false flag leads to the success
                                                // fragment instead, and that fragment still receives
                                                // the possibly null organization.
                                                val eligibilityDirection =
                                                        if (payingOrganization?.showInviteEligibleMembers == true) {
                                                            UserVerificationFragmentDirections
                                                                .actionUserVerificationFragmentToEligibilityShareVida(
                                                                    "onboarding",
                                                                    payingOrganization)
                                                        } else {
                                                            UserVerificationFragmentDirections
                                                                .actionUserVerificationFragmentToEligibilitySuccessFragment(
                                                                    payingOrganization)
                                                        }
                                                findNavController().navigate(eligibilityDirection)
                                            }
                                        } else {
                                            Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                                        }
                                    } else {
                                        // Outside the eligibility flow, the fragment does not act
                                        // on the result itself and passes every result, success or
                                        // failure, to the subject.
                                        verificationResultSubject.onNext(it)
                                    }
                                })

        // Whenever the view model emits on this stream, the code input is emptied.
        val clearVerificationCodeStreamDisposable =
                userVerificationViewModel.clearVerificationCode
                        .observeOnMainThread()
                        .subscribeBy(
                                onError = { logError(error = it) },
                                onNext = { contentBinding.userVerificationEditText.setText("") })

        // All four subscriptions go into onStartDisposables, which belongs to the base fragment.
        // They are created again on every onStart.
        onStartDisposables.addAll(
                resendStatusDisposable,
                verificationResultStreamDisposable,
                loadingStateDisposable,
                clearVerificationCodeStreamDisposable
        )

        // The render signal is sent only after every subscription above has been attached.
        screenDidRender.onNext(true)
    }

    override fun getTitle(context: Context) = context.getString(R.string.email_verification)
    override fun getSubtitle(context: Context) = context.getString(R.string.verification_email_sent_desc)
    /**
     * Only the button label is set here. The button's click behavior comes from the FormUtil setup
     * in onCreateView.
     */
    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.continue_text)
    }

    /**
     * Subscribers get results on the main thread. Because the source is a BehaviorSubject, a new
     * subscriber first receives the most recent result, if there is one.
     */
    fun verificationResultStream(): Observable<VerificationResult> =
            verificationResultSubject.observeOn(AndroidSchedulers.mainThread())

    // A complete verification code has exactly five characters.
    private fun isVerificationCodeValid(): Boolean =
            contentBinding.userVerificationEditText.text.toString().length == 5
}
