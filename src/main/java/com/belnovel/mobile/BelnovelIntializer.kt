package com.belnovel.mobile

import android.content.Context
import androidx.startup.Initializer

/**
 * androidx.startup entry that sets up the SDK before its Bluetooth initializer runs. The
 * configuration comes from the Application when it implements [Configuration.Provider].
 */
class BelnovelIntializer : Initializer<BelnovelMobile> {

    override fun create(context: Context): BelnovelMobile {
        val configuration = (context.applicationContext as? Configuration.Provider)?.provide()
            ?: Configuration.Builder(context).build()
        return BelnovelMobile.getInstance().apply { initialize(configuration.context) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
