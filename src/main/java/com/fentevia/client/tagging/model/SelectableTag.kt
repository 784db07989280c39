package com.fentevia.client.tagging.model

/**
 * A tag with the selection state the user just gave it.
 */
data class SelectableTag(
    val tag: Tag,
    val isSelected: Boolean
)
