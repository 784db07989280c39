/*
 * Runs the onboarding step where the user enters an employee ID so eligibility can be checked for
 * the partner already chosen. An EmployeeVerificationViewModel is built from the container's
 * selectedPartner stream and the ID field's text changes. It is given a callback that passes the
 * partner, the ID and the navigation args' email and gender to
 * containerViewModel.submitEmployeeId. While resumed, the fragment renders the view model's hint,
 * explanation and button state and reacts to the container's check results. A success fetches the
 * user and hands off to EligibilityNavigation, and failures end in an alert, a failure screen or a
 * toast.
 */
package com.fentevia.client.onboarding.employeeverification

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.updateNullableOrEmptyText
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.PostEligibilityCheckRequest
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.databinding.FragmentEmployeeVerificationBinding
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class EmployeeVerificationFragment : OnboardingHeaderFragment<FragmentEmployeeVerificationBinding>(
    FragmentEmployeeVerificationBinding::inflate
) {

    companion object {
        fun newInstance() = EmployeeVerificationFragment()
    }

    /**
     * Supplies the selected partner stream, the submit call and the stream of its results.
     */
    @Inject
    lateinit var containerViewModel: EligibilityContainerViewModel
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var vidaApplication: VidaApplication
    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    private lateinit var viewModel: EmployeeVerificationViewModel

    /**
     * Supplies the email and gender passed on with every submit and to the failure screen.
     */
    private val args: EmployeeVerificationFragmentArgs by navArgs()

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.employee_verification_reason)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.user_verification_additional_information_text)
    }

    override val showUpButton = true

    override val feature = "eligibility"
    override val screen = "eligibility_employee_verification"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // base class's creation code runs.
        Injector.getEligibilityComponent().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is not used; binding.root is returned instead, and binding
        // and contentBinding are read only after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets the explanation text scroll inside its own view when it is longer than the view.
        contentBinding.employeeVerificationExplanationText.movementMethod =
            ScrollingMovementMethod()

        val defaultEmployeeIdHint = getString(R.string.user_verification_employee_id_hint)
        val partnerObservable = containerViewModel.selectedPartner
        // hide() passes the view model a plain Observable rather than the rxbinding subtype.
        val employeeIdObservable = contentBinding.employeeVerificationEmployeeIdInput
            .textChanges()
            .hide()

        // A new view model is made each time the view is built and is disposed in onDestroyView;
        // the lambda reads args only when a submit happens.
        viewModel = EmployeeVerificationViewModel(
            defaultEmployeeIdHint,
            partnerObservable,
            employeeIdObservable,
        ) { selectedPartner, employeeId ->
            containerViewModel.submitEmployeeId(
                selectedPartner,
                employeeId,
                args.email,
                args.gender
            )
        }

        // Starts the view model's work before onResume subscribes to its outputs.
        viewModel.subscribe()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // All four subscriptions are made on every resume and collected in onResumeDisposables;
        // each one sends stream errors to logErrorWithUi.
        onResumeDisposables.addAll(
            containerViewModel.employeeIdFieldCheckResult
                .observeOnMainThread()
                .subscribeBy(
                    onError = ::logErrorWithUi,
                    onNext = ::processEligibilityResult,
                ),

            viewModel.employeeIdDisplayName
                .observeChangesOnMainThread()
                .subscribeBy(
                    onError = ::logErrorWithUi,
                    onNext = {
                        contentBinding.employeeVerificationEmployeeIdInputLayout.hint = it
                    },
                ),

            viewModel.explanationText
                .observeChangesOnMainThread()
                .subscribeBy(
                    onError = ::logErrorWithUi,
                    onNext = {
                        contentBinding.employeeVerificationExplanationText.updateNullableOrEmptyText(it)
                    },
                ),

            viewModel.isContinueButtonEnabled
                .observeChangesOnMainThread()
                .subscribeBy(
                    onError = ::logErrorWithUi,
                    onNext = { binding.onboardingBottomButton.isEnabled = it },
                ),
        )
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, matching the creation in onCreateView.
        viewModel.dispose()

        super.onDestroyView()
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.continue_text)
        // The view model decides when to call the submit lambda given at construction.
        button.setOnClickListener { viewModel.onClickContinueButton() }
    }

    private fun processEligibilityResult(
        eligibilityResult: Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>,
    ) {
        // bind takes three handlers in order: success with data, in progress, and failure with a
        // Throwable.
        eligibilityResult.bind(
            { eligibilityData ->
                loginManager.fetchUser(EligibilityNavigation(this, eligibilityData))
            },
            {
                // spinnerDialog is null if the fragment had no context when it was first read.
                spinnerDialog?.showDialog()
            },
            {
                spinnerDialog?.hideDialog()
                // Only a RequestFailed carries a response body and status code; any other
                // Throwable falls through to the toast.
                val requestFailed = it as? RequestFailed

                when {
                    // Checked first, so a body containing "Exceed_Max_Check" shows this alert
                    // whatever the status code.
                    requestFailed?.requestData?.contents?.contains("Exceed_Max_Check") == true -> {
                        // The positive button logs out and then finishes the activity; the
                        // negative button only dismisses, leaving the input for another try.
                        UserAlert.Builder(binding.root.context)
                            .setTitle(R.string.eligibility_error_message)
                            .setMessage(R.string.eligibility_exceeded_max_accounts_error_message, 2)
                            .setPositiveButton(R.string.log_in_button) { _, _ ->
                                loginManager.userRequestedLogout { activity?.finish() }
                            }
                            .setNegativeButton(R.string.try_again) { _, _ -> }
                            .showSafely()

                        this.logError(
                            Throwable(
                                "Eligibility information already used: " +
                                    contentBinding.employeeVerificationEmployeeIdInput.text
                            )
                        )
                    }

                    else -> {
                        // A RequestFailed whose status equals INVALID_ELIGIBILITY_INFO_STATUS_CODE
                        // goes to the failure screen with the typed ID. Any other status, or a
                        // non-RequestFailed error, gets the toast.
                        if (requestFailed?.statusCode == PostEligibilityCheckRequest.INVALID_ELIGIBILITY_INFO_STATUS_CODE) {
                            val action = EmployeeVerificationFragmentDirections.actionEligibilityFailed(
                                contentBinding.employeeVerificationEmployeeIdInput.text.toString()
                            )

                            action.email = args.email
                            action.gender = args.gender

                            this.logError(
                                Throwable(
                                    "No matching eligibility record: " +
                                        contentBinding.employeeVerificationEmployeeIdInput.text
                                )
                            )
                            // Navigates only after email and gender are copied onto the action.
                            findNavController().navigate(action)
                        } else {
                            logErrorWithUi(it)
                        }
                    }
                }
            },
        )
    }

    /**
     * Built on first access. Because lazy caches its result, a null from a missing context stays
     * null for this fragment's lifetime.
     */
    internal val spinnerDialog by lazy { context?.let(::VidaSpinnerDialog) }

    /**
     * Shared by stream errors and unmatched failures: it hides the spinner, shows a short toast
     * and logs. requireContext throws if the fragment is not attached.
     */
    internal fun logErrorWithUi(throwable: Throwable) {
        spinnerDialog?.hideDialog()
        Toast.makeText(
            requireContext(),
            R.string.network_error_please_try_again,
            Toast.LENGTH_SHORT
        ).show()
        this.logError(throwable)
    }
}
