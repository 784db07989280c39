/*
 * Wraps the generic metric group input layout: a RelativeLayout root holding a log button and a
 * RecyclerView. Both inflate overloads end in bind, which finds the button and then the list by
 * id. A built instance therefore always has both views, and a missing view makes bind throw with
 * that view's name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentGenericMetricGroupInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button genericMetricInputLogButton;

  @NonNull
  public final RecyclerView genericMetricInputRecyclerView;

  private FragmentGenericMetricGroupInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Button genericMetricInputLogButton,
      @NonNull RecyclerView genericMetricInputRecyclerView) {
    this.rootView = rootView;
    this.genericMetricInputLogButton = genericMetricInputLogButton;
    this.genericMetricInputRecyclerView = genericMetricInputRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericMetricGroupInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericMetricGroupInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root, not the parent, is returned, and it is
    // added by hand when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_metric_group_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericMetricGroupInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set again before each lookup, so at a break it names the view that failed. If the
    // button is missing, the list is never searched and the message names
    // generic_metric_input_log_button.
    missingId: {
      id = R.id.generic_metric_input_log_button;
      Button genericMetricInputLogButton = ViewBindings.findChildViewById(rootView, id);
      if (genericMetricInputLogButton == null) {
        break missingId;
      }

      id = R.id.generic_metric_input_recycler_view;
      RecyclerView genericMetricInputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericMetricInputRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentGenericMetricGroupInputBinding((RelativeLayout) rootView,
          genericMetricInputLogButton, genericMetricInputRecyclerView);
    }
    // This is reached only through a break; getResourceName turns the failed id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
