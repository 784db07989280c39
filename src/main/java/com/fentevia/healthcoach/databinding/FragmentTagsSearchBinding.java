/*
 * Wraps the eight required child views of the fragment_tags_search layout in typed final fields.
 * inflate creates the layout detached, adds it to the parent only when asked, and calls bind. bind
 * finds each view by id under the root and stops at the first one missing, throwing with its
 * resource name. Otherwise it passes all eight views, with the root cast to LinearLayout, to the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_tags_search layout: the search input with its clear button,
 * the just-added tags, the frequent tags and the search results.
 */
public final class FragmentTagsSearchBinding implements ViewBinding {
  /**
   * The root given to bind; private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchEmptyView;

  @NonNull
  public final RecyclerView tagsFrequentTagsRecyclerView;

  @NonNull
  public final LinearLayout tagsSearchAddedFrequentTagsContainer;

  @NonNull
  public final ImageView tagsSearchClearButton;

  @NonNull
  public final TextInputEditText tagsSearchEditText;

  @NonNull
  public final FlexboxLayout tagsSearchJustAddedFlexboxLayout;

  @NonNull
  public final TextView tagsSearchJustAddedTitle;

  @NonNull
  public final RecyclerView tagsSearchResultRecyclerView;

  /**
   * Reachable only from bind, which passes it views already checked for null.
   */
  private FragmentTagsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchEmptyView, @NonNull RecyclerView tagsFrequentTagsRecyclerView,
      @NonNull LinearLayout tagsSearchAddedFrequentTagsContainer,
      @NonNull ImageView tagsSearchClearButton, @NonNull TextInputEditText tagsSearchEditText,
      @NonNull FlexboxLayout tagsSearchJustAddedFlexboxLayout,
      @NonNull TextView tagsSearchJustAddedTitle,
      @NonNull RecyclerView tagsSearchResultRecyclerView) {
    this.rootView = rootView;
    this.searchEmptyView = searchEmptyView;
    this.tagsFrequentTagsRecyclerView = tagsFrequentTagsRecyclerView;
    this.tagsSearchAddedFrequentTagsContainer = tagsSearchAddedFrequentTagsContainer;
    this.tagsSearchClearButton = tagsSearchClearButton;
    this.tagsSearchEditText = tagsSearchEditText;
    this.tagsSearchJustAddedFlexboxLayout = tagsSearchJustAddedFlexboxLayout;
    this.tagsSearchJustAddedTitle = tagsSearchJustAddedTitle;
    this.tagsSearchResultRecyclerView = tagsSearchResultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent, and bind needs that
    // root to search under.
    View root = inflater.inflate(R.layout.fragment_tags_search, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsSearchBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still names the view whose lookup
    // returned null.
    int id;
    // Lookups run in the order written, and the first null breaks to the throw. For example, if
    // tags_search_edit_text is absent, the empty view, frequent list, added-tags container and
    // clear button are found; the flexbox, title and result list are never searched; and the
    // message names tags_search_edit_text.
    missingId: {
      id = R.id.search_empty_view;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.tags_frequent_tags_recycler_view;
      RecyclerView tagsFrequentTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsFrequentTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tags_search_added_frequent_tags_container;
      LinearLayout tagsSearchAddedFrequentTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchAddedFrequentTagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_search_clear_button;
      ImageView tagsSearchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchClearButton == null) {
        break missingId;
      }

      id = R.id.tags_search_edit_text;
      TextInputEditText tagsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchEditText == null) {
        break missingId;
      }

      id = R.id.tags_search_just_added_flexbox_layout;
      FlexboxLayout tagsSearchJustAddedFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchJustAddedFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.tags_search_just_added_title;
      TextView tagsSearchJustAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchJustAddedTitle == null) {
        break missingId;
      }

      id = R.id.tags_search_result_recycler_view;
      RecyclerView tagsSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchResultRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type, only
      // after all eight lookups pass.
      return new FragmentTagsSearchBinding((LinearLayout) rootView, searchEmptyView,
          tagsFrequentTagsRecyclerView, tagsSearchAddedFrequentTagsContainer, tagsSearchClearButton,
          tagsSearchEditText, tagsSearchJustAddedFlexboxLayout, tagsSearchJustAddedTitle,
          tagsSearchResultRecyclerView);
    }
    // getResourceName gives the package:type/name form of the id that failed, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so callers of bind never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
