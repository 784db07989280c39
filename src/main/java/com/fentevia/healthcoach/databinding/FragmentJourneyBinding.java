/*
 * Gives typed access to the journey layout: a TabLayout, a ViewPager and the LinearLayout root.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up the tabs and pager
 * by id and reuses the root itself as journeyView. If either lookup returns null, it throws with
 * the missing view's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentevia.healthcoach.R;

public final class FragmentJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout journeyTabs;

  @NonNull
  public final LinearLayout journeyView;

  @NonNull
  public final ViewPager journeyViewPager;

  private FragmentJourneyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout journeyTabs,
      @NonNull LinearLayout journeyView, @NonNull ViewPager journeyViewPager) {
    this.rootView = rootView;
    this.journeyTabs = journeyTabs;
    this.journeyView = journeyView;
    this.journeyViewPager = journeyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, happens on the next lines
    // so that bind gets the journey root rather than the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.journey_tabs;
      TabLayout journeyTabs = ViewBindings.findChildViewById(rootView, id);
      if (journeyTabs == null) {
        break missingId;
      }

      // The root layout itself is the journey view.
      LinearLayout journeyView = (LinearLayout) rootView;

      // By this point the root has already been cast to LinearLayout, so a root of another type
      // fails with ClassCastException before the pager is ever checked.
      id = R.id.journey_view_pager;
      ViewPager journeyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewPager == null) {
        break missingId;
      }

      return new FragmentJourneyBinding((LinearLayout) rootView, journeyTabs, journeyView,
          journeyViewPager);
    }
    // Example: a layout with tabs but no pager leaves id at R.id.journey_view_pager, so the
    // message ends in id/journey_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
