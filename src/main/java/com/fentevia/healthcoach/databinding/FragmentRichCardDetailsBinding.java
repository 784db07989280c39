/*
 * Binds the rich card details screen: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar and a toolbar, an icon and an image, heading and description texts, a RecyclerView of
 * attributes, and a select button. Both inflate overloads load R.layout.fragment_rich_card_details
 * and hand it to bind. Bind finds all ten children by id and throws a NullPointerException naming
 * the first one missing. The binding only holds references: filling the list, configuring the
 * toolbar and handling the button happen wherever it is used.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentevia.healthcoach.R;

public final class FragmentRichCardDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout richCardDetailsAppbar;

  @NonNull
  public final RecyclerView richCardDetailsAttributesList;

  @NonNull
  public final TextView richCardDetailsAttributesTitle;

  /**
   * The app bar, collapsing toolbar and toolbar are three distinct required views, each checked on
   * its own in bind.
   */
  @NonNull
  public final CollapsingToolbarLayout richCardDetailsCollapsingToolbar;

  @NonNull
  public final TextView richCardDetailsDescription;

  @NonNull
  public final ImageView richCardDetailsIcon;

  @NonNull
  public final ImageView richCardDetailsImage;

  @NonNull
  public final Button richCardDetailsSelectButton;

  @NonNull
  public final TextView richCardDetailsSubheading;

  @NonNull
  public final Toolbar richCardDetailsToolbar;

  /**
   * Private, so instances come only from bind. Fields are assigned as given.
   */
  private FragmentRichCardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout richCardDetailsAppbar,
      @NonNull RecyclerView richCardDetailsAttributesList,
      @NonNull TextView richCardDetailsAttributesTitle,
      @NonNull CollapsingToolbarLayout richCardDetailsCollapsingToolbar,
      @NonNull TextView richCardDetailsDescription, @NonNull ImageView richCardDetailsIcon,
      @NonNull ImageView richCardDetailsImage, @NonNull Button richCardDetailsSelectButton,
      @NonNull TextView richCardDetailsSubheading, @NonNull Toolbar richCardDetailsToolbar) {
    this.rootView = rootView;
    this.richCardDetailsAppbar = richCardDetailsAppbar;
    this.richCardDetailsAttributesList = richCardDetailsAttributesList;
    this.richCardDetailsAttributesTitle = richCardDetailsAttributesTitle;
    this.richCardDetailsCollapsingToolbar = richCardDetailsCollapsingToolbar;
    this.richCardDetailsDescription = richCardDetailsDescription;
    this.richCardDetailsIcon = richCardDetailsIcon;
    this.richCardDetailsImage = richCardDetailsImage;
    this.richCardDetailsSelectButton = richCardDetailsSelectButton;
    this.richCardDetailsSubheading = richCardDetailsSubheading;
    this.richCardDetailsToolbar = richCardDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CoordinatorLayout root itself, which the cast
    // in bind depends on.
    View root = inflater.inflate(R.layout.fragment_rich_card_details, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. Lookups run in field order and stop at the first null.
   */
  @NonNull
  public static FragmentRichCardDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if the app bar and attributes list exist but rich_card_details_attributes_title is
    // absent, id still holds the title id at the break, and the message reports it. That happens
    // even if the toolbar lower down is missing too.
    missingId: {
      id = R.id.rich_card_details_appbar;
      AppBarLayout richCardDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.rich_card_details_attributes_list;
      RecyclerView richCardDetailsAttributesList = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsAttributesList == null) {
        break missingId;
      }

      id = R.id.rich_card_details_attributes_title;
      TextView richCardDetailsAttributesTitle = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsAttributesTitle == null) {
        break missingId;
      }

      id = R.id.rich_card_details_collapsing_toolbar;
      CollapsingToolbarLayout richCardDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rich_card_details_description;
      TextView richCardDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsDescription == null) {
        break missingId;
      }

      id = R.id.rich_card_details_icon;
      ImageView richCardDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsIcon == null) {
        break missingId;
      }

      id = R.id.rich_card_details_image;
      ImageView richCardDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsImage == null) {
        break missingId;
      }

      id = R.id.rich_card_details_select_button;
      Button richCardDetailsSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsSelectButton == null) {
        break missingId;
      }

      id = R.id.rich_card_details_subheading;
      TextView richCardDetailsSubheading = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsSubheading == null) {
        break missingId;
      }

      id = R.id.rich_card_details_toolbar;
      Toolbar richCardDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (richCardDetailsToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups found views.
      return new FragmentRichCardDetailsBinding((CoordinatorLayout) rootView,
          richCardDetailsAppbar, richCardDetailsAttributesList, richCardDetailsAttributesTitle,
          richCardDetailsCollapsingToolbar, richCardDetailsDescription, richCardDetailsIcon,
          richCardDetailsImage, richCardDetailsSelectButton, richCardDetailsSubheading,
          richCardDetailsToolbar);
    }
    // Maps the saved id to its resource name for the message. The exception type stays
    // NullPointerException, so callers catching by type see it as that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
