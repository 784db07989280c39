/*
 * Binds a ScrollView whose one bound child is a TextView. The tree is built from
 * R.layout.coach_profile_tab_text and resolved by bind, which throws when that child is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class CoachProfileTabTextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child exposed. Its text is left as the layout defines it until a caller sets it.
   */
  @NonNull
  public final TextView coachProfileTabText;

  private CoachProfileTabTextBinding(@NonNull ScrollView rootView,
      @NonNull TextView coachProfileTabText) {
    this.rootView = rootView;
    this.coachProfileTabText = coachProfileTabText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachProfileTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachProfileTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so bind receives the ScrollView root.
    View root = inflater.inflate(R.layout.coach_profile_tab_text, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachProfileTabTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.coach_profile_tab_text;
      TextView coachProfileTabText = ViewBindings.findChildViewById(rootView, id);
      if (coachProfileTabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when the text
      // view was found.
      return new CoachProfileTabTextBinding((ScrollView) rootView, coachProfileTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
