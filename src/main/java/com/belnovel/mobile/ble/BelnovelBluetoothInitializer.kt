/*
 * Hooks Bluetooth into androidx.startup: after BelnovelIntializer runs, create builds the shared
 * RxBluetoothModule from an RxBleClient and returns the PassiveBluetoothManager singleton. Every
 * init call installs errorHandler as RxJava's global handler for errors no subscriber received.
 */
package com.belnovel.mobile.ble

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.startup.Initializer
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.BelnovelIntializer
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

class BelnovelBluetoothInitializer : Initializer<PassiveBluetoothManager> {

    override fun create(context: Context): PassiveBluetoothManager {
        init(context, RxBleClient.create(context))
        return PassiveBluetoothManager.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Makes androidx.startup run BelnovelIntializer before this initializer.
        return listOf(BelnovelIntializer::class.java)
    }

    companion object {

        /**
         * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException.
         */
        internal lateinit var rxBluetoothModule: RxBluetoothModule

        @JvmStatic
        @VisibleForTesting
        @JvmOverloads
        fun init(context: Context, client: RxBleClient = RxBleClient.create(context)) {
            // A repeat call keeps the first module and ignores its client argument, but still
            // reinstalls the error handler below.
            if (!this::rxBluetoothModule.isInitialized)
                rxBluetoothModule = RxBluetoothModule(context, client)
            RxJavaPlugins.setErrorHandler(errorHandler)
        }

        // Global RxJava error handler: logs errors that could not be delivered to a subscriber.
        @VisibleForTesting
        internal val errorHandler: Consumer<in Throwable> = Consumer { throwable ->
            if (throwable.cause is BleDisconnectedException) {
                BelnovelLog.d("An unexpected device disconnection occurred: " + (throwable.cause as BleDisconnectedException).message)
            } else if (throwable is UndeliverableException) {
                BelnovelLog.d("An error was not deliverable: " + throwable.message)
                BelnovelLog.e(throwable)
            } else if (throwable is CompositeException) {
                // Each wrapped error is logged on its own so none stays hidden inside the
                // composite.
                for (exception in throwable.exceptions) {
                    BelnovelLog.e(exception, "Uncaught error.")
                }
            } else {
                BelnovelLog.w(throwable, "Uncaught error.")
            }
        }
    }

}
