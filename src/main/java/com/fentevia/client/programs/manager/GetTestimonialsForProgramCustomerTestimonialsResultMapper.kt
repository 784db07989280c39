/*
 * Runs the item-to-testimonial list conversion inside a Result, so callers can chain it after the
 * items step without unwrapping.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.model.Result
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramCustomerTestimonialsResultMapper : (Result<List<GetTestimonialsQuery.Item>>) -> Result<List<CustomerTestimonial>> {

    /**
     * A new list mapper is built on each call.
     */
    override fun invoke(result: Result<List<GetTestimonialsQuery.Item>>) = result.map(GetTestimonialsForProgramCustomerTestimonialsMapper())

}
