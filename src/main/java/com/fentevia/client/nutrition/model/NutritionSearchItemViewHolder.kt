/*
 * Fills a food search row. The title shows the food name, styled against the search query by
 * formatMatchingQuery. The subtitle is built from brand and serving values through a string
 * resource. Tapping the row container passes the result to the model's callback.
 */
package com.fentevia.client.nutrition.model

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.formatMatchingQuery
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNutritionSearchItemBinding
import java.text.DecimalFormat

class NutritionSearchItemViewHolder(itemView: View) : BaseViewHolder<NutritionSearchItemHolderModel>(itemView) {

    private val binding: HolderNutritionSearchItemBinding = HolderNutritionSearchItemBinding.bind(itemView)

    override fun bindData(vModel: NutritionSearchItemHolderModel) {
        val foodItem = vModel.foodItem
        binding.nutritionSearchItemTitle.text = vModel.searchQuery.formatMatchingQuery(
            foodItem.foodName, context, R.style.Font_Body_Bold
        )
        // For example, brand "Acme", quantity 1.5 and unit "cup" give the arguments "Acme • ",
        // "1.5" and "cup". With no quantity, the brand gets no bullet and the unit is dropped.
        // "#.##" keeps at most two decimals, so 2.0 prints as "2".
        val subTitle = context.getString(
            R.string.format_food_item_subtitle,
            foodItem.brandName?.let { "$it${foodItem.servingQty?.let { " \u2022 " } ?: ""}" } ?: "",
            foodItem.servingQty?.let { DecimalFormat("#.##").format(it) } ?: "",
            foodItem.servingUnit?.takeIf { foodItem.servingQty != null } ?: ""
        )
        // trim removes surrounding whitespace, which matters when some of the parts come out
        // empty.
        binding.nutritionSearchItemSubtitle.text = subTitle.trim()
        binding.nutritionSearchItemContainer.setOnClickListener { vModel.onItemClick(foodItem) }
    }
}
