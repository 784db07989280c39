package com.fentevia.healthcoach.shared

import android.net.Uri
import android.os.Bundle
import com.fentevia.client.util.RequestDataUserMap

/**
 * Data kept with a photo pick: where the photo comes from and, for the camera, the file it is
 * written to.
 */
class PhotoSourceActivityResultData(
    additionalData: Bundle,
    val source: Source,
    val imageUri: Uri?,
) : RequestDataUserMap.ActivityResultData(additionalData) {

    enum class Source {
        CAMERA,
        GALLERY,
        DELETE,
    }
}
