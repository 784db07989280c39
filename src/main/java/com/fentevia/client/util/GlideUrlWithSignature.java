package com.fentevia.client.util;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link GlideUrl} implementation that caches based on the actual URL used.
 * <p>
 * <p>
 * Use for cases where you'd like to load an image from a URL that is not reliably consistent,
 * but you can still rely on the URL path.
 * <p>
 * <p><i>Note - URL path is defined as everything before the URL parameters, e.g. the path of
 * http://example.com/some-path.png?size=500 would be http://example.com/some-path.png</i></p>
 */
public class GlideUrlWithSignature extends GlideUrl {

	private String mSourceUrl;

	public GlideUrlWithSignature(String url) {
		super(url);
		Preconditions.checkNotNull(url);
		Preconditions.checkNotEmpty(url);
		if (url.contains("?")) {
			// Cuts from the last '?', so "a.png?size=500" is keyed as "a.png". A URL without '?'
			// is its own key.
			mSourceUrl = url.substring(0, url.lastIndexOf("?"));
		} else {
			mSourceUrl = url;
		}
	}

	public GlideUrlWithSignature(Uri uri) {
		this(uri.toString());
	}

	/**
	 * Overrides the cache key to be the URL path without any URL parameters
	 * <p>
	 * <p><i>Note - URL path is defined as everything before the URL parameters, e.g. the path of
	 * http://example.com/some-path.png?size=500 would be http://example.com/some-path.png</i></p>
	 */
	@Override
	public String getCacheKey() {
		return mSourceUrl;
	}

	@Override
	public String toString() {
		// The parent's key still carries the query, so the text shows the URL actually requested.
		return super.getCacheKey();
	}
}
