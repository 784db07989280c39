/*
 * Gives callers the coach matching list screen's toolbar, header container, headline, summary,
 * sort label, sort spinner and coaches RecyclerView as final fields. inflate reads the layout and
 * passes it to bind, which looks up seven children by id in field order. A binding is constructed
 * only once every lookup has succeeded; otherwise bind throws, naming the first absent view. The
 * class holds no state besides these references, which are fixed at construction.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_coach_matching_list layout: toolbar, header with headline,
 * summary and sort menu, and the list of coaches.
 */
public final class FragmentCoachMatchingListBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. It is distinct from the header container below, which is
   * a separate LinearLayout found inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, so callers get layout-specific methods on the header without a cast.
   */
  @NonNull
  public final LinearLayout categorizedRichCardSelectionHeaderContainer;

  @NonNull
  public final TextView categorizedRichCardSelectionSortByText;

  /**
   * The sort control is a Spinner; this class gives it no adapter or selection listener.
   */
  @NonNull
  public final Spinner categorizedRichCardSelectionSortMenu;

  @NonNull
  public final Toolbar categorizedRichCardSelectionToolbar;

  @NonNull
  public final RecyclerView coachMatchingListContainer;

  @NonNull
  public final TextView coachMatchingListHeadline;

  @NonNull
  public final TextView coachMatchingListSummary;

  private FragmentCoachMatchingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categorizedRichCardSelectionHeaderContainer,
      @NonNull TextView categorizedRichCardSelectionSortByText,
      @NonNull Spinner categorizedRichCardSelectionSortMenu,
      @NonNull Toolbar categorizedRichCardSelectionToolbar,
      @NonNull RecyclerView coachMatchingListContainer, @NonNull TextView coachMatchingListHeadline,
      @NonNull TextView coachMatchingListSummary) {
    this.rootView = rootView;
    this.categorizedRichCardSelectionHeaderContainer = categorizedRichCardSelectionHeaderContainer;
    this.categorizedRichCardSelectionSortByText = categorizedRichCardSelectionSortByText;
    this.categorizedRichCardSelectionSortMenu = categorizedRichCardSelectionSortMenu;
    this.categorizedRichCardSelectionToolbar = categorizedRichCardSelectionToolbar;
    this.coachMatchingListContainer = coachMatchingListContainer;
    this.coachMatchingListHeadline = coachMatchingListHeadline;
    this.coachMatchingListSummary = coachMatchingListSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMatchingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMatchingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. attachToRoot stays false, and the
    // attachToParent check below adds the root, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_coach_matching_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMatchingListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block and lands on the error path. id is
    // assigned before each lookup, so at that point it still names the missing view.
    missingId: {
      id = R.id.categorized_rich_card_selection_header_container;
      // The declared type decides the cast of the lookup result. A view with this id that is not a
      // LinearLayout fails here with ClassCastException instead of producing the missing-view
      // error.
      LinearLayout categorizedRichCardSelectionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (categorizedRichCardSelectionHeaderContainer == null) {
        break missingId;
      }

      id = R.id.categorized_rich_card_selection_sort_by_text;
      TextView categorizedRichCardSelectionSortByText = ViewBindings.findChildViewById(rootView, id);
      if (categorizedRichCardSelectionSortByText == null) {
        break missingId;
      }

      id = R.id.categorized_rich_card_selection_sort_menu;
      Spinner categorizedRichCardSelectionSortMenu = ViewBindings.findChildViewById(rootView, id);
      if (categorizedRichCardSelectionSortMenu == null) {
        break missingId;
      }

      id = R.id.categorized_rich_card_selection_toolbar;
      Toolbar categorizedRichCardSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categorizedRichCardSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.coach_matching_list_container;
      RecyclerView coachMatchingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachMatchingListContainer == null) {
        break missingId;
      }

      id = R.id.coach_matching_list_headline;
      TextView coachMatchingListHeadline = ViewBindings.findChildViewById(rootView, id);
      if (coachMatchingListHeadline == null) {
        break missingId;
      }

      id = R.id.coach_matching_list_summary;
      TextView coachMatchingListSummary = ViewBindings.findChildViewById(rootView, id);
      if (coachMatchingListSummary == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentCoachMatchingListBinding((LinearLayout) rootView,
          categorizedRichCardSelectionHeaderContainer, categorizedRichCardSelectionSortByText,
          categorizedRichCardSelectionSortMenu, categorizedRichCardSelectionToolbar,
          coachMatchingListContainer, coachMatchingListHeadline, coachMatchingListSummary);
    }
    // For example, a layout lacking the summary view passes the first six checks and breaks with
    // id at coach_matching_list_summary, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
