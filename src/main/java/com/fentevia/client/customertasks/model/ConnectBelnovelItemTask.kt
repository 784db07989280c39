/*
 * A task that holds an order score on top of the common CustomerTask fields. It extends equality
 * and hashing with that score and duplicates itself through copy() followed by copyBaseTo.
 */
package com.fentevia.client.customertasks.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes

data class ConnectBelnovelItemTask(
        @SerializedName("order_score") val orderScore: String

):CustomerTask() {


    override fun equals(other: Any?): Boolean {
        if (ConnectBelnovelItemTask::class.java != other?.javaClass) return false
        if (this === other) return true
        other as ConnectBelnovelItemTask
        if (!super.equals(other)) return false
        if (orderScore != other.orderScore) return false
        return true
    }

    /**
     * orderScore has no default and is copied by copy(). The inherited fields need copyBaseTo.
     */
    public override fun duplicate() = copy().also {
        copyBaseTo(it)
    }

    override fun hashCode(): Int = super.hashCode().foldHashCodes(
            orderScore
    )
}
