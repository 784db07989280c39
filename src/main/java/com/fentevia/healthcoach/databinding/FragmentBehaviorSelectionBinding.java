/*
 * Gives callers the behavior selection screen's toolbar, program icon and name, and behaviors
 * RecyclerView as final fields. Inflating reads the layout and passes the tree to bind. bind
 * resolves four children by id in a fixed order and throws if any is absent, so a returned binding
 * always has every field set. This class sets no adapter or listener on any of these views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_behavior_selection layout: toolbar, program icon and name,
 * and the list of behaviors.
 */
public final class FragmentBehaviorSelectionBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView behaviorSelectionBehaviorsContainer;

  @NonNull
  public final ImageView behaviorSelectionProgramIcon;

  @NonNull
  public final TextView behaviorSelectionProgramName;

  @NonNull
  public final Toolbar behaviorSelectionToolbar;

  private FragmentBehaviorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView behaviorSelectionBehaviorsContainer,
      @NonNull ImageView behaviorSelectionProgramIcon,
      @NonNull TextView behaviorSelectionProgramName, @NonNull Toolbar behaviorSelectionToolbar) {
    this.rootView = rootView;
    this.behaviorSelectionBehaviorsContainer = behaviorSelectionBehaviorsContainer;
    this.behaviorSelectionProgramIcon = behaviorSelectionProgramIcon;
    this.behaviorSelectionProgramName = behaviorSelectionProgramName;
    this.behaviorSelectionToolbar = behaviorSelectionToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, so its own layout_
    // attributes are not applied, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against parent without adding the root. The addView below attaches only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_behavior_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviorSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if the first three lookups succeed and the
    // toolbar is missing, id is left at behavior_selection_toolbar.
    missingId: {
      id = R.id.behavior_selection_behaviors_container;
      RecyclerView behaviorSelectionBehaviorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviorSelectionBehaviorsContainer == null) {
        break missingId;
      }

      id = R.id.behavior_selection_program_icon;
      ImageView behaviorSelectionProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (behaviorSelectionProgramIcon == null) {
        break missingId;
      }

      id = R.id.behavior_selection_program_name;
      TextView behaviorSelectionProgramName = ViewBindings.findChildViewById(rootView, id);
      if (behaviorSelectionProgramName == null) {
        break missingId;
      }

      id = R.id.behavior_selection_toolbar;
      Toolbar behaviorSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (behaviorSelectionToolbar == null) {
        break missingId;
      }

      return new FragmentBehaviorSelectionBinding((LinearLayout) rootView,
          behaviorSelectionBehaviorsContainer, behaviorSelectionProgramIcon,
          behaviorSelectionProgramName, behaviorSelectionToolbar);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
