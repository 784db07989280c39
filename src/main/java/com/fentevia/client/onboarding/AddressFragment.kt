/*
 * Runs an onboarding screen that collects an address, checks each field, and then either passes
 * the address on to phone-number entry or saves it to the current user on the server. onCreateView
 * reads the navigation arguments and gives FormUtil the three required fields with their
 * validators, the bottom button, the overall validity check and the submit action. submitAddress
 * builds an EligibilityAddress from the text fields. When no phone number is needed, the patch
 * request reports loading, success and error, which drive the spinner dialog; on success
 * navigateToNextScreen lets EligibilityUtil choose between three destinations.
 */
package com.fentevia.client.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController

import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toObservableResultWithLoading
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.onboarding.model.EligibilityAddress
import com.fentevia.client.server.PatchCurrentUserRequest
import com.fentevia.client.util.FormUtil
import com.fentevia.client.util.logError
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentAddressBinding

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Collects the user's address during onboarding.
 */
@StabilityInferred(parameters = 0)
class AddressFragment
    : OnboardingHeaderFragment<FragmentAddressBinding>(FragmentAddressBinding::inflate) {

    @Inject
    lateinit var loginManager: LoginManager

    // Set in onCreateView. submitAddress and navigateToNextScreen read it, so they must only run
    // after the view has been created.
    private lateinit var args: AddressFragmentArgs

    override val feature: String = "onboarding"
    override val screen: String = "address_entry"

    // Holds the patch request's subscription while it is running. Each submit replaces it and
    // onDestroyView disposes it, so results that arrive late do not reach a view that has been
    // torn down.
    private var submitDisposable: Disposable? = null

    // Created the first time it is used. Because it calls requireContext, that first use must
    // happen while the fragment is attached.
    internal val spinnerDialog: VidaSpinnerDialog by lazy {
        VidaSpinnerDialog(requireContext())
    }

    // Both error paths of the patch stream come here: the stream's onError and the error branch of
    // the result. It hides the spinner, shows a short toast and logs the error.
    internal fun logNetworkErrorWithUi(error: Throwable) {
        spinnerDialog.hideDialog()
        Toast.makeText(context, R.string.generic_network_error_message, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    override fun getSubtitle(context: Context) =
        context.getString(R.string.employee_verification_reason)

    override fun getTitle(context: Context) =
        context.getString(R.string.user_verification_additional_information_text)

    override fun onAttach(context: Context) {
        // Fills loginManager, which is lateinit and is read only when the address is submitted
        // without phone collection.
        Injector.getEligibilityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        args = AddressFragmentArgs.fromBundle(requireArguments())
        FormUtil.setupFormWithValidation(listOf(
            FormUtil.TextInputValidationConfig(
                contentBinding.addressLine1EditTextLayout,
                this::validateAddressLine1
            ),
            FormUtil.TextInputValidationConfig(
                contentBinding.addressCityEditTextLayout,
                this::validateCity
            ),
            FormUtil.TextInputValidationConfig(
                contentBinding.addressZipCodeEditTextLayout,
                this::validateZipCode
            )
        ), binding.onboardingBottomButton, this::isAddressValid, this::submitAddress,
            this::validateAllFields)

        return binding.root
    }

    override fun onDestroyView() {
        submitDisposable?.dispose()
        super.onDestroyView()
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.continue_text)
    }

    internal fun navigateToNextScreen(user: LoggedInUser) {
        val corporateAccount = user.payingOrganization
        val shouldVerifyEmail = args.shouldVerifyEmail
        val emailVerificationFragment =
            AddressFragmentDirections.actionAddressFragmentToUserVerificationFragment()
        val employeeVerificationFragment =
            AddressFragmentDirections.actionAddressFragmentToEligibilityReferrals(
                "onboarding", corporateAccount
            )
        val successFragment =
            AddressFragmentDirections.actionAddressFragmentToEligibilitySuccessFragment(
                corporateAccount
            )

        // All three directions are built first, and EligibilityUtil returns one of them based on
        // corporateAccount and shouldVerifyEmail.
        val directions = EligibilityUtil.getDirectionAfterEligibilityInfo(
            corporateAccount,
            shouldVerifyEmail,
            emailVerificationFragment,
            employeeVerificationFragment,
            successFragment
        )

        findNavController().navigate(directions)
    }

    // Each validator only sets error text when the field fails its check. Nothing in these methods
    // clears the error.
    private fun validateAddressLine1() {
        if (!isAddressLine1Valid()) {
            contentBinding.addressLine1EditTextLayout.error = getString(R.string.address_two_character_minimum)
        }
    }

    private fun validateCity() {
        if (!isCityValid()) {
            contentBinding.addressCityEditTextLayout.error = getString(R.string.city_two_character_minimum)
        }
    }

    private fun validateZipCode() {
        if (!isZipCodeValid()) {
            val zipCode = contentBinding.addressZipCodeEditText.text.toString()

            // An empty zip code gets the "required" message. Any other input that does not match,
            // such as "1234", gets the "invalid" message.
            contentBinding.addressZipCodeEditTextLayout.error =
                if (zipCode.isEmpty()) getString(R.string.zip_code_is_required) else getString(R.string.invalid_zip)
        }
    }

    private fun validateAllFields() {
        validateAddressLine1()
        validateCity()
        validateZipCode()
    }



    // A length above 1 means at least two characters. Whitespace counts, so "  " passes.
    private fun isAddressLine1Valid(): Boolean =
        contentBinding.addressLine1EditText.text.toString().length > 1

    private fun isCityValid(): Boolean = contentBinding.addressCityEditText.text.toString().length > 1

    // Matches five digits, optionally followed by a hyphen and four more digits. "12345" and
    // "12345-6789" match; "123456" and "12345-67" do not.
    private val zipCodeRegex = "^[0-9]{5}(?:-[0-9]{4})?$".toRegex()

    private fun isZipCodeValid(): Boolean = zipCodeRegex.matches(contentBinding.addressZipCodeEditText.text.toString())

    private fun isAddressValid(): Boolean = isAddressLine1Valid() && isCityValid() && isZipCodeValid()

    private fun submitAddress() {
        val address = EligibilityAddress(
            addressLine1 = contentBinding.addressLine1EditText.text.toString(),
            addressLine2 = contentBinding.addressLine2EditText.text.toString().takeIf { it.isNotEmpty() },
            city = contentBinding.addressCityEditText.text.toString(),
            zipCode = contentBinding.addressZipCodeEditText.text.toString()
        )

        // In this branch the address is passed forward as a navigation argument and nothing is
        // sent to the server yet. The up button is turned on for the next screen.
        if (args.shouldCollectPhoneNumber) {
            findNavController().navigate(
                AddressFragmentDirections.actionAddressFragmentToPhoneNumberFragment(
                    args.shouldVerifyEmail,
                    address
                ).apply {
                    showUpButton = true
                }
            )
        } else {
            val loggedInUserResourceUrl = loginManager.loggedInUserResourceURI

            val loggedInUserCall = PatchCurrentUserRequest(loggedInUserResourceUrl)
                .withAddress(address)
                .toObservableResultWithLoading()

            // Disposes any earlier request first, so repeated submits cannot leave two
            // subscriptions delivering results.
            submitDisposable?.dispose()
            submitDisposable = loggedInUserCall.observeOnMainThread()
                .subscribeBy(
                    onError = { error ->
                        logNetworkErrorWithUi(error)
                    },
                    onNext = { result ->
                        result.bind(
                            { loggedInUser ->
                                spinnerDialog.hideDialog()
                                // bind takes three handlers in order: success, loading, error.
                                // Loading shows the spinner, and success hides it before
                                // navigating.
                                navigateToNextScreen(loggedInUser)
                            },
                            { spinnerDialog.showDialog() },
                            { error ->
                                logNetworkErrorWithUi(error)
                            }
                        )
                    }
                )
        }
    }
}
