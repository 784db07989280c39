/*
 * Lazily reads the first JourneyProgram of a Result's list, and an empty list makes first() throw.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.Result

internal class FirstJourneyProgram(private val result: Result<*>) : () -> JourneyProgram {
    override fun invoke() = (result.getOrThrow() as List<*>).first() as JourneyProgram
}
