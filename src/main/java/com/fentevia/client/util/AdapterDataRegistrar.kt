package com.fentevia.client.util

/**
 * Provides an ability to register / unregister an adapter data observer
 * for use with RecyclerViews (etc).
 */
interface AdapterDataRegistrar {
    /**
     * Implementations attach and detach their own observer; callers pass nothing.
     */
    fun registerAdapterDataObserver()
    fun unregisterAdapterDataObserver()
}
