/*
 * Outcome of a photo pick: a success flag and an optional image Uri.
 */
package com.fentevia.healthcoach.messaging.model

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PhotoSelectedEvent(val success: Boolean, val imageUri: Uri?)
