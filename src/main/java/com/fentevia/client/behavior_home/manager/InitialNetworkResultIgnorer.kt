/*
 * No-op success callback; a successful initial fetch emits nothing here.
 */
package com.fentevia.client.behavior_home.manager

import kotlin.Unit

internal object InitialNetworkResultIgnorer : (Unit) -> Unit {
    override fun invoke(value: Unit) {
    }
}
