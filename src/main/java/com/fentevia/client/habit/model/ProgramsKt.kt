/*
 * Returns true only with additional choices allowed and at least two programs, so a single program
 * gives false.
 */
@file:JvmName("ProgramsKt")

package com.fentevia.client.habit.model

fun Programs.showSeeMoreOptions(): Boolean =
    this.additionalChoicesAllowed &&
            this.programs.size > 1
