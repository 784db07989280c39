// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service not in the build:
// how a payment sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    /** The payment method was set up. */
    object Completed : PaymentSheetResult()

    /** The user closed the sheet. */
    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
