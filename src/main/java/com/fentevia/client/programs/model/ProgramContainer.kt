/*
 * Bundles one Program with a list of Behavior values into a single Serializable data object.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.habit.model.Program

import java.io.Serializable

data class ProgramContainer(
    val program: Program,
    val behaviors: List<Behavior>
) : Serializable
