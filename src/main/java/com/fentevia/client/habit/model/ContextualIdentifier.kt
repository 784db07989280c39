/*
 * Marker interface that adds nothing beyond the members of HabitText.
 */
package com.fentevia.client.habit.model

interface ContextualIdentifier : HabitText {
}
