/*
 * Supplies a one-argument function over a list of strings that discards its input.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.Lambda

internal object ShowErrorDialogStreamLambda : Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // Intentionally does nothing.
    }

}
