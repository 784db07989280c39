package com.fentevia.healthcoach

import android.app.AppComponentFactory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Builds the manifest's broadcast receivers the way a device does: when their first broadcast comes. Robolectric builds
 * them all before the content providers and Application.onCreate have run, and LocaleChangedReceiver injects itself
 * (and so builds most of the DI graph) as soon as it is built.
 */
@Implements(AppComponentFactory::class)
class ShadowDeferredReceivers {

    @Implementation
    fun instantiateReceiver(cl: ClassLoader, className: String, intent: Intent?): BroadcastReceiver =
        object : BroadcastReceiver() {
            val receiver by lazy { cl.loadClass(className).getDeclaredConstructor().newInstance() as BroadcastReceiver }

            override fun onReceive(context: Context, intent: Intent) = receiver.onReceive(context, intent)
        }
}
