/*
 * Takes the first Tag from a Result that holds a list of Tag values.
 */
package com.fentevia.client.tagging.server

import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import io.reactivex.functions.Function

/**
 * If the list is empty, first() throws NoSuchElementException.
 */
class GetTagToFirstTag<T, R> : Function<Result<T>, Result<Tag>> { override fun apply(result: Result<T>): Result<Tag> { return result.map { (it as List<Tag>).first() } } }
