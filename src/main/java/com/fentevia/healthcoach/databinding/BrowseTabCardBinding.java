/*
 * Binds the browse tab content card: a thumbnail, a title, a duration, a completion checkmark, a
 * progress bar and a favorites button from an included layout, all inside a CardView under a
 * RelativeLayout root. inflate creates the tree from R.layout.browse_tab_card and hands it to
 * bind. bind finds each child in field order, wraps the included favorites layout in its own
 * binding, and either returns a full binding or throws. The root fills two fields, the private
 * rootView and the public browseTabCardContainer.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class BrowseTabCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView browseContentItemCompletionCheckmarkImage;

  /**
   * This is the same object as rootView and the value of getRoot. It is assigned by casting the
   * root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout browseTabCardContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView contentDuration;

  /**
   * A nested binding for an included layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutFavoritesButtonBinding contentFavoritesButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  /**
   * Found and exposed only. Its progress and visibility stay as the layout defines them until a
   * caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar;

  private BrowseTabCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView browseContentItemCompletionCheckmarkImage,
      @NonNull RelativeLayout browseTabCardContainer, @NonNull CardView card,
      @NonNull TextView contentDuration, @NonNull LayoutFavoritesButtonBinding contentFavoritesButton,
      @NonNull ImageView contentImage, @NonNull TextView contentTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.browseContentItemCompletionCheckmarkImage = browseContentItemCompletionCheckmarkImage;
    this.browseTabCardContainer = browseTabCardContainer;
    this.card = card;
    this.contentDuration = contentDuration;
    this.contentFavoritesButton = contentFavoritesButton;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseTabCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseTabCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.browse_tab_card, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseTabCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.browse_content_item_completion_checkmark_image;
      ImageView browseContentItemCompletionCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (browseContentItemCompletionCheckmarkImage == null) {
        break missingId;
      }

      // The root cast sits between lookups to follow field order. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after the checkmark has been
      // found.
      RelativeLayout browseTabCardContainer = (RelativeLayout) rootView;

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content_duration;
      TextView contentDuration = ViewBindings.findChildViewById(rootView, id);
      if (contentDuration == null) {
        break missingId;
      }

      id = R.id.content_favorites_button;
      // Found as a plain View because this id marks the root of the included favorites layout.
      View contentFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (contentFavoritesButton == null) {
        break missingId;
      }
      // The nested bind runs before content_image, content_title and progress_bar are checked.
      LayoutFavoritesButtonBinding binding_contentFavoritesButton = LayoutFavoritesButtonBinding.bind(contentFavoritesButton);

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments follow field order. browseTabCardContainer and the first argument are the same
      // view.
      return new BrowseTabCardBinding((RelativeLayout) rootView,
          browseContentItemCompletionCheckmarkImage, browseTabCardContainer, card, contentDuration,
          binding_contentFavoritesButton, contentImage, contentTitle, progressBar);
    }
    // Example: if every view except progress_bar exists, id still holds R.id.progress_bar when the
    // block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
