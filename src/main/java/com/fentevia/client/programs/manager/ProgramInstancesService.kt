/*
 * Contract for loading the logged-in user's program instances as Result streams, implemented by
 * ProgramInstancesServiceImp with cached, forced and fire-and-forget variants.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import io.reactivex.Observable

interface ProgramInstancesService {
    fun getProgramInstances(): Observable<Result<List<ProgramInstanceWithProgramFragment>>>
    fun fetchProgramInstances(): Observable<Result<List<ProgramInstanceWithProgramFragment>>>
    fun invalidateProgramInstances()
}
