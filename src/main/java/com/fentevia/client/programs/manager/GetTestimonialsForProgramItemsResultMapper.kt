/*
 * Runs the items extraction inside a Result, turning a wrapped testimonials object into a wrapped
 * item list for the customer-testimonial step.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramItemsResultMapper : (Result<GetTestimonialsQuery.Testimonials>) -> Result<List<GetTestimonialsQuery.Item>> {

    override fun invoke(result: Result<GetTestimonialsQuery.Testimonials>) = result.map(GetTestimonialsForProgramItemsMapper())

}
