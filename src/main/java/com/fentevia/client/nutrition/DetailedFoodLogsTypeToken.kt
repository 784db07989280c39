/*
 * Prefser type token for reading or writing a List<LocalFoodLogEntry> preference value.
 */
package com.fentevia.client.nutrition

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.model.LocalFoodLogEntry

class DetailedFoodLogsTypeToken : TypeToken<List<LocalFoodLogEntry>>()
