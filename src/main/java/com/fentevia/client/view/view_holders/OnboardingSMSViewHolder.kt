/*
 * Binds one onboarding SMS row's check box to its holder model: user toggles go to the model, and
 * the model's enabled stream turns the box on or off. Both subscriptions go into the inherited
 * disposables container, so this class does no clean-up of its own on recycle.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.CheckBox
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.OnboardingSMSHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.rxkotlin.subscribeBy

class OnboardingSMSViewHolder(rootView: View) : BaseViewHolder<OnboardingSMSHolderModel>(rootView) {
    private val checkBox: CheckBox = rootView.findViewById(R.id.registration_signup_sms_check_box)

    override fun bindData(vModel: OnboardingSMSHolderModel) {
        // This is assigned before subscribing, so the value checkedChanges emits at subscription
        // matches the model's stored state.
        checkBox.isChecked = vModel.getCheckedStatus()
        val checkDisposable = checkBox
                .checkedChanges()
                .subscribeBy(
                        onError = ::logError,
                        onNext = vModel::checked
                )

        // Observed with observeOnMainThread because each value changes the check box's enabled
        // state.
        val enabledDisposable = vModel
                .enabled
                .observeOnMainThread()
                .subscribeBy(
                        onError = ::logError,
                        onNext = { enabled ->
                            checkBox.isEnabled = enabled
                        }
                )

        disposables.addAll(checkDisposable, enabledDisposable)
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $ error", error)
    }

    companion object {
        private val LOG_TAG = OnboardingSMSViewHolder::class.java.name
    }
}
