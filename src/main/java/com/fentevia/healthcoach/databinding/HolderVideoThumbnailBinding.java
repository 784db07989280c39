/*
 * Binds the holder_video_thumbnail tree. Its FrameLayout root holds two CircleImageViews, muted,
 * network and pin icons, a title, an AutoFitTextureView and a ConstraintLayout wrapper. inflate
 * creates the tree and passes its root to bind. bind finds eight views by id in a fixed order and
 * takes the root itself as videoThumbnailRingView. The binding is built only when all eight are
 * found; otherwise bind throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.twilio.AutoFitTextureView;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView videoThumbnailAvatar;

  @NonNull
  public final CircleImageView videoThumbnailImageView;

  @NonNull
  public final ImageView videoThumbnailMuted;

  @NonNull
  public final ImageView videoThumbnailNetwork;

  @NonNull
  public final ImageView videoThumbnailPin;

  /**
   * The same object as the root returned by getRoot(), not a separate child; bind obtains it by
   * casting rootView.
   */
  @NonNull
  public final FrameLayout videoThumbnailRingView;

  @NonNull
  public final TextView videoThumbnailTitle;

  @NonNull
  public final AutoFitTextureView videoThumbnailView;

  @NonNull
  public final ConstraintLayout videoThumbnailWrapper;

  /**
   * Private, so every instance comes from bind with all nine views checked or cast first.
   */
  private HolderVideoThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView videoThumbnailAvatar,
      @NonNull CircleImageView videoThumbnailImageView, @NonNull ImageView videoThumbnailMuted,
      @NonNull ImageView videoThumbnailNetwork, @NonNull ImageView videoThumbnailPin,
      @NonNull FrameLayout videoThumbnailRingView, @NonNull TextView videoThumbnailTitle,
      @NonNull AutoFitTextureView videoThumbnailView,
      @NonNull ConstraintLayout videoThumbnailWrapper) {
    this.rootView = rootView;
    this.videoThumbnailAvatar = videoThumbnailAvatar;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.videoThumbnailMuted = videoThumbnailMuted;
    this.videoThumbnailNetwork = videoThumbnailNetwork;
    this.videoThumbnailPin = videoThumbnailPin;
    this.videoThumbnailRingView = videoThumbnailRingView;
    this.videoThumbnailTitle = videoThumbnailTitle;
    this.videoThumbnailView = videoThumbnailView;
    this.videoThumbnailWrapper = videoThumbnailWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the thumbnail is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the thumbnail root rather than parent; attaching is a
    // separate addView step.
    View root = inflater.inflate(R.layout.holder_video_thumbnail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVideoThumbnailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run avatar, image, muted, network, pin, title, view, wrapper. With both pin and
    // title absent, the search stops at pin and the exception names video_thumbnail_pin; title is
    // never searched.
    missingId: {
      id = R.id.video_thumbnail_avatar;
      CircleImageView videoThumbnailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailAvatar == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      // Each typed assignment checks the class: a view with the right id but a different class
      // throws ClassCastException instead of being reported missing.
      CircleImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_muted;
      ImageView videoThumbnailMuted = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailMuted == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_network;
      ImageView videoThumbnailNetwork = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailNetwork == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_pin;
      ImageView videoThumbnailPin = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailPin == null) {
        break missingId;
      }

      // Taken by cast, not by id, because findChildViewById only searches below rootView and
      // cannot return the root. A root that is not a FrameLayout throws here, before the title is
      // searched.
      FrameLayout videoThumbnailRingView = (FrameLayout) rootView;

      id = R.id.video_thumbnail_title;
      TextView videoThumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailTitle == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_view;
      AutoFitTextureView videoThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailView == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_wrapper;
      ConstraintLayout videoThumbnailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailWrapper == null) {
        break missingId;
      }

      // rootView appears twice in the result, once as the root and again as
      // videoThumbnailRingView.
      return new HolderVideoThumbnailBinding((FrameLayout) rootView, videoThumbnailAvatar,
          videoThumbnailImageView, videoThumbnailMuted, videoThumbnailNetwork, videoThumbnailPin,
          videoThumbnailRingView, videoThumbnailTitle, videoThumbnailView, videoThumbnailWrapper);
    }
    // Only a break from the block reaches this, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
