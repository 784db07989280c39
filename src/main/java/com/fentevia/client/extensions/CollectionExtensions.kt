package com.fentevia.client.extensions

import com.fentevia.client.model.Result
import io.reactivex.Observable

fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second

/**
 * A copy of the list with [item] at [index].
 */
fun <T> List<T>.replace(item: T, index: Int): List<T> = toMutableList().apply { set(index, item) }

/**
 * Puts [models] in place of as many items of [list] from [index] on, adding those past its end.
 */
fun <T> replace(list: MutableList<T>, models: List<T>, index: Int) {
    val end = minOf(list.size, index + models.size)
    if (end > index) list.subList(index, end).clear()
    list.addAll(index, models)
}

/**
 * The first element of a successful list, empty when the list has none; failure and empty pass
 * through.
 */
fun <T> Result<List<T>>.firstOrEmpty(): Result<T> = flatMap { list ->
    if (list.isEmpty()) Result.empty() else Result.success(list.first())
}

val switchMapResultEmpty: () -> Observable<Result<Any>> = SwitchMapResultEmpty

val switchMapResultError: (Throwable) -> Observable<Result<Any>> = { Observable.just(Result.failure(it)) }
