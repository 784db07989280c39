/*
 * Shows the form a user fills in after an eligibility check fails, and resubmits it for another
 * check. The first name, last name and employee ID fields and a date-of-birth subject are passed
 * as streams to EligibilityFailedViewModel, together with the partner chosen in the shared
 * container view model. The view model decides when submitting is allowed and hands the values to
 * a callback that calls containerViewModel.submitUserInfo with the email and gender from the
 * navigation args. Each onResume subscribes to the view model's outputs and to the container's
 * check results, and processEligibilityResult sends success, loading and failure to navigation,
 * the spinner or error messages. The view model is built in onCreateView and disposed in
 * onDestroyView, so the onResume subscriptions rely on that order.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.UserAlert
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.PostEligibilityCheckRequest
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.StringUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.util.removeHyperlinkUnderlines
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.databinding.FragmentEligibilityFailedBinding
import com.fentevia.client.manager.LoginManager
import com.fentevia.midtier_android.midTierOperations.eligibility.CheckEligibilityWithUserInfoAndEmployeeIdMutation
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class EligibilityFailedFragment :
  OnboardingHeaderFragment<FragmentEligibilityFailedBinding>(FragmentEligibilityFailedBinding::inflate) {

  companion object {
    fun newInstance(): EligibilityFailedFragment = EligibilityFailedFragment()
  }

  @Inject lateinit var containerViewModel: EligibilityContainerViewModel
  @Inject lateinit var loginManager: LoginManager
  @Inject lateinit var vidaApplication: VidaApplication
  @Inject lateinit var vidaToastHelper: VidaToastHelper

  private lateinit var viewModel: EligibilityFailedViewModel

  val args: EligibilityFailedFragmentArgs by navArgs()

  /**
   * Holds the latest date of birth and feeds it to the view model; its current value also seeds
   * the date picker, so every date must pass through updateDate.
   */
  private val dateOfBirthSubject: BehaviorSubject<LocalDate> = BehaviorSubject.create()

  /**
   * Lazy caches its first result, so if the fragment has no context when this is first read it
   * stays null and later spinner calls do nothing.
   */
  private val spinnerDialog: VidaSpinnerDialog? by lazy { context?.let { VidaSpinnerDialog(it) } }

  /**
   * Reads the binding, so this must not be touched before the view exists; the pattern comes from
   * a string resource.
   */
  private val dateFormat: DateTimeFormatter by lazy {
    DateTimeFormat.forPattern(binding.root.context.getString(
      R.string.eligibility_date_of_birth_display_format))
  }

  override val showUpButton: Boolean = true

  override val feature: String = "eligibility"
  override val screen: String = "eligibility_failed"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the injected fields are set before any base-class
    // code can use them.
    Injector.getEligibilityComponent().inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    val employeeIdHint = getString(R.string.user_verification_employee_id_hint)

    val firstNameChanges = contentBinding.eligibilityFailedFirstName.textChanges().hide()
    val lastNameChanges = contentBinding.eligibilityFailedLastName.textChanges().hide()
    val dateOfBirth = dateOfBirthSubject.hide()
    val employeeIdChanges = contentBinding.eligibilityFailedEmployeeId.textChanges().hide()

    // subscribe() starts the view model's wiring here and dispose() in onDestroyView undoes it, so
    // each created view gets exactly one live view model.
    viewModel = EligibilityFailedViewModel(
      defaultEmployeeIdDisplayName = employeeIdHint,
      firstNameStream = firstNameChanges,
      lastNameStream = lastNameChanges,
      dateOfBirthNameStream = dateOfBirth,
      employeeIdNameStream = employeeIdChanges,
      selectedPartnerStream = containerViewModel.selectedPartner) { partner, firstName, lastName, employeeId, dob ->
      containerViewModel.submitUserInfo(partner, firstName, lastName, employeeId, dob, args.email, args.gender)
    }.also { it.subscribe() }

    // Any editor action on the last name moves on to the birthday picker
    contentBinding.eligibilityFailedLastName.setOnEditorActionListener { view, actionId, _ ->
      if (actionId != EditorInfo.IME_NULL) {
        // IME_NULL returns false so the default handling runs; any other action is consumed by
        // returning true.
        view.clearFocus()
        contentBinding.eligibilityFailedBirthday.performClick()
        true
      } else false
    }

    (contentBinding.eligibilityFailedContactSupport.text as? Spannable)?.let {
      // Removes link underlines and handles clicks itself: only a URL that is a valid email opens
      // a chooser for a prefilled support email, and other links do nothing.
      it.removeHyperlinkUnderlines { url ->
        activity?.let { activity ->
          if (StringUtil.isValidEmail(url)) {
            activity.startActivity(AndroidUtil.createEmailIntent(activity, url,
              getString(R.string.eligibility_contact_support_mail_subject),
              getString(R.string.eligibility_contact_support_mail_body),
              getString(R.string.contact_support_chooser)))
          }
        }
      }
    }
    // The click goes through the view model, whose showDatePicker stream is what opens the picker
    // in onResume.
    contentBinding.eligibilityFailedBirthday.setOnClickListener { viewModel.dateInputClicked() }

    // Prefills only blank fields so text the user typed or the system restored is not overwritten
    // when the view is rebuilt.
    if (contentBinding.eligibilityFailedEmployeeId.text == null || contentBinding.eligibilityFailedEmployeeId.text!!.isBlank()) {
      contentBinding.eligibilityFailedEmployeeId.setText(args.employeeId)
    }
    loginManager.loggedInUser?.let { user ->
      if (contentBinding.eligibilityFailedFirstName.text == null || contentBinding.eligibilityFailedFirstName.text!!.isBlank()) {
        contentBinding.eligibilityFailedFirstName.setText(user.firstName)
      }
      if (contentBinding.eligibilityFailedLastName.text == null || contentBinding.eligibilityFailedLastName.text!!.isBlank()) {
        contentBinding.eligibilityFailedLastName.setText(user.lastName)
      }
      if (contentBinding.eligibilityFailedBirthday.text == null || contentBinding.eligibilityFailedBirthday.text!!.isBlank()) {
        // Uses updateDate rather than setting the text, so the subject also receives the date and
        // the view model can see it.
        user.customerProfile?.birthday?.let { updateDate(it.toLocalDate()) }
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    // Disposes the view model's subscriptions before the base class tears down the view they
    // observe.
    viewModel.dispose()
    super.onDestroyView()
  }

  override fun onPause() {
    // Hides the spinner so it does not stay shown over a screen that is no longer in front.
    hideAllDialogs()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // Adds four subscriptions: picker requests, throttled to ignore repeated taps, which open a
    // picker at the chosen date or, if none, at today minus 40 years; check results; the employee
    // ID hint; and whether the bottom button is enabled. The picker selection is the date's UTC
    // midnight in milliseconds, matching how onNewDate reads it back.
    onResumeDisposables.apply {
      addAll(
        viewModel.showDatePicker
          .observeOnMainThread()
          .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
          .subscribeBy(onError = ::logErrorWithUi, onNext = {
            dismissKeyboard()

            val date = dateOfBirthSubject.value ?: DateUtil.getLocalDateNow().minusYears(40)

            val picker = MaterialDatePicker.Builder.datePicker()
              .setTitleText(requireContext().getString(R.string.user_birthday_label))
              .setSelection(date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
              .constrainToday()
              .build()

            val onDateSelected = ::onNewDate

            picker.addOnPositiveButtonClickListener { onDateSelected(it) }
            picker.show(parentFragmentManager, picker.toString())
          }), containerViewModel.employeeInfoCheckResult
        .observeOnMainThread()
        .subscribeBy(onError = ::logErrorWithUi, onNext = ::processEligibilityResult), viewModel.employeeIdDisplayName
        .observeChangesOnMainThread()
        .subscribeBy(onError = ::logErrorWithUi, onNext = {
          contentBinding.eligibilityFailedEmployeeIdLayout.hint = it
        }), viewModel.isSubmitButtonEnabled
        .observeChangesOnMainThread()
        .subscribeBy(
          onError = ::logErrorWithUi,
          onNext = {
            binding.onboardingBottomButton.isEnabled = it
          })
      )
    }
  }

  override fun setUpBottomButton(context: Context, button: Button) {
    button.run {
      setText(R.string.submit)
      // Submitting goes through the view model, which calls the callback given in onCreateView.
      setOnClickListener { viewModel.submitButtonClicked() }
    }
  }

  override fun getTitle(context: Context): String = context.getString(R.string.eligibility_record_not_matched_error)

  override fun getSubtitle(context: Context): String =
    context.getString(R.string.eligibility_record_not_matched_error_subtitle)

  internal fun hideAllDialogs() {
    spinnerDialog?.hideDialog()
  }

  private fun updateDate(date: LocalDate) {
    // Sets the text first, then emits, so the field and the view model agree on the date.
    contentBinding.eligibilityFailedBirthday.setText(date.toString(dateFormat))
    dateOfBirthSubject.onNext(date)
  }

  internal fun onNewDate(timestamp: Long) {
    // The picker returns UTC midnight; reading it in UTC keeps the same day, whereas a zone west
    // of UTC would turn midnight on the 10th into the 9th.
    val dob = LocalDate(timestamp, DateTimeZone.UTC)
    updateDate(dob)
    // Moves focus to the employee ID, the next field after the birthday.
    contentBinding.eligibilityFailedEmployeeId.requestFocus()
  }

  internal fun processEligibilityResult(
    eligibilityResult: Result<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data>) {
    // bind gets three handlers: the first fetches the user and then navigates with the result, the
    // second shows the spinner, and the third handles the failure's Throwable.
    eligibilityResult.bind(
      { eligibilityData ->
        loginManager.fetchUser(NavigateAfterEligibility(this, eligibilityData))
      },
      { spinnerDialog?.showDialog() },
      {
        hideAllDialogs()
        // Only a RequestFailed carries request data and a status code; any other error falls
        // through to logErrorWithUi.
        val message = (it as? RequestFailed)
        // Too many checks with this information: offer to log in instead
        if (message?.requestData?.contents?.contains("Exceed_Max_Check") == true) {
          // Logging in signs the current user out and closes the activity once that finishes;
          // trying again only closes the alert.
          UserAlert.Builder(binding.root.context).setTitle(R.string.eligibility_error_message)
            .setMessage(R.string.eligibility_exceeded_max_accounts_error_message, 2).setPositiveButton(
              R.string.log_in_button) { _, _ -> loginManager.userRequestedLogout { activity?.finish() } }
            .setNegativeButton(R.string.try_again) { _, _ -> }.showSafely()
          // The log message includes the employee ID that was entered.
          this.logError(Throwable("Eligibility information already used: ${contentBinding.eligibilityFailedEmployeeId.text}"))
        } else if (message?.statusCode == PostEligibilityCheckRequest.INVALID_ELIGIBILITY_INFO_STATUS_CODE) {
          // A no-match status code gets a short toast instead of the generic network error.
          Toast.makeText(requireContext(), com.fentevia.healthcoach.R.string.eligibility_error_could_not_find_a_match,
            Toast.LENGTH_SHORT).show()
          this.logError(Throwable("No matching eligibility record: ${contentBinding.eligibilityFailedEmployeeId.text}"))
        } else logErrorWithUi(it)
      })
  }

  internal fun logErrorWithUi(throwable: Throwable) {
    // The shared error path hides the spinner, shows a generic retry toast and logs the error;
    // requireContext throws if the fragment is detached.
    hideAllDialogs()
    Toast.makeText(requireContext(), com.fentevia.healthcoach.R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
      .show()
    this.logError(throwable)
  }
}
