package com.fentevia.client.view

import com.fentevia.client.model.type.StringEnumType

data class TrackingID(
    val feature: String,
    val screen: String,
    val action: TrackingAction
) {
    val trackableName: String = "$feature.$screen"

    /**
     * Same string as trackableName, rebuilt on each call.
     */
    fun getParentId() = "$feature.$screen"

    /**
     * E.g. feature "a", screen "b", RENDER gives "a.b.render".
     */
    fun getTrackableString() = "$feature.$screen.${action.id}"

    enum class TrackingAction(val id: String) : StringEnumType {
        RENDER("render"),
        TRACE("trace");

        override fun getID(): String {
            return id
        }
    }
}
