/*
 * Collects a promo code during eligibility onboarding, sends it to the shared view model and
 * closes the activity with RESULT_OK once it is accepted. In onResume, text changes turn the
 * bottom button on or off, and the keyboard's Go or Enter key clicks that button. The click shows
 * a spinner and submits the code. The view model's inviteCodeResult stream then hides the spinner
 * and either finishes the activity or shows a toast. Skipping also finishes with RESULT_OK, so the
 * caller gets the same result either way.
 */
package com.fentevia.client.onboarding.eligibilityconsumerpromocode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast

import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.Injector
import com.fentevia.client.global.Mockable
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.CodeUsage
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.EligibilityContainerViewModel
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentEligibilityConsumerPromoCodeBinding

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom

import javax.inject.Inject

@Mockable
class EligibilityConsumerPromoCodeFragment : OnboardingHeaderFragment<FragmentEligibilityConsumerPromoCodeBinding>(FragmentEligibilityConsumerPromoCodeBinding::inflate) {

	@Inject
	lateinit var loginManager: LoginManager

	@Inject
	lateinit var onboardingManager: OnboardingManager

	@Inject
	lateinit var eligibilityContainerViewModel: EligibilityContainerViewModel

	/**
	 * Built once, on first use, from the context at that moment; every later call reuses that same
	 * value.
	 */
	private val spinnerDialog: VidaSpinnerDialog? by lazy { context?.let { VidaSpinnerDialog(it) } }

	override val showUpButton: Boolean = true
	override val shouldShowSkipButton: Boolean = true

	override val onSkipClickListener: () -> Unit = {
		activity?.setResult(Activity.RESULT_OK)
		activity?.finish()
	}

	override fun getTitle(context: Context): String {
		return context.getString(R.string.eligibility_consumer_promo_code_title)
	}

	override val feature: String = "eligibility"
	override val screen: String = "promo_code"

	override fun getSubtitle(context: Context): String = context.getString(R.string.eligibility_enter_promo_code_text)

	override fun setUpBottomButton(context: Context, button: Button) {
		// Starts disabled; the textChanges subscription in onResume enables it once the input is
		// not blank.
		button.isEnabled = false
		button.text = context.getString(R.string.eligibility_enter_label)
		button.setOnClickListener {
			spinnerDialog?.showDialog()
			eligibilityContainerViewModel.submitPromoCode(contentBinding.eligibilityConsumerPromoCodeInput.text.toString())
		}
	}

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so the lateinit fields are set before any later
		// lifecycle callback reads them.
		Injector.getEligibilityComponent().inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)

		return binding.root
	}

	override fun onResume() {
		super.onResume()

		contentBinding.eligibilityConsumerPromoCodeInput.showKeyboard()

		// Each subscription is added to onResumeDisposables, and each resume subscribes again.
		onResumeDisposables.addAll(
			contentBinding.eligibilityConsumerPromoCodeInput.textChanges()
				.subscribeBy {
					binding.onboardingBottomButton.isEnabled = it.isNotBlank()
				},
			contentBinding.eligibilityConsumerPromoCodeInput.editorActionEvents()
				.withLatestFrom(contentBinding.eligibilityConsumerPromoCodeInput.textChanges())
				.subscribeBy {
					// A hardware Enter press sends both ACTION_DOWN and ACTION_UP, so matching
					// only ACTION_DOWN makes one press cause one click. Go from the soft keyboard
					// matches on actionId instead. Blank text, such as "  ", is ignored even
					// though the key was pressed.
					if (it.second.isNotBlank() && (it.first.actionId == EditorInfo.IME_ACTION_GO || (it.first.keyEvent?.action == KeyEvent.ACTION_DOWN && it.first.keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER))) {
						binding.onboardingBottomButton.performClick()
					}
				},

			eligibilityContainerViewModel.inviteCodeResult
				.observeOnMainThread()
				.subscribeBy(
					onError = { error: Throwable ->
						logNetworkErrorWithUi(error)
					}
				) { result: Result<CodeUsage> ->
					result.bind(
						success = {
							spinnerDialog?.hideDialog()
							activity?.setResult(Activity.RESULT_OK)
							activity?.finish()
						},
						failure = { error: Throwable -> logNetworkErrorWithUi(error) }
					)
				}
		)
	}

	/**
	 * Handles both a failed Result and an error on the stream itself, so the spinner is hidden in
	 * every failure case.
	 */
	private fun logNetworkErrorWithUi(error: Throwable) {
		spinnerDialog?.hideDialog()
		Toast.makeText(context, R.string.invite_code_submission_failed, Toast.LENGTH_LONG).show()
		logError(error)
	}

	companion object {
		@JvmStatic
		fun newInstance() = EligibilityConsumerPromoCodeFragment()
	}
}
