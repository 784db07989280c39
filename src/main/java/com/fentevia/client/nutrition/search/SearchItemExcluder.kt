/*
 * RxJava BiFunction that returns the search list minus every entry whose food name equals the
 * given item's.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.nutrition.model.FoodSearchItem

import io.reactivex.functions.BiFunction

class SearchItemExcluder : BiFunction<FoodSearchItem, List<FoodSearchItem>, List<FoodSearchItem>> {

    /**
     * filterNot builds a new list, and an empty input gives an empty result.
     */
    override fun apply(item: FoodSearchItem, searchItems: List<FoodSearchItem>) = searchItems.filterNot {
        item.foodName == it.foodName
    }
}
