/*
 * Returns the account held in the testimonials query data by calling its account accessor.
 */
package com.fentevia.client.programs.manager

import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

class GetTestimonialsForProgramAccountMapper : (GetTestimonialsQuery.Data) -> GetTestimonialsQuery.Account {

    override fun invoke(it: GetTestimonialsQuery.Data) = it.account()

}
