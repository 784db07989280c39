/*
 * Binds the holder_categorized_rich_card_header layout, a ConstraintLayout with headline, sort-by
 * and summary TextViews plus a Spinner for the sort menu. inflate builds the layout and forwards
 * the root to bind. bind looks up all four children by id and fails on the first one that is
 * absent. The failure is a NullPointerException that names that id's resource.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderCategorizedRichCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView sortByText;

  /**
   * Only the Spinner view is held; no adapter or selection listener is attached by this binding.
   */
  @NonNull
  public final Spinner sortMenu;

  @NonNull
  public final TextView summary;

  private HolderCategorizedRichCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull TextView sortByText, @NonNull Spinner sortMenu,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.headline = headline;
    this.sortByText = sortByText;
    this.sortMenu = sortMenu;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategorizedRichCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategorizedRichCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root is returned rather than the parent; addView then
    // attaches it only when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.holder_categorized_rich_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategorizedRichCardHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is headline, sort-by text, sort menu, summary; id is set before each search, so a
    // break leaves it on the earliest missing view in that order.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.sort_by_text;
      TextView sortByText = ViewBindings.findChildViewById(rootView, id);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.sort_menu;
      // findChildViewById is generic, so the result is assigned to Spinner without an explicit
      // cast; a view with this id of another type would fail with ClassCastException at this
      // assignment.
      Spinner sortMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only after every child has been found.
      return new HolderCategorizedRichCardHeaderBinding((ConstraintLayout) rootView, headline,
          sortByText, sortMenu, summary);
    }
    // id names the view whose lookup broke out, for example sort_menu when the Spinner is absent
    // but the two text views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
