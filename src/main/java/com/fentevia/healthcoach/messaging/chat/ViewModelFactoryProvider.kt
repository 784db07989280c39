/*
 * Supplies a new ImageTransformViewModel.Factory on every call, wherever a lambda that produces a
 * factory is expected.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel

private object ImageTransformViewModelFactoryProvider : () -> ImageTransformViewModel.Factory {
    override fun invoke(): ImageTransformViewModel.Factory {
        return ImageTransformViewModel.Factory()
    }
}
