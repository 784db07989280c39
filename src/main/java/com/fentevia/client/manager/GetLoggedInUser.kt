/*
 * Extracts the logged-in user from a Guava Optional, whose get throws IllegalStateException when
 * absent.
 */
package com.fentevia.client.manager

import com.google.common.base.Optional
import com.fentevia.client.model.LoggedInUser

internal object GetLoggedInUser : (Optional<LoggedInUser>) -> LoggedInUser {
      override fun invoke(optional: Optional<LoggedInUser>): LoggedInUser {
            return optional.get()
      }
}
