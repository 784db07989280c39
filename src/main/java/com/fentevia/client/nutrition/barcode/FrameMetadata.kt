package com.fentevia.client.nutrition.barcode

/**
 * The size and rotation (in degrees) of one camera frame.
 */
data class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
