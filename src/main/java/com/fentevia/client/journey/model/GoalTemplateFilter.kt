/*
 * Filters a Result of DehydratedProgram by HasGoalTemplate, dropping programs without a goal
 * template.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.Result

internal object GoalTemplateFilter : io.reactivex.functions.Function<Result<DehydratedProgram>, Result<DehydratedProgram>> {
    override fun apply(it: Result<DehydratedProgram>) = it.filter(HasGoalTemplate)
}
