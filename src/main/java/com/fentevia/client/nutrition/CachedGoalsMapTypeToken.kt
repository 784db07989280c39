/*
 * Prefser type token that captures the generic map of String keys to SingleDayMetricGoals.
 */
package com.fentevia.client.nutrition

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.nutrition.model.SingleDayMetricGoals

class CachedGoalsMapTypeToken : TypeToken<Map<String, SingleDayMetricGoals>>()
