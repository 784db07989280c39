/*
 * Converts a result holding raw query partners into a result of domain Partner objects, using
 * flatMap because PartnerListToResultMapper itself returns a Result.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

class PartnerListFlatMapper : (Result<List<GetPartnersWithInputQuery.Partner>>) -> Result<List<Partner>> {
    override fun invoke(it: Result<List<GetPartnersWithInputQuery.Partner>>): Result<List<Partner>> {
        return it.flatMap(PartnerListToResultMapper())
    }
}
