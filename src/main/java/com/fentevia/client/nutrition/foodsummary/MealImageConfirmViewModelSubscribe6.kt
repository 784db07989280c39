/*
 * A function reference that pushes each Boolean it receives into the BehaviorSubject bound as
 * receiver, through onNext. Any other receiver makes the cast in invoke throw.
 */
package com.fentevia.client.nutrition.foodsummary

import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.FunctionReferenceImpl

private class MealImageConfirmViewModelSubscribe6(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<Boolean, Any?> {
    override fun invoke(value: Boolean) {
        (receiver as BehaviorSubject<Boolean>).onNext(value)
    }
}
