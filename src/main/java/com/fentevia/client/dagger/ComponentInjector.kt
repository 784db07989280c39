/*
 * Contract for injecting dependencies into a given LifecycleOwner.
 */
package com.fentevia.client.dagger

import androidx.lifecycle.LifecycleOwner

interface ComponentInjector {

    fun inject(target: LifecycleOwner)

}
