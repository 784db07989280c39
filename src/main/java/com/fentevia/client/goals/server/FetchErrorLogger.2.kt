package com.fentevia.client.goals.server

import com.fentevia.client.global.VLog

/**
 * Holds no state, so one shared object serves every fetch.
 */
internal object FetchErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = VLog.error(
        GoalsStorageManagerImp.LOG_TAG,
        "Fetch Error $throwable",
        throwable
    )

}
