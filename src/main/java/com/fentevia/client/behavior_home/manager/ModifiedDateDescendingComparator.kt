/*
 * Orders thought logs newest first by modifiedDate.
 */
package com.fentevia.client.behavior_home.manager

import com.fentevia.client.behavior_home.model.ThoughtLog

class ModifiedDateDescendingComparator<T> : Comparator<Any?> {

    /**
     * b is passed first so compareValues gives descending order; a non-ThoughtLog argument throws
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (b as ThoughtLog).modifiedDate,
        (a as ThoughtLog).modifiedDate
    )

}
