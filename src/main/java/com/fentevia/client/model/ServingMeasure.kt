/*
 * Holds a possibly null serving measure that Gson reads from JSON or that is copied from a
 * LoggedFoodFragment.ServingMeasure.
 */
package com.fentevia.client.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fentevia.midtier_android.midTierOperations.fragment.LoggedFoodFragment
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServingMeasure(@SerializedName("measure") val measure: String?) : Serializable, Parcelable {
    /**
     * Passes measure() through unchanged, so a null there stays null.
     */
    constructor(servingMeasure: LoggedFoodFragment.ServingMeasure) : this(servingMeasure.measure())
}
