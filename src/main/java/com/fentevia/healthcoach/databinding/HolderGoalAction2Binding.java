/*
 * Binds a goal action row: a ConstraintLayout root holding a circular icon, title and subtitle
 * texts, and a top border view. Inflation produces the row, and bind resolves the four children by
 * id. bind returns a binding only when all four are present, and otherwise throws with the first
 * missing id. The container field and getRoot refer to the same root object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderGoalAction2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills this with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout goalActionContainer;

  @NonNull
  public final CircleImageView goalActionIcon;

  @NonNull
  public final AppCompatTextView goalActionSubtitleTextView;

  @NonNull
  public final AppCompatTextView goalActionTitleTextView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the border.
   */
  @NonNull
  public final View goalActionTopBorder;

  private HolderGoalAction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goalActionContainer, @NonNull CircleImageView goalActionIcon,
      @NonNull AppCompatTextView goalActionSubtitleTextView,
      @NonNull AppCompatTextView goalActionTitleTextView, @NonNull View goalActionTopBorder) {
    this.rootView = rootView;
    this.goalActionContainer = goalActionContainer;
    this.goalActionIcon = goalActionIcon;
    this.goalActionSubtitleTextView = goalActionSubtitleTextView;
    this.goalActionTitleTextView = goalActionTitleTextView;
    this.goalActionTopBorder = goalActionTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as goalActionContainer.
    return rootView;
  }

  @NonNull
  public static HolderGoalAction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGoalAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the separate step below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_goal_action2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoalAction2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, and this field can never trigger the
      // missing-view path.
      ConstraintLayout goalActionContainer = (ConstraintLayout) rootView;

      // Lookups go icon, subtitle, title, then border, so a row missing only the border reports
      // the border id.
      id = R.id.goal_action_icon;
      CircleImageView goalActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalActionIcon == null) {
        break missingId;
      }

      id = R.id.goal_action_subtitle_text_view;
      AppCompatTextView goalActionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalActionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_action_title_text_view;
      AppCompatTextView goalActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalActionTitleTextView == null) {
        break missingId;
      }

      id = R.id.goal_action_top_border;
      View goalActionTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (goalActionTopBorder == null) {
        break missingId;
      }

      return new HolderGoalAction2Binding((ConstraintLayout) rootView, goalActionContainer,
          goalActionIcon, goalActionSubtitleTextView, goalActionTitleTextView, goalActionTopBorder);
    }
    // Only break paths arrive here, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
