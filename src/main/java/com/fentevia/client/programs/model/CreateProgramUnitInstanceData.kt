package com.fentevia.client.programs.model

import java.io.Serializable

/**
 * Data for a request to create a new behavior or program instance.
 *
 * @param programUnitURI URI of the behavior or program being instantiated
 * @param type Whether we're creating a behavior instance or a program instance
 * @param programInstanceURI URI of the related program instance, if any.
 * @param behaviorInstanceURI URI of the related behavior instance, if any.
 * @param behaviorURI URI of the parent behavior, if any.
 * @param senderReason Reason the system sent this create instance call, if any
 */
data class CreateProgramUnitInstanceData(
        val programUnitURI: String,
        val type: ProgramUnitType,
        val programInstanceURI: String?,
        val behaviorInstanceURI: String?,
        val behaviorURI: String?,
        val senderReason: String? = null
) : Serializable
