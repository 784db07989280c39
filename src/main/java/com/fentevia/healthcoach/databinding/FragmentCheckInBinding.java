/*
 * Binds the fragment_check_in layout: a FrameLayout root holding a scroll area, a prompt, a
 * continue button, an error view, and two parallel sections named recommended and required. Each
 * section has the same seven parts: a content RecyclerView, a divider, and included empty, error,
 * loading, progress-bar and title layouts, each wrapped in its own nested binding type. bind
 * resolves all nineteen children in a fixed order and turns every included view into its nested
 * binding right after finding it. It either builds the object or throws naming the first missing
 * id. The two sections share binding types but never instances.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentCheckInBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkInContainer;

  @NonNull
  public final Button checkInContinue;

  /**
   * Nested binding over the view at check_in_error. It is distinct from the two per-section error
   * bindings, which use a different type.
   */
  @NonNull
  public final HomeErrorBinding checkInError;

  @NonNull
  public final TextView checkInPrompt;

  @NonNull
  public final NestedScrollView checkInScroller;

  /**
   * The recommended fields and the required fields below form two groups of seven with matching
   * types in the same order. Code that drives one section can drive the other by passing the
   * matching group.
   */
  @NonNull
  public final RecyclerView recommendedSectionContent;

  @NonNull
  public final View recommendedSectionDivider;

  /**
   * Same binding type as requiredSectionEmpty but a separate object, bound to a different included
   * view.
   */
  @NonNull
  public final HomeSectionGenericEmptyBinding recommendedSectionEmpty;

  /**
   * A section's error, loading and empty parts each have their own nested binding. The binding
   * only holds references and decides nothing about which part is shown.
   */
  @NonNull
  public final HomeSectionGenericErrorBinding recommendedSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding recommendedSectionLoading;

  @NonNull
  public final HomeSectionProgressBarBinding recommendedSectionProgressBar;

  @NonNull
  public final HomeSectionTitleBinding recommendedSectionTitle;

  /**
   * Start of the required group; its fields mirror the recommended ones in type and order.
   */
  @NonNull
  public final RecyclerView requiredSectionContent;

  @NonNull
  public final View requiredSectionDivider;

  @NonNull
  public final HomeSectionGenericEmptyBinding requiredSectionEmpty;

  @NonNull
  public final HomeSectionGenericErrorBinding requiredSectionError;

  @NonNull
  public final HomeSectionGenericLoadingBinding requiredSectionLoading;

  @NonNull
  public final HomeSectionProgressBarBinding requiredSectionProgressBar;

  @NonNull
  public final HomeSectionTitleBinding requiredSectionTitle;

  /**
   * Takes all nineteen children in field order. It is private so that only bind can create an
   * instance, after checking every child for null.
   */
  private FragmentCheckInBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkInContainer, @NonNull Button checkInContinue,
      @NonNull HomeErrorBinding checkInError, @NonNull TextView checkInPrompt,
      @NonNull NestedScrollView checkInScroller, @NonNull RecyclerView recommendedSectionContent,
      @NonNull View recommendedSectionDivider,
      @NonNull HomeSectionGenericEmptyBinding recommendedSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding recommendedSectionError,
      @NonNull HomeSectionGenericLoadingBinding recommendedSectionLoading,
      @NonNull HomeSectionProgressBarBinding recommendedSectionProgressBar,
      @NonNull HomeSectionTitleBinding recommendedSectionTitle,
      @NonNull RecyclerView requiredSectionContent, @NonNull View requiredSectionDivider,
      @NonNull HomeSectionGenericEmptyBinding requiredSectionEmpty,
      @NonNull HomeSectionGenericErrorBinding requiredSectionError,
      @NonNull HomeSectionGenericLoadingBinding requiredSectionLoading,
      @NonNull HomeSectionProgressBarBinding requiredSectionProgressBar,
      @NonNull HomeSectionTitleBinding requiredSectionTitle) {
    this.rootView = rootView;
    this.checkInContainer = checkInContainer;
    this.checkInContinue = checkInContinue;
    this.checkInError = checkInError;
    this.checkInPrompt = checkInPrompt;
    this.checkInScroller = checkInScroller;
    this.recommendedSectionContent = recommendedSectionContent;
    this.recommendedSectionDivider = recommendedSectionDivider;
    this.recommendedSectionEmpty = recommendedSectionEmpty;
    this.recommendedSectionError = recommendedSectionError;
    this.recommendedSectionLoading = recommendedSectionLoading;
    this.recommendedSectionProgressBar = recommendedSectionProgressBar;
    this.recommendedSectionTitle = recommendedSectionTitle;
    this.requiredSectionContent = requiredSectionContent;
    this.requiredSectionDivider = requiredSectionDivider;
    this.requiredSectionEmpty = requiredSectionEmpty;
    this.requiredSectionError = requiredSectionError;
    this.requiredSectionLoading = requiredSectionLoading;
    this.requiredSectionProgressBar = requiredSectionProgressBar;
    this.requiredSectionTitle = requiredSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, the top of the inflated tree, and not any parent it was
    // attached to.
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are generated for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the FrameLayout itself for bind to check; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it pointing at the child that was not
      // found.
      id = R.id.check_in_container;
      LinearLayout checkInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInContainer == null) {
        break missingId;
      }

      id = R.id.check_in_continue;
      Button checkInContinue = ViewBindings.findChildViewById(rootView, id);
      if (checkInContinue == null) {
        break missingId;
      }

      id = R.id.check_in_error;
      // Included layouts are looked up as plain Views by their include id and only then wrapped. A
      // missing include breaks out before its nested bind is called.
      View checkInError = ViewBindings.findChildViewById(rootView, id);
      if (checkInError == null) {
        break missingId;
      }
      HomeErrorBinding binding_checkInError = HomeErrorBinding.bind(checkInError);

      id = R.id.check_in_prompt;
      TextView checkInPrompt = ViewBindings.findChildViewById(rootView, id);
      if (checkInPrompt == null) {
        break missingId;
      }

      id = R.id.check_in_scroller;
      // If a view is found under this id but is not a NestedScrollView, the assignment fails with
      // ClassCastException and never reaches the missing-id message.
      NestedScrollView checkInScroller = ViewBindings.findChildViewById(rootView, id);
      if (checkInScroller == null) {
        break missingId;
      }

      // Lookups follow field order: the check_in fields, then the recommended group, then the
      // required group. If recommended_section_title and required_section_content were both
      // missing, the message would name recommended_section_title, since the break skips every
      // later lookup.
      id = R.id.recommended_section_content;
      RecyclerView recommendedSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionContent == null) {
        break missingId;
      }

      id = R.id.recommended_section_divider;
      View recommendedSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionDivider == null) {
        break missingId;
      }

      id = R.id.recommended_section_empty;
      View recommendedSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionEmpty == null) {
        break missingId;
      }
      // The nested bind runs immediately, so if it throws, none of the lookups after this one run.
      HomeSectionGenericEmptyBinding binding_recommendedSectionEmpty = HomeSectionGenericEmptyBinding.bind(recommendedSectionEmpty);

      id = R.id.recommended_section_error;
      View recommendedSectionError = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_recommendedSectionError = HomeSectionGenericErrorBinding.bind(recommendedSectionError);

      id = R.id.recommended_section_loading;
      View recommendedSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_recommendedSectionLoading = HomeSectionGenericLoadingBinding.bind(recommendedSectionLoading);

      id = R.id.recommended_section_progress_bar;
      View recommendedSectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionProgressBar == null) {
        break missingId;
      }
      HomeSectionProgressBarBinding binding_recommendedSectionProgressBar = HomeSectionProgressBarBinding.bind(recommendedSectionProgressBar);

      id = R.id.recommended_section_title;
      View recommendedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_recommendedSectionTitle = HomeSectionTitleBinding.bind(recommendedSectionTitle);

      // The required group repeats the recommended pattern with its own seven ids. Each view has
      // one id, so nothing found above can satisfy a lookup here.
      id = R.id.required_section_content;
      RecyclerView requiredSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionContent == null) {
        break missingId;
      }

      id = R.id.required_section_divider;
      View requiredSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionDivider == null) {
        break missingId;
      }

      id = R.id.required_section_empty;
      View requiredSectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionEmpty == null) {
        break missingId;
      }
      HomeSectionGenericEmptyBinding binding_requiredSectionEmpty = HomeSectionGenericEmptyBinding.bind(requiredSectionEmpty);

      id = R.id.required_section_error;
      View requiredSectionError = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionError == null) {
        break missingId;
      }
      HomeSectionGenericErrorBinding binding_requiredSectionError = HomeSectionGenericErrorBinding.bind(requiredSectionError);

      id = R.id.required_section_loading;
      View requiredSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionLoading == null) {
        break missingId;
      }
      HomeSectionGenericLoadingBinding binding_requiredSectionLoading = HomeSectionGenericLoadingBinding.bind(requiredSectionLoading);

      id = R.id.required_section_progress_bar;
      View requiredSectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionProgressBar == null) {
        break missingId;
      }
      HomeSectionProgressBarBinding binding_requiredSectionProgressBar = HomeSectionProgressBarBinding.bind(requiredSectionProgressBar);

      id = R.id.required_section_title;
      View requiredSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredSectionTitle == null) {
        break missingId;
      }
      HomeSectionTitleBinding binding_requiredSectionTitle = HomeSectionTitleBinding.bind(requiredSectionTitle);

      // Reached only when all nineteen lookups succeed, and the cast requires the layout root to
      // be a FrameLayout. Arguments go in constructor order. Swapping two arguments of the same
      // type, such as the two section dividers, would still compile but would attach the wrong
      // views to the fields.
      return new FragmentCheckInBinding((FrameLayout) rootView, checkInContainer, checkInContinue,
          binding_checkInError, checkInPrompt, checkInScroller, recommendedSectionContent,
          recommendedSectionDivider, binding_recommendedSectionEmpty,
          binding_recommendedSectionError, binding_recommendedSectionLoading,
          binding_recommendedSectionProgressBar, binding_recommendedSectionTitle,
          requiredSectionContent, requiredSectionDivider, binding_requiredSectionEmpty,
          binding_requiredSectionError, binding_requiredSectionLoading,
          binding_requiredSectionProgressBar, binding_requiredSectionTitle);
    }
    // Only reached through a break. The message gives the full name, for example
    // "com.fentevia.healthcoach:id/check_in_prompt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
