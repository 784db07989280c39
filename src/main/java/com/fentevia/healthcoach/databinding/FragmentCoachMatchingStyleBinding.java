/*
 * Gives callers the coaching style screen's toolbar, style RecyclerView and submit button as final
 * fields. inflate reads the layout and passes it to bind. bind resolves the three children by id
 * and either builds the binding or throws, naming the first absent one.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_coach_matching_style layout: toolbar, the list of coaching
 * styles and the submit button.
 */
public final class FragmentCoachMatchingStyleBinding implements ViewBinding {
  /**
   * Outermost view, handed back by getRoot. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coachMatchingStyleRecyclerview;

  @NonNull
  public final Button coachMatchingStyleSubmitButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCoachMatchingStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coachMatchingStyleRecyclerview,
      @NonNull Button coachMatchingStyleSubmitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coachMatchingStyleRecyclerview = coachMatchingStyleRecyclerview;
    this.coachMatchingStyleSubmitButton = coachMatchingStyleSubmitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMatchingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMatchingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root; parent only shapes its layout
    // parameters. The branch below adds the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_matching_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMatchingStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: RecyclerView, submit button, toolbar. id is set before each, so a
    // break leaves it on the failing view, and later views are not checked.
    missingId: {
      id = R.id.coach_matching_style_recyclerview;
      RecyclerView coachMatchingStyleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coachMatchingStyleRecyclerview == null) {
        break missingId;
      }

      id = R.id.coach_matching_style_submit_button;
      Button coachMatchingStyleSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (coachMatchingStyleSubmitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCoachMatchingStyleBinding((LinearLayout) rootView,
          coachMatchingStyleRecyclerview, coachMatchingStyleSubmitButton, toolbar);
    }
    // The thrown NullPointerException carries the missing view's full resource name, such as the
    // package:id/toolbar form when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
