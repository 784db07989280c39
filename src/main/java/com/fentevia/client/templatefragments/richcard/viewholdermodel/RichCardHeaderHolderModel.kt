/*
 * Describes the header item of a categorized rich card list and creates a RichCardHeaderViewHolder
 * from holder_categorized_rich_card_header. Besides headline and summary text, it carries the
 * categoriesFilter flag, an Observer of strings and an Observable of category lists for the view
 * holder. Equality looks only at the two texts.
 */
package com.fentevia.client.templatefragments.richcard.viewholdermodel

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.templatefragments.richcard.viewholder.RichCardHeaderViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.Observer

class RichCardHeaderHolderModel(
        val headline: String?,
        val summary: String?,
        val categoriesFilter: Boolean,
        val filterObserver: Observer<String>,
        val categories: Observable<List<String>>
): BaseViewHolderModel(
        ViewHolderTypes.RICH_CARD_HEADER,
        R.layout.holder_categorized_rich_card_header
) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RichCardHeaderViewHolder(parent.inflate(viewHolderResId))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RichCardHeaderHolderModel
        // The flag and both streams are excluded, so a header that differs only in them still
        // matches.
        return headline == other.headline && summary == other.summary
    }

    override fun hashCode(): Int {
        // A null headline hashes to 0. Equal models always share a headline, so this stays
        // consistent with equals.
        return headline.hashCode()
    }
}
