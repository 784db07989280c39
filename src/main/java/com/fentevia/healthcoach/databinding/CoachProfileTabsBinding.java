/*
 * Binds a tab header and a pager that the layout places straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. inflate adds the layout's views to the parent and
 * then hands the parent to bind. bind looks both views up among the parent's descendants and fails
 * with the resource name of the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fentevia.client.view.WrapContentViewPager;
import com.fentevia.healthcoach.R;

public final class CoachProfileTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout coachTabHeader;

  @NonNull
  public final WrapContentViewPager coachTabPager;

  private CoachProfileTabsBinding(@NonNull View rootView, @NonNull TabLayout coachTabHeader,
      @NonNull WrapContentViewPager coachTabPager) {
    this.rootView = rootView;
    this.coachTabHeader = coachTabHeader;
    this.coachTabPager = coachTabPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachProfileTabsBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup breaks out of the block the
    // exception below names exactly the view that was absent. With both views missing it names
    // coach_tab_header, which is checked first.
    int id;
    missingId: {
      id = R.id.coach_tab_header;
      TabLayout coachTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (coachTabHeader == null) {
        break missingId;
      }

      id = R.id.coach_tab_pager;
      WrapContentViewPager coachTabPager = ViewBindings.findChildViewById(rootView, id);
      if (coachTabPager == null) {
        break missingId;
      }

      return new CoachProfileTabsBinding(rootView, coachTabHeader, coachTabPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoachProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated non-null, because the views are attached
    // to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate addView is
    // needed and the return value need not be kept.
    inflater.inflate(R.layout.coach_profile_tabs, parent);
    return bind(parent);
  }
}
