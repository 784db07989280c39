/*
 * Holds two required boolean arguments, should_verify_email and should_collect_phone_number, in a
 * string-keyed map. Instances come only from fromBundle, fromSavedStateHandle or Builder.build,
 * and each of these paths puts both keys, so every instance carries both values. toBundle and
 * toSavedStateHandle write the values back under the same keys. The nested Builder copies maps in
 * and out, so a built instance does not change when its builder does.
 */
package com.fentevia.client.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to an autoboxed Boolean. The getters cast and unbox its values, so a
   * missing key would throw NullPointerException, and every way of constructing an instance rules
   * that out.
   */
  @NonNull
  @SuppressWarnings("WeakerAccess")
  
  private final HashMap arguments = new HashMap();

  /**
   * Checks should_verify_email first, then should_collect_phone_number, and throws
   * IllegalArgumentException at the first key that is absent. When both are missing, the message
   * names should_verify_email.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Bundle uses its class loader when it unparcels stored values, so the loader is set before
    // any read.
    bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail;
      shouldVerifyEmail = bundle.getBoolean("should_verify_email");
      __result.arguments.put("should_verify_email", shouldVerifyEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"should_verify_email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("should_collect_phone_number")) {
      boolean shouldCollectPhoneNumber;
      shouldCollectPhoneNumber = bundle.getBoolean("should_collect_phone_number");
      __result.arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"should_collect_phone_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle. get returns a generic value that is unboxed into a
   * boolean, so a key that is present with a null value throws NullPointerException rather than
   * IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    if (savedStateHandle.contains("should_verify_email")) {
      boolean shouldVerifyEmail;
      shouldVerifyEmail = savedStateHandle.get("should_verify_email");
      __result.arguments.put("should_verify_email", shouldVerifyEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"should_verify_email\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("should_collect_phone_number")) {
      boolean shouldCollectPhoneNumber;
      shouldCollectPhoneNumber = savedStateHandle.get("should_collect_phone_number");
      __result.arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"should_collect_phone_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldCollectPhoneNumber() {
    return (Boolean) arguments.get("should_collect_phone_number");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldVerifyEmail() {
    return (Boolean) arguments.get("should_verify_email");
  }

  /**
   * Both keys are always present, so both guards pass and the resulting Bundle can be read back by
   * fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail = (Boolean) arguments.get("should_verify_email");
      __result.putBoolean("should_verify_email", shouldVerifyEmail);
    }
    if (arguments.containsKey("should_collect_phone_number")) {
      boolean shouldCollectPhoneNumber = (Boolean) arguments.get("should_collect_phone_number");
      __result.putBoolean("should_collect_phone_number", shouldCollectPhoneNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("should_verify_email")) {
      boolean shouldVerifyEmail = (Boolean) arguments.get("should_verify_email");
      __result.set("should_verify_email", shouldVerifyEmail);
    }
    if (arguments.containsKey("should_collect_phone_number")) {
      boolean shouldCollectPhoneNumber = (Boolean) arguments.get("should_collect_phone_number");
      __result.set("should_collect_phone_number", shouldCollectPhoneNumber);
    }
    return __result;
  }

  /**
   * Requires the same class, the same key presence and the same values. Because both keys are
   * always present, this reduces to comparing the two booleans.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressFragmentArgs that = (AddressFragmentArgs) object;
    if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
      return false;
    }
    if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
      return false;
    }
    if (arguments.containsKey("should_collect_phone_number") != that.arguments.containsKey("should_collect_phone_number")) {
      return false;
    }
    if (getShouldCollectPhoneNumber() != that.getShouldCollectPhoneNumber()) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31*(31+v)+c, where v and c are 1 or 0. Verify true with collect false gives
   * 31*32+0=992, both false give 961, and both true give 993.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
    result = 31 * result + (getShouldCollectPhoneNumber() ? 1 : 0);
    return result;
  }

  /**
   * Verify true with collect false yields AddressFragmentArgs{shouldVerifyEmail=true,
   * shouldCollectPhoneNumber=false}.
   */
  @Override
  public String toString() {
    return "AddressFragmentArgs{"
        + "shouldVerifyEmail=" + getShouldVerifyEmail()
        + ", shouldCollectPhoneNumber=" + getShouldCollectPhoneNumber()
        + "}";
  }

  /**
   * Leaves the map empty. Only the from methods use it, and they fill the map or throw before
   * returning.
   */
  private AddressFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on that builder do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private AddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Both constructors leave the map holding both keys, so every instance built from it satisfies
   * the getters.
   */
  public static final class Builder {
    @NonNull
    @SuppressWarnings("WeakerAccess")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changing this builder leaves the original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddressFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean shouldVerifyEmail, boolean shouldCollectPhoneNumber) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    }

    /**
     * Each call returns a new, independent instance, so one builder can produce several variants.
     */
    @NonNull
    public AddressFragmentArgs build() {
      AddressFragmentArgs result = new AddressFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the value and returns this builder so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShouldVerifyEmail(boolean shouldVerifyEmail) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShouldCollectPhoneNumber(boolean shouldCollectPhoneNumber) {
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldCollectPhoneNumber() {
      return (Boolean) arguments.get("should_collect_phone_number");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      return (Boolean) arguments.get("should_verify_email");
    }
  }
}
