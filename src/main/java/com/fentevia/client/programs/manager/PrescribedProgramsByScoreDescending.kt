/*
 * Orders programs by recommendationScore, highest first; PrescribedProgramsDataMapper sorts with
 * it.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Program
import java.util.Comparator

class PrescribedProgramsByScoreDescending : Comparator<Program> {

    override fun compare(first: Program, second: Program): Int {
        // The swapped arguments reverse ascending order: scores 3 and 7 put 7 first.
        return compareValues(second.recommendationScore, first.recommendationScore)
    }
}
