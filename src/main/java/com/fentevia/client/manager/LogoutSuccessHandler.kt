/*
 * Success callback for a logout result; it ignores the Unit value.
 */
package com.fentevia.client.manager

internal object LogoutSuccessHandler : (Unit) -> Unit {
      override fun invoke(u: Unit) {
            // no-op
      }
}
