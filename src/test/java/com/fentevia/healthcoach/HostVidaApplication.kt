package com.fentevia.healthcoach

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import com.fentevia.stubkeystore.HostKeyStoreProvider
import org.robolectric.Robolectric

/**
 * The app's VidaApplication as Robolectric hosts it: the device's Android key store is stood in for
 * (stubs/android-keystore) before anything reads it, and the manifest's content providers (the libraries' init
 * providers among them) are started before onCreate in their init order, as a device starts them; Robolectric starts
 * none by itself.
 */
class HostVidaApplication : VidaApplication() {

    override fun attachBaseContext(base: Context) {
        HostKeyStoreProvider.install()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                try {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                } catch (e: IllegalStateException) {
                    // a library whose process-wide state an earlier test of this JVM has already set up
                }
            }
        super.onCreate()
    }
}
