/*
 * Turns an untyped producer into a ViewModelStoreOwner producer; invoking throws
 * ClassCastException when the produced object is not one.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentViewModelOwner(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
