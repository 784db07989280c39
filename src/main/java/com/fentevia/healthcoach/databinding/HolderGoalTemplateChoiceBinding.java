/*
 * Binds a template choice item whose LinearLayoutCompat root holds a single title text. inflate
 * builds the item and calls bind. bind treats the root as the container, looks up only the title
 * by id, and throws with the title's name if it is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderGoalTemplateChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root itself, so this field and getRoot give the same object; bind never searches for
   * it.
   */
  @NonNull
  public final LinearLayoutCompat goalTemplateChoiceContainerLinearLayout;

  @NonNull
  public final AppCompatTextView goalTemplateChoiceTitleTextView;

  private HolderGoalTemplateChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat goalTemplateChoiceContainerLinearLayout,
      @NonNull AppCompatTextView goalTemplateChoiceTitleTextView) {
    this.rootView = rootView;
    this.goalTemplateChoiceContainerLinearLayout = goalTemplateChoiceContainerLinearLayout;
    this.goalTemplateChoiceTitleTextView = goalTemplateChoiceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoalTemplateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params when the item is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGoalTemplateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching below needs a non-null parent when it
    // is requested.
    View root = inflater.inflate(R.layout.holder_goal_template_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoalTemplateChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before the
      // title lookup.
      LinearLayoutCompat goalTemplateChoiceContainerLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.goal_template_choice_title_text_view;
      // The title is the only child lookup, so any missing-view exception from this method names
      // the title id.
      AppCompatTextView goalTemplateChoiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalTemplateChoiceTitleTextView == null) {
        break missingId;
      }

      return new HolderGoalTemplateChoiceBinding((LinearLayoutCompat) rootView,
          goalTemplateChoiceContainerLinearLayout, goalTemplateChoiceTitleTextView);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
