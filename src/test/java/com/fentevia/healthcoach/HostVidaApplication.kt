package com.fentevia.healthcoach

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.util.ThreadUtilAndroid
import com.fentevia.stubkeystore.HostKeyStoreProvider
import io.reactivex.subjects.BehaviorSubject
import org.robolectric.Robolectric

/**
 * The app's VidaApplication as Robolectric hosts it: the device's Android key store is stood in for
 * (stubs/android-keystore) before anything reads it, the device gets its ANDROID_ID, and the manifest's content providers (the libraries' init
 * providers among them) are started before onCreate in their init order, as a device starts them; Robolectric starts
 * none by itself.
 */
class HostVidaApplication : VidaApplication() {

    override fun attachBaseContext(base: Context) {
        HostKeyStoreProvider.install()
        startAsNewProcess()
        super.attachBaseContext(base)
        // a device has an ANDROID_ID from its first boot; Robolectric's settings start without one
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * Each test's Application is a new process, but the tests share one JVM: the app's process-wide state that an
     * earlier test's app left is set back as a new process finds it. The store cache starts empty; the work left on
     * the app's background pool goes with the old process (a stale preferences commit waits forever on its test's
     * stopped disk-write thread and would hold the pool); no activity is started yet.
     */
    private fun startAsNewProcess() {
        (staticField(PersistenceManager::class.java, "persistenceCache") as MutableMap<*, *>).clear()
        ThreadUtilAndroid.executor.queue.clear()
        Thread.getAllStackTraces().keys.filter { it.name.startsWith("VIDA-thread-") }.forEach { it.interrupt() }
        @Suppress("UNCHECKED_CAST")
        (staticField(VidaApplication::class.java, "activityCount") as BehaviorSubject<Int>).onNext(0)
    }

    private fun staticField(owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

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
        // each test's Application is a new process: it gets a new DI graph, which VidaApplication.onCreate keeps
        Injector.initialize(this, GlobalConfig(this))
        super.onCreate()
    }
}
