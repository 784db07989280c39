/*
 * Binds the home_section_title layout, a ConstraintLayout root with a title text and a 'more'
 * text, into typed fields. inflate creates the tree and hands the root to bind. bind finds
 * home_section_more before home_section_title and throws on the first missing one, so a returned
 * binding holds both views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HomeSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeSectionMore;

  @NonNull
  public final TextView homeSectionTitle;

  private HomeSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeSectionMore, @NonNull TextView homeSectionTitle) {
    this.rootView = rootView;
    this.homeSectionMore = homeSectionMore;
    this.homeSectionTitle = homeSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // still returning the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionTitleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.home_section_more;
      TextView homeSectionMore = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionMore == null) {
        break missingId;
      }

      id = R.id.home_section_title;
      TextView homeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException here rather than a missing-ID error.
      return new HomeSectionTitleBinding((ConstraintLayout) rootView, homeSectionMore,
          homeSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
