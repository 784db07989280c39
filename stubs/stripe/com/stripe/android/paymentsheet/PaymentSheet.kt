// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// the payment sheet. As a billing stand-in it never takes a payment: presenting it shows a plain
// dialog saying so, and closing the dialog reports PaymentSheetResult.Canceled. Only a test's own
// call to setNextResultForTest makes the next sheet report another result.
package com.stripe.android.paymentsheet

import android.app.AlertDialog
import android.content.res.ColorStateList
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(
    private val fragment: Fragment,
    private val callback: PaymentSheetResultCallback
) {

    /** Opens the sheet to set up a payment method for later payments. */
    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) {
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        val activity = fragment.activity
        if (activity == null || activity.isFinishing) {
            callback.onPaymentSheetResult(result)
            return
        }
        var reported = false
        val report = {
            if (!reported) {
                reported = true
                callback.onPaymentSheetResult(result)
            }
        }
        AlertDialog.Builder(activity)
            .setTitle(configuration?.merchantDisplayName ?: "Payment")
            .setMessage("Card payments are not taken in this build.")
            .setNegativeButton("Close") { _, _ -> report() }
            .setOnDismissListener { report() }
            .show()
    }

    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: GooglePayConfiguration? = null,
        val primaryButtonColor: ColorStateList? = null
    )

    class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String
    )

    class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String
    ) {
        enum class Environment { Production, Test }
    }

    companion object {
        @Volatile
        private var nextResult: PaymentSheetResult? = null

        /** For tests only: the result the next presented sheet reports instead of Canceled. */
        @VisibleForTesting
        @JvmStatic
        fun setNextResultForTest(result: PaymentSheetResult?) {
            nextResult = result
        }
    }
}
