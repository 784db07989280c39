package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.HabitText

/**
 * Keeps the choices whose text contains the query, ignoring case.
 */
internal class ResultedHabitTextFilter(private val query: String) : Function1<List<HabitText>, List<HabitText>> {
   
   /**
    * An empty query keeps every choice, since every text contains the empty string.
    */
   override fun invoke(config: List<HabitText>): List<HabitText> =
         config.filter { it.text.contains(query, ignoreCase = true) }
}
