/*
 * Lists the two kinds of habit choice: a routine or a contextual identifier.
 */
package com.fentevia.client.habit.viewModel

enum class HabitChoiceType {
   ROUTINE,
   CONTEXTUAL_IDENTIFIER
}
