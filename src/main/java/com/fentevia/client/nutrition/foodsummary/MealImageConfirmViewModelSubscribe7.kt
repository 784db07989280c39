package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Error callback forwarding failures to logError on the view model bound as receiver.
 */
private class MealImageConfirmViewModelSubscribe7(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(error)
    }
}
