/*
 * Carries a boolean and a nullable String between a Bundle, a SavedStateHandle and typed getters
 * for the secondary check screen. fromBundle and fromSavedStateHandle put both keys into the map
 * in every case, and toBundle and toSavedStateHandle write both keys back. The Builder either
 * copies an existing instance's map or starts empty. build copies the builder's map into a new
 * instance, so setter calls made after build do not change the instance already built. equals
 * compares key presence as well as values, while hashCode uses only the values.
 */
package com.fentevia.client.onboarding.secondarycheck;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the secondary check screen, kept in an untyped map under
 * "remove_eid_option" and "error_code". When a key is missing, every reader and writer falls back
 * to false and to null.
 */
public class EligibilitySecondaryCheckFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the same strings the Bundle uses; it holds a boxed Boolean and a String.
   * Because both constructors are private, instances come only from the two from methods or from
   * Builder.build.
   */
  private final HashMap arguments = new HashMap();

  private EligibilitySecondaryCheckFragmentArgs() {
  }

  private EligibilitySecondaryCheckFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilitySecondaryCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EligibilitySecondaryCheckFragmentArgs __result = new EligibilitySecondaryCheckFragmentArgs();
    // Sets the loader before any read, so unparceling the bundle uses this class's class loader.
    bundle.setClassLoader(EligibilitySecondaryCheckFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("remove_eid_option")) {
      boolean removeEidOption;
      // Reached only when the key exists. A bundle with neither key produces removeEidOption false
      // and errorCode null.
      removeEidOption = bundle.getBoolean("remove_eid_option");
      __result.arguments.put("remove_eid_option", removeEidOption);
    } else {
      __result.arguments.put("remove_eid_option", false);
    }
    if (bundle.containsKey("error_code")) {
      String errorCode;
      // A key that is present with a null value is stored as null, but the key still counts as
      // present.
      errorCode = bundle.getString("error_code");
      __result.arguments.put("error_code", errorCode);
    } else {
      __result.arguments.put("error_code", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EligibilitySecondaryCheckFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EligibilitySecondaryCheckFragmentArgs __result = new EligibilitySecondaryCheckFragmentArgs();
    if (savedStateHandle.contains("remove_eid_option")) {
      boolean removeEidOption;
      // The stored value must be a Boolean, or the cast throws ClassCastException.
      removeEidOption = (Boolean) savedStateHandle.get("remove_eid_option");
      __result.arguments.put("remove_eid_option", removeEidOption);
    } else {
      __result.arguments.put("remove_eid_option", false);
    }
    if (savedStateHandle.contains("error_code")) {
      String errorCode;
      errorCode = savedStateHandle.get("error_code");
      __result.arguments.put("error_code", errorCode);
    } else {
      __result.arguments.put("error_code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRemoveEidOption() {
    // Unboxes whatever value was stored under the key by a from method or by the Builder.
    return (boolean) arguments.get("remove_eid_option");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getErrorCode() {
    return (String) arguments.get("error_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is missing, the default false is written, so the receiving side always finds
    // the key.
    if (arguments.containsKey("remove_eid_option")) {
      boolean removeEidOption = (boolean) arguments.get("remove_eid_option");
      __result.putBoolean("remove_eid_option", removeEidOption);
    } else {
      __result.putBoolean("remove_eid_option", false);
    }
    if (arguments.containsKey("error_code")) {
      String errorCode = (String) arguments.get("error_code");
      __result.putString("error_code", errorCode);
    } else {
      // putString with null still records the key, so a null errorCode survives a round trip:
      // toBundle, then fromBundle, gives containsKey true and getString null.
      __result.putString("error_code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is built on every call, holding only these two keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("remove_eid_option")) {
      boolean removeEidOption = (boolean) arguments.get("remove_eid_option");
      __result.set("remove_eid_option", removeEidOption);
    } else {
      __result.set("remove_eid_option", false);
    }
    if (arguments.containsKey("error_code")) {
      String errorCode = (String) arguments.get("error_code");
      __result.set("error_code", errorCode);
    } else {
      __result.set("error_code", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EligibilitySecondaryCheckFragmentArgs that = (EligibilitySecondaryCheckFragmentArgs) object;
    // Key presence is compared before values, so two instances with the same getter results can
    // still be unequal if only one of them holds a key.
    if (arguments.containsKey("remove_eid_option") != that.arguments.containsKey("remove_eid_option")) {
      return false;
    }
    if (getRemoveEidOption() != that.getRemoveEidOption()) {
      return false;
    }
    if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
      return false;
    }
    // Compares the strings in a null-safe way: two nulls are equal, and null against a non-null
    // string is not.
    if (getErrorCode() != null ? !getErrorCode().equals(that.getErrorCode()) : that.getErrorCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier scheme over the two values. For removeEidOption true and errorCode
    // null, result goes 1, then 31*1+1=32, then 31*32+0=992.
    int result = 1;
    result = 31 * result + (getRemoveEidOption() ? 1 : 0);
    result = 31 * result + (getErrorCode() != null ? getErrorCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EligibilitySecondaryCheckFragmentArgs{"
        + "removeEidOption=" + getRemoveEidOption()
        + ", errorCode=" + getErrorCode()
        + "}";
  }

  /**
   * Mutable staging map; build can be called more than once, and each call returns a separate
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so changing the builder leaves the original
     * unchanged.
     */
    public Builder(@NonNull EligibilitySecondaryCheckFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EligibilitySecondaryCheckFragmentArgs build() {
      EligibilitySecondaryCheckFragmentArgs result = new EligibilitySecondaryCheckFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRemoveEidOption(boolean removeEidOption) {
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("remove_eid_option", removeEidOption);
      return this;
    }

    @NonNull
    public Builder setErrorCode(@Nullable String errorCode) {
      // Null is stored explicitly, so after this call the key counts as present for toBundle and
      // equals.
      this.arguments.put("error_code", errorCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getRemoveEidOption() {
      return (boolean) arguments.get("remove_eid_option");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getErrorCode() {
      return (String) arguments.get("error_code");
    }
  }
}
