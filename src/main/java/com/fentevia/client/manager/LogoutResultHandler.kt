package com.fentevia.client.manager

import com.fentevia.client.model.Result

internal object LogoutResultHandler : (Result<Unit>) -> Unit {
      override fun invoke(result: Result<Unit>) {
            // Success goes to a no-op handler, failures to the logger; the empty case does nothing.
            result.bind(LogoutSuccessHandler, {}, LogoutErrorLogger)
      }
}
