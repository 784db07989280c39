/*
 * Describes a clinical service opt-in row and carries its state and events through four subjects,
 * each exposed read-only via hide. Callers push values with checked, enable, disable, showError
 * and clinicalServicesClicked, and listen on the matching observables. checkedStatus reads the
 * latest checked value without subscribing.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.OnboardingClinicalServiceViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * defaultCheckedStatus seeds the checked state and is also the fallback in checkedStatus.
 */
class OnboardingClinicalServiceHolderModel(private val defaultCheckedStatus: Boolean = false) :
    BaseViewHolderModel(id = 513,
            viewHolderResId = R.layout.holder_onboarding_clinical_service) {

    /**
     * Being a PublishSubject, this has no starting value. A subscriber to enabled sees nothing
     * until enable or disable is called after it has subscribed.
     */
    private val enabledSubject = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays its latest value. A new subscriber to checkedChangesObservable
     * therefore at once gets either defaultCheckedStatus or the last value passed to checked.
     */
    private val checkedChangesSubject = BehaviorSubject.createDefault(defaultCheckedStatus)
    private val clinicalServicesClickedSubject = PublishSubject.create<Unit>()
    private val showErrorSubject = PublishSubject.create<String>()

    val clinicalServicesClickedObservable = clinicalServicesClickedSubject.hide()!!
    val checkedChangesObservable = checkedChangesSubject.hide()!!
    val showErrorObservable = showErrorSubject.hide()!!
    val enabled = enabledSubject.hide()!!

    fun showError(errorMessage: String) {
        showErrorSubject.onNext(errorMessage)
    }

    /**
     * Despite the parameter name enabled, this sets the checked state and does not touch
     * enabledSubject.
     */
    fun checked( enabled: Boolean) {
        checkedChangesSubject.onNext(enabled)
    }

    /**
     * BehaviorSubject.value is null only once the subject has terminated, in which case this
     * returns defaultCheckedStatus. For example, if the model is created with false and
     * checked(true) is called, this returns true.
     */
    fun checkedStatus(): Boolean {
        return checkedChangesSubject.value ?: defaultCheckedStatus
    }

    fun clinicalServicesClicked(unit: Unit) {
        clinicalServicesClickedSubject.onNext(unit)
    }

    fun disable() {
        enabledSubject.onNext(false)
    }

    fun enable() {
        enabledSubject.onNext(true)
    }
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return OnboardingClinicalServiceViewHolder(parent.inflate(viewHolderResId))
    }

}
