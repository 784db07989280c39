/*
 * Holds the arguments for the phone number screen in a raw HashMap keyed by the navigation
 * argument names, and converts them to and from a Bundle or a SavedStateHandle. On the way in,
 * should_verify_email and address are required, and fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when either is absent. showUpButton defaults to false. Builder copies
 * or seeds a map, and build() copies it again into a new instance, so later Builder changes do not
 * alter args already built. equals, hashCode and toString read through the typed getters.
 */
package com.fentevia.client.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.onboarding.model.EligibilityAddress;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneNumberFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The string keys must match across every conversion
   * method, and a key mapped to null, as address can be, still counts as present.
   */
  private final HashMap arguments = new HashMap();

  private PhoneNumberFragmentArgs() {
  }

  /**
   * Copies the map so that the instance does not share storage with the Builder that built it.
   */
  private PhoneNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneNumberFragmentArgs __result = new PhoneNumberFragmentArgs();
    // Setting the class loader lets the Bundle unparcel the EligibilityAddress class when get
    // reads it.
    bundle.setClassLoader(PhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail;
      shouldVerifyEmail = bundle.getBoolean("should_verify_email");
      __result.arguments.put("should_verify_email", shouldVerifyEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"should_verify_email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      EligibilityAddress address;
      // The check is made on the declared class, not on the stored value, so it gives the same
      // outcome on every call.
      if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
        // The cast accepts a null stored under the key, so address may be null after a successful
        // parse.
        address = (EligibilityAddress) bundle.get("address");
      } else {
        throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showUpButton")) {
      boolean showUpButton;
      showUpButton = bundle.getBoolean("showUpButton");
      __result.arguments.put("showUpButton", showUpButton);
    } else {
      // A missing showUpButton is stored as false, so the getter always finds a value to unbox.
      __result.arguments.put("showUpButton", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PhoneNumberFragmentArgs __result = new PhoneNumberFragmentArgs();
    if (savedStateHandle.contains("should_verify_email")) {
      boolean shouldVerifyEmail;
      // Assigning to a primitive unboxes the value, which throws NullPointerException if the
      // handle holds null under this key.
      shouldVerifyEmail = savedStateHandle.get("should_verify_email");
      __result.arguments.put("should_verify_email", shouldVerifyEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"should_verify_email\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("address")) {
      EligibilityAddress address;
      // Unlike fromBundle, no interface check is made here; the stored object is cast to
      // EligibilityAddress on assignment.
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showUpButton")) {
      boolean showUpButton;
      showUpButton = savedStateHandle.get("showUpButton");
      __result.arguments.put("showUpButton", showUpButton);
    } else {
      __result.arguments.put("showUpButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EligibilityAddress getAddress() {
    // Returns null both when the key is absent and when a null address was stored.
    return (EligibilityAddress) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldVerifyEmail() {
    return (boolean) arguments.get("should_verify_email");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowUpButton() {
    return (boolean) arguments.get("showUpButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // should_verify_email is copied only when present and is not defaulted, so a receiving
    // fromBundle would reject the result if the key were missing.
    if (arguments.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
      __result.putBoolean("should_verify_email", shouldVerifyEmail);
    }
    if (arguments.containsKey("address")) {
      EligibilityAddress address = (EligibilityAddress) arguments.get("address");
      // A null address takes the Parcelable branch, because casting null succeeds and
      // putParcelable stores null. A non-null value is written as Parcelable first and as
      // Serializable only if the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
        __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
        __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing showUpButton is written as false, so the output always carries this key.
    if (arguments.containsKey("showUpButton")) {
      boolean showUpButton = (boolean) arguments.get("showUpButton");
      __result.putBoolean("showUpButton", showUpButton);
    } else {
      __result.putBoolean("showUpButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
      __result.set("should_verify_email", shouldVerifyEmail);
    }
    if (arguments.containsKey("address")) {
      EligibilityAddress address = (EligibilityAddress) arguments.get("address");
      if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
        __result.set("address", (Parcelable) Parcelable.class.cast(address));
      } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
        __result.set("address", (Serializable) Serializable.class.cast(address));
      } else {
        throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showUpButton")) {
      boolean showUpButton = (boolean) arguments.get("showUpButton");
      __result.set("showUpButton", showUpButton);
    } else {
      __result.set("showUpButton", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // An exact class match is required, so only PhoneNumberFragmentArgs instances can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhoneNumberFragmentArgs that = (PhoneNumberFragmentArgs) object;
    // Presence and value are compared for each key, so an address key mapped to null differs from
    // an absent key even though both getters return null.
    if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
      return false;
    }
    if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
      return false;
    }
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    if (arguments.containsKey("showUpButton") != that.arguments.containsKey("showUpButton")) {
      return false;
    }
    if (getShowUpButton() != that.getShowUpButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme over the same three values that equals compares. For example,
    // true, a null address and false give ((31*1+1)*31+0)*31+0 = 30752.
    result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getShowUpButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneNumberFragmentArgs{"
        + "shouldVerifyEmail=" + getShouldVerifyEmail()
        + ", address=" + getAddress()
        + ", showUpButton=" + getShowUpButton()
        + "}";
  }

  /**
   * Mutable helper for assembling args before navigation. Its setters write straight into the map
   * and return this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhoneNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean shouldVerifyEmail, @Nullable EligibilityAddress address) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      this.arguments.put("address", address);
    }

    @NonNull
    public PhoneNumberFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep changing and be reused for
      // further builds.
      PhoneNumberFragmentArgs result = new PhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShouldVerifyEmail(boolean shouldVerifyEmail) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public Builder setAddress(@Nullable EligibilityAddress address) {
      // A null is stored as a present key, so toBundle writes an explicit null address.
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public Builder setShowUpButton(boolean showUpButton) {
      this.arguments.put("showUpButton", showUpButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EligibilityAddress getAddress() {
      return (EligibilityAddress) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUpButton() {
      // Unboxes the stored value, so showUpButton must already be in the map, either from
      // setShowUpButton or from args copied by the other constructor.
      return (boolean) arguments.get("showUpButton");
    }
  }
}
