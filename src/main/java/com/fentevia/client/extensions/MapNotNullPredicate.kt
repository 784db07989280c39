/*
 * Tests a Guava Optional, returning true only when it holds a value.
 */
package com.fentevia.client.extensions

import com.google.common.base.Optional

object MapNotNullPredicate : (Optional<Any>) -> Boolean {

    override fun invoke(optional: Optional<Any>): Boolean {
        return optional.isPresent
    }

}
