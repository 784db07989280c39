/*
 * Binds the content home layout, a LinearLayout root that holds a TabLayout and a ViewPager2, for
 * code that inflates it or already has it inflated. bind looks up the two children by ID, reuses
 * the root itself as contentHomeView, and throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fentevia.healthcoach.R;

public final class FragmentContentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout contentHomeTabs;

  /**
   * Refers to the same object as the private root, so changes made through this field and through
   * getRoot act on one view.
   */
  @NonNull
  public final LinearLayout contentHomeView;

  @NonNull
  public final ViewPager2 contentHomeViewPager;

  private FragmentContentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout contentHomeTabs, @NonNull LinearLayout contentHomeView,
      @NonNull ViewPager2 contentHomeViewPager) {
    this.rootView = rootView;
    this.contentHomeTabs = contentHomeTabs;
    this.contentHomeView = contentHomeView;
    this.contentHomeViewPager = contentHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_home, parent, false);
    // When attachToParent is true the parent must not be null, because the view is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_home_tabs;
      TabLayout contentHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (contentHomeTabs == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because the child lookup only
      // walks the root's descendants and would never match the root itself.
      LinearLayout contentHomeView = (LinearLayout) rootView;

      id = R.id.content_home_view_pager;
      ViewPager2 contentHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentHomeViewPager == null) {
        break missingId;
      }

      return new FragmentContentHomeBinding((LinearLayout) rootView, contentHomeTabs,
          contentHomeView, contentHomeViewPager);
    }
    // If content_home_view_pager is absent, the tabs have already been found, id holds the pager's
    // ID, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
