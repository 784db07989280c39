package com.fentevia.client.tagging.model

/**
 * One tag on a tagged object: how many taggers put it there and whether the signed-in user is one
 * of them.
 */
interface TagSummary {
    val tag: Tag
    val count: Int
    val isTaggedByUser: Boolean
}
