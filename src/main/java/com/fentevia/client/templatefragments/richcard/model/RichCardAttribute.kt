/*
 * Serializable pair of an icon string and a title for one card attribute.
 */
package com.fentevia.client.templatefragments.richcard.model

data class RichCardAttribute(val icon: String, val title: String) : java.io.Serializable
