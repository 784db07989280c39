/*
 * Lets a user through only the first time its uuid is put into the shared announce map; repeats
 * are rejected.
 */
package com.fentevia.client.twilio

import com.fentevia.client.model.UserDetail

import java.util.concurrent.ConcurrentHashMap

internal class CallJoinDisposableFilter(private val announce: ConcurrentHashMap<String, UserDetail>) : (UserDetail) -> Boolean {
    override fun invoke(user: UserDetail) = announce.putIfAbsent(user.uuid, user) == null
}
