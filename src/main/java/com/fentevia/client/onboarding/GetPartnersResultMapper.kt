/*
 * Turns a query-data result into a partner-list result by passing GetPartnersDataToPartnersMapper
 * to Result.map; each call creates a new mapper instance.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

class GetPartnersResultMapper : (Result<GetPartnersWithInputQuery.Data>) -> Result<List<GetPartnersWithInputQuery.Partner>> {
    override fun invoke(result: Result<GetPartnersWithInputQuery.Data>): Result<List<GetPartnersWithInputQuery.Partner>> {
        return result.map(GetPartnersDataToPartnersMapper())
    }
}
