/*
 * Runs the account-to-testimonials step inside a Result, building a new testimonials mapper on
 * each call and passing it to the result's map.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramTestimonialsResultMapper : (Result<GetTestimonialsQuery.Account>) -> Result<GetTestimonialsQuery.Testimonials> {

    override fun invoke(result: Result<GetTestimonialsQuery.Account>) = result.map(GetTestimonialsForProgramTestimonialsMapper())

}
