/*
 * Binds the journey_chart_marker layout, a CardView root holding a TextView with id marker_tip.
 * bind looks up that one child and throws a NullPointerException naming its id if it is absent.
 * Otherwise it builds the binding, with the root serving as both rootView and markerTipOutline.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class JourneyChartMarkerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView markerTip;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView markerTipOutline;

  private JourneyChartMarkerBinding(@NonNull CardView rootView, @NonNull TextView markerTip,
      @NonNull CardView markerTipOutline) {
    this.rootView = rootView;
    this.markerTip = markerTip;
    this.markerTipOutline = markerTipOutline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyChartMarkerBinding bind(@NonNull View rootView) {
    TextView markerTip = ViewBindings.findChildViewById(rootView, R.id.marker_tip);
    if (markerTip == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.marker_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup happens here: the outline is the root itself cast to CardView, so marker_tip is
    // the only view that can be reported missing.
    CardView markerTipOutline = (CardView) rootView;

    return new JourneyChartMarkerBinding((CardView) rootView, markerTip, markerTipOutline);
  }
}
