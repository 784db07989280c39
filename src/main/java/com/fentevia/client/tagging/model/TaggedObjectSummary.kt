package com.fentevia.client.tagging.model

/**
 * The tags on one object (for example a logged food item), named by its urn.
 */
interface TaggedObjectSummary {
    val summaries: List<TagSummary>
    val urn: String

    /**
     * Each tag with whether the signed-in user has tagged the object with it.
     */
    fun toMap(): Map<Tag, Boolean> = summaries.associate { it.tag to it.isTaggedByUser }
}
