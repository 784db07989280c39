package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.model.Result
import io.reactivex.Observable

/**
 * Provides access to content/tips
 * around the program your user is on
 */
interface YourProgramManager
{
	fun getGettingStartedContent(): Observable<Result<ProgramBehaviorData>>
	// uuid may be null; title is always required.
	fun getBehaviorContent(uuid: String?, title: String): Observable<Result<ProgramBehaviorData>>
	// Returns the whole list inside one Result, unlike the single-item getters above.
	fun getProgramBehaviorData(): Observable<Result<List<ProgramBehaviorData>>>
}
