/*
 * Reads the testimonials object from an account, the step between the account mapper and the items
 * mapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramTestimonialsMapper : (GetTestimonialsQuery.Account) -> GetTestimonialsQuery.Testimonials {

    override fun invoke(it: GetTestimonialsQuery.Account) = it.testimonials()

}
