/*
 * Carries a content card instance's updated state, plus whether the update changed it, as a
 * Parcelable for passing between Android components.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.fentevia.midtier_android.midTierOperations.contentCards.UpdateContentCardInstanceStateMutation
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateContentCardInstanceData(
    val contentCardInstance: ContentCardInstance,
    val didChange: Boolean
) : Parcelable {

    /**
     * Builds from the mutation result by converting the card instance's fragment and copying its
     * didChange flag.
     */
    constructor(data: UpdateContentCardInstanceStateMutation.UpdateContentCardInstanceState) : this(
        ContentCardInstance(
            data.contentCardInstance().fragments().contentCardInstanceFragment()
        ),
        data.didChange()
    )
}
