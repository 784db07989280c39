/*
 * Dagger module that gives journey screens a stream of a single program taken from the
 * JourneyManager program stream.
 */
package com.fentevia.client.journey

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.journey.model.JourneyProgram
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.model.Result
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
@StabilityInferred(parameters = 0)
class JourneyModule {

    @Provides fun provideJourneyProgram(manager: JourneyManager) : Observable<Result<JourneyProgram>> {
        // getOrThrow() rethrows a failed result, and [0] throws on an empty list; both happen
        // inside the fromNullable block.
        return manager.program.map { fullProgram ->
            // Only the first program of the list is provided
            Result.fromNullable { fullProgram.getOrThrow()[0] }
        }
    }
}
