/*
 * A list item model that holds an Image and the ImageLoader meant to fetch it, and inflates its
 * layout into a RemoteImageViewHolder. No loading happens here; the holder reads both values
 * through the getters.
 */
package com.fentevia.client.view.view_holder_models;

import android.view.ViewGroup;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.ViewGroupExtensionsKt;
import com.fentevia.client.model.Image;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.util.BaseViewHolderModel;
import com.fentevia.client.view.view_holders.RemoteImageViewHolder;
import com.fentevia.healthcoach.R;

public final class RemoteImageHolderModel extends BaseViewHolderModel {
    private final Image image;
    private final ImageLoader loader;

    public RemoteImageHolderModel(Image image, ImageLoader loader) {
        // No tracking id is given, so this item has no tracking container.
        super(120, R.layout.holder_remote_image, null, null);
        this.image = image;
        this.loader = loader;
    }

    public final Image getImage() {
        return image;
    }

    public final ImageLoader getLoader() {
        return loader;
    }

    @Override
    public BaseViewHolder<?> createViewHolder(ViewGroup parent) {
        // Only creates the holder; binding the image happens elsewhere, using getImage and
        // getLoader.
        return new RemoteImageViewHolder(ViewGroupExtensionsKt.inflate(parent, getViewHolderResId()));
    }
}
