/*
 * Combiner that rebuilds the given food entry with the combined values as its foodLogItems,
 * keeping the array order. A null element throws TypeCastException.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.LocalFoodLogItem
import io.reactivex.functions.Function

// Copies the food entry with the combined food log items
class FoodEntryCopyFunction<T, R>(private val foodEntry: LocalFoodLogEntry) : Function<Array<Any>, R> {
    override fun apply(it: Array<Any>) = foodEntry.copy(foodLogItems = it.asList().map { element -> element as T? ?: throw TypeCastException("null cannot be cast to non-null type T") } as List<LocalFoodLogItem>) as R
}
