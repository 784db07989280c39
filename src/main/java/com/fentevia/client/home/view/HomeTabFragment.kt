package com.fentevia.client.home.view

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * Only RESULT_OK counts; RESULT_CANCELED and any other code give false.
 */
fun ActivityResult.isOk(): Boolean {
    return this.resultCode == Activity.RESULT_OK
}
