/*
 * Sealed set of singleton login outcomes emitted on login state streams. Progress and SwitchLogin
 * hold mutable fields on shared objects, so their values persist between emissions.
 */
package com.fentevia.client.manager

import android.app.Dialog
import android.net.Uri
import java.lang.ref.WeakReference

sealed class LogInAttemptState {
    object Empty : LogInAttemptState()

    /**
     * Because Progress is one shared object, message and dialog keep the last written values; the
     * weak reference lets a closed dialog be collected.
     */
    object Progress : LogInAttemptState() {
        var message: String? = null
        var dialog: WeakReference<Dialog>? = null
    }

    object Dismiss : LogInAttemptState()

    object Success : LogInAttemptState()

    object SwitchLogin : LogInAttemptState() {
        var uri: Uri? = null
    }

    object Maintenance : LogInAttemptState()

    object Expired : LogInAttemptState()

    object ExpiredSesame : LogInAttemptState()

    object Unauthorized : LogInAttemptState()

    object InvalidLogin : LogInAttemptState()

    object Insecure : LogInAttemptState()

    object Unknown : LogInAttemptState()

    /**
     * Only these four states count; Maintenance, Insecure and Unknown are not authentication
     * errors.
     */
    val isAuthenticationError: Boolean
        get() =
            this is Expired || this is ExpiredSesame || this is Unauthorized || this is InvalidLogin

    val isEmpty: Boolean
        get() = this is Empty

    val isSuccess: Boolean
        get() = this is Success
}
