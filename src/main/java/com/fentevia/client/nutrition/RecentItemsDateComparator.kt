/*
 * Orders frequent food search items by dateTime, newest first, because the arguments are swapped.
 * For example, 10:00 sorts before 09:00, and a null dateTime sorts last.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.nutrition.model.FrequentFoodSearchItem
import java.util.Comparator

class RecentItemsDateComparator<T> : Comparator<FrequentFoodSearchItem> {
    override fun compare(firstFrequentFoodSearchItem: FrequentFoodSearchItem, secondFrequentFoodSearchItem: FrequentFoodSearchItem) =
            compareValues(secondFrequentFoodSearchItem.dateTime, firstFrequentFoodSearchItem.dateTime)
}
