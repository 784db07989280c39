/*
 * Keeps an SMS opt-in row's checked flag and enabled state outside the view, as Rx subjects the
 * view holder can subscribe to. Callers push changes through checked, enable and disable, and
 * observers get read-only streams via hide().
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.OnboardingSMSViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class OnboardingSMSHolderModel(private val defaultCheckedStatus: Boolean = true) : BaseViewHolderModel(510, R.layout.holder_onboarding_sms) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return OnboardingSMSViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Seeded with defaultCheckedStatus, so each new subscriber gets the latest checked state at
     * once.
     */
    private val checkedChangesSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(defaultCheckedStatus)
    val checkedChangesObservable: Observable<Boolean> = checkedChangesSubject.hide()

    /**
     * Not replayed: an enable or disable sent before a subscription is missed by that subscriber.
     */
    private val enabledSubject: PublishSubject<Boolean> = PublishSubject.create()
    val enabled: Observable<Boolean> = enabledSubject.hide()

    fun checked(enabled: Boolean) {
        checkedChangesSubject.onNext(enabled)
    }

    fun disable() {
        enabledSubject.onNext(false)
    }

    fun enable() {
        enabledSubject.onNext(true)
    }

    fun getCheckedStatus() = checkedChangesSubject.value ?: defaultCheckedStatus
}
