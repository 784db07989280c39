/*
 * Wraps the raw partner list in a PartnerListSupplier and passes it to Result.from, so the Partner
 * conversion runs inside Result.from rather than here.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

class PartnerListToResultMapper : (List<GetPartnersWithInputQuery.Partner>) -> Result<List<Partner>> {
    override fun invoke(it: List<GetPartnersWithInputQuery.Partner>): Result<List<Partner>> {
        return Result.from(PartnerListSupplier(it))
    }
}
