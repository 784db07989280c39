package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards stream errors to logError; receiver p0 must be a MealImageConfirmViewModel.
 */
private class MealImageConfirmViewModelSubscribe9(p0: Any?) :
    FunctionReferenceImpl(1, p0, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(p0)
    }
}
