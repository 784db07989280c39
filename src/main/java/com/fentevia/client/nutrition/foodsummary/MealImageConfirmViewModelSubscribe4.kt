package com.fentevia.client.nutrition.foodsummary

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound logError call; p0 must be a MealImageConfirmViewModel, or the cast throws.
 */
private class MealImageConfirmViewModelSubscribe4(p0: Any?) :
    FunctionReferenceImpl(1, p0, MealImageConfirmViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) {
        (receiver as MealImageConfirmViewModel).logError(p0)
    }
}
