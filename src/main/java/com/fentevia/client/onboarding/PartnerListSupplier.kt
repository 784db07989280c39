/*
 * Builds domain Partner objects by wrapping each query partner record, one for one; the list is
 * built only when the supplier is invoked.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.onboarding.model.Partner
import com.fentevia.midtier_android.midTierOperations.eligibility.GetPartnersWithInputQuery

internal class PartnerListSupplier(private val listData: List<GetPartnersWithInputQuery.Partner>) : () -> List<Partner> {
    override fun invoke(): List<Partner> {
        return listData.map { Partner(it) }
    }
}
