/*
 * Turns the schedule-consultation layout into a typed holder of its views. Both inflate overloads
 * end in bind, which looks up twelve child views by id under a ConstraintLayout root and hands
 * them to the private constructor. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find, so the public fields are set once
 * and are never null. Callers reach the views through these fields and the root through getRoot.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.fentevia.client.view.TimePeriodViewPager;
import com.fentevia.healthcoach.R;

public final class FragmentScheduleConsultationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout's top element must be one or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateOfSelection;

  @NonNull
  public final View scheduleCalendarDivider;

  @NonNull
  public final MaterialCalendarView scheduleCalendarView;

  @NonNull
  public final ConstraintLayout scheduleConsultationContentContainer;

  @NonNull
  public final TextView scheduleConsultationEmptyTextView;

  /**
   * This LinearLayout and the FrameLayout below are both required lookups in bind, whichever one a
   * caller actually fills.
   */
  @NonNull
  public final LinearLayout scheduleConsultationMultipleTimePeriodsContainer;

  @NonNull
  public final ProgressBar scheduleConsultationProgressBar;

  @NonNull
  public final TextView scheduleConsultationQuestionTextView;

  @NonNull
  public final FrameLayout scheduleConsultationSingleTimePeriodContainer;

  @NonNull
  public final TabLayout scheduleConsultationTimePeriodTabLayout;

  /**
   * TimePeriodViewPager comes from the client view package; the element under this id must be that
   * class or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TimePeriodViewPager scheduleConsultationTimePeriodViewPager;

  @NonNull
  public final NestedScrollView scheduleScrollview;

  /**
   * Private, so instances exist only after bind has found every view. It just stores the
   * references in the order bind passes them.
   */
  private FragmentScheduleConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOfSelection, @NonNull View scheduleCalendarDivider,
      @NonNull MaterialCalendarView scheduleCalendarView,
      @NonNull ConstraintLayout scheduleConsultationContentContainer,
      @NonNull TextView scheduleConsultationEmptyTextView,
      @NonNull LinearLayout scheduleConsultationMultipleTimePeriodsContainer,
      @NonNull ProgressBar scheduleConsultationProgressBar,
      @NonNull TextView scheduleConsultationQuestionTextView,
      @NonNull FrameLayout scheduleConsultationSingleTimePeriodContainer,
      @NonNull TabLayout scheduleConsultationTimePeriodTabLayout,
      @NonNull TimePeriodViewPager scheduleConsultationTimePeriodViewPager,
      @NonNull NestedScrollView scheduleScrollview) {
    this.rootView = rootView;
    this.dateOfSelection = dateOfSelection;
    this.scheduleCalendarDivider = scheduleCalendarDivider;
    this.scheduleCalendarView = scheduleCalendarView;
    this.scheduleConsultationContentContainer = scheduleConsultationContentContainer;
    this.scheduleConsultationEmptyTextView = scheduleConsultationEmptyTextView;
    this.scheduleConsultationMultipleTimePeriodsContainer = scheduleConsultationMultipleTimePeriodsContainer;
    this.scheduleConsultationProgressBar = scheduleConsultationProgressBar;
    this.scheduleConsultationQuestionTextView = scheduleConsultationQuestionTextView;
    this.scheduleConsultationSingleTimePeriodContainer = scheduleConsultationSingleTimePeriodContainer;
    this.scheduleConsultationTimePeriodTabLayout = scheduleConsultationTimePeriodTabLayout;
    this.scheduleConsultationTimePeriodViewPager = scheduleConsultationTimePeriodViewPager;
    this.scheduleScrollview = scheduleScrollview;
  }

  /**
   * Returns the exact view bind received, narrowed to ConstraintLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root comes back
   * with none and unattached. The caller must add it to a container that supplies them.
   */
  @NonNull
  public static FragmentScheduleConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to LayoutInflater, so parent only shapes the root's layout params, and
   * attaching happens through the explicit addView. A true attachToParent needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentScheduleConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the method stops at the first one missing. For
   * example, if both date_of_selection and schedule_scrollview are absent, only date_of_selection
   * is named. Each result is assigned to its declared type, so a view of an unrelated class under
   * a matching id throws ClassCastException rather than being treated as missing.
   */
  @NonNull
  public static FragmentScheduleConsultationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets every failed lookup leave through a single break to the one throw
    // below.
    missingId: {
      id = R.id.date_of_selection;
      TextView dateOfSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateOfSelection == null) {
        break missingId;
      }

      id = R.id.schedule_calendar_divider;
      View scheduleCalendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCalendarDivider == null) {
        break missingId;
      }

      id = R.id.schedule_calendar_view;
      MaterialCalendarView scheduleCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCalendarView == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_content_container;
      ConstraintLayout scheduleConsultationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationContentContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_empty_text_view;
      TextView scheduleConsultationEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationEmptyTextView == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_multiple_time_periods_container;
      LinearLayout scheduleConsultationMultipleTimePeriodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationMultipleTimePeriodsContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_progress_bar;
      ProgressBar scheduleConsultationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationProgressBar == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_question_text_view;
      TextView scheduleConsultationQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationQuestionTextView == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_single_time_period_container;
      FrameLayout scheduleConsultationSingleTimePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationSingleTimePeriodContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_time_period_tab_layout;
      TabLayout scheduleConsultationTimePeriodTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationTimePeriodTabLayout == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_time_period_view_pager;
      TimePeriodViewPager scheduleConsultationTimePeriodViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationTimePeriodViewPager == null) {
        break missingId;
      }

      id = R.id.schedule_scrollview;
      NestedScrollView scheduleScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleScrollview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast is not checked by any
      // lookup, so it fails here if the inflated root is not a ConstraintLayout.
      return new FragmentScheduleConsultationBinding((ConstraintLayout) rootView, dateOfSelection,
          scheduleCalendarDivider, scheduleCalendarView, scheduleConsultationContentContainer,
          scheduleConsultationEmptyTextView, scheduleConsultationMultipleTimePeriodsContainer,
          scheduleConsultationProgressBar, scheduleConsultationQuestionTextView,
          scheduleConsultationSingleTimePeriodContainer, scheduleConsultationTimePeriodTabLayout,
          scheduleConsultationTimePeriodViewPager, scheduleScrollview);
    }
    // This is reached only by a break, and id still holds the lookup that failed. getResourceName
    // yields the package:type/entry form, e.g. "com.fentevia.healthcoach:id/date_of_selection".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so their callers see this same unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
