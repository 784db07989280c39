/*
 * Wraps one browse bucket as a row model. It keeps a shared recycled view pool, an event tracker,
 * an image loader and the click and favorite callbacks alongside the bucket. It creates its holder
 * from the inflated holder_browse_bucket layout. Its identifier comes from the bucket key, while
 * equality and hashing look only at the bucket.
 */
package com.fentevia.client.contenthome.viewholdermodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.viewholder.BrowseBucketViewHolder
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R

class BrowseBucketHolderModel(
    val bucket: BrowseBucket,
    val recyclerViewPool: RecyclerView.RecycledViewPool,
    val eventTracker: EventTracker,
    val imageLoader: ImageLoader,
    val seeAllClickListener: () -> Unit,
    val contentCardClickListener: (ContentContainer, Int) -> Unit,
    val favoriteClickListener: ((ContentContainer) -> Unit),
    val favoriteAnimationListener: ((ContentContainer, Boolean) -> Unit),
    val trackableBucketComponent: TrackableComponent
) : BaseViewHolderModel(id = 1804, viewHolderResId = R.layout.holder_browse_bucket) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Only the inflated view goes to the holder, and the pool and listeners stay on this
        // model.
        return BrowseBucketViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * The identifier is typed Any, so it takes whatever type bucket.key has.
     */
    override val objectIdentifier: Any = bucket.key

    // Equality is based on the bucket only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never compares equal here, since the runtime classes must match
        // exactly.
        if (javaClass != other?.javaClass) return false
        other as BrowseBucketHolderModel
        if (bucket != other.bucket) return false
        return true
    }

    override fun hashCode(): Int {
        // This hashes the bucket alone, so two models with equal buckets but different callbacks,
        // pools or trackers hash and compare the same.
        return bucket.hashCode()
    }
}
