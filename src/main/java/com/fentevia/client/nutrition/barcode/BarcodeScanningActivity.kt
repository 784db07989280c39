/*
 * Hosts the barcode scanning screen by inflating its layout when created and reporting no toolbar.
 */
package com.fentevia.client.nutrition.barcode

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.annotation.KeepName
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity

/**
 * Keeps the class name from being renamed when the app is shrunk.
 */
@KeepName
class BarcodeScanningActivity: VidaSecureActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Initializes the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanning)
    }

    override fun getToolbar(): Toolbar? = null
}
