/*
 * Binds the checkbox row layout and keeps direct references to its root ConstraintLayout and four
 * child views (checkbox, icon, subtitle, title), so callers skip repeated lookups. Both inflate
 * overloads pass through bind, which finds every child by ID before building the holder, so an
 * instance exists only when all four views were found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

@SuppressWarnings("unused")
public final class LayoutCheckboxWithBaselineTitleSubtitleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind, after each child has been checked non-null.
   */
  private LayoutCheckboxWithBaselineTitleSubtitleIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull ImageView itemIcon, @NonNull TextView itemSubtitle,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxWithBaselineTitleSubtitleIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxWithBaselineTitleSubtitleIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so it can build layout params from the parent
    // without attaching. Attachment, if asked for, happens next, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_checkbox_with_baseline_title_subtitle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxWithBaselineTitleSubtitleIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null check. The first null breaks out with id
    // still naming that view: a missing item_icon leaves id = R.id.item_icon and skips the later
    // lookups.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCheckboxWithBaselineTitleSubtitleIconBinding((ConstraintLayout) rootView,
          itemCheckbox, itemIcon, itemSubtitle, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
