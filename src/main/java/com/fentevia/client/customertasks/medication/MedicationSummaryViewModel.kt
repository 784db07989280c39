/*
 * Exposes the adapter a medication summary shows and the teardown of its subscriptions.
 */
package com.fentevia.client.customertasks.medication

import com.fentevia.client.util.DynamicRecyclerAdapter

interface MedicationSummaryViewModel {
    fun disposeVM()
    val recyclerAdapter: DynamicRecyclerAdapter
}
