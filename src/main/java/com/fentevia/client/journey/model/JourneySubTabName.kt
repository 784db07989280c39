/*
 * Maps journey sub-tabs to integer positions and resolves positions back to tabs.
 */
package com.fentevia.client.journey.model

enum class JourneySubTabName(val index:Int){
    Progress(0),
    Plan(1);

    companion object {
        /**
         * Any unmatched index, such as 5 or -1, yields Progress instead of null.
         */
        @JvmStatic()
        fun fromIndex(index: Int) = values().find { it.index == index } ?: Progress
    }
}
