/*
 * Prefser type token capturing List<LocalFoodLogEntry>, the same type as
 * DetailedFoodLogsTypeToken.
 */
package com.fentevia.client.nutrition

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.model.LocalFoodLogEntry

class DeleteLoggedFoodTypeToken : TypeToken<List<LocalFoodLogEntry>>()
