/*
 * Binds the fragment_employee_verification layout, giving direct access to a TextInputEditText, a
 * TextInputLayout and a TextView. The inflate overloads load the layout and pass its root to bind,
 * which looks up the three required ids in order and constructs the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id. Every field is
 * final and set once by the private constructor.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

/**
 * A view binding class for the layout fragment_employee_verification.xml.
 */
public final class FragmentEmployeeVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child views it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText employeeVerificationEmployeeIdInput;

  @NonNull
  public final TextInputLayout employeeVerificationEmployeeIdInputLayout;

  @NonNull
  public final TextView employeeVerificationExplanationText;

  /**
   * Reached only from bind, so each argument is non-null when stored.
   */
  private FragmentEmployeeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText employeeVerificationEmployeeIdInput,
      @NonNull TextInputLayout employeeVerificationEmployeeIdInputLayout,
      @NonNull TextView employeeVerificationExplanationText) {
    this.rootView = rootView;
    this.employeeVerificationEmployeeIdInput = employeeVerificationEmployeeIdInput;
    this.employeeVerificationEmployeeIdInputLayout = employeeVerificationEmployeeIdInputLayout;
    this.employeeVerificationExplanationText = employeeVerificationExplanationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than through inflate, which keeps root as the inflated
    // layout instead of the parent.
    View root = inflater.inflate(R.layout.fragment_employee_verification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The input is checked before its layout, so if both are absent the reported id is
    // employee_verification_employee_id_input.
    missingId: {
      id = R.id.employee_verification_employee_id_input;
      TextInputEditText employeeVerificationEmployeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeVerificationEmployeeIdInput == null) {
        break missingId;
      }

      id = R.id.employee_verification_employee_id_input_layout;
      TextInputLayout employeeVerificationEmployeeIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeVerificationEmployeeIdInputLayout == null) {
        break missingId;
      }

      id = R.id.employee_verification_explanation_text;
      TextView employeeVerificationExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (employeeVerificationExplanationText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all three
      // lookups pass.
      return new FragmentEmployeeVerificationBinding((ConstraintLayout) rootView,
          employeeVerificationEmployeeIdInput, employeeVerificationEmployeeIdInputLayout,
          employeeVerificationExplanationText);
    }
    // id still holds the value set just before the failed lookup, which getResourceName maps to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
