/*
 * Holds typed references to the activity_program_unit_instance layout, whose root is a
 * LinearLayoutCompat that also carries one of the bound ids. The layout holds a toolbar, title and
 * subtitle texts, a ViewPager with previous, next and complete buttons, a progress bar with its
 * text, a loading FrameLayout and an included favorites-button layout. Both inflate overloads
 * funnel into bind, which casts the root first and then looks up the remaining ids in a fixed
 * order. It stops at the first absent id and throws with that id's resource name. The favorites
 * entry is wrapped in its own LayoutFavoritesButtonBinding, so its inner views are reached through
 * that nested object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fentevia.healthcoach.R;

public final class ActivityProgramUnitInstanceBinding implements ViewBinding {
  /**
   * Same object as activityProgramUnitInstance; both are set from the root view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout root itself carries this id, so bind takes it by casting the root instead of by a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat activityProgramUnitInstance;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageButton prevButton;

  /**
   * A nested binding rather than a View; it is built from the view found under the id
   * program_layout_favorites_button.
   */
  @NonNull
  public final LayoutFavoritesButtonBinding programLayoutFavoritesButton;

  @NonNull
  public final FrameLayout programUnitInstanceLoadingProgressView;

  @NonNull
  public final LinearLayout programUnitInstanceProgress;

  @NonNull
  public final TextView programUnitInstanceSubTitle;

  @NonNull
  public final TextView programUnitInstanceTitle;

  @NonNull
  public final Toolbar programUnitInstanceToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null
   * first.
   */
  private ActivityProgramUnitInstanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityProgramUnitInstance, @NonNull Button complete,
      @NonNull ImageButton nextButton, @NonNull ViewPager pager, @NonNull ImageButton prevButton,
      @NonNull LayoutFavoritesButtonBinding programLayoutFavoritesButton,
      @NonNull FrameLayout programUnitInstanceLoadingProgressView,
      @NonNull LinearLayout programUnitInstanceProgress,
      @NonNull TextView programUnitInstanceSubTitle, @NonNull TextView programUnitInstanceTitle,
      @NonNull Toolbar programUnitInstanceToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.activityProgramUnitInstance = activityProgramUnitInstance;
    this.complete = complete;
    this.nextButton = nextButton;
    this.pager = pager;
    this.prevButton = prevButton;
    this.programLayoutFavoritesButton = programLayoutFavoritesButton;
    this.programUnitInstanceLoadingProgressView = programUnitInstanceLoadingProgressView;
    this.programUnitInstanceProgress = programUnitInstanceProgress;
    this.programUnitInstanceSubTitle = programUnitInstanceSubTitle;
    this.programUnitInstanceTitle = programUnitInstanceTitle;
    this.programUnitInstanceToolbar = programUnitInstanceToolbar;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the outermost LinearLayoutCompat, the same object held in
    // activityProgramUnitInstance.
    return rootView;
  }

  @NonNull
  public static ActivityProgramUnitInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramUnitInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater, because it would then return parent rather than
    // the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_program_unit_instance, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramUnitInstanceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so after a break, id names the view that was not
    // found; the first missing id in this order is the one reported.
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even when
      // children are also missing.
      LinearLayoutCompat activityProgramUnitInstance = (LinearLayoutCompat) rootView;

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.program_layout_favorites_button;
      // Fetched as a plain View, because only the nested binding below uses its contents.
      View programLayoutFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (programLayoutFavoritesButton == null) {
        break missingId;
      }
      // Runs right after the null check, so anything this nested bind does happens before the
      // later ids are checked; an exception from it is not caught here and leaves bind unchanged.
      LayoutFavoritesButtonBinding binding_programLayoutFavoritesButton = LayoutFavoritesButtonBinding.bind(programLayoutFavoritesButton);

      id = R.id.program_unit_instance_loading_progress_view;
      FrameLayout programUnitInstanceLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (programUnitInstanceLoadingProgressView == null) {
        break missingId;
      }

      id = R.id.program_unit_instance_progress;
      LinearLayout programUnitInstanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (programUnitInstanceProgress == null) {
        break missingId;
      }

      id = R.id.program_unit_instance_sub_title;
      TextView programUnitInstanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (programUnitInstanceSubTitle == null) {
        break missingId;
      }

      id = R.id.program_unit_instance_title;
      TextView programUnitInstanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (programUnitInstanceTitle == null) {
        break missingId;
      }

      id = R.id.program_unit_instance_toolbar;
      Toolbar programUnitInstanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programUnitInstanceToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView and activityProgramUnitInstance
      // fields end up pointing to the same view.
      return new ActivityProgramUnitInstanceBinding((LinearLayoutCompat) rootView,
          activityProgramUnitInstance, complete, nextButton, pager, prevButton,
          binding_programLayoutFavoritesButton, programUnitInstanceLoadingProgressView,
          programUnitInstanceProgress, programUnitInstanceSubTitle, programUnitInstanceTitle,
          programUnitInstanceToolbar, progressBar, progressText);
    }
    // Reached only by a break; the numeric id is turned into its package:type/name resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
