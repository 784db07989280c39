/*
 * Identifies a tracking target by feature, screen and action. trackableName and parentId both give
 * feature.screen, and trackableString appends the action id.
 */
package com.fentevia.client.view

import com.fentevia.client.model.type.StringEnumType

data class TrackingID(
    val feature: String,
    val screen: String,
    val action: TrackingAction
) {
    val trackableName: String = "$feature.$screen"

    val parentId: String get() = "$feature.$screen"

    /**
     * E.g. feature "home", screen "main" and RENDER give home.main.render.
     */
    val trackableString: String get() = "$feature.$screen.${action.id}"

    enum class TrackingAction(val id: String) : StringEnumType {
        RENDER("render"),
        TRACE("trace");

        override val ID: String get() {
            return id
        }
    }
}
