/*
 * Binds the layout_program_behavior_loading tree, a ShimmerFrameLayout root holding three included
 * loading items, each wrapped in its own LayoutProgramBehaviorLoadingItemBinding. bind finds each
 * item by id and passes it to that class's bind, then reuses the root as
 * programBehaviorLoadingLayout. Both inflate overloads build the tree and end in bind, so all
 * paths share the same checks and produce a binding that owns three sub-bindings.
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

public final class LayoutProgramBehaviorLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem1;

  @NonNull
  public final LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem2;

  @NonNull
  public final LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem3;

  @NonNull
  public final ShimmerFrameLayout programBehaviorLoadingLayout;

  private LayoutProgramBehaviorLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem1,
      @NonNull LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem2,
      @NonNull LayoutProgramBehaviorLoadingItemBinding layoutProgramBehaviorLoadingItem3,
      @NonNull ShimmerFrameLayout programBehaviorLoadingLayout) {
    this.rootView = rootView;
    this.layoutProgramBehaviorLoadingItem1 = layoutProgramBehaviorLoadingItem1;
    this.layoutProgramBehaviorLoadingItem2 = layoutProgramBehaviorLoadingItem2;
    this.layoutProgramBehaviorLoadingItem3 = layoutProgramBehaviorLoadingItem3;
    this.programBehaviorLoadingLayout = programBehaviorLoadingLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, which bind requires, even when the root is
    // attached below.
    View root = inflater.inflate(R.layout.layout_program_behavior_loading, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramBehaviorLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Items are found and bound one at a time, in order 1, 2, 3, and the id stored before each
    // search is the one reported if that search fails.
    missingId: {
      id = R.id.layout_program_behavior_loading_item_1;
      View layoutProgramBehaviorLoadingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramBehaviorLoadingItem1 == null) {
        break missingId;
      }
      // Any exception thrown inside the item's own bind propagates out of this method directly and
      // never reaches the missing-id message below.
      LayoutProgramBehaviorLoadingItemBinding binding_layoutProgramBehaviorLoadingItem1 = LayoutProgramBehaviorLoadingItemBinding.bind(layoutProgramBehaviorLoadingItem1);

      id = R.id.layout_program_behavior_loading_item_2;
      View layoutProgramBehaviorLoadingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramBehaviorLoadingItem2 == null) {
        break missingId;
      }
      LayoutProgramBehaviorLoadingItemBinding binding_layoutProgramBehaviorLoadingItem2 = LayoutProgramBehaviorLoadingItemBinding.bind(layoutProgramBehaviorLoadingItem2);

      id = R.id.layout_program_behavior_loading_item_3;
      View layoutProgramBehaviorLoadingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramBehaviorLoadingItem3 == null) {
        break missingId;
      }
      LayoutProgramBehaviorLoadingItemBinding binding_layoutProgramBehaviorLoadingItem3 = LayoutProgramBehaviorLoadingItemBinding.bind(layoutProgramBehaviorLoadingItem3);

      // Cast rather than searched for, since findChildViewById does not match the root;
      // programBehaviorLoadingLayout and getRoot return the same object.
      ShimmerFrameLayout programBehaviorLoadingLayout = (ShimmerFrameLayout) rootView;

      // The cast requires a ShimmerFrameLayout root; a root of another type fails here with a
      // ClassCastException.
      return new LayoutProgramBehaviorLoadingBinding((ShimmerFrameLayout) rootView,
          binding_layoutProgramBehaviorLoadingItem1, binding_layoutProgramBehaviorLoadingItem2,
          binding_layoutProgramBehaviorLoadingItem3, programBehaviorLoadingLayout);
    }
    // Example: if items 1 and 2 bind but layout_program_behavior_loading_item_3 is missing, id
    // holds that third id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
