/*
 * Orders pairs by their Int second value, largest first; for example, (a, 5) comes before (b, 2).
 */
package com.fentevia.client.nutrition

internal class SortByDescendingPairComparator : Comparator<Pair<*, Int>> {
    override fun compare(first: Pair<*, Int>, second: Pair<*, Int>): Int {
        return second.second.compareTo(first.second)
    }
}
