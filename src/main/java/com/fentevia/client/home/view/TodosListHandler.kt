package com.fentevia.client.home.view

import com.fentevia.client.customertasks.view.ActionDataItem

internal class TodosListHandler(private val fragment: HomeTabFragment) : (List<ActionDataItem>) -> Unit {
    override fun invoke(items: List<ActionDataItem>) {
        fragment.onTodos(items)
    }
}
