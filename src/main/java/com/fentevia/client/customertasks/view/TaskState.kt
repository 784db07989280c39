/*
 * Four task states; declaration order fixes their ordinal and comparison order.
 */
package com.fentevia.client.customertasks.view

enum class TaskState {
    INCOMPLETE, IN_PROGRESS, COMPLETE, OVER
}
