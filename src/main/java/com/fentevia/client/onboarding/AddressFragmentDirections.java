/*
 * Builds the navigation requests that leave the address screen: four static factories each return
 * a NavDirections object that pairs a fixed action id from R.id with a map of named arguments.
 * Callers create one through a factory and may adjust it with chained setters that return the same
 * object; the navigation library then reads getActionId and getArguments. getArguments copies the
 * map into a new Bundle under the same string keys and writes the declared default for any
 * optional key that was never set, so the receiving screen must read those exact keys. equals and
 * hashCode combine the argument values with the action id.
 */
package com.fentevia.client.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.onboarding.model.EligibilityAddress;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddressFragmentDirections {
  /**
   * A private constructor keeps this class a holder for the static factories and nested direction
   * types only.
   */
  private AddressFragmentDirections() {
  }

  @NonNull
  public static ActionAddressFragmentToUserVerificationFragment actionAddressFragmentToUserVerificationFragment(
      ) {
    // Takes no arguments, so eligibility_email stays unset and getArguments writes true for it
    // unless setEligibilityEmail is called afterwards.
    return new ActionAddressFragmentToUserVerificationFragment();
  }

  @NonNull
  public static ActionAddressFragmentToPhoneNumberFragment actionAddressFragmentToPhoneNumberFragment(
      boolean shouldVerifyEmail, @Nullable EligibilityAddress address) {
    // Both values are stored at construction, so should_verify_email and address always reach the
    // Bundle, address possibly as null.
    return new ActionAddressFragmentToPhoneNumberFragment(shouldVerifyEmail, address);
  }

  @NonNull
  public static ActionAddressFragmentToEligibilityReferrals actionAddressFragmentToEligibilityReferrals(
      @NonNull String source, @Nullable PayingOrganization payingOrg) {
    // source must not be null; the constructor throws IllegalArgumentException before storing
    // anything.
    return new ActionAddressFragmentToEligibilityReferrals(source, payingOrg);
  }

  @NonNull
  public static ActionAddressFragmentToEligibilitySuccessFragment actionAddressFragmentToEligibilitySuccessFragment(
      @Nullable PayingOrganization payingOrg) {
    // paying_org is stored even when null, so the produced Bundle always carries that key.
    return new ActionAddressFragmentToEligibilitySuccessFragment(payingOrg);
  }

  public static class ActionAddressFragmentToUserVerificationFragment implements NavDirections {
    /**
     * Argument store keyed by the same strings used in the Bundle; a raw HashMap, so booleans are
     * boxed on put and cast back in the getters. The absence of a key, not a null value, is what
     * selects a default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddressFragmentToUserVerificationFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToUserVerificationFragment setEligibilityEmail(
        boolean eligibilityEmail) {
      // Adding the key here is the only way to override the default of true.
      this.arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present only after setEligibilityEmail; otherwise true is written so the
      // destination always receives the argument. Example: a fresh object yields
      // eligibility_email=true, and after setEligibilityEmail(false) it yields false.
      if (arguments.containsKey("eligibility_email")) {
        boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
        __result.putBoolean("eligibility_email", eligibilityEmail);
      } else {
        __result.putBoolean("eligibility_email", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_addressFragment_to_userVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEligibilityEmail() {
      // Returns the same default of true that getArguments writes, so the getter and the Bundle
      // agree when the key was never set.
      return arguments.containsKey("eligibility_email") ? (boolean) arguments.get("eligibility_email") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddressFragmentToUserVerificationFragment that = (ActionAddressFragmentToUserVerificationFragment) object;
      // Key presence is compared before values, so an object with eligibility_email explicitly set
      // to true is not equal to one relying on the default true, even though both produce the same
      // Bundle.
      if (arguments.containsKey("eligibility_email") != that.arguments.containsKey("eligibility_email")) {
        return false;
      }
      if (getEligibilityEmail() != that.getEligibilityEmail()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the getter's value, so the defaulted and the explicit true hash alike; only equals
      // tells them apart. Example: with true, result becomes 31*1+1=32, then 32*31 plus the action
      // id.
      result = 31 * result + (getEligibilityEmail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressFragmentToUserVerificationFragment(actionId=" + getActionId() + "){"
          + "eligibilityEmail=" + getEligibilityEmail()
          + "}";
    }
  }

  public static class ActionAddressFragmentToPhoneNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddressFragmentToPhoneNumberFragment(boolean shouldVerifyEmail,
        @Nullable EligibilityAddress address) {
      // Seeds both keys, so getShouldVerifyEmail can unbox without a presence check.
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      this.arguments.put("address", address);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToPhoneNumberFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToPhoneNumberFragment setAddress(
        @Nullable EligibilityAddress address) {
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToPhoneNumberFragment setShowUpButton(boolean showUpButton) {
      // showUpButton has no factory parameter; only this setter adds the key, and otherwise
      // getArguments writes false.
      this.arguments.put("showUpButton", showUpButton);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        __result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("address")) {
        EligibilityAddress address = (EligibilityAddress) arguments.get("address");
        // Picks the Bundle method for address: putParcelable when EligibilityAddress implements
        // Parcelable or the value is null, since a null Parcelable is accepted; otherwise
        // putSerializable if it is Serializable. If it is neither, getArguments throws
        // UnsupportedOperationException at navigation time, not at construction.
        if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
          __result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
          __result.putSerializable("address", (Serializable) Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showUpButton")) {
        boolean showUpButton = (boolean) arguments.get("showUpButton");
        __result.putBoolean("showUpButton", showUpButton);
      } else {
        // Writes the same default of false that getShowUpButton returns.
        __result.putBoolean("showUpButton", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_addressFragment_to_phoneNumberFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      // The key is always present from the constructor and holds a boxed boolean, so this cast
      // never unboxes null.
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EligibilityAddress getAddress() {
      return (EligibilityAddress) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUpButton() {
      // Returns false when the key is absent, matching the value that getArguments writes.
      return arguments.containsKey("showUpButton") ? (boolean) arguments.get("showUpButton") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddressFragmentToPhoneNumberFragment that = (ActionAddressFragmentToPhoneNumberFragment) object;
      if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
        return false;
      }
      if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      // Null-safe comparison: two null addresses are equal, and a null address against a non-null
      // one is not.
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (arguments.containsKey("showUpButton") != that.arguments.containsKey("showUpButton")) {
        return false;
      }
      if (getShowUpButton() != that.getShowUpButton()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      // A null address contributes 0, keeping hashCode consistent with the null-safe equals.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getShowUpButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressFragmentToPhoneNumberFragment(actionId=" + getActionId() + "){"
          + "shouldVerifyEmail=" + getShouldVerifyEmail()
          + ", address=" + getAddress()
          + ", showUpButton=" + getShowUpButton()
          + "}";
    }
  }

  public static class ActionAddressFragmentToEligibilityReferrals implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddressFragmentToEligibilityReferrals(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // Checked at run time as well, because the annotation alone does not stop a Java caller from
      // passing null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToEligibilityReferrals setSource(@NonNull String source) {
      // The setter repeats the constructor's check, so the stored source is never null and
      // getSource can honour its non-null annotation.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToEligibilityReferrals setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // source is always present after construction, so it is always written with putString.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same choice as for address: putParcelable when PayingOrganization implements Parcelable
        // or the value is null, putSerializable when it is Serializable, and
        // UnsupportedOperationException otherwise.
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
      return R.id.action_addressFragment_to_eligibilityReferrals;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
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
      ActionAddressFragmentToEligibilityReferrals that = (ActionAddressFragmentToEligibilityReferrals) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Compared with equals rather than by identity, so two requests with equal source strings
      // are equal.
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // A null paying organization contributes 0, which matches equals treating two nulls as
      // equal.
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressFragmentToEligibilityReferrals(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  public static class ActionAddressFragmentToEligibilitySuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddressFragmentToEligibilitySuccessFragment(@Nullable PayingOrganization payingOrg) {
      // Seeds the key even for null, so equals sees the key as present on every instance and the
      // Bundle always carries paying_org.
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddressFragmentToEligibilitySuccessFragment setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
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
        // Uses the same Parcelable, then Serializable, selection as the referrals direction; a
        // null value always takes the putParcelable branch.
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
      return R.id.action_addressFragment_to_eligibilitySuccessFragment;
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
      ActionAddressFragmentToEligibilitySuccessFragment that = (ActionAddressFragmentToEligibilitySuccessFragment) object;
      if (arguments.containsKey("paying_org") != that.arguments.containsKey("paying_org")) {
        return false;
      }
      // Null-safe equality: two requests without a paying organization are equal if their action
      // ids match.
      if (getPayingOrg() != null ? !getPayingOrg().equals(that.getPayingOrg()) : that.getPayingOrg() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text repeats the action id and the current value as the getter returns it.
      return "ActionAddressFragmentToEligibilitySuccessFragment(actionId=" + getActionId() + "){"
          + "payingOrg=" + getPayingOrg()
          + "}";
    }
  }
}
