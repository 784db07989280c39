/*
 * Binds layout_browse_content_loading, whose ShimmerFrameLayout root contains three included rows,
 * each bound through LayoutBrowseContentLoadingItemBinding. bind casts the root once as the
 * container. Then, for items 1, 2 and 3 in order, it finds each include's root by id and runs its
 * nested bind, which binds that row's three placeholder cards. The first absent include stops the
 * chain and its id is reported in a NullPointerException; failures deeper in a row surface from
 * the nested bind instead. One successful bind thus yields references to three rows of three cards
 * each.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

public final class LayoutBrowseContentLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final ShimmerFrameLayout browseContentLoadingContainer;

  @NonNull
  public final LayoutBrowseContentLoadingItemBinding browseContentLoadingItem1;

  @NonNull
  public final LayoutBrowseContentLoadingItemBinding browseContentLoadingItem2;

  @NonNull
  public final LayoutBrowseContentLoadingItemBinding browseContentLoadingItem3;

  private LayoutBrowseContentLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout browseContentLoadingContainer,
      @NonNull LayoutBrowseContentLoadingItemBinding browseContentLoadingItem1,
      @NonNull LayoutBrowseContentLoadingItemBinding browseContentLoadingItem2,
      @NonNull LayoutBrowseContentLoadingItemBinding browseContentLoadingItem3) {
    this.rootView = rootView;
    this.browseContentLoadingContainer = browseContentLoadingContainer;
    this.browseContentLoadingItem1 = browseContentLoadingItem1;
    this.browseContentLoadingItem2 = browseContentLoadingItem2;
    this.browseContentLoadingItem3 = browseContentLoadingItem3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browse_content_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseContentLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout browseContentLoadingContainer = (ShimmerFrameLayout) rootView;

      id = R.id.browse_content_loading_item_1;
      View browseContentLoadingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingItem1 == null) {
        break missingId;
      }
      // Row 1 is bound completely, down to its cards, before row 2 is looked up, so errors come
      // out in layout order.
      LayoutBrowseContentLoadingItemBinding binding_browseContentLoadingItem1 = LayoutBrowseContentLoadingItemBinding.bind(browseContentLoadingItem1);

      id = R.id.browse_content_loading_item_2;
      View browseContentLoadingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingItem2 == null) {
        break missingId;
      }
      LayoutBrowseContentLoadingItemBinding binding_browseContentLoadingItem2 = LayoutBrowseContentLoadingItemBinding.bind(browseContentLoadingItem2);

      id = R.id.browse_content_loading_item_3;
      View browseContentLoadingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (browseContentLoadingItem3 == null) {
        break missingId;
      }
      LayoutBrowseContentLoadingItemBinding binding_browseContentLoadingItem3 = LayoutBrowseContentLoadingItemBinding.bind(browseContentLoadingItem3);

      // The root goes in twice: once as the private root returned by getRoot and once as the
      // public container field.
      return new LayoutBrowseContentLoadingBinding((ShimmerFrameLayout) rootView,
          browseContentLoadingContainer, binding_browseContentLoadingItem1,
          binding_browseContentLoadingItem2, binding_browseContentLoadingItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
