/*
 * Lists the two program styles, each carrying its lowercase string value.
 */
package com.fentevia.client.habit.model

enum class ProgramStyle(val value: String) {
    GROUP("group"),
    INDIVIDUAL("individual")
}
