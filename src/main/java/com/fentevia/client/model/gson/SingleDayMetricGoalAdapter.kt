/*
 * Lets Gson read and write SingleDayMetricGoals as a plain JSON list, by delegating to an injected
 * list adapter and wrapping or unwrapping the list.
 */
package com.fentevia.client.model.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.nutrition.model.SingleDayMetricGoals

/**
 * Reads and writes SingleDayMetricGoals as a list of SingleDayMetricGoal
 */
class SingleDayMetricGoalAdapter(private val singleDayMetricGoalAdapter: TypeAdapter<List<SingleDayMetricGoal>>) :
    TypeAdapter<SingleDayMetricGoals>() {

    override fun read(input: JsonReader?): SingleDayMetricGoals {
        val goals = singleDayMetricGoalAdapter.read(input)
            return SingleDayMetricGoals(goals)
    }

    override fun write(out: JsonWriter?, value: SingleDayMetricGoals?) {
        // A null value passes null down to the list adapter, whose handling of it decides the
        // output.
        singleDayMetricGoalAdapter.write(out, value?.metricGoals)
    }
}
