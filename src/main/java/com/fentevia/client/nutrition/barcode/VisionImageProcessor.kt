package com.fentevia.client.nutrition.barcode

import java.nio.ByteBuffer

/**
 * Receives the camera's frames (NV21 bytes) one at a time.
 */
interface VisionImageProcessor {
    fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay?)

    fun stop()
}
