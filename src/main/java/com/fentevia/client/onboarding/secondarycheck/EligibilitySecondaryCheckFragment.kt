/*
 * Runs a second eligibility check, by name and birthday or by employee id. In onCreateView it
 * wraps the text fields, the two radio buttons and the bottom button as Rx streams and passes them
 * into EligibilitySecondaryCheckViewModel. In onResume it binds that view model's outputs and the
 * container view model's two check results back to the screen. A successful check fetches the user
 * and then navigates. A failure carrying the secondary-check-failed code shows a logout alert. The
 * birthday comes from a MaterialDatePicker; its UTC millis become a LocalDate that is stored on
 * the view model and written into the field. viewModel exists only after onCreateView, so the
 * onResume bindings and the picker depend on that order.
 */
package com.fentevia.client.onboarding.secondarycheck

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.EligibilityErrorCodes
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckViewModel.Companion.VisibleViews
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.databinding.FragmentEligibilitySecondaryCheckBinding
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * This fragment displays a screen from which the member can perform another attempt to verify
 * their eligibility if their first attempt showed as ineligible.
 */
class EligibilitySecondaryCheckFragment :
    OnboardingHeaderFragment<FragmentEligibilitySecondaryCheckBinding>(
        FragmentEligibilitySecondaryCheckBinding::inflate
    ) {
    /**
     * ARG_ERROR_CODE is read from the arguments bundle in onCreateView.
     * ERROR_CODE_EXCEEDED_MAX_CHECK is the one code that showErrorPrompt turns into an alert
     * instead of a toast.
     */
    companion object {
        private const val ARG_ERROR_CODE = "error_code"
        private const val ERROR_CODE_EXCEEDED_MAX_CHECK = "Exceed_Max_Check"

        @JvmStatic
        fun newInstance() = EligibilitySecondaryCheckFragment()
    }

    override val showUpButton = true
    override val feature = "eligibility"
    override val screen = "paying_org_alternative_verification"

    /**
     * Navigation arguments; only removeEidOption is read, and it decides whether the method choice
     * is hidden.
     */
    private val args: EligibilitySecondaryCheckFragmentArgs by navArgs()

    /**
     * These fields are filled by the eligibility component in onAttach, before any other lifecycle
     * method reads them.
     */
    @Inject lateinit var eligibilityContainerViewModel: EligibilityContainerViewModel
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var onboardingManager: OnboardingManager
    @Inject lateinit var vidaApplication: VidaApplication
    /**
     * Created in onCreateView and disposed in onDestroyView. handleVisibleViews, showDatePicker
     * and onNewDate all read it, so they must run while a view exists.
     */
    private lateinit var viewModel: EligibilitySecondaryCheckViewModel
    /**
     * lazy caches its first result, so if context is null on first access the dialog stays null
     * for this fragment.
     */
    internal val spinnerDialog by lazy { context?.let { VidaSpinnerDialog(it) } }

    /**
     * The same pattern parses the birthday in the view model and formats it in updateDateText, so
     * the text written and the text parsed agree.
     */
    private val dateFormat by lazy { requireContext().getString(R.string.registration_birthday_joda_format) }

    override fun getTitle(context: Context) = context.getString(R.string.eligibility_record_not_matched_error)
    override fun getSubtitle(context: Context) = context.getString(R.string.eligibility_secondary_check_method_text)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the fields are already set when the base class's
        // attach code runs.
        Injector.getEligibilityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Its return value is ignored; binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // with brings the view model's companion members into scope for the constructor call.
        with(EligibilitySecondaryCheckViewModel) {
            viewModel = EligibilitySecondaryCheckViewModel(
                employeeIdHint = getString(R.string.user_verification_employee_id_hint),
                firstNameChanges = contentBinding.eligibilitySecondaryCheckFirstName.textChanges().map { it.toString() },
                lastNameChanges = contentBinding.eligibilitySecondaryCheckLastName.textChanges().map { it.toString() },
                birthdayChanges = contentBinding.eligibilitySecondaryCheckDob.textChanges().map { it.toString() },
                birthdayDateFormat = dateFormat,
                employeeIdChanges = contentBinding.eligibilitySecondaryCheckEid.textChanges().map { it.toString() },
                userInfoRadioClicks = contentBinding.userInfoRadioButton.clicks(),
                employeeIdRadioClicks = contentBinding.employeeInfoRadioButton.clicks(),
                bottomButtonClicks = binding.onboardingBottomButton.clicks(),
                eligibilityContainerViewModel = eligibilityContainerViewModel,
                loginManager = loginManager
            )
        }
        // Starts the view model's internal subscriptions; onDestroyView undoes them with dispose.
        viewModel.subscribe()

        // throttleFirst passes only the first click within the DEBOUNCE_X_LARGE window, so quick
        // repeated taps cannot stack several pickers.
        onCreateViewDisposables.add(contentBinding.eligibilitySecondaryCheckDob.clicks()
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS).subscribeBy(
                onNext = { showDatePicker() }
            ))

        // Hiding the radio buttons and their texts leaves the user no way to switch methods. The
        // input layouts still follow visibleViews.
        if (args.removeEidOption) {
            binding.onboardingHeaderSubtitle.visibility = View.GONE
            contentBinding.run {
                userInfoRadioButton.visibility = View.GONE
                employeeInfoRadioButton.visibility = View.GONE
                eligibilitySecondaryCheckEmployeeInfoText.visibility = View.GONE
                eligibilitySecondaryCheckUserInfoText.visibility = View.GONE
                eligibilitySecondaryCheckDivider2.visibility = View.GONE
            }
        }
        (arguments?.get(ARG_ERROR_CODE) as? String)?.let { errorCode ->
            showErrorPrompt(errorCode)
            // Removing the code means a recreated view does not show the same prompt again.
            arguments?.remove(ARG_ERROR_CODE)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before super so the view model's subscriptions stop before the base class tears
        // down the view.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Every error handler calls showErrorPrompt with a null code, which shows a toast only
        // when the message is non-blank. Both check-result streams succeed by reading
        // shouldVerifyEligibilityEmail from their own mutation payload.
        onResumeDisposables.addAll(
            viewModel.employeeIdFieldName.observeOnMainThread().subscribeBy(
                onNext = {
                    contentBinding.eligibilitySecondaryCheckEmployeeInfoText.text = getString(R.string.format_employee_info_radio_text, it)
                    contentBinding.eligibilitySecondaryCheckEidLayout.hint = it
                },
                onError = { showErrorPrompt(null, it.message) }
            ),

            viewModel.visibleViews.observeOnMainThread().subscribeBy(
                onError = { showErrorPrompt(null, it.message) },
                onNext = { handleVisibleViews(it) }
            ),

            viewModel.enterButtonEnabled
                .observeOnMainThread()
                .subscribeBy(onError = { showErrorPrompt(null, it.message) },
                    onNext = { binding.onboardingBottomButton.isEnabled = it }),

            eligibilityContainerViewModel.userInfoCheckResult
                .observeOnMainThread()
                .subscribeBy(
                    onError = { showErrorPrompt(null, it.message) },
                    onNext = { result ->
                        result.bind(
                            success = { response ->
                                navigateForSuccessfulEligibility(response.eligibility().checkEligibilityWithUserInfo().shouldVerifyEligibilityEmail())
                            },
                            failure = { error -> showSecondaryCheckFailure(error) }
                        )
                    }),

            eligibilityContainerViewModel.employeeIdCheckResult
                .observeOnMainThread()
                .subscribeBy(
                    onError = { showErrorPrompt(null, it.message) },
                    onNext = { result ->
                        result.bind(
                            success = { response ->
                                navigateForSuccessfulEligibility(response.eligibility().checkEligibilityWithEmployeeId().shouldVerifyEligibilityEmail())
                            },
                            failure = { error -> showSecondaryCheckFailure(error) }
                        )
                    }),

            contentBinding.eligibilitySecondaryCheckLastName.editorActionEvents()
                .mergeWith(contentBinding.eligibilitySecondaryCheckEid.editorActionEvents())
                .subscribeBy(onNext = { event ->
                    if (event.actionId == EditorInfo.IME_ACTION_DONE ||
                        (event.keyEvent?.action == KeyEvent.ACTION_DOWN &&
                                event.keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Done on the last name or employee id field goes through the date field's
                        // click stream, so the same throttle and keyboard hiding apply. The
                        // key-code branch fires only on ACTION_DOWN, so one hardware Enter press
                        // opens the picker once, not once per down and up.
                        contentBinding.eligibilitySecondaryCheckDob.performClick()
                    }
                })
        )
    }

    /**
     * Starts disabled; only enterButtonEnabled turns it on once the view model emits.
     */
    override fun setUpBottomButton(context: Context, button: Button) {
        button.setText(R.string.continue_text)
        button.isEnabled = false
    }

    /**
     * Both radio buttons are set by hand so that exactly one is checked. The fields for the other
     * method become INVISIBLE rather than GONE, so they keep their layout space.
     */
    private fun handleVisibleViews(visibleViews: VisibleViews) {
        when (visibleViews) {
            VisibleViews.USER_INFO -> {
                contentBinding.userInfoRadioButton.isChecked = true
                contentBinding.employeeInfoRadioButton.isChecked = false
                contentBinding.eligibilitySecondaryCheckFirstNameLayout.visibility = View.VISIBLE
                contentBinding.eligibilitySecondaryCheckLastNameLayout.visibility = View.VISIBLE
                contentBinding.eligibilitySecondaryCheckEidLayout.visibility = View.INVISIBLE

                // Only blank fields are prefilled, so text the user typed survives switching
                // methods back and forth. With no logged-in user, nothing is prefilled, including
                // the birthday.
                loginManager.loggedInUser?.let { user ->
                    contentBinding.eligibilitySecondaryCheckFirstName.text.run {
                        if (isNullOrBlank()) contentBinding.eligibilitySecondaryCheckFirstName.setText(user.firstName)
                    }

                    contentBinding.eligibilitySecondaryCheckLastName.text.run {
                        if (isNullOrBlank()) contentBinding.eligibilitySecondaryCheckLastName.setText(user.lastName)
                    }

                    contentBinding.eligibilitySecondaryCheckDob.text.run {
                        if (isNullOrBlank()) {
                            // The birthday is restored from selectedDate only, never from the user
                            // record.
                            viewModel.selectedDate?.let { updateDateText(it) }
                        }
                    }
                }
            }
            VisibleViews.EMPLOYEE_INFO -> {
                contentBinding.employeeInfoRadioButton.isChecked = true
                contentBinding.userInfoRadioButton.isChecked = false
                contentBinding.eligibilitySecondaryCheckFirstNameLayout.visibility = View.INVISIBLE
                contentBinding.eligibilitySecondaryCheckLastNameLayout.visibility = View.INVISIBLE
                contentBinding.eligibilitySecondaryCheckEidLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hide the keyboard and show a date picker.
     */
    private fun showDatePicker() {
        view?.apply {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // With nothing chosen yet, the picker opens 40 years before today.
        val date = viewModel.selectedDate ?: DateUtil.getLocalDateNow().minusYears(40)
        val picker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(requireContext().getString(R.string.user_birthday_label))
            .setSelection(date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
            .constrainToday()
            .build()

        picker.addOnPositiveButtonClickListener { onNewDate(it) }
        // Shown on the parent fragment manager, tagged with the picker's own toString.
        picker.show(parentFragmentManager, picker.toString())
    }

    /**
     * The timestamp is the picker's UTC millis. Writing the text also feeds the birthdayChanges
     * stream the view model observes.
     */
    internal fun onNewDate(timestamp: Long) {
        LocalDate(timestamp, DateTimeZone.UTC).also {
            viewModel.selectedDate = it
            updateDateText(it)
        }
    }

    /**
     * Displays an error prompt for the exceeded-max-check code, otherwise a toast with the message.
     */
    internal fun showErrorPrompt(errorCode: String?, message: String? = null) {
        // For the max-check code, the positive button logs out and finishes the activity once
        // logout completes. The negative button only dismisses the alert. 2 is passed as the
        // message's format argument.
        if (errorCode == ERROR_CODE_EXCEEDED_MAX_CHECK) {
            UserAlert.Builder(binding.root.context)
                .setTitle(R.string.eligibility_error_message)
                .setMessage(R.string.eligibility_exceeded_max_accounts_error_message, 2)
                .setPositiveButton(R.string.log_in_button) { _, _ ->
                    loginManager.userRequestedLogout { activity?.finish() }
                }
                .setNegativeButton(R.string.try_again) { _, _ -> }
                .showSafely()

        } else if (!message.isNullOrBlank()) {
            // Any other code with a non-blank message gets a long toast. A null code with a null
            // or blank message shows nothing.
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    internal fun navigateForSuccessfulEligibility(shouldVerifyEligibilityEmail: Boolean) {
        // The user is fetched before navigating, so the next screen sees the paying organization.
        loginManager.fetchUser(SuccessfulEligibilityNavigation(shouldVerifyEligibilityEmail, this))
    }

    /**
     * Only the secondary-check-failed code (too many checks) shows the alert; other user-facing
     * GraphQL errors and failures are ignored here.
     */
    private fun showSecondaryCheckFailure(error: Throwable) {
        // Failures that are not GraphQLErrors return without any prompt.
        val graphQLErrors = error as? GraphQLErrors ?: return
        // Matches by comparing the enum constant's name with the server's error code string.
        if (graphQLErrors.errorCodeString == EligibilityErrorCodes.Secondary_Check_Failed.name) {
            showErrorPrompt(ERROR_CODE_EXCEEDED_MAX_CHECK, graphQLErrors.message)
        }
    }

    /**
     * Formats with dateFormat, the pattern the view model uses to parse birthdayChanges.
     */
    private fun updateDateText(date: LocalDate) = with(contentBinding) {
        eligibilitySecondaryCheckDob.setText(date.toString(dateFormat))
    }
}
