/*
 * Forwards a Throwable to logError on the HabitDetailsViewModel held as the function reference's
 * receiver, so error callbacks report through the view model.
 */
package com.fentevia.client.habit.viewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogErrorRef14(receiver: HabitDetailsViewModel?) :
    FunctionReferenceImpl(1, receiver, HabitDetailsViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        (this.receiver as HabitDetailsViewModel).logError(error)
    }
}
