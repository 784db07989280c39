package com.fentevia.client.habit.viewModel

/**
 * if the incoming text is non-blank
 */
private object NonBlankTextFilter : Function1<String, Boolean> {
    /**
     * Empty and whitespace-only text both count as blank and are rejected.
     */
    override fun invoke(config: String): Boolean = !config.isBlank()
}
