/*
 * Holds typed references to the views of the coach profile layout: a NestedScrollView root
 * containing tabs, a content container, error and loading indicators, a name, a picture and two
 * buttons. inflate builds the view tree and passes it to bind. bind looks up each child by id in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 * All references are final and set once by the private constructor, so a binding always reflects
 * one inflated tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.view.CoachProfileTabs;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCoachProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CoachProfileTabs coachTabs;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final Button requestNewCoachButton;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentCoachProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CoachProfileTabs coachTabs, @NonNull LinearLayout contents, @NonNull TextView error,
      @NonNull Button feedbackButton, @NonNull ProgressBar loading, @NonNull TextView name,
      @NonNull CircleImageView picture, @NonNull Button requestNewCoachButton) {
    this.rootView = rootView;
    this.coachTabs = coachTabs;
    this.contents = contents;
    this.error = error;
    this.feedbackButton = feedbackButton;
    this.loading = loading;
    this.name = name;
    this.picture = picture;
    this.requestNewCoachButton = requestNewCoachButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coach_profile, parent, false);
    // Inflation itself never attaches; when attachToParent is true, the root is added here, after
    // inflation and before the lookups in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.coach_tabs;
      CoachProfileTabs coachTabs = ViewBindings.findChildViewById(rootView, id);
      if (coachTabs == null) {
        break missingId;
      }

      id = R.id.contents;
      LinearLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.request_new_coach_button;
      Button requestNewCoachButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCoachButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentCoachProfileBinding((NestedScrollView) rootView, coachTabs, contents,
          error, feedbackButton, loading, name, picture, requestNewCoachButton);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message names
    // the view, for example the coach_tabs id when the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
