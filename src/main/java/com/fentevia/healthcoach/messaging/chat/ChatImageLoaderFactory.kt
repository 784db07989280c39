package com.fentevia.healthcoach.messaging.chat

import android.content.Context

import coil.ImageLoader

import io.getstream.chat.android.compose.ui.util.StreamCoilImageLoaderFactory

/**
 * Supplies the app's shared Coil image loader to Stream Chat.
 */
internal class ChatImageLoaderFactory : StreamCoilImageLoaderFactory {
    /**
     * The context is ignored. Every call returns the loader from ChatAttachments instead of
     * building one.
     */
    override fun imageLoader(it: Context): ImageLoader = ChatAttachments.imageLoader

    companion object {
        val instance: ChatImageLoaderFactory = ChatImageLoaderFactory()
    }
}
