/*
 * Builds tag chip models from a tag-to-selected map and loads them into the fragment's recycler
 * adapter. Each model gets a selection handler that emits changes back through the fragment.
 */
package com.fentevia.client.nutrition.foodlogger

import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.view.view_holder_models.TagViewHolderModel
import com.fentevia.healthcoach.R

internal class MealTagsUpdater(val fragment: FoodLoggerFragment) :
    Function1<Map<Tag, Boolean>, Unit> {

    override fun invoke(it: Map<Tag, Boolean>) {

        // Falls back to 0 px when there is no context, and the same value serves as both margins.
        val verticalMarginPx = fragment.context?.resources?.getDimensionPixelSize(R.dimen.component_spacing_small) ?: 0

        val tagsList = it.keys.zip(it.values).map { tagAndSelected ->

            TagViewHolderModel(
                tag = tagAndSelected.first,
                selected = tagAndSelected.second,
                verticalMarginPx = verticalMarginPx,
                horizontalMarginPx = verticalMarginPx,
                tagSelectionChange = MealTagSelectionHandler(this, verticalMarginPx)
            )
        }

        // The first call adds the models and refreshes the whole list; later calls pass them to
        // updateHolderModels.
        if (fragment.recyclerAdapter.holderModelList.isEmpty()) {

            fragment.recyclerAdapter.addHolderModelCollection(tagsList)
            fragment.recyclerAdapter.notifyDataSetChanged()
        }
        else {

            fragment.recyclerAdapter.updateHolderModels(tagsList)
        }
    }
}
