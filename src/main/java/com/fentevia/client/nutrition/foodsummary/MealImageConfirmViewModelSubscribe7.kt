package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Error callback forwarding failures to logError on the view model bound as p0.
 */
private class MealImageConfirmViewModelSubscribe7(p0: Any?) :
    FunctionReferenceImpl(1, p0, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(p0)
    }
}
