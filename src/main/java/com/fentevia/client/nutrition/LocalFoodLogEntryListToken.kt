/*
 * Type token for List<LocalFoodLogEntry>, so prefser keeps the list's generic type.
 */
package com.fentevia.client.nutrition

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.model.LocalFoodLogEntry

internal class LocalFoodLogEntryListToken : TypeToken<List<LocalFoodLogEntry>>()
