/*
 * Shows a bottom sheet titled with the meal label, with one row for each entry of MealType.MEALS
 * in that list's order. Tapping a row passes that meal to the callback and then dismisses the
 * sheet.
 */
package com.fentevia.client.nutrition.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.model.type.MealType
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.BottomSheetWithTitleBinding
import com.fentevia.healthcoach.databinding.HolderBottomSheetItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A sheet listing the meals; picking one reports it and closes the sheet.
 */
class MealTypeBottomSheetDialog(
    context: Context?,
    private val onMealTypeSelected: (MealType) -> Unit
) : BottomSheetDialog(requireNotNull(context)) {

    /**
     * The layout is built once, at construction. A null context has already thrown in the
     * superclass call before this runs.
     */
    init {
        val binding = BottomSheetWithTitleBinding.inflate(LayoutInflater.from(getContext()))
        binding.title.setText(R.string.meal_type_meal)
        binding.sheetItemsRecyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.sheetItemsRecyclerView.adapter = MealTypeAdapter()
        setContentView(binding.root)
    }

    private inner class MealTypeAdapter : RecyclerView.Adapter<MealTypeAdapter.Holder>() {

        inner class Holder(val binding: HolderBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(HolderBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Row count and order both follow MealType.MEALS, so row n shows MEALS[n].
         */
        override fun getItemCount(): Int = MealType.MEALS.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val mealType = MealType.MEALS[position]
            holder.binding.bottomSheetItem.text = mealType.getDisplayName(holder.itemView.context)
            // The callback runs first and the sheet closes afterwards, so one pick closes the
            // sheet.
            holder.binding.bottomSheetItem.setOnClickListener {
                onMealTypeSelected(mealType)
                dismiss()
            }
        }
    }
}
