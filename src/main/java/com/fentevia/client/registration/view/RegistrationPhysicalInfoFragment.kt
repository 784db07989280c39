/*
 * Collects a user's height, gender and weight during onboarding and submits them. Height dialog
 * picks, gender option clicks and weight text changes each produce a new PhysicalInfoVM through
 * its with* methods; these merge into one stream whose every value updateScreen stores back into
 * physicalInfoVM, so that field holds the running state. The bottom button submits only when
 * canSubmitToServer passes; otherwise it shows field errors. Injection in onAttach and the dialog
 * built in onCreateView must both happen before onStart subscribes.
 */
package com.fentevia.client.registration.view

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventSource
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.eventtracking.trackCustomEventWithBrazeDefaults
import com.fentevia.client.extensions.addValidation
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.UserAlert
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.Length
import com.fentevia.client.registration.model.MAX_WEIGHT_POUNDS
import com.fentevia.client.registration.model.MIN_WEIGHT_POUNDS
import com.fentevia.client.registration.model.PhysicalInfoVM
import com.fentevia.client.registration.model.REGISTRATION_PHYSICAL_INFO_CONTEXT_SCHEMA_KEY
import com.fentevia.client.registration.model.Weight
import com.fentevia.client.server.NetworkErrorType
import com.fentevia.client.server.NetworkException
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.HeightPickerAlertDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRegistrationPhysicalInfoBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class RegistrationPhysicalInfoFragment : OnboardingHeaderFragment<FragmentRegistrationPhysicalInfoBinding>(FragmentRegistrationPhysicalInfoBinding::inflate) {

    /**
     * Height bounds in feet, passed to the height picker dialog.
     */
    companion object {
        private const val MAX_HEIGHT_FEET = 8
        private const val MIN_HEIGHT_FEET = 3

        fun newInstance() = RegistrationPhysicalInfoFragment()
    }
    override val screen: String
        get() = "physical_information"
    override val feature: String
        get() = "onboarding"

    /**
     * Assigned in onCreateView; onStart, onStop and createObservableFromStreams read it, so they
     * rely on onCreateView having run first.
     */
    private lateinit var heightPickerAlertDialog: HeightPickerAlertDialog

    /**
     * Injected in onAttach, then replaced by updateScreen on each merged emission, so the next
     * with* call builds on the latest values.
     */
    @Inject
    lateinit var physicalInfoVM: PhysicalInfoVM

    /**
     * Holds the spinner while one is shown and is null otherwise.
     */
    private var progressDialog: VidaSpinnerDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        heightPickerAlertDialog = HeightPickerAlertDialog(requireContext(), MIN_HEIGHT_FEET, MAX_HEIGHT_FEET)
        // Confirming a height clears the height error and moves input to the weight field; the
        // keyboard request is posted 50 ms later instead of being made inside the dialog's click
        // callback.
        heightPickerAlertDialog.setPositiveButtonClickListener { _, _ ->
            contentBinding.registrationPhysicalInfoHeightPickerButtonLayout.error = null
            contentBinding.registrationPhysicalInfoWeightEditText.postDelayed({
                contentBinding.registrationPhysicalInfoWeightEditText.showKeyboard()
            }, 50)
        }
        // Runs on every dismissal, including a cancel or onStop, so leaving the picker with no
        // height shows the required-height error.
        heightPickerAlertDialog.setOnDismissListener { validateHeight() }
        // Weight input accepts up to four digits with at most one decimal digit
        contentBinding.registrationPhysicalInfoWeightEditText.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
                // Tests the text the edit would produce, e.g. "1805", "180." and "180.5" pass,
                // while "12345" and "180.55" fail; the empty string also passes, so the field can
                // be cleared.
                if (result.matches(Regex("\\d{0,4}(?:\\.\\d?)?"))) {
                    return@InputFilter null
                } else {
                    // Returning the replaced range's old content cancels the edit. Returning null
                    // above keeps it.
                    return@InputFilter dest.subSequence(dstart, dend)
                }
            }
        )

        contentBinding.registrationPhysicalInfoWeightEditTextLayout.addValidation {
            validateWeight()
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so physicalInfoVM is set before any later callback reads
        // it.
        context.getComponent<RegistrationComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions are added again on each onStart.
        onStartDisposables.addAll(
            contentBinding.registrationPhysicalInfoHeightPickerButton.clicks().subscribeBy(
                onError = this::logError,
                onNext = { heightPickerAlertDialog.show() }
            ),
            createObservableFromStreams().observeOnMainThread().subscribeBy(
                onError = this::logError,
                onNext = { physicalInfo ->
                    updateScreen(physicalInfo)
                }
            ),
            binding.onboardingBottomButton.clicks()
                .filter {
                    // A click that cannot be submitted is dropped here, after every field's error
                    // is shown.
                    val canSubmitToServer = physicalInfoVM.canSubmitToServer()
                    if (!canSubmitToServer) {
                        validateAllFields()
                    }
                    canSubmitToServer
                }
                .doOnNext {
                    // Runs only for clicks that passed the filter, so these values are read after
                    // canSubmitToServer returned true.
                    trackPhysicalInfo(
                        "vida2_client_register2",
                        physicalInfoVM.weight.getOrThrow(),
                        physicalInfoVM.gender!!,
                        physicalInfoVM.height!!
                    )
                    eventTracker.trackFunnelEvent(FunnelEvent.HEALTH_PROFILE_COMPLETION)
                    eventTracker.trackFunnelEvent(FunnelEvent.INITIATE_CHECKOUT)
                }
                .flatMap { physicalInfoVM.submitToServer() }
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = ::handleServerResult
                )
        )
        // Signals the render only after every subscription above is in place.
        screenDidRender.onNext(true)
    }

    override fun onStop() {
        // Dismissing here also fires the dismiss listener, which runs validateHeight.
        if (heightPickerAlertDialog.isShowing) {
            heightPickerAlertDialog.dismiss()
        }
        super.onStop()
    }

    private fun createObservableFromStreams(): Observable<PhysicalInfoVM> {
        val updatedHeight = Observable.create(heightPickerAlertDialog).map { integer -> physicalInfoVM.withHeight(Length(integer.toDouble())) }
        // Each of the three gender streams hides the gender error on click and emits a copy with
        // that gender.
        val updatedGender = contentBinding.registrationPhysicalInfoGenderRadioGroupMale.clicks()
            .doOnNext { contentBinding.registrationPhysicalInfoGenderError.visibility = View.INVISIBLE }
            .map { physicalInfoVM.withGender(GenderType.MALE) }
        val updatedGender2 = contentBinding.registrationPhysicalInfoGenderRadioGroupFemale.clicks()
            .doOnNext { contentBinding.registrationPhysicalInfoGenderError.visibility = View.INVISIBLE }
            .map { physicalInfoVM.withGender(GenderType.FEMALE) }
        val updatedGender3 = contentBinding.registrationPhysicalInfoGenderRadioGroupOther.clicks()
            .doOnNext { contentBinding.registrationPhysicalInfoGenderError.visibility = View.INVISIBLE }
            .map { physicalInfoVM.withGender(GenderType.OTHER) }
        // RxBinding's textChanges emits the current text on subscribe, so this stream also fires
        // once when onStart subscribes.
        val updatedWeight = contentBinding.registrationPhysicalInfoWeightEditText.textChanges().map { physicalInfoVM.withWeight(it.toString()) }

        // Emissions interleave in the order the user acts, and each is built from whatever
        // physicalInfoVM holds at that moment.
        return Observable.mergeArray(updatedHeight, updatedGender, updatedGender2, updatedGender3, updatedWeight)
    }

    private fun dismissProgressDialog() {
        progressDialog?.hideDialog()
        progressDialog = null
    }

    private fun handleServerResult(physicalInfoResult: Result<PhysicalInfoVM>) {
        // The first branch gets the finished PhysicalInfoVM, the second takes no value and shows
        // the spinner, and the third gets the failure.
        physicalInfoResult.bind(
            { physicalInfo ->
                physicalInfo.finish()
                dismissProgressDialog()
            },
            {
                showProgressDialog()
            },
            ::logNetworkErrorWithUi
        )
    }

    /**
     * Hides the spinner, then chooses the response by error type. A SERVER_ERROR shows no message
     * and calls skip instead. Any error that is not a NetworkException shows no dialog. Every
     * error is logged.
     */
    internal fun logNetworkErrorWithUi(error: Throwable) {
        dismissProgressDialog()
        if (error is NetworkException) {
            when (error.errorType) {
                NetworkErrorType.NETWORK_ERROR -> showErrorMessage(getString(R.string.error_network_error_retry_user_update))
                NetworkErrorType.SERVER_ERROR -> physicalInfoVM.skip()
                else -> {
                    showErrorMessage(getString(R.string.error_has_occurred_retry))
                }
            }
        }
        logError(error)
    }

    /**
     * The validators only set errors and never clear them. The height picker's positive button and
     * the gender clicks clear them.
     */
    private fun validateAllFields() {
        validateHeight()
        validateWeight()
        validateGender()
    }

    private fun validateGender() {
        // Shows the gender error when isGenderValid fails.
        if (!physicalInfoVM.isGenderValid()) contentBinding.registrationPhysicalInfoGenderError.visibility = View.VISIBLE
    }

    private fun validateHeight() {
        // Marks the height field as required when isHeightValid fails.
        if (!physicalInfoVM.isHeightValid()) contentBinding.registrationPhysicalInfoHeightPickerButtonLayout.error = getString(R.string.height_is_required)
    }

    private fun validateWeight() {
        if (!physicalInfoVM.isWeightValid()) {
            // An empty field gets the required message. Any other invalid text gets the range
            // message filled with MIN_WEIGHT_POUNDS and MAX_WEIGHT_POUNDS.
            contentBinding.registrationPhysicalInfoWeightEditTextLayout.error = if (contentBinding.registrationPhysicalInfoWeightEditText.text.toString().isEmpty()) {
                getString(R.string.weight_is_required)
            } else getString(R.string.enter_weight_between, MIN_WEIGHT_POUNDS, MAX_WEIGHT_POUNDS)
        }
    }

    /**
     * Shows an error dialog whose OK button does nothing beyond closing it.
     */
    private fun showErrorMessage(message: String) {
        UserAlert.Builder(context)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .showSafely()
    }

    private fun showProgressDialog() {
        // Closes any earlier spinner first, so only one is ever referenced.
        dismissProgressDialog()
        progressDialog = VidaSpinnerDialog(requireContext()).apply {
            showDialog()
        }
    }

    private fun trackPhysicalInfo(pageKey: String, weight: Weight, genderType: GenderType, height: Length) {
        // Maps each GenderType to a fixed name, so the tracked value does not depend on the enum's
        // own naming.
        val gender = when (genderType) {
            GenderType.UNSPECIFIED -> "UNSPECIFIED"
            GenderType.FEMALE -> "FEMALE"
            GenderType.MALE -> "MALE"
            GenderType.OTHER -> "OTHER"
        }
        // Every source field in the event gets this same USER id.
        val source = EventSource.USER
        val map = mapOf(
            "dob_source" to source.id,
            "weight_lbs" to weight.weightInPounds,
            "weight_source" to source.id,
            "height_inches" to height.lengthInInches,
            "height_source" to source.id,
            "gender" to gender,
            "gender_source" to source.id
        )
        // Sends the measurements as a custom context under the physical-info schema key.
        eventTracker.trackCustomEventWithBrazeDefaults(
            pageKey,
            EventCategory.ACTION,
            CustomContext(REGISTRATION_PHYSICAL_INFO_CONTEXT_SCHEMA_KEY, map)
        )
    }

    internal fun updateScreen(physicalInfoVM: PhysicalInfoVM) {
        // Stores the emitted state so the next stream emission builds on it.
        this.physicalInfoVM = physicalInfoVM
        // With no height the text is set to null. Otherwise the inches are cut to an Int before
        // being formatted as feet and inches.
        contentBinding.registrationPhysicalInfoHeightPickerButton.setText(
            physicalInfoVM.height?.let {
                StringFormatterUtil.inchesToFormattedFeetAndInches(it.lengthInInches.toInt(), requireContext())
            })
        // Activation marks the chosen option. All three stay inactive when gender is null or
        // UNSPECIFIED.
        contentBinding.registrationPhysicalInfoGenderRadioGroupFemale.isActivated = physicalInfoVM.gender == GenderType.FEMALE
        contentBinding.registrationPhysicalInfoGenderRadioGroupMale.isActivated = physicalInfoVM.gender == GenderType.MALE
        contentBinding.registrationPhysicalInfoGenderRadioGroupOther.isActivated = physicalInfoVM.gender == GenderType.OTHER
    }

    override fun getTitle(context: Context): String = context.getString(R.string.registration_physical_info_title)

    override fun getSubtitle(context: Context): String = context.getString(R.string.registration_physical_info_subtitle)

    /**
     * The bottom button's clicks are what trigger the submit flow set up in onStart.
     */
    override fun setUpBottomButton(context: Context, button: Button) {
        button.text = context.getString(R.string.next_button)
    }
}
