package com.fentevia.client.goals.server

/**
 * @param [success] [Boolean] was the call successful or not.
 * @return [Boolean] was the call successful or not.
 * **/
class DeleteGoalRequestResult(private val success: Boolean) : () -> Boolean {
    /**
     * Hands back the flag unchanged, for Result.from to read.
     */
    override fun invoke() = success
}
