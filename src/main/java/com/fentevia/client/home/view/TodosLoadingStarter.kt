package com.fentevia.client.home.view

internal class TodosLoadingStarter(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.todos.isLoadingState = true
    }
}
