/*
 * Builds one Program per query item from its program fragment, keeping the input order; an empty
 * item list gives an empty list.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Program
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery

class GetProgramsItemsToPrograms : (List<GetProgramsQuery.Item>) -> List<Program> {

    override fun invoke(items: List<GetProgramsQuery.Item>): List<Program> {

        return items.map {
            Program(it.fragments().programFragment())
        }
    }
}
