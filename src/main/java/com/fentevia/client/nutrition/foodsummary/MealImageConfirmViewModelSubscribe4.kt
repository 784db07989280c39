package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound logError call; receiver must be a MealImageConfirmViewModel, or the cast throws.
 */
private class MealImageConfirmViewModelSubscribe4(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(error)
    }
}
