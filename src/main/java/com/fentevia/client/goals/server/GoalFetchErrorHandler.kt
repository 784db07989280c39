package com.fentevia.client.goals.server

class GoalFetchErrorHandler(
        private val manager: GoalsStorageManagerImp
) : (Throwable) -> Unit {

    /**
     * Log an error raised while fetching goals.
     * @param [throwable] [Throwable] error from the api call.
     * **/
    override fun invoke(throwable: Throwable) {
        // Logging goes through the manager, so it decides how errors are recorded.
        manager.logFetchError(throwable)
    }
}
