/*
 * Wraps a plan item string built on NonEmptyStringType, with its class name as the log tag.
 */
package com.fentevia.client.journey.model

data class PlanItem (val value: String) : NonEmptyStringType(value, LOG_TAG) {
  companion object {
    private val LOG_TAG = PlanItem::class.java.name
  }
}
