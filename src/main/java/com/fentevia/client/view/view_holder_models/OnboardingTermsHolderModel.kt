/*
 * Connects an onboarding terms row to its owner through Rx subjects that are exposed only as
 * read-only observables. Callers push error text, enable state, check state and terms clicks in
 * through the methods, and others subscribe to the matching streams. The PublishSubject streams
 * drop anything sent before a subscriber attaches. The check state is replayed to late subscribers
 * and can also be read synchronously.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.OnboardingTermsViewHolder
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class OnboardingTermsHolderModel(private val defaultCheckedStatus: Boolean = false) :
    BaseViewHolderModel(502, R.layout.holder_onboarding_terms) {
    private val enabledSubject = PublishSubject.create<Boolean>()
    /**
     * Seeded so that new subscribers and checkedStatus see defaultCheckedStatus until checked is
     * first called.
     */
    private val checkedChangesSubject = BehaviorSubject.createDefault(defaultCheckedStatus)
    private val termsClickedSubject = PublishSubject.create<Unit>()
    private val showErrorSubject = PublishSubject.create<String>()
    val checkedChangesObservable: Observable<Boolean> = checkedChangesSubject.hide()
    val termsClickedObservable: Observable<Unit> = termsClickedSubject.hide()
    val showErrorObservable: Observable<String> = showErrorSubject.hide()
    val enabled: Observable<Boolean> = enabledSubject.hide()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return OnboardingTermsViewHolder(parent.inflate(viewHolderResId))
    }

    fun showError(errorMessage: String) {
        showErrorSubject.onNext(errorMessage)
    }

    fun termsClicked(unit: Unit) {
        termsClickedSubject.onNext(unit)
    }

    fun checked(enabled: Boolean) {
        checkedChangesSubject.onNext(enabled)
    }

    fun checkedStatus(): Boolean {
        return checkedChangesSubject.value ?: defaultCheckedStatus
    }

    fun disable() {
        enabledSubject.onNext(false)
    }

    fun enable() {
        enabledSubject.onNext(true)
    }

}
