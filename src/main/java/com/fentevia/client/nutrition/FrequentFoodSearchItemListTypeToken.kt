/*
 * Prefser type token capturing List<FrequentFoodSearchItem> for generic preference reads and
 * writes.
 */
package com.fentevia.client.nutrition

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.nutrition.model.FrequentFoodSearchItem

class FrequentFoodSearchItemListTypeToken : TypeToken<List<FrequentFoodSearchItem>>()
