package com.fentevia.client.util

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.eventtracking.ComponentViewEvent
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker

/**
 * Each view type is created by the most recently added model of that type. Adding a model never
 * notifies; callers notify or go through updateHolderModels.
 */
open class DynamicRecyclerAdapter(private val eventTracker: EventTracker) : RecyclerView.Adapter<BaseViewHolder<BaseViewHolderModel>>() {

    val holderModelList = mutableListOf<BaseViewHolderModel>()

    /**
     *  Used to store arbitrary state that should persist across recyclerview rebinds w/o storing in the view model itself
     */
    val holderModelState = mutableMapOf<String, Parcelable>()
    /**
     * Keyed by view type, and later models of a type overwrite earlier ones. Every model sharing a
     * type must create the same kind of holder.
     */
    private val holderModelReferenceMap = mutableMapOf<Int, BaseViewHolderModel>()

    /**
     * Maps each [BaseViewHolderModel] that belongs to a [HolderModelSection] to that
     * [HolderModelSection].
     */
    private val holderModelToSectionMap = mutableMapOf<BaseViewHolderModel, HolderModelSection>()

    /**
     * Helper variable for determining whether or not the item that was just inserted should be highlighted
     */
    private var lastInsertedPosition = -1

    /**
     * Retrieves the position of the item that was last supposed to be highlighted. If a valid
     * value has not been set, it resolves to null.
     */
    val lastInsertedItemPosition: Int?
        get() {
            // -1 is the "nothing highlighted" marker.
            return if (lastInsertedPosition >= 0) lastInsertedPosition else null
        }

    /**
     * Holders bound and not yet recycled, so they can be unbound when the adapter detaches.
     */
    val holderCache = mutableSetOf<BaseViewHolder<*>>()

    var recyclerView: RecyclerView? = null
        private set

    fun addHolderModelAtPosition(position: Int, holderModel: BaseViewHolderModel) {
        holderModelList.add(position, holderModel)
        holderModelReferenceMap[holderModel.type] = holderModel
    }

    fun addHolderModel(holderModel: BaseViewHolderModel) {
        holderModelList.add(holderModel)
        holderModelReferenceMap[holderModel.type] = holderModel
    }

    fun addHolderModelAtPositionWithNotify(position: Int, holderModel: BaseViewHolderModel) {
        holderModelList.add(position, holderModel)
        holderModelReferenceMap[holderModel.type] = holderModel
        notifyItemInserted(position)
    }

    fun addHolderModelCollection(holderModels: Collection<BaseViewHolderModel>) {
        for (holderModel in holderModels) {
            holderModelList.add(holderModel)
            holderModelReferenceMap[holderModel.type] = holderModel
        }
    }

    /**
     * Removes the whole [HolderModelSection] that contains the given [BaseViewHolderModel],
     * if there is one.
     */
    fun removeSectionByViewHolderModel(baseViewHolderModel: BaseViewHolderModel) {
        // A model with no section passes null, which removes nothing but still re-dispatches the
        // list.
        removeSection(getSectionThatContainsHolderModel(baseViewHolderModel))
    }

    fun removeSection(section: HolderModelSection?) {
        val updatedViewHolderModelList = holderModelList.filter { model ->
            val shouldRemove = section != null && section.viewHolderModels.contains(model)

            if (shouldRemove) {
                holderModelToSectionMap.remove(model)
            }

            !shouldRemove
        }

        updateHolderModels(updatedViewHolderModelList)
    }

    /**
     * Adds the given [HolderModelSection] to the [holderModelList] and tracks each [BaseViewHolderModel]
     * that belongs to the section. This tracking is what allows the adapter to appropriately remove
     * the [HolderModelSection] without having to worry about cleaning up each [BaseViewHolderModel]
     * by itself.
     */
    fun addHolderModelSection(section: HolderModelSection) {
        for (holderModel in section.viewHolderModels) {
            holderModelList.add(holderModel)
            holderModelReferenceMap[holderModel.type] = holderModel
            holderModelToSectionMap[holderModel] = section
        }
    }

    /**
     * Adds each of the given [HolderModelSection]s via [addHolderModelSection].
     */
    fun addHolderModelSectionCollection(sections: Collection<HolderModelSection>) {
        for (section in sections) {
            addHolderModelSection(section)
        }
    }

    /**
     * Section tracking and holderModelState survive this, so sections stay removable after
     * updateHolderModels.
     */
    fun clear() {
        holderModelList.clear()
        holderModelReferenceMap.clear()
    }

    /**
     * Checks the given model against the existing [HolderModelSection] to see if any of them
     * are tracking it.
     */
    fun getSectionThatContainsHolderModel(baseViewHolderModel: BaseViewHolderModel) = holderModelToSectionMap[baseViewHolderModel]

    fun notifyHolderModelChanged(holderModel: BaseViewHolderModel) {
        // Equality lookup: the first equal model in the list is refreshed.
        notifyItemChanged(holderModelList.indexOf(holderModel))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        holderCache.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holderCache.forEach {
            // A failing unbind must not stop the remaining holders from being unbound.
            runCatching { it.unbindData() }
        }
        holderCache.clear()
        this.recyclerView = null
    }

    fun removeHolderModelAtPositionWithNotify(position: Int) {
        // Section tracking and the view type entry are left as they were.
        holderModelList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes the given model from [holderModelList] by copying the list and only putting
     * items in [holderModelList] if the model we are searching for does not match their equality
     * operation.
     *
     * If the given model is in the `holderModelToSectionMap` the model gets removed.
     */
    fun removeHolderModelWithNotify(holderModel: BaseViewHolderModel) {
        val updatedViewHolderModels = mutableListOf<BaseViewHolderModel>()

        holderModelList.forEach { model ->
            if (model != holderModel) {
                updatedViewHolderModels.add(model)
            } else {
                val section = getSectionThatContainsHolderModel(holderModel)

                if (section != null) {
                    holderModelToSectionMap.remove(holderModel)
                    (section.viewHolderModels as? MutableCollection<BaseViewHolderModel>)?.remove(holderModel)
                }
            }
        }

        updateHolderModels(updatedViewHolderModels)
    }

    fun updateHolderModels(newList: List<BaseViewHolderModel>) {
        // oldData is the live list, so the diff must be computed before clear() empties it.
        val result = DiffUtil.calculateDiff(
            DynamicRecyclerAdapterDiffUtil(
                oldData = holderModelList,
                newData = newList
            )
        )

        clear()
        addHolderModelCollection(newList)
        // Dispatch runs after the list is replaced, so item counts already match the new data.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Updates the current holder models to represent the given list. This differs from
     * [updateHolderModels] in that it injects some logic to determine the index (if necessary)
     * of the item that should be highlighted. If no valid index is found, the variable
     * defaults to the last index.
     */
    fun updateHolderModelsWithHighlight(newList: List<BaseViewHolderModel>) {
        // A shrinking list never gets a highlight, and any earlier position is kept.
        if (newList.size < holderModelList.size) {
            updateHolderModels(newList)
            return
        }

        // First attempt to look through each item to see where there is a divergence from
        // the last set of items
        for (index in 0 until holderModelList.size) {
            val oldItem = holderModelList[index]
            val newItem = newList[index]

            // Only a class change counts as a divergence; a same-class item with new content does
            // not.
            if (oldItem::class.java != newItem::class.java) {
                lastInsertedPosition = index
                break
            }
        }

        // If we couldn't find a valid index, then we can just set the item to be the last one.
        // Although this assumes we only ever add to the end of the list.
        if (lastInsertedPosition == -1 && newList.size > holderModelList.size && holderModelList.size != 0) {
            lastInsertedPosition = newList.size - 1
        }

        updateHolderModels(newList)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseViewHolderModel>, position: Int) {
        val holderModel = holderModelList[position]

        holderCache.add(holder)

        holder.bindData(holderModel)

        // Fires on every bind, including rebinds of the same model.
        holderModel.trackingData?.also {
            eventTracker.trackVidaEvent(ComponentViewEvent(it), EventCategory.NAVIGATION)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseViewHolderModel> =
        holderModelReferenceMap[viewType]!!.createViewHolder(parent).also { it.adapter = this } as BaseViewHolder<BaseViewHolderModel>

    override fun onViewRecycled(holder: BaseViewHolder<BaseViewHolderModel>) {
        holder.onRecycled()
        holderCache.remove(holder)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = holderModelList.size

    override fun getItemViewType(position: Int): Int = holderModelList[position].type

    fun removeHolderModelAtPosition(position: Int) {
        // Does not notify, so the caller must.
        holderModelList.removeAt(position)
    }

    /**
     * Resets the last inserted item position.
     */
    fun resetLastInsertedItemPosition() {
        lastInsertedPosition = -1
    }
}
