/*
 * Binds the holder_browse_bucket layout: a ConstraintLayout containing a title TextView, a
 * RecyclerView for content cards and a TextView used as a see-all control. inflate creates the
 * layout and calls bind. bind resolves the three children by id in order and builds the binding.
 * If any child is absent, it stops and throws a NullPointerException with that id's resource name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderBrowseBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bucketTitle;

  /**
   * Only the RecyclerView view is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView contentCardsRecyclerView;

  @NonNull
  public final TextView seeAllButton;

  private HolderBrowseBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bucketTitle, @NonNull RecyclerView contentCardsRecyclerView,
      @NonNull TextView seeAllButton) {
    this.rootView = rootView;
    this.bucketTitle = bucketTitle;
    this.contentCardsRecyclerView = contentCardsRecyclerView;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBrowseBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBrowseBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false makes inflate return the
    // bucket root itself, which bind requires, and attaching afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.holder_browse_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBrowseBucketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go title, recycler view, see-all, and id is updated before each, so for a layout
    // missing both the recycler view and the see-all view the message names
    // content_cards_recycler_view.
    missingId: {
      id = R.id.bucket_title;
      TextView bucketTitle = ViewBindings.findChildViewById(rootView, id);
      if (bucketTitle == null) {
        break missingId;
      }

      id = R.id.content_cards_recycler_view;
      RecyclerView contentCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three children were found.
      return new HolderBrowseBucketBinding((ConstraintLayout) rootView, bucketTitle,
          contentCardsRecyclerView, seeAllButton);
    }
    // Runs only after a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
