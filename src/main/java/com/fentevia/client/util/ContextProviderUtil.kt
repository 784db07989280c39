/*
 * Fetches a Context from the Injector's Vida component, exposed as a static method for Java
 * callers.
 */
package com.fentevia.client.util

import android.content.Context
import com.fentevia.client.global.Injector

object ContextProviderUtil {

    @JvmStatic
    fun getContext(): Context {
        return Injector.getVidaComponent().provideContext()
    }
}
