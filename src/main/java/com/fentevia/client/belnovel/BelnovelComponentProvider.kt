package com.fentevia.client.belnovel

/**
 * Exposes a BelnovelComponent to whatever implements this interface.
 */
interface BelnovelComponentProvider {
    val component: BelnovelComponent
}
