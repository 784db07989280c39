/*
 * Collects a US phone number during onboarding, checks it with libphonenumber, saves it to the
 * current user on the server and then moves to the next step. onAttach must run first because it
 * fills args and phoneNumberUtil, which every later callback reads. The text watcher formats input
 * and toggles the bottom button. FormUtil wires validation and submission to that button. A
 * submission patches the current user, and the result stream drives the spinner, the toast and
 * navigation.
 */
package com.fentevia.client.onboarding

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.fentevia.client.extensions.toObservableResultWithLoading
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.server.PatchCurrentUserRequest
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentPhoneNumberBinding

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

// Length of a fully formatted US number, e.g. "(555) 555-5555"
private const val PHONE_NUMBER_LENGTH = 14

class PhoneNumberFragment : OnboardingHeaderFragment<FragmentPhoneNumberBinding>(FragmentPhoneNumberBinding::inflate) {
    private lateinit var args: PhoneNumberFragmentArgs
    /**
     * Holds the in-flight patch request so that a resubmit or the view's teardown can cancel it.
     */
    private var submitDisposable: Disposable? = null
    /**
     * Lazy so that requireContext is only called on first use, after the fragment is attached.
     */
    private val spinnerDialog by lazy { VidaSpinnerDialog(requireContext()) }
    @Inject
    lateinit var loginManager: LoginManager
    private lateinit var phoneNumberUtil: PhoneNumberUtil

    override val feature = "onboarding"
    override val screen = "phone_entry"
    override fun getTitle(context: Context) = context.getString(R.string.user_verification_additional_information_text)
    override fun getSubtitle(context: Context) = context.getString(R.string.employee_verification_reason)
    override val showUpButton: Boolean
        get() = args.showUpButton

    /**
     * Strips formatting with normalizeNumber before parsing for region US, so "(555) 555-5555" is
     * parsed as "5555555555". Any parse exception is turned into false rather than thrown.
     */
    private fun isPhoneNumberValid(): Boolean {
        val phoneNumberText = contentBinding.phoneNumberEditText.text.toString()
        val phoneNumber = runCatching {
            phoneNumberUtil.parse(PhoneNumberUtils.normalizeNumber(phoneNumberText), "US")
        }.getOrElse { return false }
        return phoneNumberUtil.isValidNumberForRegion(phoneNumber, "US")
    }

    /**
     * Shared by the stream's onError and the result's failure branch, so either error path closes
     * the spinner before showing the toast and logging.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        spinnerDialog.hideDialog()
        Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
        this.logError(error)
    }

    /**
     * EligibilityUtil picks one of the three prepared directions from the paying organization and
     * the shouldVerifyEmail argument.
     */
    private fun navigateToNextScreen(user: LoggedInUser) {
        with(user.payingOrganization) {
            findNavController().navigate(
                EligibilityUtil.getDirectionAfterEligibilityInfo(
                    this,
                    args.shouldVerifyEmail,
                    PhoneNumberFragmentDirections.actionPhoneNumberFragmentToUserVerificationFragment(),
                    PhoneNumberFragmentDirections.actionPhoneNumberFragmentToEligibilityReferrals("onboarding", this),
                    PhoneNumberFragmentDirections.actionPhoneNumberFragmentToEligibilitySuccessFragment(this)
                ))
        }
    }

    private fun submitPhoneNumber() {
        val phoneNumberText = contentBinding.phoneNumberEditText.text.toString()
        // Disposing the previous subscription first means only the latest submission's result can
        // hide the spinner or navigate.
        submitDisposable?.dispose()
        // The address from the arguments is added only when present. Results arrive on the main
        // thread. An empty result is treated as loading and shows the spinner, while success hides
        // it and navigates with the returned user.
        submitDisposable = PatchCurrentUserRequest(loginManager.loggedInUserResourceURI)
            .apply { args.address?.let { withAddress(it) } }
            .withPhoneNumber(PhoneNumberUtils.normalizeNumber(phoneNumberText))
            .toObservableResultWithLoading()
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logNetworkErrorWithUi,
                onNext = { result ->
                    result.bind(
                        success = {
                            spinnerDialog.hideDialog()
                            navigateToNextScreen(it)
                        },
                        empty = { spinnerDialog.showDialog() },
                        failure = ::logNetworkErrorWithUi
                    )
                }
            )
    }

    /**
     * Only ever sets an error; a valid number leaves any earlier error in place. Empty text gets
     * the "required" message and anything else the "invalid" one.
     */
    private fun validatePhoneNumber() {
        if (!isPhoneNumberValid()) {
            val phoneNumber = contentBinding.phoneNumberEditText.text.toString()
            contentBinding.phoneNumberEditTextLayout.error =
                if (phoneNumber.isEmpty()) getString(R.string.phone_number_is_required) else getString(R.string.invalid_phone_number)
        }
    }

    override fun onAttach(context: Context) {
        // Injects loginManager; args and phoneNumberUtil are also set here, before any view
        // callback can run.
        Injector.getEligibilityComponent().inject(this)
        super.onAttach(context)
        args = PhoneNumberFragmentArgs.fromBundle(requireArguments())
        phoneNumberUtil = PhoneNumberUtil.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding.phoneNumberEditText.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The button tracks validity on every edit. The error is shown only once the text
                // reaches PHONE_NUMBER_LENGTH, so a partly typed number is not flagged. For
                // example, "(555) 555-5555" is 14 characters.
                binding.onboardingBottomButton.isEnabled = isPhoneNumberValid()
                if (s?.length == PHONE_NUMBER_LENGTH && !isPhoneNumberValid()) {
                    contentBinding.phoneNumberEditTextLayout.error = getString(R.string.invalid_phone_number)
                }
            }
        })
        // Hands the field, the validation and submit callbacks, and the bottom button to FormUtil,
        // which ties them together.
        FormUtil.setupSingleInputFormWithValidation(
            contentBinding.phoneNumberEditTextLayout,
            ::validatePhoneNumber,
            binding.onboardingBottomButton,
            ::isPhoneNumberValid,
            ::submitPhoneNumber
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Stops a pending request from navigating after the view is gone, and closes its spinner.
        submitDisposable?.dispose()
        spinnerDialog.hideDialog()
        super.onDestroyView()
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.continue_text)
    }
}
