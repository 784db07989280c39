/*
 * Reports whether two optional users are the same. Two empty values match, a single empty value
 * does not, and two present users match when their uuid values are equal.
 */
package com.fentevia.client.manager

import com.google.common.base.Optional
import com.fentevia.client.model.LoggedInUser

object SameUserComparator : Function2<Optional<LoggedInUser>, Optional<LoggedInUser>, Boolean> {
    override fun invoke(currentUser: Optional<LoggedInUser>, newUser: Optional<LoggedInUser>): Boolean {
        return when {
            !newUser.isPresent && !currentUser.isPresent -> true
            !newUser.isPresent || !currentUser.isPresent -> false
            else -> currentUser.get().uuid == newUser.get().uuid
        }
    }
}
