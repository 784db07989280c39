/*
 * Holds typed references into the program_customer_reference_card layout: a message TextView and a
 * profile ImageView under a LinearLayout root. Callers either inflate a new card, optionally
 * adding it to a parent, or bind an existing view. Both paths end in bind, which succeeds only
 * when both children are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ProgramCustomerReferenceCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView programCustomerReferenceCardMessage;
    @NonNull
    public final ImageView programCustomerReferenceCardProfileImage;

    private ProgramCustomerReferenceCardBinding(@NonNull LinearLayout rootView, @NonNull TextView programCustomerReferenceCardMessage, @NonNull ImageView programCustomerReferenceCardProfileImage) {
        this.rootView = rootView;
        this.programCustomerReferenceCardMessage = programCustomerReferenceCardMessage;
        this.programCustomerReferenceCardProfileImage = programCustomerReferenceCardProfileImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgramCustomerReferenceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramCustomerReferenceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its layout params apply to the new root. Attaching is left to
        // addView so that inflate returns the card root that bind expects.
        View root = inflater.inflate(R.layout.program_customer_reference_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramCustomerReferenceCardBinding bind(@NonNull View rootView) {
        // The message is looked up before the profile image, and id is reassigned ahead of each
        // lookup. If only the image is missing, the thrown message names
        // program_customer_reference_card_profile_image.
        int id = R.id.program_customer_reference_card_message;
        TextView programCustomerReferenceCardMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.program_customer_reference_card_message);
        if (programCustomerReferenceCardMessage != null) {
            id = R.id.program_customer_reference_card_profile_image;
            ImageView programCustomerReferenceCardProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.program_customer_reference_card_profile_image);
            if (programCustomerReferenceCardProfileImage != null) {
                // The root cast comes last, after both children are found, so a missing child is
                // reported before a wrong root type could raise ClassCastException.
                return new ProgramCustomerReferenceCardBinding((LinearLayout) rootView, programCustomerReferenceCardMessage, programCustomerReferenceCardProfileImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
