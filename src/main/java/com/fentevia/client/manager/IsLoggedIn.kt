/*
 * Reports whether a Guava Optional holds a logged-in user: true only when a value is present.
 */
package com.fentevia.client.manager

import com.google.common.base.Optional
import com.fentevia.client.model.LoggedInUser

internal object IsLoggedIn : (Optional<LoggedInUser>) -> Boolean {
      override fun invoke(optional: Optional<LoggedInUser>): Boolean {
            return optional.isPresent
      }
}
