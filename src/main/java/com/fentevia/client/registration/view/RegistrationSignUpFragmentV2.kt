/*
 * Runs the registration sign-up screen: a list of input rows for first and last name, email,
 * birthday picker, password and three checkbox rows, prefilled from the injected form's partial
 * sign-up info. onAttach must inject the form first. onCreateView then builds the row models and
 * feeds their text, date and check streams, plus bottom-button clicks, into a
 * RegistrationSignUpVMV2. Each click validates every row before the view model sees it. From
 * onStart, the view model's modal states drive the button animation, row enabling and error
 * dialogs, and the end of the success animation calls submitForm.
 */
package com.fentevia.client.registration.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.UserAlert
import com.fentevia.client.model.Birthday
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.Name
import com.fentevia.client.model.Password
import com.fentevia.client.model.Result
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.RegistrationSignUpFormV2
import com.fentevia.client.registration.model.RegistrationSignUpVMV2
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.OnBackPressListener
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.view_holder_models.CenteredTextViewHolderModel
import com.fentevia.client.view.view_holder_models.OnboardingClinicalServiceHolderModel
import com.fentevia.client.view.view_holder_models.OnboardingSMSHolderModel
import com.fentevia.client.view.view_holder_models.OnboardingTermsHolderModel
import com.fentevia.client.view.view_holder_models.RegistrationDatePickerHolderModel
import com.fentevia.client.view.view_holder_models.RegistrationEditTextHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationSignupScreenBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.LocalDate

class RegistrationSignUpFragmentV2 : OnboardingHeaderFragment<FragmentRegistrationSignupScreenBinding>(FragmentRegistrationSignupScreenBinding::inflate), OnBackPressListener {
    companion object {
        fun newInstance() = RegistrationSignUpFragmentV2()

        /**
         * Only used in onCreateView, where MIDDLE_AGE - 27 = 13 is formatted into the minimum-age
         * alert text.
         */
        const val MIDDLE_AGE = 40
        /**
         * Class text with the password variation, so the keyboard treats the password field as
         * hidden input; reused when building passwordHolderModel.
         */
        const val PASSWORD_INPUT_TYPE =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    }

    /**
     * Must be set by onAttach before onCreateView reads partialSignUpInfo from it.
     */
    @Inject
    lateinit var form: RegistrationSignUpFormV2

    /**
     * Built in onCreateView from the row streams and disposed in onDestroyView; setUpHandlers in
     * onStart reads it, so onStart must follow onCreateView.
     */
    private lateinit var signUpViewModel: RegistrationSignUpVMV2

    private lateinit var firstNameHolderModel: RegistrationEditTextHolderModel
    private lateinit var lastNameHolderModel: RegistrationEditTextHolderModel
    private lateinit var emailHolderModel: RegistrationEditTextHolderModel
    private lateinit var birthdayHolderModel: RegistrationDatePickerHolderModel
    private lateinit var passwordHolderModel: RegistrationEditTextHolderModel

    private lateinit var smsHolderModel: OnboardingSMSHolderModel
    private lateinit var termsHolderModel: OnboardingTermsHolderModel
    private lateinit var clinicalServiceHolderModel: OnboardingClinicalServiceHolderModel

    /**
     * Built anew in each onCreateView with the age message and shown by validateBirthdayAge
     * whenever Birthday construction fails.
     */
    private lateinit var birthdayErrorModalDialog: AlertDialog
    // ErrorModalHolder will only be instantiated when user action causes an error,
    // otherwise it's null

    private var errorModalHolder: AlertDialog? = null

    /**
     * Every error dialog here comes from this builder: cancelable, with a title, a message and an
     * OK button that only dismisses it.
     */
    private fun createErrorModal(
        activeContext: Context,
        errorMessage: String
    ): AlertDialog =
        UserAlert.Builder(activeContext)
            .setTitle(R.string.error)
            .setMessage(errorMessage)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { modal, _ -> modal.dismiss() }
            .create()


    /**
     * Called before each modal state is handled, so at most one error dialog from this screen
     * stays visible at a time.
     */
    private fun dismissModals() {
        birthdayErrorModalDialog.dismiss()
        errorModalHolder?.dismiss()
    }

    /**
     * Undoes showButtonLoadingAnimation: re-enables all eight rows, restores the Next label and
     * clickability, hides the animation view and cancels any running animation.
     */
    private fun hideButtonLoadingAnimation() {
        firstNameHolderModel.enable()
        lastNameHolderModel.enable()
        emailHolderModel.enable()
        birthdayHolderModel.enable()
        passwordHolderModel.enable()
        smsHolderModel.enable()
        termsHolderModel.enable()
        clinicalServiceHolderModel.enable()

        binding.onboardingBottomButton.text = getString(R.string.next_button)
        binding.onboardingBottomButton.isClickable = true
        binding.onboardingBottomButtonAnimation.apply {
            visibility = View.GONE
            cancelAnimation()
        }
    }

    /**
     * Always resets first: dismisses dialogs and re-enables the form, then applies the new state.
     * So an error state leaves the rows editable with only a dialog on top, and any state not
     * listed in the when falls into the empty else branch and ends with the plain enabled form.
     */
    internal fun processModalState(modalState: RegistrationSignUpVMV2.ModalState) {
        dismissModals()
        hideButtonLoadingAnimation()

        when (modalState) {
            RegistrationSignUpVMV2.ModalState.SUBMITTING -> {
                showButtonLoadingAnimation(isLoading = true)
            }
            RegistrationSignUpVMV2.ModalState.SUCCESS -> {
                // The listener must be added after showButtonLoadingAnimation, because that call
                // removes all existing animator listeners. With repeatCount 0 the check animation
                // ends once, and that end is what calls submitForm.
                showButtonLoadingAnimation(isLoading = false)
                (binding.onboardingBottomButtonAnimation).addAnimatorListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        submitForm()
                    }
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
            RegistrationSignUpVMV2.ModalState.USER_EXISTS_ERROR -> {
                // The dialog is kept in errorModalHolder so that dismissModals and onDestroyView
                // can close it later; the same pattern repeats for each error state below.
                errorModalHolder = createErrorModal(
                    requireContext(),
                    getString(R.string.error_user_exists)
                ).apply {
                    show()
                }
            }
            RegistrationSignUpVMV2.ModalState.SERVER_ISSUE -> {
                errorModalHolder = createErrorModal(
                    requireContext(),
                    getString(R.string.error_server_error)
                ).apply {
                    show()
                }
            }
            RegistrationSignUpVMV2.ModalState.PASSWORD_ISSUE -> {
                errorModalHolder = createErrorModal(
                    requireContext(),
                    getString(R.string.error_on_password_requirements)
                ).apply {
                    show()
                }
            }
            RegistrationSignUpVMV2.ModalState.NETWORK_ISSUE -> {
                errorModalHolder = createErrorModal(
                    requireContext(),
                    getString(R.string.error_network_error_retry_user_creation)
                ).apply {
                    show()
                }
            }
            RegistrationSignUpVMV2.ModalState.ERROR -> {
                errorModalHolder = createErrorModal(
                    requireContext(),
                    getString(R.string.something_went_wrong)
                ).apply {
                    show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs on every onStart, so each start adds fresh subscriptions to onStartDisposables. Each
     * stream is moved to the main thread before touching views, and a stream error is only logged.
     */
    private fun setUpHandlers() {
        signUpViewModel.modalState
            .observeOnMainThread()
            .subscribeBy(
                onError = { Log.e(screen, "Modal state stream failed", it) },
                onNext = ::processModalState
            )
            .addTo(onStartDisposables)

        termsHolderModel.termsClickedObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = { Log.e(screen, "Terms click stream failed", it) },
                onNext = {
                    UserAlert.showTermsAndPrivacy(requireActivity())
                }
            )
            .addTo(onStartDisposables)

        clinicalServiceHolderModel.clinicalServicesClickedObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = { Log.e(screen, "Clinical service click stream failed", it) },
                onNext = {
                    UserAlert.showClinicalService(requireActivity())
                }
            )
            .addTo(onStartDisposables)

        signUpViewModel.hideKeyboardStream()
            .observeOnMainThread()
            .subscribeBy(
                onError = { Log.e(screen, "Hide keyboard stream failed", it) },
                onNext = {
                    dismissKeyboard()
                }
            )
            .addTo(onStartDisposables)
    }
    /**
     * Disables all eight rows and blanks the button so no edits or second taps happen during the
     * animation. isLoading true loops the loading animation forever (INFINITE); false plays the
     * check animation once. Existing listeners are cleared, so a SUCCESS listener from an earlier
     * state cannot fire again.
     */
    private fun showButtonLoadingAnimation(isLoading: Boolean) {
        firstNameHolderModel.disable()
        lastNameHolderModel.disable()
        emailHolderModel.disable()
        birthdayHolderModel.disable()
        passwordHolderModel.disable()
        smsHolderModel.disable()
        termsHolderModel.disable()
        clinicalServiceHolderModel.disable()

        binding.onboardingBottomButton.run {
            text = ""
            isClickable = false
        }

        binding.onboardingBottomButtonAnimation.apply {
            removeAllAnimatorListeners()

            if (isLoading) {
                repeatCount = ValueAnimator.INFINITE
                setAnimation(R.raw.animation_loading_button)
            } else {
                repeatCount = 0
                setAnimation(R.raw.animation_loading_check_button)
            }

            visibility = View.VISIBLE
            playAnimation()
        }
    }

    /**
     * Runs from doOnNext on the submit click stream, so the error markers appear before the view
     * model handles that same click. The age check only runs when a date has been picked; an empty
     * birthday is left to the row's own validator.
     */
    private fun validateAllFields() {
        firstNameHolderModel.validate()
        lastNameHolderModel.validate()
        emailHolderModel.validate()
        birthdayHolderModel.validate()

        birthdayHolderModel.getCurrentValue()?.apply {
            validateBirthdayAge(this)
        }

        passwordHolderModel.validate()
        validateTerms()
        validateClinicalService()

        // When the only failing inputs are the checkboxes at the bottom of the list, scrolling to
        // the bottom brings their error into view.
        if (signUpViewModel.getOnlyTermsNotValid()) {
            binding.onboardingContainerNestedScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Only flags an empty field; the date itself is judged by validateBirthdayAge.
     */
    internal fun validateBirthday(textInputLayout: TextInputLayout) {
        val birthdayText = textInputLayout.editText?.text?.toString() ?: ""

        if (birthdayText.isEmpty()) {
            textInputLayout.error = getString(R.string.birthday_is_required)
        }
    }

    /**
     * The age counts as valid when building a Birthday from the date and today's date succeeds
     * inside Result.from. Any failure shows the shared age dialog rather than an inline error.
     */
    private fun validateBirthdayAge(dateOfBirth: LocalDate) {
        val localDateNow = DateUtil.getLocalDateNow()
        val isAgeValid = Result.from {
            Birthday(dateOfBirth, localDateNow)
        }.isSuccess

        if (!isAgeValid) {
            birthdayErrorModalDialog.show()
        }
    }

    private fun validateClinicalService() {
        val isClinicalServiceValid = clinicalServiceHolderModel.checkedStatus()

        if (!isClinicalServiceValid) {
            clinicalServiceHolderModel.showError(getString(R.string.must_read_and_agree))
        }
    }

    /**
     * An empty string and a malformed address both fail EmailAddress construction. The empty check
     * only picks which message to show, for example "" gives the required message and "ab@" the
     * invalid one.
     */
    internal fun validateEmailAddress(textInputLayout: TextInputLayout) {
        val emailAddress = textInputLayout.editText?.text?.toString() ?: ""
        val isValid = Result.from {
            EmailAddress(emailAddress)
        }.isSuccess

        if (!isValid) {
            textInputLayout.error = if (emailAddress.isEmpty()) {
                getString(R.string.email_address_is_required)
            } else {
                getString(R.string.invalid_email_address)
            }
        }
    }

    internal fun validateFirstName(textInputLayout: TextInputLayout) {
        // Trimming first means input of only spaces becomes "" and is judged as empty.
        val name = textInputLayout.editText?.text?.toString()?.trim() ?: ""
        val isNameValid = Result.from { Name(name) }.isSuccess

        if (!isNameValid) {
            textInputLayout.error = getString(R.string.first_name_is_required)
        }
    }

    internal fun validateLastName(textInputLayout: TextInputLayout) {
        val name = textInputLayout.editText?.text?.toString()?.trim() ?: ""
        val isNameValid = Result.from { Name(name) }.isSuccess

        if (!isNameValid) {
            textInputLayout.error = getString(R.string.last_name_is_required)
        }
    }

    /**
     * The text is not trimmed, so spaces count toward the password checked by Password
     * construction; empty input gets the required message, anything else that fails gets the
     * requirements description.
     */
    internal fun validatePassword(textInputLayout: TextInputLayout) {
        val passwordText = textInputLayout.editText?.text?.toString() ?: ""
        val isValid = Result.from {
            Password(passwordText)
        }.isSuccess

        if (!isValid) {
            textInputLayout.error = if (passwordText.isEmpty()) {
                getString(R.string.password_is_required)
            } else {
                getString(R.string.invalid_password_description)
            }
        }
    }

    private fun validateTerms() {
        val areTermsValid = termsHolderModel.checkedStatus()
        if (!areTermsValid) {
            termsHolderModel.showError(getString(R.string.must_read_and_agree))
        }
    }

    override fun getSubtitle(context: Context): String =
        context.getString(R.string.registration_sign_up_subtitle)

    override fun getTitle(context: Context): String =
        context.getString(R.string.registration_sign_up_title)

    override val feature: String
        get() = "onboarding"

    /**
     * Injection happens before super.onAttach so that form is ready for onCreateView.
     */
    override fun onAttach(context: Context) {
        (context.getComponent() as RegistrationComponent).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // MIDDLE_AGE - 27 gives 13, the number formatted into the minimum-age message.
        val ageAlertMessage = getString(R.string.registration_must_be_at_least, MIDDLE_AGE - 27)
        birthdayErrorModalDialog = createErrorModal(requireContext(), ageAlertMessage)

        firstNameHolderModel = RegistrationEditTextHolderModel(
            initialValue = form.partialSignUpInfo?.firstName?.value,
            hint = inflater.context.getString(R.string.user_first_name),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            validator = ::validateFirstName,
            inputFilters = arrayOf(nameInputFilter())
        )

        lastNameHolderModel = RegistrationEditTextHolderModel(
            initialValue = form.partialSignUpInfo?.lastName?.value,
            hint = getString(R.string.user_last_name),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            validator = ::validateLastName,
            inputFilters = arrayOf(nameInputFilter())
        )

        emailHolderModel = RegistrationEditTextHolderModel(
            initialValue = form.partialSignUpInfo?.authenticationMethod?.emailAddress?.value,
            hint = getString(R.string.email_hint),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            validator = ::validateEmailAddress,
            onEditorActionListener = TextView.OnEditorActionListener { textView, _, _ ->
                textView.clearFocus()
                // This lambda runs only on an editor action, after onCreateView has assigned
                // birthdayHolderModel, so the forward reference is initialized by then. Returning
                // true marks the action as handled.
                birthdayHolderModel.showDatePicker()
                true
            }
        )

        birthdayHolderModel = RegistrationDatePickerHolderModel(
            hint = getString(R.string.user_birthday_label),
            datePickerClicked = {
                activity?.apply {
                    dismissKeyboard()
                }
            },
            positiveButtonClickListener = { newBirthday ->
                validateBirthdayAge(newBirthday)
                // preemptively shift focus to password once birthday is selected
                passwordHolderModel.requestFocus(shouldAddDelay = true)
            },
            validator = ::validateBirthday,
        ).apply {
            // The date picker row gets the parent fragment manager to show its picker.
            fragmentManager = parentFragmentManager
        }

        // The apply is called without a safe call, so its block runs even when the chain yields
        // null. passwordHolderModel is therefore always assigned, with a null initial value when
        // there is no stored key.
        form.partialSignUpInfo?.authenticationMethod?.authenticationValue?.authenticationKey.apply {
            passwordHolderModel = RegistrationEditTextHolderModel(
                initialValue = this,
                hint = getString(R.string.password_hint),
                inputType = PASSWORD_INPUT_TYPE,
                imeOptions = EditorInfo.IME_ACTION_DONE,
                validator = ::validatePassword
            )
        }

        smsHolderModel = OnboardingSMSHolderModel()
        termsHolderModel = OnboardingTermsHolderModel()
        clinicalServiceHolderModel = OnboardingClinicalServiceHolderModel()

        val weAskForThisInformationHolderModel =
            CenteredTextViewHolderModel(
                getString(
                    R.string.format_registration_we_ask_for_this_information_desc,
                    getString(R.string.vida_specialist)
                )
            )

        // Row order here is the on-screen order; validateAllFields relies on the checkbox rows
        // sitting at the bottom when it scrolls down.
        contentBinding.registrationSignupRecyclerView.run {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = DynamicRecyclerAdapter(eventTracker).apply {
                addHolderModel(firstNameHolderModel)
                addHolderModel(lastNameHolderModel)
                addHolderModel(emailHolderModel)
                addHolderModel(birthdayHolderModel)
                addHolderModel(passwordHolderModel)
                addHolderModel(smsHolderModel)
                addHolderModel(termsHolderModel)
                addHolderModel(clinicalServiceHolderModel)
                addHolderModel(weAskForThisInformationHolderModel)
            }
        }

        // All holder models must exist before this point because their streams are passed in here.
        // Each text stream is mapped to String, and submitStream is the button click stream with
        // validation run as a side effect.
        signUpViewModel = RegistrationSignUpVMV2(
            rootForm = form,
            firstNameTextStream = firstNameHolderModel.textObservable.map(CharSequence::toString),
            lastNameTextStream = lastNameHolderModel.textObservable.map(CharSequence::toString),
            emailTextStream = emailHolderModel.textObservable.map(CharSequence::toString),
            birthdayStream = birthdayHolderModel.dateStream.map {
                BirthdayHelperMapper(it)
            },
            passwordTextStream = passwordHolderModel.textObservable.map(CharSequence::toString),
            smsStream = smsHolderModel.checkedChangesObservable,
            termsStream = termsHolderModel.checkedChangesObservable,
            clinicalServiceStream = clinicalServiceHolderModel.checkedChangesObservable,
            submitStream = binding.onboardingBottomButton
                .clicks()
                .doOnNext {
                    validateAllFields()
                }
        ).apply {
            // Starts the view model's own processing right away, in onCreateView, separately from
            // the modal-state subscription made in onStart.
            subscribe()
        }

        return binding.root
    }

    /**
     * Releases what onCreateView created: the error dialog reference, the list's resources and the
     * view model. A later onCreateView rebuilds them all.
     */
    override fun onDestroyView() {
        errorModalHolder?.dismiss()
        errorModalHolder = null
        contentBinding.registrationSignupRecyclerView.dispose()
        signUpViewModel.dispose()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        binding.onboardingBottomButton.announceForAccessibility(
            getText(R.string.announce_enter_personal_info)
        )
    }

    override fun onStart() {
        super.onStart()
        setUpHandlers()

        // Signals the header base class stream that this screen has rendered, once per start.
        screenDidRender.onNext(true)
    }

    override val screen: String
        get() = "register"

    override val showUpButton: Boolean
        get() = true

    /**
     * Back handling is delegated to the date picker row, so the return value is whatever
     * hideDatePicker reports.
     */
    override fun onBackPressed(): Boolean = birthdayHolderModel.hideDatePicker()

    /**
     * The age dialog is closed on stop so it does not outlive the visible screen; error dialogs
     * are closed in onDestroyView instead.
     */
    override fun onStop() {
        if (birthdayErrorModalDialog.isShowing) {
            birthdayErrorModalDialog.dismiss()
        }

        super.onStop()
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.text = context.getString(R.string.next_button)
    }

    /**
     * A new filter instance per name field. Digits are stripped from each insertion: typing "a1b"
     * inserts "ab", while typing "x" returns null and keeps the input as typed.
     */
    private fun nameInputFilter(): InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Drops digits from the entered text; null keeps the input unchanged
            val filtered = source.subSequence(start, end).filterNot { it.isDigit() }
            // Equal lengths mean nothing was removed, so null tells the EditText to accept the
            // original text unchanged.
            return if (filtered.length == end - start) null else filtered
        }
    }

    /**
     * Called only from the end of the success check animation, after the view model has emitted
     * SUCCESS.
     */
    private fun submitForm() {
        signUpViewModel.submitForm()
    }
}
