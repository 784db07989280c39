/*
 * Converts prescribed-programs query data into a Programs model. Each item's prescribed fragment
 * becomes a Program, and the list is sorted by recommendationScore from highest to lowest. The two
 * flags goStraightToDetailsPage and additionalChoicesAllowed pass through as read.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.Programs
import com.fentevia.midtier_android.midTierOperations.programs.GetPrescribedProgramsQuery

class PrescribedProgramsDataMapper :
    (GetPrescribedProgramsQuery.Data) -> Programs {

    override fun invoke(data: GetPrescribedProgramsQuery.Data): Programs {
        val prescribedPrograms = data.programs().prescribedPrograms()

        // Sorting runs after mapping because it needs the Program score; sortedWith is stable, so
        // equal scores keep the order the query returned.
        val items = prescribedPrograms.items().map { item ->
            Program(item.fragments().prescribedProgramFragment())
        }.sortedWith(PrescribedProgramsByScoreDescending())

        return Programs(items, prescribedPrograms.goStraightToDetailsPage(), prescribedPrograms.additionalChoicesAllowed())
    }
}
