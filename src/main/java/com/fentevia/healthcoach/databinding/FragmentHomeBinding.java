/*
 * Holds typed references to the views the home screen layout needs and builds them from an
 * inflated or existing view tree. inflate creates the fragment_home layout, optionally attaches it
 * to a parent, then hands the root to bind. bind looks up each id below the root in a fixed order,
 * wraps included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. The first id it cannot find ends the lookup with a NullPointerException naming that
 * id. The resulting object only stores the references and exposes the root SwipeRefreshLayout
 * through getRoot.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentevia.healthcoach.R;

/**
 * Immutable after construction: every reference is final and assigned once, so a freshly inflated
 * view tree needs a fresh binding from bind or inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView appointmentsSectionContent;

  @NonNull
  public final View appointmentsSectionDivider;

  /**
   * Included layouts are held as their own binding objects rather than raw Views, so callers reach
   * their children through that binding.
   */
  @NonNull
  public final HomeSectionGenericEmptyBinding appointmentsSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding appointmentsSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding appointmentsSectionLoading;

  @NonNull
  public final HomeSectionTitleBinding appointmentsSectionTitle;

  @NonNull
  public final Button buttonScheduleNewAppointment;

  /**
   * The featured section uses a ViewPager2 carousel instead of a RecyclerView. Its empty and
   * loading states use their own binding types rather than the generic ones, while its error state
   * still shares HomeSectionGenericErrorBinding.
   */
  @NonNull
  public final ViewPager2 featuredSectionCarousel;

  @NonNull
  public final View featuredSectionDivider;

  @NonNull
  public final HomeFeaturedEmptyBinding featuredSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding featuredSectionError;

  @NonNull
  public final FeaturedSectionLoadingBinding featuredSectionLoading;

  @NonNull
  public final HomeSectionTitleBinding featuredSectionTitle;

  @NonNull
  public final RecyclerView habitsSectionContent;

  @NonNull
  public final View habitsSectionDivider;

  @NonNull
  public final HomeSectionGenericEmptyBinding habitsSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding habitsSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding habitsSectionLoading;

  @NonNull
  public final HomeSectionProgressBarBinding habitsSectionProgressBar;

  @NonNull
  public final HomeSectionTitleBinding habitsSectionTitle;

  /**
   * homeContainer, homeError and homeScroller belong to the screen as a whole rather than to one
   * section.
   */
  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final HomeErrorBinding homeError;

  @NonNull
  public final NestedScrollView homeScroller;

  /**
   * Not looked up by id in bind; it is the root view itself, cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView todosSectionContent;

  @NonNull
  public final View todosSectionDivider;

  @NonNull
  public final HomeSectionGenericEmptyBinding todosSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding todosSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding todosSectionLoading;

  @NonNull
  public final HomeSectionProgressBarBinding todosSectionProgressBar;

  @NonNull
  public final HomeSectionTitleBinding todosSectionTitle;

  @NonNull
  public final RecyclerView trackersSectionContent;

  @NonNull
  public final HomeSectionGenericEmptyBinding trackersSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding trackersSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding trackersSectionLoading;

  @NonNull
  public final HomeSectionTitleBinding trackersSectionTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree. Parameters follow field order, so adding a view means keeping this list and
   * bind's constructor call in step.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView appointmentsSectionContent, @NonNull View appointmentsSectionDivider,
      @NonNull HomeSectionGenericEmptyBinding appointmentsSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding appointmentsSectionError,
      @NonNull HomeSectionGenericLoadingBinding appointmentsSectionLoading,
      @NonNull HomeSectionTitleBinding appointmentsSectionTitle,
      @NonNull Button buttonScheduleNewAppointment, @NonNull ViewPager2 featuredSectionCarousel,
      @NonNull View featuredSectionDivider, @NonNull HomeFeaturedEmptyBinding featuredSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding featuredSectionError,
      @NonNull FeaturedSectionLoadingBinding featuredSectionLoading,
      @NonNull HomeSectionTitleBinding featuredSectionTitle,
      @NonNull RecyclerView habitsSectionContent, @NonNull View habitsSectionDivider,
      @NonNull HomeSectionGenericEmptyBinding habitsSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding habitsSectionError,
      @NonNull HomeSectionGenericLoadingBinding habitsSectionLoading,
      @NonNull HomeSectionProgressBarBinding habitsSectionProgressBar,
      @NonNull HomeSectionTitleBinding habitsSectionTitle, @NonNull LinearLayout homeContainer,
      @NonNull HomeErrorBinding homeError, @NonNull NestedScrollView homeScroller,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView todosSectionContent,
      @NonNull View todosSectionDivider, @NonNull HomeSectionGenericEmptyBinding todosSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding todosSectionError,
      @NonNull HomeSectionGenericLoadingBinding todosSectionLoading,
      @NonNull HomeSectionProgressBarBinding todosSectionProgressBar,
      @NonNull HomeSectionTitleBinding todosSectionTitle,
      @NonNull RecyclerView trackersSectionContent,
      @NonNull HomeSectionGenericEmptyBinding trackersSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding trackersSectionError,
      @NonNull HomeSectionGenericLoadingBinding trackersSectionLoading,
      @NonNull HomeSectionTitleBinding trackersSectionTitle) {
    // Plain assignment with no checks; the @NonNull contract holds because bind leaves the block
    // before reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.appointmentsSectionContent = appointmentsSectionContent;
    this.appointmentsSectionDivider = appointmentsSectionDivider;
    this.appointmentsSectionEmpty = appointmentsSectionEmpty;
    this.appointmentsSectionError = appointmentsSectionError;
    this.appointmentsSectionLoading = appointmentsSectionLoading;
    this.appointmentsSectionTitle = appointmentsSectionTitle;
    this.buttonScheduleNewAppointment = buttonScheduleNewAppointment;
    this.featuredSectionCarousel = featuredSectionCarousel;
    this.featuredSectionDivider = featuredSectionDivider;
    this.featuredSectionEmpty = featuredSectionEmpty;
    this.featuredSectionError = featuredSectionError;
    this.featuredSectionLoading = featuredSectionLoading;
    this.featuredSectionTitle = featuredSectionTitle;
    this.habitsSectionContent = habitsSectionContent;
    this.habitsSectionDivider = habitsSectionDivider;
    this.habitsSectionEmpty = habitsSectionEmpty;
    this.habitsSectionError = habitsSectionError;
    this.habitsSectionLoading = habitsSectionLoading;
    this.habitsSectionProgressBar = habitsSectionProgressBar;
    this.habitsSectionTitle = habitsSectionTitle;
    this.homeContainer = homeContainer;
    this.homeError = homeError;
    this.homeScroller = homeScroller;
    this.swipeRefresh = swipeRefresh;
    this.todosSectionContent = todosSectionContent;
    this.todosSectionDivider = todosSectionDivider;
    this.todosSectionEmpty = todosSectionEmpty;
    this.todosSectionError = todosSectionError;
    this.todosSectionLoading = todosSectionLoading;
    this.todosSectionProgressBar = todosSectionProgressBar;
    this.todosSectionTitle = todosSectionTitle;
    this.trackersSectionContent = trackersSectionContent;
    this.trackersSectionEmpty = trackersSectionEmpty;
    this.trackersSectionError = trackersSectionError;
    this.trackersSectionLoading = trackersSectionLoading;
    this.trackersSectionTitle = trackersSectionTitle;
  }

  /**
   * Typed as SwipeRefreshLayout rather than View, so callers get the refresh layout's own methods
   * without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no container LayoutParams are applied and nothing
   * is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, and the parent, if given, only supplies LayoutParams. Attaching is done by hand
    // afterwards, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already existing tree containing every listed id among its descendants. Once all
   * lookups before the cast succeed, a root that is not a SwipeRefreshLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on failure, the block is left with exactly
      // that id. findChildViewById returns null both for an absent id and when rootView is not a
      // ViewGroup.
      id = R.id.appointments_section_content;
      RecyclerView appointmentsSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionContent == null) {
        break missingId;
      }

      id = R.id.appointments_section_divider;
      View appointmentsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionDivider == null) {
        break missingId;
      }

      id = R.id.appointments_section_empty;
      View appointmentsSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionEmpty == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and wrapped right away by the sub-binding's
      // bind, before any later id is checked.
      HomeSectionGenericEmptyBinding binding_appointmentsSectionEmpty = HomeSectionGenericEmptyBinding.bind(appointmentsSectionEmpty);

      id = R.id.appointments_section_error;
      View appointmentsSectionError = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_appointmentsSectionError = HomeSectionGenericErrorBinding.bind(appointmentsSectionError);

      id = R.id.appointments_section_loading;
      View appointmentsSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_appointmentsSectionLoading = HomeSectionGenericLoadingBinding.bind(appointmentsSectionLoading);

      id = R.id.appointments_section_title;
      View appointmentsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_appointmentsSectionTitle = HomeSectionTitleBinding.bind(appointmentsSectionTitle);

      id = R.id.button_schedule_new_appointment;
      Button buttonScheduleNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonScheduleNewAppointment == null) {
        break missingId;
      }

      id = R.id.featured_section_carousel;
      ViewPager2 featuredSectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionCarousel == null) {
        break missingId;
      }

      id = R.id.featured_section_divider;
      View featuredSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionDivider == null) {
        break missingId;
      }

      id = R.id.featured_section_empty;
      View featuredSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionEmpty == null) {
        break missingId;
      }
      HomeFeaturedEmptyBinding binding_featuredSectionEmpty = HomeFeaturedEmptyBinding.bind(featuredSectionEmpty);

      id = R.id.featured_section_error;
      View featuredSectionError = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_featuredSectionError = HomeSectionGenericErrorBinding.bind(featuredSectionError);

      id = R.id.featured_section_loading;
      View featuredSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionLoading == null) {
        break missingId;
      }
      FeaturedSectionLoadingBinding binding_featuredSectionLoading = FeaturedSectionLoadingBinding.bind(featuredSectionLoading);

      id = R.id.featured_section_title;
      View featuredSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_featuredSectionTitle = HomeSectionTitleBinding.bind(featuredSectionTitle);

      // Habits lookups run in the same sequence as the fields: content, divider, empty, error,
      // loading, progress bar, title.
      id = R.id.habits_section_content;
      RecyclerView habitsSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionContent == null) {
        break missingId;
      }

      id = R.id.habits_section_divider;
      View habitsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionDivider == null) {
        break missingId;
      }

      id = R.id.habits_section_empty;
      View habitsSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionEmpty == null) {
        break missingId;
      }
      HomeSectionGenericEmptyBinding binding_habitsSectionEmpty = HomeSectionGenericEmptyBinding.bind(habitsSectionEmpty);

      id = R.id.habits_section_error;
      View habitsSectionError = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_habitsSectionError = HomeSectionGenericErrorBinding.bind(habitsSectionError);

      id = R.id.habits_section_loading;
      View habitsSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_habitsSectionLoading = HomeSectionGenericLoadingBinding.bind(habitsSectionLoading);

      id = R.id.habits_section_progress_bar;
      View habitsSectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionProgressBar == null) {
        break missingId;
      }
      HomeSectionProgressBarBinding binding_habitsSectionProgressBar = HomeSectionProgressBarBinding.bind(habitsSectionProgressBar);

      id = R.id.habits_section_title;
      View habitsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_habitsSectionTitle = HomeSectionTitleBinding.bind(habitsSectionTitle);

      id = R.id.home_container;
      LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // For example, if home_error is absent, every lookup up to home_container succeeds and id is
      // left as R.id.home_error. The message reads "Missing required view with ID: " followed by
      // the full resource name ending in id/home_error, and home_scroller and later views are
      // never searched.
      id = R.id.home_error;
      View homeError = ViewBindings.findChildViewById(rootView, id);
      if (homeError == null) {
        break missingId;
      }
      HomeErrorBinding binding_homeError = HomeErrorBinding.bind(homeError);

      id = R.id.home_scroller;
      NestedScrollView homeScroller = ViewBindings.findChildViewById(rootView, id);
      if (homeScroller == null) {
        break missingId;
      }

      // The root is not searched as its own child, so swipeRefresh comes from casting rootView
      // instead of a lookup. id is not updated here because this step cannot produce a
      // missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.todos_section_content;
      RecyclerView todosSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionContent == null) {
        break missingId;
      }

      id = R.id.todos_section_divider;
      View todosSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionDivider == null) {
        break missingId;
      }

      id = R.id.todos_section_empty;
      View todosSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionEmpty == null) {
        break missingId;
      }
      HomeSectionGenericEmptyBinding binding_todosSectionEmpty = HomeSectionGenericEmptyBinding.bind(todosSectionEmpty);

      id = R.id.todos_section_error;
      View todosSectionError = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_todosSectionError = HomeSectionGenericErrorBinding.bind(todosSectionError);

      id = R.id.todos_section_loading;
      View todosSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_todosSectionLoading = HomeSectionGenericLoadingBinding.bind(todosSectionLoading);

      id = R.id.todos_section_progress_bar;
      View todosSectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionProgressBar == null) {
        break missingId;
      }
      HomeSectionProgressBarBinding binding_todosSectionProgressBar = HomeSectionProgressBarBinding.bind(todosSectionProgressBar);

      id = R.id.todos_section_title;
      View todosSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (todosSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_todosSectionTitle = HomeSectionTitleBinding.bind(todosSectionTitle);

      id = R.id.trackers_section_content;
      RecyclerView trackersSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (trackersSectionContent == null) {
        break missingId;
      }

      id = R.id.trackers_section_empty;
      View trackersSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (trackersSectionEmpty == null) {
        break missingId;
      }
      HomeSectionGenericEmptyBinding binding_trackersSectionEmpty = HomeSectionGenericEmptyBinding.bind(trackersSectionEmpty);

      id = R.id.trackers_section_error;
      View trackersSectionError = ViewBindings.findChildViewById(rootView, id);
      if (trackersSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_trackersSectionError = HomeSectionGenericErrorBinding.bind(trackersSectionError);

      id = R.id.trackers_section_loading;
      View trackersSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (trackersSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_trackersSectionLoading = HomeSectionGenericLoadingBinding.bind(trackersSectionLoading);

      id = R.id.trackers_section_title;
      View trackersSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackersSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_trackersSectionTitle = HomeSectionTitleBinding.bind(trackersSectionTitle);

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, so rootView and swipeRefresh receive the same instance.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, appointmentsSectionContent,
          appointmentsSectionDivider, binding_appointmentsSectionEmpty,
          binding_appointmentsSectionError, binding_appointmentsSectionLoading,
          binding_appointmentsSectionTitle, buttonScheduleNewAppointment, featuredSectionCarousel,
          featuredSectionDivider, binding_featuredSectionEmpty, binding_featuredSectionError,
          binding_featuredSectionLoading, binding_featuredSectionTitle, habitsSectionContent,
          habitsSectionDivider, binding_habitsSectionEmpty, binding_habitsSectionError,
          binding_habitsSectionLoading, binding_habitsSectionProgressBar,
          binding_habitsSectionTitle, homeContainer, binding_homeError, homeScroller, swipeRefresh,
          todosSectionContent, todosSectionDivider, binding_todosSectionEmpty,
          binding_todosSectionError, binding_todosSectionLoading, binding_todosSectionProgressBar,
          binding_todosSectionTitle, trackersSectionContent, binding_trackersSectionEmpty,
          binding_trackersSectionError, binding_trackersSectionLoading,
          binding_trackersSectionTitle);
    }
    // Only reachable through a break, so id always holds the resource id that failed;
    // getResourceName turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
