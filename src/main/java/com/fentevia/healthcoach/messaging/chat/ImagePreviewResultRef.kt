/*
 * Wraps a ChatFragment as a callback that forwards an image preview result, possibly null, to
 * onImagePreviewResult.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ImagePreviewResultRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "onImagePreviewResult",
        "onImagePreviewResult(Lio/getstream/chat/android/compose/state/imagepreview/ImagePreviewResult;)V",
        0
    ), Function1<ImagePreviewResult?, Unit> {
    /**
     * A null result is passed straight to the handler rather than rejected here.
     */
    override fun invoke(p1: ImagePreviewResult?) {
        (receiver as ChatFragment).onImagePreviewResult(p1)
    }
}
