package com.fentevia.client.goals.server

import com.fentevia.client.global.VLog

/**
 * Logs the same message as FetchErrorLogger, without naming action templates.
 */
class ActionTemplateFetchErrorLogger : (Throwable) -> Unit {

    /**
     * Log a [Throwable] raised while fetching action templates.
     * @param [it] Error from the api call.
     * **/
    override fun invoke(it: Throwable) {
        VLog.error(GoalsStorageManagerImp.LOG_TAG, "Fetch Error $it", it)
    }
}
