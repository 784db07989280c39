/*
 * Shows one partner's organization name in a row and reports throttled taps as a selection of that
 * partner.
 */
package com.fentevia.client.onboarding.orgsearch

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.RxConstants
import com.fentevia.client.util.BaseViewHolder
import java.util.concurrent.TimeUnit

class EligibilityOrgViewHolder(val view: View) : BaseViewHolder<EligibilityOrgHolderModel>(view) {

    override fun onRecycled() {
        // Replacing the listener that clicks() set stops a recycled row from reporting its old
        // partner.
        view.setOnClickListener(null)
        super.onRecycled()
    }

    @SuppressLint("CheckResult")
    override fun bindData(vModel: EligibilityOrgHolderModel) {
        val organizationName: TextView = view.findViewById(android.R.id.text1)
        organizationName.text = vModel.partner.organizationName
        // Zeroes only the start padding and keeps the other sides.
        organizationName.setPaddingRelative(0, organizationName.paddingTop, organizationName.paddingEnd, organizationName.paddingBottom)

        view.clicks().throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribe {
                vModel.partnerSelected(vModel.partner)
            }
    }
}
