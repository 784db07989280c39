/*
 * Lists four task states, from incomplete through over.
 */
package com.fentevia.client.customertasks.model;

public enum TaskState {
    INCOMPLETE,
    IN_PROGRESS,
    COMPLETE,
    OVER,
}
