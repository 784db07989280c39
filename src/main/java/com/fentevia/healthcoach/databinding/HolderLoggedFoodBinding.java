/*
 * Inflates the holder_logged_food layout and binds its ConstraintLayout root plus six children: an
 * AutoCompleteTextView, a TextInputEditText, two TextInputLayouts, an ImageView and a TextView.
 * bind finds each child by id in a fixed order and returns only when all six are present;
 * otherwise it throws a NullPointerException naming the first id not found. Callers read the
 * public fields after inflate or bind, and reach the root only through getRoot.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class HolderLoggedFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout loggedFoodRoot;

  @NonNull
  public final AutoCompleteTextView foodDetailsQuantityName;

  @NonNull
  public final TextInputLayout foodDetailsQuantityNameLayout;

  @NonNull
  public final TextInputEditText foodDetailsQuantityNumber;

  @NonNull
  public final TextInputLayout foodDetailsQuantityNumberLayout;

  @NonNull
  public final ImageView loggedFoodRemove;

  @NonNull
  public final TextView loggedFoodTitle;

  private HolderLoggedFoodBinding(@NonNull ConstraintLayout loggedFoodRoot,
      @NonNull AutoCompleteTextView foodDetailsQuantityName,
      @NonNull TextInputLayout foodDetailsQuantityNameLayout,
      @NonNull TextInputEditText foodDetailsQuantityNumber,
      @NonNull TextInputLayout foodDetailsQuantityNumberLayout,
      @NonNull ImageView loggedFoodRemove, @NonNull TextView loggedFoodTitle) {
    this.loggedFoodRoot = loggedFoodRoot;
    this.foodDetailsQuantityName = foodDetailsQuantityName;
    this.foodDetailsQuantityNameLayout = foodDetailsQuantityNameLayout;
    this.foodDetailsQuantityNumber = foodDetailsQuantityNumber;
    this.foodDetailsQuantityNumberLayout = foodDetailsQuantityNumberLayout;
    this.loggedFoodRemove = loggedFoodRemove;
    this.loggedFoodTitle = loggedFoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return loggedFoodRoot;
  }

  @NonNull
  public static HolderLoggedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoggedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind to search; attaching follows only on request,
    // and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_logged_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoggedFoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    // Each lookup sets id first and breaks on null, so later lookups are skipped and id keeps the
    // failed one; with the name and its layout found but food_details_quantity_number absent, the
    // message names food_details_quantity_number and the last three ids are never searched.
    missingId: {
      id = R.id.food_details_quantity_name;
      // findChildViewById takes its return type from the assignment, so a view of another type
      // under this id throws ClassCastException here rather than the named error.
      AutoCompleteTextView foodDetailsQuantityName = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsQuantityName == null) {
        break missingId;
      }

      id = R.id.food_details_quantity_name_layout;
      TextInputLayout foodDetailsQuantityNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsQuantityNameLayout == null) {
        break missingId;
      }

      id = R.id.food_details_quantity_number;
      TextInputEditText foodDetailsQuantityNumber = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsQuantityNumber == null) {
        break missingId;
      }

      id = R.id.food_details_quantity_number_layout;
      TextInputLayout foodDetailsQuantityNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsQuantityNumberLayout == null) {
        break missingId;
      }

      id = R.id.logged_food_remove;
      ImageView loggedFoodRemove = ViewBindings.findChildViewById(rootView, id);
      if (loggedFoodRemove == null) {
        break missingId;
      }

      id = R.id.logged_food_title;
      TextView loggedFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (loggedFoodTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so if any child is absent the missing id
      // is reported before the root type is ever checked.
      return new HolderLoggedFoodBinding((ConstraintLayout) rootView, foodDetailsQuantityName,
          foodDetailsQuantityNameLayout, foodDetailsQuantityNumber, foodDetailsQuantityNumberLayout,
          loggedFoodRemove, loggedFoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
