/*
 * Unwraps a Guava Optional; get throws when the Optional is absent.
 */
package com.fentevia.client.extensions

import com.google.common.base.Optional

object MapNotNullValue : (Optional<Any>) -> Any {

    override fun invoke(optional: Optional<Any>): Any {
        return optional.get()
    }

}
