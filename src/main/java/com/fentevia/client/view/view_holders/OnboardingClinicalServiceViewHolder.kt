/*
 * Binds one onboarding clinical-services row (a check box, a clickable label and an error text) to
 * its holder model through Rx streams. View events (checked state, label clicks) go to the model,
 * and the model's error and enabled streams come back into the views. Each subscription made in
 * bindData joins one CompositeDisposable, and onRecycled clears it. Stream failures are only
 * logged.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.OnboardingClinicalServiceHolderModel
import com.fentevia.healthcoach.databinding.HolderOnboardingClinicalServiceBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class OnboardingClinicalServiceViewHolder(rootView: View) : BaseViewHolder<OnboardingClinicalServiceHolderModel>(rootView) {
    private val binding = HolderOnboardingClinicalServiceBinding.bind(rootView)
    private val compositeDisposable = CompositeDisposable()

    override fun onRecycled() {
        super.onRecycled()
        // clear disposes the current subscriptions but leaves the container usable for the next
        // bindData; without it, old subscriptions would keep feeding the previous model.
        compositeDisposable.clear()
    }

    override fun bindData(vModel: OnboardingClinicalServiceHolderModel) {
        // This is set before subscribing, so the first value checkedChanges emits on subscription
        // is the model's own state.
        binding.registrationSignupClinicalServicesCheckBox.isChecked = vModel.checkedStatus()
        // Every checked change, including that initial emission, hides the error text; INVISIBLE
        // keeps its layout space, so the row does not shift.
        val checkDisposable = binding
                .registrationSignupClinicalServicesCheckBox
                .checkedChanges()
                .doOnNext { binding.registrationSignupClinicalServicesErrorText.visibility = View.INVISIBLE }
                .subscribeBy(
                        onError = ::logError,
                        onNext = vModel::checked
                )

        val clinicalServicesDisposable = binding
                .registrationSignupClinicalServicesTextView
                .clicks()
                .subscribeBy(
                        onError = ::logError,
                        onNext = vModel::clinicalServicesClicked
                )

        // An error message from the model shows the error text with that message until the next
        // checked change hides it again.
        val showErrorDisposable = vModel
                .showErrorObservable
                .observeOnMainThread()
                .subscribeBy(
                        onError = ::logError,
                        onNext = { errorMessage ->
                            binding.registrationSignupClinicalServicesErrorText.visibility = View.VISIBLE
                            binding.registrationSignupClinicalServicesErrorText.text = errorMessage
                        }
                )

        val enabledDisposable = vModel
                .enabled
                .observeOnMainThread()
                .subscribeBy(
                        onError = ::logError,
                        onNext = { enabled ->
                            binding.registrationSignupClinicalServicesCheckBox.isEnabled = enabled
                            binding.registrationSignupClinicalServicesTextView.isEnabled = enabled
                        }
                )

        compositeDisposable.addAll(
                checkDisposable,
                clinicalServicesDisposable,
                showErrorDisposable,
                enabledDisposable
        )
    }

    /**
     * This only logs the error; after onError the Rx stream has ended, so that binding stays inert
     * until the next bindData.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $ error", error)
    }

    companion object {
        private val LOG_TAG = OnboardingClinicalServiceViewHolder::class.java.name
    }
}
