/*
 * Gives typed access to the holder_rich_card_testimonial layout, a LinearLayout holding a message
 * TextView and a round profile image. The image is a CircleImageView from the hdodenhof library.
 * bind finds both children by ID, then casts the root and returns them together, or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HolderRichCardTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView richCardTestimonialMessage;

  @NonNull
  public final CircleImageView richCardTestimonialProfileImage;

  private HolderRichCardTestimonialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView richCardTestimonialMessage,
      @NonNull CircleImageView richCardTestimonialProfileImage) {
    this.rootView = rootView;
    this.richCardTestimonialMessage = richCardTestimonialMessage;
    this.richCardTestimonialProfileImage = richCardTestimonialProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRichCardTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRichCardTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated LinearLayout rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_rich_card_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRichCardTestimonialBinding bind(@NonNull View rootView) {
    int id;
    // The message is looked up before the image, so a layout missing both reports
    // rich_card_testimonial_message.
    missingId: {
      id = R.id.rich_card_testimonial_message;
      TextView richCardTestimonialMessage = ViewBindings.findChildViewById(rootView, id);
      if (richCardTestimonialMessage == null) {
        break missingId;
      }

      id = R.id.rich_card_testimonial_profile_image;
      // findChildViewById is generic, so the type comes from this assignment. A view with this ID
      // that is not a CircleImageView would fail with ClassCastException here rather than a null
      // result.
      CircleImageView richCardTestimonialProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (richCardTestimonialProfileImage == null) {
        break missingId;
      }

      return new HolderRichCardTestimonialBinding((LinearLayout) rootView,
          richCardTestimonialMessage, richCardTestimonialProfileImage);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
