package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards stream errors to logError; receiver must be a MealImageConfirmViewModel.
 */
private class MealImageConfirmViewModelSubscribe9(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(error)
    }
}
