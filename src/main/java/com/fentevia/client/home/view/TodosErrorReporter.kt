package com.fentevia.client.home.view

internal class TodosErrorReporter(private val fragment: HomeTabFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.onTodosError(error)
    }
}
