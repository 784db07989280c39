/*
 * Models a section header in the food search list, built from one FoodSearchItemType and bound by
 * NutritionSearchItemHeaderViewHolder. The type's name is its object identifier, and equality
 * looks only at the type's order value.
 */
package com.fentevia.client.nutrition.model

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.HeaderLayout
import com.fentevia.healthcoach.R
import java.util.Objects

class NutritionSearchItemHeaderHolderModel(
    val itemType: FoodSearchItemType
) : BaseViewHolderModel(1305, R.layout.holder_nutrition_search_item_header), HeaderLayout {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> = NutritionSearchItemHeaderViewHolder(parent.inflate(viewHolderResId))

    override fun equals(other: Any?): Boolean {
        return if (other is NutritionSearchItemHeaderHolderModel) {
            // Headers whose types share the same order value compare equal, even if the types
            // themselves differ.
            return itemType.order == other.itemType.order
        } else false
    }

    override val objectIdentifier: String get() = itemType.name

    override fun hashCode(): Int {
        // Hashes the whole type rather than its order value.
        return Objects.hashCode(itemType)
    }
}
