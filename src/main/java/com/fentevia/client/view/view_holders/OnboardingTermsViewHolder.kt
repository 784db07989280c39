/*
 * Keeps a terms-of-service row (a checkbox, a terms link and an error text) in step with its model
 * through four RxJava subscriptions made on each bind. The checkbox state and link clicks flow out
 * to the model, while the model's error messages and enabled flag flow back in and are moved onto
 * the main thread before they touch the views. All four subscriptions go into the holder's shared
 * disposables so they can be released together.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.OnboardingTermsHolderModel
import com.fentevia.healthcoach.databinding.HolderOnboardingTermsBinding
import io.reactivex.rxkotlin.subscribeBy

class OnboardingTermsViewHolder(rootView: View) : BaseViewHolder<OnboardingTermsHolderModel>(rootView) {
    private val binding: HolderOnboardingTermsBinding = HolderOnboardingTermsBinding.bind(rootView)

    override fun bindData(vModel: OnboardingTermsHolderModel) {
        binding.apply {
            // The box is set from the model before subscribing because checkedChanges emits the
            // current value on subscribe, so the model gets its own state back rather than a
            // reused view's old state.
            registrationSignupTermsCheckBox.isChecked = vModel.checkedStatus()
            val checkDisposable = registrationSignupTermsCheckBox.checkedChanges()
                    .doOnNext {
                        // Any change to the box, including that first emission, hides an earlier
                        // error, and INVISIBLE keeps the row's height so the layout does not jump.
                        registrationSignupTermsErrorText.visibility = View.INVISIBLE
                    }
                    .subscribeBy(
                            onError = ::logError,
                            onNext = vModel::checked
                    )

            val termsDisposable = registrationSignupTermsTextView.clicks()
                    .subscribeBy(
                            onError = ::logError,
                            onNext = vModel::termsClicked
                    )

            val showErrorDisposable = vModel.showErrorObservable.observeOnMainThread()
                    .subscribeBy(
                            onError = ::logError,
                            onNext = { errorMessage ->
                                binding.registrationSignupTermsErrorText.visibility = View.VISIBLE
                                binding.registrationSignupTermsErrorText.text = errorMessage
                            }
                    )

            val enabledDisposable = vModel.enabled.observeOnMainThread()
                    .subscribeBy(
                            onError = ::logError,
                            onNext = {
                                binding.registrationSignupTermsCheckBox.isEnabled = it
                                binding.registrationSignupTermsTextView.isEnabled = it
                            }
                    )

            // Gathered together so a later rebind can drop them; otherwise old subscriptions would
            // keep writing to a model this row no longer shows.
            disposables.addAll(checkDisposable, termsDisposable, showErrorDisposable, enabledDisposable)
        }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $ error", error)
    }

    companion object {
        private val LOG_TAG = OnboardingTermsViewHolder::class.java.name
    }
}
