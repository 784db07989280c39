/*
 * Binds layout_browse_content_loading_card_item, a CardView placeholder card. Its image, duration,
 * two title lines and progress bar are plain Views with no specific widget type. bind treats the
 * root itself as browseContentCardLoading, then finds the five children by id in a fixed order and
 * builds the binding only when all are present. The first absent child leaves the block with its
 * id, which getResourceName turns into the text of the thrown NullPointerException.
 * LayoutBrowseContentLoadingItemBinding binds three of these per row.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutBrowseContentLoadingCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView browseContentCardLoading;

  /**
   * Typed only as View, so callers can change size, visibility or background but need a cast for
   * any widget-specific call.
   */
  @NonNull
  public final View browseContentImageLoading;

  @NonNull
  public final View contentDurationLoading;

  @NonNull
  public final View contentTitleLoading1;

  @NonNull
  public final View contentTitleLoading2;

  @NonNull
  public final View progressBarLoading;

  private LayoutBrowseContentLoadingCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView browseContentCardLoading, @NonNull View browseContentImageLoading,
      @NonNull View contentDurationLoading, @NonNull View contentTitleLoading1,
      @NonNull View contentTitleLoading2, @NonNull View progressBarLoading) {
    this.rootView = rootView;
    this.browseContentCardLoading = browseContentCardLoading;
    this.browseContentImageLoading = browseContentImageLoading;
    this.contentDurationLoading = contentDurationLoading;
    this.contentTitleLoading1 = contentTitleLoading1;
    this.contentTitleLoading2 = contentTitleLoading2;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseContentLoadingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseContentLoadingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browse_content_loading_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseContentLoadingCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it is always the same object as getRoot().
      CardView browseContentCardLoading = (CardView) rootView;

      id = R.id.browse_content_image_loading;
      View browseContentImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (browseContentImageLoading == null) {
        break missingId;
      }

      id = R.id.content_duration_loading;
      View contentDurationLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentDurationLoading == null) {
        break missingId;
      }

      id = R.id.content_title_loading_1;
      View contentTitleLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleLoading1 == null) {
        break missingId;
      }

      id = R.id.content_title_loading_2;
      View contentTitleLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleLoading2 == null) {
        break missingId;
      }

      // Checked last; if only this child is absent, the other four lookups succeed and the
      // exception names progress_bar_loading.
      id = R.id.progress_bar_loading;
      View progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new LayoutBrowseContentLoadingCardItemBinding((CardView) rootView,
          browseContentCardLoading, browseContentImageLoading, contentDurationLoading,
          contentTitleLoading1, contentTitleLoading2, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
