/*
 * Adapts the manager's logError into a plain (Throwable) -> Unit callback by delegation.
 */
package com.fentevia.client.behavior_home.manager

import kotlin.Unit

private class InitialNetworkErrorLogger(private val receiver: ThoughtLogManagerImp) :
    (Throwable) -> Unit by receiver::logError
