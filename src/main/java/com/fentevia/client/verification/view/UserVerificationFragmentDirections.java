/*
 * Creates the `NavDirections` for the two navigation actions leaving the user verification
 * fragment. One goes to the eligibility success screen with an optional `PayingOrganization`. The
 * other goes to the share screen with a required source string and an optional
 * `PayingOrganization`. Each action object keeps its arguments in a raw map that setters
 * overwrite, and turns them into a `Bundle` only when `getArguments()` is called. `equals` and
 * `hashCode` cover the argument values and the action id taken from `R.id`.
 */
package com.fentevia.client.verification.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class UserVerificationFragmentDirections {
  private UserVerificationFragmentDirections() {
  }

  @NonNull
  public static ActionUserVerificationFragmentToEligibilitySuccessFragment actionUserVerificationFragmentToEligibilitySuccessFragment(
      @Nullable PayingOrganization payingOrg) {
    // Static entry point; the action class constructor is private, so instances come only from
    // here.
    return new ActionUserVerificationFragmentToEligibilitySuccessFragment(payingOrg);
  }

  @NonNull
  public static ActionUserVerificationFragmentToEligibilityShareVida actionUserVerificationFragmentToEligibilityShareVida(
      @NonNull String source, @Nullable PayingOrganization payingOrg) {
    return new ActionUserVerificationFragmentToEligibilityShareVida(source, payingOrg);
  }

  public static class ActionUserVerificationFragmentToEligibilitySuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserVerificationFragmentToEligibilitySuccessFragment(
        @Nullable PayingOrganization payingOrg) {
      // The key is stored even when the value is null, so `getArguments()` always writes a
      // `"paying_org"` entry for this action.
      arguments.put("paying_org", payingOrg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserVerificationFragmentToEligibilitySuccessFragment setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      // Returns `this` so the setter can be chained before the directions are handed to
      // navigation.
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // The `Parcelable` and `Serializable` checks test the declared class, not the runtime
        // value, so every non-null value takes the same branch. A null value always goes through
        // `putParcelable`, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
        } else {
          // The failure surfaces when `getArguments()` runs, not when the action is created.
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed navigation action id for this class, used by `equals` and `hashCode`.
      return R.id.action_userVerificationFragment_to_eligibilitySuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayingOrganization getPayingOrg() {
      // Returns null both when null was stored and when the key is absent.
      return (PayingOrganization) arguments.get("paying_org");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionUserVerificationFragmentToEligibilitySuccessFragment that = (ActionUserVerificationFragmentToEligibilitySuccessFragment) object;
      // Key presence is compared first, then the value with null-safe equality.
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
        return false;
      }
      // Both objects have the same class here, so their action ids are the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a null paying org the result is 31·(31·1 + 0) + actionId, which is 961 + actionId.
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserVerificationFragmentToEligibilitySuccessFragment(actionId=" + getActionId() + "){"
          + "payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  public static class ActionUserVerificationFragmentToEligibilityShareVida implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserVerificationFragmentToEligibilityShareVida(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // The annotation alone does not stop null, so a null `source` is rejected here with
      // `IllegalArgumentException`.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
      arguments.put("paying_org", payingOrg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserVerificationFragmentToEligibilityShareVida setSource(@NonNull String source) {
      // Same null rule as the constructor, so `"source"` can never hold null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserVerificationFragmentToEligibilityShareVida setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores `"source"`, so this branch runs for every instance.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same write rule as the success action: the declared type picks the branch, and null goes
        // through `putParcelable`.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", (Parcelable) Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", (Serializable) Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_userVerificationFragment_to_eligibilityShareVida;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      // Non-null, because the constructor and setter both reject null.
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PayingOrganization getPayingOrg() {
      return (PayingOrganization) arguments.get("paying_org");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionUserVerificationFragmentToEligibilityShareVida that = (ActionUserVerificationFragmentToEligibilityShareVida) object;
      // Arguments are compared in a fixed order (`source`, then paying org, then action id), each
      // with a presence check before the value check.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null paying org: 31·1 + h(source), then 31·that + 0, then 31·that + actionId. For
      // example, h(source) = 0 would give 29791 + actionId.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserVerificationFragmentToEligibilityShareVida(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", payingOrg=" + getPayingOrg()
          + "}";
    }
  }
}
