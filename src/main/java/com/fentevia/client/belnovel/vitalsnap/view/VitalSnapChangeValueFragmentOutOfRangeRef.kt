/*
 * Lets code that expects a (Metric) -> Unit callback open the fragment's out-of-range dialog for
 * the metric it receives.
 */
package com.fentevia.client.belnovel.vitalsnap.view

import com.fentevia.client.metrics.model.Metric

private class VitalSnapChangeValueFragmentOutOfRangeRef(
        private val fragment: VitalSnapChangeValueFragment
) : (Metric) -> Unit {
    override fun invoke(metric: Metric) {
        fragment.showOutOfRangeDialog(metric)
    }
}
