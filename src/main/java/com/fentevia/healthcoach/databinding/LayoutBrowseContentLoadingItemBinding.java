/*
 * Binds layout_browse_content_loading_item, a ConstraintLayout row with a bucket-title placeholder
 * and three included placeholder cards, each bound through
 * LayoutBrowseContentLoadingCardItemBinding. bind resolves the three card includes in order,
 * running each nested bind immediately, and checks the title placeholder last. A missing include
 * root or a missing title breaks out with that id and throws a NullPointerException naming it. A
 * missing view inside a card throws from the card's own bind. LayoutBrowseContentLoadingBinding
 * creates three of these rows, so one screen-level bind runs this method three times.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class LayoutBrowseContentLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem1;

  @NonNull
  public final LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem2;

  @NonNull
  public final LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem3;

  /**
   * A plain View placeholder for the row's title, found directly rather than through an include.
   */
  @NonNull
  public final View bucketTitleLoading;

  private LayoutBrowseContentLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem1,
      @NonNull LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem2,
      @NonNull LayoutBrowseContentLoadingCardItemBinding browseContentLoadingCardItem3,
      @NonNull View bucketTitleLoading) {
    this.rootView = rootView;
    this.browseContentLoadingCardItem1 = browseContentLoadingCardItem1;
    this.browseContentLoadingCardItem2 = browseContentLoadingCardItem2;
    this.browseContentLoadingCardItem3 = browseContentLoadingCardItem3;
    this.bucketTitleLoading = bucketTitleLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseContentLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseContentLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browse_content_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseContentLoadingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.browse_content_loading_card_item_1;
      View browseContentLoadingCardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingCardItem1 == null) {
        break missingId;
      }
      // The found view is the include's root, which the card binding casts to CardView, so that
      // include's root element must be a CardView.
      LayoutBrowseContentLoadingCardItemBinding binding_browseContentLoadingCardItem1 = LayoutBrowseContentLoadingCardItemBinding.bind(browseContentLoadingCardItem1);

      id = R.id.browse_content_loading_card_item_2;
      View browseContentLoadingCardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingCardItem2 == null) {
        break missingId;
      }
      LayoutBrowseContentLoadingCardItemBinding binding_browseContentLoadingCardItem2 = LayoutBrowseContentLoadingCardItemBinding.bind(browseContentLoadingCardItem2);

      id = R.id.browse_content_loading_card_item_3;
      View browseContentLoadingCardItem3 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingCardItem3 == null) {
        break missingId;
      }
      LayoutBrowseContentLoadingCardItemBinding binding_browseContentLoadingCardItem3 = LayoutBrowseContentLoadingCardItemBinding.bind(browseContentLoadingCardItem3);

      // Checked only after all three cards are bound, so a missing title is reported only when
      // every card binding has succeeded.
      id = R.id.bucket_title_loading;
      View bucketTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (bucketTitleLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // after all lookups have passed.
      return new LayoutBrowseContentLoadingItemBinding((ConstraintLayout) rootView,
          binding_browseContentLoadingCardItem1, binding_browseContentLoadingCardItem2,
          binding_browseContentLoadingCardItem3, bucketTitleLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
