package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.Result
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound onNext of a PublishSubject; receiver must be that subject or invoke's cast throws.
 */
private class MealImageConfirmViewModelSubscribe3(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PublishSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<Result<Boolean>, Any?> {
    override fun invoke(value: Result<Boolean>) {
        (receiver as PublishSubject<Result<Boolean>>).onNext(value)
    }
}
