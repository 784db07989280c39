/*
 * Gives callers the coach availability screen's question and description texts, time zone spinner,
 * weekday and weekend RecyclerViews, toolbar and next button as final fields. inflate reads the
 * layout and hands it to bind. bind resolves seven children by id in field order and either
 * returns a fully populated binding or throws. Nothing here fills the spinner or the lists; the
 * fields are plain references for callers to configure.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_coach_matching_availability layout: the question texts, the
 * time zone spinner, the weekday and weekend lists and the next button.
 */
public final class FragmentCoachMatchingAvailabilityBinding implements ViewBinding {
  /**
   * Outermost view, exposed through getRoot. bind requires it to be a LinearLayout because of the
   * cast it performs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachTimeDescription;

  @NonNull
  public final TextView coachTimeQuestion;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Spinner timezoneSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView weekdayRecyclerview;

  @NonNull
  public final RecyclerView weekendRecyclerview;

  private FragmentCoachMatchingAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coachTimeDescription, @NonNull TextView coachTimeQuestion,
      @NonNull Button nextButton, @NonNull Spinner timezoneSpinner, @NonNull Toolbar toolbar,
      @NonNull RecyclerView weekdayRecyclerview, @NonNull RecyclerView weekendRecyclerview) {
    this.rootView = rootView;
    this.coachTimeDescription = coachTimeDescription;
    this.coachTimeQuestion = coachTimeQuestion;
    this.nextButton = nextButton;
    this.timezoneSpinner = timezoneSpinner;
    this.toolbar = toolbar;
    this.weekdayRecyclerview = weekdayRecyclerview;
    this.weekendRecyclerview = weekendRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMatchingAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout_ attributes are not applied,
    // since there is no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMatchingAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the attachToParent branch below does the adding. That
    // branch dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coach_matching_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMatchingAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each assigns it before searching, so a break leaves
    // id on the view that was absent. If both the spinner and the toolbar were missing, only
    // timezone_spinner would be reported, since it is checked first.
    missingId: {
      id = R.id.coach_time_description;
      TextView coachTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (coachTimeDescription == null) {
        break missingId;
      }

      id = R.id.coach_time_question;
      TextView coachTimeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (coachTimeQuestion == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.timezone_spinner;
      Spinner timezoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      // R.id.toolbar is a plain shared id name. The lookup only searches below this root, so
      // another layout using the same id does not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weekday_recyclerview;
      RecyclerView weekdayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weekdayRecyclerview == null) {
        break missingId;
      }

      id = R.id.weekend_recyclerview;
      RecyclerView weekendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weekendRecyclerview == null) {
        break missingId;
      }

      return new FragmentCoachMatchingAvailabilityBinding((LinearLayout) rootView,
          coachTimeDescription, coachTimeQuestion, nextButton, timezoneSpinner, toolbar,
          weekdayRecyclerview, weekendRecyclerview);
    }
    // getResourceName turns the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
