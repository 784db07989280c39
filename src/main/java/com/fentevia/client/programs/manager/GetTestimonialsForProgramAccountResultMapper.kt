/*
 * Runs the account extraction inside a Result, passing a fresh account mapper to the result's map
 * on every call.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramAccountResultMapper : (Result<GetTestimonialsQuery.Data>) -> Result<GetTestimonialsQuery.Account> {

    override fun invoke(result: Result<GetTestimonialsQuery.Data>) = result.map(GetTestimonialsForProgramAccountMapper())

}
