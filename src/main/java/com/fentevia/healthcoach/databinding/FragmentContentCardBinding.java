/*
 * Inflates or wraps the content card layout and exposes its views as final public fields: a
 * ScrollView root holding a loading progress view, a share button, a header image, two
 * LinearLayouts, a WebView and a video play overlay image. Callers either go through inflate,
 * which delegates to bind, or call bind directly on a view already inflated from this layout. bind
 * resolves all seven children before it builds the binding, so every field is set or the call
 * throws.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.view.AnimationAwareProgressBar;
import com.fentevia.healthcoach.R;

/**
 * The root is kept private and returned by getRoot with its concrete ScrollView type, so callers
 * can use scroll-specific methods without a cast.
 */
public final class FragmentContentCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AnimationAwareProgressBar contentCardLoadingProgressView;

  @NonNull
  public final Button contentCardShareButton;

  @NonNull
  public final ImageView contentHeaderImage;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final LinearLayout contentScroll;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView videoPlayOverlay;

  private FragmentContentCardBinding(@NonNull ScrollView rootView,
      @NonNull AnimationAwareProgressBar contentCardLoadingProgressView,
      @NonNull Button contentCardShareButton, @NonNull ImageView contentHeaderImage,
      @NonNull LinearLayout contentLinearLayout, @NonNull LinearLayout contentScroll,
      @NonNull WebView contentWebView, @NonNull ImageView videoPlayOverlay) {
    this.rootView = rootView;
    this.contentCardLoadingProgressView = contentCardLoadingProgressView;
    this.contentCardShareButton = contentCardShareButton;
    this.contentHeaderImage = contentHeaderImage;
    this.contentLinearLayout = contentLinearLayout;
    this.contentScroll = contentScroll;
    this.contentWebView = contentWebView;
    this.videoPlayOverlay = videoPlayOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps root as the inflated
    // ScrollView; attaching during inflation would make the inflater return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup; id is overwritten before each
    // search, so the error below names exactly the view that was not found.
    missingId: {
      id = R.id.content_card_loading_progress_view;
      AnimationAwareProgressBar contentCardLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardLoadingProgressView == null) {
        break missingId;
      }

      id = R.id.content_card_share_button;
      Button contentCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (contentCardShareButton == null) {
        break missingId;
      }

      id = R.id.content_header_image;
      ImageView contentHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderImage == null) {
        break missingId;
      }

      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      LinearLayout contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_web_view;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.video_play_overlay;
      ImageView videoPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOverlay == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the layout's top element is
      // a ScrollView.
      return new FragmentContentCardBinding((ScrollView) rootView,
          contentCardLoadingProgressView, contentCardShareButton, contentHeaderImage,
          contentLinearLayout, contentScroll, contentWebView, videoPlayOverlay);
    }
    // For example, a layout without video_play_overlay passes the first six checks, leaves id at
    // R.id.video_play_overlay, and throws "Missing required view with ID: " followed by that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
