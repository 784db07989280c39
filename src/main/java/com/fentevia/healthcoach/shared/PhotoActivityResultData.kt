package com.fentevia.healthcoach.shared

import android.net.Uri
import android.os.Bundle
import com.fentevia.client.util.RequestDataUserMap

/**
 * Data kept with a photo taken or picked for a food log: the source and, for the camera, the file
 * the photo is written to.
 */
class PhotoActivityResultData(
    additionalData: Bundle?,
    val imageSource: ImageSource,
    val photoUri: Uri?,
) : RequestDataUserMap.ActivityResultData(additionalData) {

    enum class ImageSource {
        CAMERA,
        GALLERY,
    }
}
