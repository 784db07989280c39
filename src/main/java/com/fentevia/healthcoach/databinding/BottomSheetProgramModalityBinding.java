/*
 * Binds the program modality bottom sheet, which holds a close button, a question text and two
 * copies of one included modality layout, named group and personal. bind finds each child under
 * the root. For each included view it builds a nested LayoutModalityBinding from the found view,
 * so callers reach the inner widgets through group and personal. A missing child ends the search
 * with an exception, so no partial binding is returned.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class BottomSheetProgramModalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Shares its type with personal. The two differ only by the id each was found under, so those
   * ids must stay distinct in the layout.
   */
  @NonNull
  public final LayoutModalityBinding group;

  @NonNull
  public final TextView modalityQuestion;

  @NonNull
  public final LayoutModalityBinding personal;

  private BottomSheetProgramModalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LayoutModalityBinding group,
      @NonNull TextView modalityQuestion, @NonNull LayoutModalityBinding personal) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.group = group;
    this.modalityQuestion = modalityQuestion;
    this.personal = personal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgramModalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProgramModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so bind gets the
    // sheet's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_program_modality, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgramModalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.group;
      // Looked up as a plain View because this id marks the root of an included layout. Its typed
      // children are resolved by the nested bind call below.
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // The nested bind runs before modality_question and personal are checked, so anything it
      // does with the included tree happens first.
      LayoutModalityBinding binding_group = LayoutModalityBinding.bind(group);

      id = R.id.modality_question;
      TextView modalityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (modalityQuestion == null) {
        break missingId;
      }

      id = R.id.personal;
      // Same pattern as group: find the included root, then bind it on its own.
      View personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }
      LayoutModalityBinding binding_personal = LayoutModalityBinding.bind(personal);

      return new BottomSheetProgramModalityBinding((ConstraintLayout) rootView, closeButton,
          binding_group, modalityQuestion, binding_personal);
    }
    // Example: if close_button and group exist but modality_question does not, id holds that
    // resource and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
