/*
 * Pulls the partner list out of a get-partners query response through eligibility().partners();
 * GetPartnersResultMapper applies it to a successful result's value.
 */
package com.fentevia.client.onboarding

import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

class GetPartnersDataToPartnersMapper : (GetPartnersWithInputQuery.Data) -> List<GetPartnersWithInputQuery.Partner> {
    override fun invoke(it: GetPartnersWithInputQuery.Data): List<GetPartnersWithInputQuery.Partner> {
        return it.eligibility().partners()
    }
}
