/*
 * Common base for journey programs: icon and description come from the optional program instance,
 * and the task list leaves out tasks that track the goal's metric. The companion's comparators
 * order metrics, or tasks by their metric, by position in a key list.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Image

/**
 * Base implementation for journey programs.
 */
sealed class JourneyProgram : UnitProgram {

    abstract val programInstance: DehydratedProgram?

    override val icon: Image?
        get() = programInstance?.iconUrl?.let { Image.createRemote(it) }

    override val description: String?
        get() = programInstance?.description

    protected abstract val fullTaskDataSet : List<TrackedMetricHistory>

    override fun taskDataSet() : List<TrackedMetricHistory>  = fullTaskDataSet.filter {
        it.metric != goalHistory?.metric
    }

    abstract fun newInstanceWithSortedTasks(metricKeys: List<String>): JourneyProgram

    companion object {
        /**
         * Orders metrics by their resource URI's position in [keyList]; metrics not in the list
         * come last, ordered by their natural order.
         */
        fun metricTaskComparator(keyList: List<String>) : Comparator<Metric> = let {
            // A repeated key keeps its last index, because toMap keeps the later pair.
            val orderMap = keyList.mapIndexed { index, key -> Pair(key, index) }.toMap()

            Comparator<Metric> { o1, o2 ->
                val orderO1 = orderMap[o1.resourceURI] ?: -1
                val orderO2 = orderMap[o2.resourceURI] ?: -1
                when {
                    // With keys [a, b], a sorts before b, any unlisted metric sorts after both,
                    // and two unlisted metrics fall back to Metric's own compareTo.
                    orderO1 == -1 && orderO2 == -1 -> o1.compareTo(o2)
                    orderO1 == -1 -> 1
                    orderO2 == -1 -> -1
                    else -> orderO1.compareTo(orderO2)
                }
            }
        }

        fun taskComparator(keyList: List<String>) : Comparator<TrackedMetricHistory> = metricTaskComparator(keyList).let { comparator ->
            Comparator<TrackedMetricHistory> { o1, o2 ->
                comparator.compare(o1.metric, o2.metric)
            }
        }

    }
}
