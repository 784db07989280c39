/*
 * Singleton that wraps any Throwable in a failed Result of logged foods.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result

internal object NetworkSingleFailureResult : (Throwable) -> Result<List<LoggedFood>> by { Result.failure<List<LoggedFood>>(it) }
