package com.fentevia.client.habit.viewModel

/**
 * if the incoming text is non-blank
 */
private object NonBlankTextFilterAlt : Function1<String, Boolean> {
   /**
    * Returns false for empty or whitespace-only text, matching NonBlankTextFilter.
    */
   override fun invoke(config: String): Boolean = !config.isBlank()
}
