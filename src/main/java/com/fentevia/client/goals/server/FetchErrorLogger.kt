package com.fentevia.client.goals.server

import com.fentevia.client.global.VLog

/**
 * Log a [Throwable] raised while fetching.
 * **/
class FetchErrorLogger : (Throwable) -> Unit {

    /**
     * Only logs; the error is neither rethrown nor passed on.
     */
    override fun invoke(it: Throwable) {
        VLog.error(GoalsStorageManagerImp.LOG_TAG, "Fetch Error $it", it)
    }
}
