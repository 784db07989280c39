/*
 * Returns the item list held by a testimonials object, the step between the testimonials mapper
 * and the customer-testimonial mapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramItemsMapper : (GetTestimonialsQuery.Testimonials) -> List<GetTestimonialsQuery.Item> {

    override fun invoke(it: GetTestimonialsQuery.Testimonials) = it.items()

}
