/*
 * Binds a layout whose root is itself a RecyclerView, with no children looked up, so bind needs no
 * id search. Both inflate overloads load R.layout.fragment_registration_signup_screen and pass the
 * result to bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class FragmentRegistrationSignupScreenBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under the list's own name.
   */
  @NonNull
  public final RecyclerView registrationSignupRecyclerView;

  private FragmentRegistrationSignupScreenBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView registrationSignupRecyclerView) {
    this.rootView = rootView;
    this.registrationSignupRecyclerView = registrationSignupRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_signup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSignupScreenBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a null throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView. Otherwise no
    // lookup can fail here.
    RecyclerView registrationSignupRecyclerView = (RecyclerView) rootView;

    return new FragmentRegistrationSignupScreenBinding((RecyclerView) rootView,
        registrationSignupRecyclerView);
  }
}
