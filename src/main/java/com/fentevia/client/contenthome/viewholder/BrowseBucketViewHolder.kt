/*
 * Binds one horizontal bucket row: a title, a nested list of at most ten content cards, and a See
 * All button. The nested list's scroll state is saved into the parent adapter's holderModelState
 * map under the bucket key. It is saved when scrolling settles and when the holder is recycled,
 * and restored in bindData, so a row rebound for the same bucket reopens at its old offset.
 * Callbacks, the image loader, the shared view pool and the tracking data all come from the bucket
 * model.
 */
package com.fentevia.client.contenthome.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.contenthome.viewholdermodel.BrowseBehaviorContentItemHolderModel
import com.fentevia.client.contenthome.viewholdermodel.BrowseBucketHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.databinding.HolderBrowseBucketBinding

@StabilityInferred(parameters = 0)
class BrowseBucketViewHolder(
    itemView: View
) : BaseViewHolder<BrowseBucketHolderModel>(itemView) {

    private val binding: HolderBrowseBucketBinding = HolderBrowseBucketBinding.bind(itemView)

    /**
     * getOrNull returns null for an out-of-range position such as -1, and the safe cast skips
     * models that are not buckets. In both cases nothing is saved. Saving happens before the base
     * class's recycle step runs.
     */
    override fun onRecycled() {
        (adapter.holderModelList.getOrNull(adapterPosition) as? BrowseBucketHolderModel)?.let {
            val key = it.bucket.key
            binding.contentCardsRecyclerView.layoutManager?.onSaveInstanceState()
                ?.let { state -> adapter.holderModelState[key] = state }
        }
        super.onRecycled()
    }

    override fun bindData(vModel: BrowseBucketHolderModel) {
        binding.bucketTitle.text = vModel.bucket.title
        // A fresh adapter is built on every bind. The model's shared recyclerViewPool lets card
        // holders be reused across buckets.
        val recyclerViewAdapter = DynamicRecyclerAdapter(vModel.eventTracker)
        binding.contentCardsRecyclerView.apply {
            // The saved state is restored before the new adapter is attached. The map yields null
            // when this bucket key has nothing saved.
            layoutManager?.onRestoreInstanceState(
                this@BrowseBucketViewHolder.adapter.holderModelState[vModel.bucket.key]
            )
            adapter = recyclerViewAdapter
            setHasFixedSize(true)
            setRecycledViewPool(vModel.recyclerViewPool)
            // The same RecyclerView is rebound many times, so earlier listeners are removed first
            // to keep them from stacking up.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The state is saved only once scrolling stops. adapterPosition is read at
                    // that moment, so the key belongs to the bucket bound now.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val holderAdapter = this@BrowseBucketViewHolder.adapter
                        (holderAdapter.holderModelList.getOrNull(adapterPosition) as? BrowseBucketHolderModel)?.let {
                            val key = it.bucket.key
                            binding.contentCardsRecyclerView.layoutManager?.onSaveInstanceState()
                                ?.let { state -> holderAdapter.holderModelState[key] = state }
                        }
                    }
                }
            })
        }
        // With 12 containers, the button shows and only the first 10 become cards. With exactly
        // 10, the button is hidden.
        binding.seeAllButton.visibility = if (vModel.bucket.contentContainers.size > 10) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // index is the card's position in the row, from 0 to 9. It goes both to the click callback
        // and to listIndex. In each card's tracking contexts, the card's own context comes first
        // and the bucket's contexts follow.
        recyclerViewAdapter.updateHolderModels(
            vModel.bucket.contentContainers.take(10)
                .mapIndexed { index, contentContainer ->
                    BrowseBehaviorContentItemHolderModel(
                        contentContainer = contentContainer,
                        imageLoader = vModel.imageLoader,
                        clickListener = { clickedContentContainer ->
                            vModel.contentCardClickListener(clickedContentContainer, index)
                        },
                        favoriteClickListener = vModel.favoriteClickListener,
                        favoriteAnimationListener = vModel.favoriteAnimationListener,
                        trackableComponent = TrackableComponentImp(
                            id = vModel.trackableBucketComponent.id,
                            containerId = vModel.trackableBucketComponent.containerId,
                            trackingContexts = listOf(
                                contentContainer.trackingContext
                            ) + vModel.trackableBucketComponent.trackingContexts,
                            sectionIndex = vModel.trackableBucketComponent.sectionIndex,
                            listIndex = index
                        )
                    )
                }
        )
        binding.seeAllButton.setOnClickListener { vModel.seeAllClickListener() }
    }
}
