package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.Result
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound onNext of a PublishSubject; p0 must be that subject or invoke's cast throws.
 */
private class MealImageConfirmViewModelSubscribe3(p0: Any?) :
    FunctionReferenceImpl(1, p0, PublishSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<Result<Boolean>, Any?> {
    override fun invoke(p0: Result<Boolean>) {
        (receiver as PublishSubject<Result<Boolean>>).onNext(p0)
    }
}
