/*
 * Turns every testimonials query item into a CustomerTestimonial, keeping the list's order and
 * size.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramCustomerTestimonialsMapper : (List<GetTestimonialsQuery.Item>) -> List<CustomerTestimonial> {

    /**
     * An empty item list yields an empty list.
     */
    override fun invoke(it: List<GetTestimonialsQuery.Item>) = it.map { CustomerTestimonial(it) }

}
