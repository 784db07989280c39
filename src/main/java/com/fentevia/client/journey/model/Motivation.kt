/*
 * Wraps a motivation string built on NonEmptyStringType, with its class name as the log tag.
 */
package com.fentevia.client.journey.model

data class Motivation (val value: String) : NonEmptyStringType(value, LOG_TAG) {
  companion object {
    private val LOG_TAG = Motivation::class.java.name

    /**
     * Null, empty or whitespace-only input gives null instead of a Motivation, so "  " returns
     * null.
     */
    fun fromNullable(motivationString: String?) : Motivation? =
            if (motivationString.isNullOrBlank()) null else Motivation(motivationString!!)
  }
}
