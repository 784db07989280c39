/*
 * Builds the navigation actions that lead away from the eligibility organization search screen,
 * each as a NavDirections value made of an action id and an argument Bundle. Constructors are
 * private, so callers get actions from the static factories, pass required arguments there, and
 * add optional ones through chainable setters that return the same instance. Each action class
 * keeps its values in a private map whose keys are the same strings later used as Bundle keys.
 * getArguments turns that map into a Bundle on demand and writes a default for any optional key
 * that was never set. Actions with no arguments are returned as plain ActionOnlyNavDirections, and
 * for the others equality and hashing follow the stored values, the action id and whether each key
 * was set at all.
 */
package com.fentevia.client.onboarding.orgsearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.onboarding.model.EligibilityAddress;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class EligibilityOrgSearchFragmentDirections {
  /**
   * Private so the holder is never instantiated; every entry point is a static method.
   */
  private EligibilityOrgSearchFragmentDirections() {
  }

  /**
   * Both arguments go straight into the new action's map, so should_verify_email and address are
   * always in its Bundle, with address possibly null; showUpButton is optional and can be added
   * afterwards with setShowUpButton.
   */
  @NonNull
  public static ActionEligibilityOrgSearchFragmentToPhoneNumberFragment actionEligibilityOrgSearchFragmentToPhoneNumberFragment(
      boolean shouldVerifyEmail, @Nullable EligibilityAddress address) {
    return new ActionEligibilityOrgSearchFragmentToPhoneNumberFragment(shouldVerifyEmail, address);
  }

  /**
   * Both flags are required and stored at once; this action has no optional arguments, so the
   * result is ready to navigate with no setter calls.
   */
  @NonNull
  public static ActionEligibilityOrgSearchFragmentToAddressFragment actionEligibilityOrgSearchFragmentToAddressFragment(
      boolean shouldVerifyEmail, boolean shouldCollectPhoneNumber) {
    return new ActionEligibilityOrgSearchFragmentToAddressFragment(shouldVerifyEmail, shouldCollectPhoneNumber);
  }

  /**
   * source must be non-null: the constructor throws IllegalArgumentException as soon as the action
   * is created, not later when the Bundle is built; payingOrg may be null.
   */
  @NonNull
  public static ActionEligibilityFoundShareEnabled actionEligibilityFoundShareEnabled(
      @NonNull String source, @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilityFoundShareEnabled(source, payingOrg);
  }

  @NonNull
  public static ActionEligibilityFoundOrgHasEligibilityFile actionEligibilityFoundOrgHasEligibilityFile(
      @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilityFoundOrgHasEligibilityFile(payingOrg);
  }

  /**
   * Starts with an empty map; until the setters run, getArguments still writes remove_eid_option
   * as false and error_code as null.
   */
  @NonNull
  public static ActionEligibilityPrimaryCheckFailed actionEligibilityPrimaryCheckFailed() {
    return new ActionEligibilityPrimaryCheckFailed();
  }

  /**
   * Takes no arguments; eligibility_email reads as true, not false, unless setEligibilityEmail
   * overrides it.
   */
  @NonNull
  public static ActionEligibilityOrgSearchFragmentToUserVerificationFragment actionEligibilityOrgSearchFragmentToUserVerificationFragment(
      ) {
    return new ActionEligibilityOrgSearchFragmentToUserVerificationFragment();
  }

  /**
   * email and gender start unset, and each is written to the Bundle as a key holding null.
   */
  @NonNull
  public static ActionEmployeeVerificationRequired actionEmployeeVerificationRequired() {
    return new ActionEmployeeVerificationRequired();
  }

  /**
   * This destination takes no arguments, so an ActionOnlyNavDirections holding only the action id
   * is enough; each call builds a new instance.
   */
  @NonNull
  public static NavDirections actionEligibilityFoundOrgWithoutEligibilityFile() {
    return new ActionOnlyNavDirections(R.id.action_eligibility_found_org_without_eligibility_file);
  }

  /**
   * Same argument-free form as the action above, with a different action id.
   */
  @NonNull
  public static NavDirections actionEligibilityOrgNotFound() {
    return new ActionOnlyNavDirections(R.id.action_eligibility_org_not_found);
  }

  /**
   * Carries should_verify_email and address, both supplied through the factory, plus an optional
   * showUpButton that defaults to false.
   */
  public static class ActionEligibilityOrgSearchFragmentToPhoneNumberFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. Whether a key is present records that a value was
     * supplied, and getArguments and equals read that separately from the value. A null is stored
     * as a real entry, so setAddress(null) leaves the key present.
     */
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgSearchFragmentToPhoneNumberFragment(boolean shouldVerifyEmail,
        @Nullable EligibilityAddress address) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      this.arguments.put("address", address);
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToPhoneNumberFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      // Overwrites the value; the constructor already put this key, so presence never changes
      // here.
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToPhoneNumberFragment setAddress(
        @Nullable EligibilityAddress address) {
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToPhoneNumberFragment setShowUpButton(
        boolean showUpButton) {
      // Adding this key makes equals tell an explicit false apart from the default, even though
      // both produce the same Bundle.
      this.arguments.put("showUpButton", showUpButton);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Always true for an instance built by the factory; the check keeps the unboxing cast from
      // running on a missing key.
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("address")) {
        EligibilityAddress address = (EligibilityAddress) arguments.get("address");
        // The branch is chosen from the declared class, not the runtime object. A null address
        // also takes the first branch, because Parcelable.class.cast(null) returns null, so null
        // never reaches the exception. A non-null value whose type is neither Parcelable nor
        // Serializable throws UnsupportedOperationException here, only when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
          result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
          result.putSerializable("address", Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing key falls back to false, so the receiving screen always finds showUpButton in
      // the Bundle.
      if (arguments.containsKey("showUpButton")) {
        boolean showUpButton = (boolean) arguments.get("showUpButton");
        result.putBoolean("showUpButton", showUpButton);
      } else {
        result.putBoolean("showUpButton", false);
      }
      return result;
    }

    @Override
    public int getActionId() {
      // Fixed id of this navigation action; equals and hashCode include it as well.
      return R.id.action_eligibilityOrgSearchFragment_to_phoneNumberFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      // Unboxes the stored Boolean with no default, relying on the constructor having put the key.
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EligibilityAddress getAddress() {
      return (EligibilityAddress) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUpButton() {
      // Returns the same false default that getArguments writes, so the getter and the Bundle
      // agree for an unset key.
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
      ActionEligibilityOrgSearchFragmentToPhoneNumberFragment that = (ActionEligibilityOrgSearchFragmentToPhoneNumberFragment) object;
      // Each argument is compared in two steps, first whether its key was set, then its value, so
      // equality follows what the caller supplied and not only what the Bundle would hold.
      if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
        return false;
      }
      if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      // Null-aware comparison: two null addresses match; otherwise EligibilityAddress.equals
      // decides.
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      // Example: one instance with setShowUpButton(false) and one without it have equal getters
      // and equal Bundles, yet this check makes them unequal.
      if (arguments.containsKey("showUpButton") != that.arguments.containsKey("showUpButton")) {
        return false;
      }
      if (getShowUpButton() != that.getShowUpButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values equals compares with a multiplier of 31 but ignores key presence, so
      // instances that differ only in whether showUpButton was set get the same hash. Example with
      // shouldVerifyEmail true, null address and showUpButton false: 31*1+1=32, 31*32+0=992,
      // 31*992+0=30752, then 31*30752+actionId = 953312+actionId. Int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getShowUpButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values come from the getters, so an unset showUpButton prints as false and can't be told
      // apart from an explicit false.
      return "ActionEligibilityOrgSearchFragmentToPhoneNumberFragment(actionId=" + getActionId() + "){shouldVerifyEmail=" + getShouldVerifyEmail() + ", address=" + getAddress() + ", showUpButton=" + getShowUpButton() + "}";
    }
  }

  /**
   * Carries two required flags, both set by the constructor, and no optional ones, so there are no
   * defaults to fill in.
   */
  public static class ActionEligibilityOrgSearchFragmentToAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgSearchFragmentToAddressFragment(boolean shouldVerifyEmail,
        boolean shouldCollectPhoneNumber) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      this.arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToAddressFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      this.arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToAddressFragment setShouldCollectPhoneNumber(
        boolean shouldCollectPhoneNumber) {
      this.arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // For factory-built instances both keys are always present, so the Bundle always holds both
      // flags; there is no else branch because neither argument has a default.
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("should_collect_phone_number")) {
        boolean shouldCollectPhoneNumber = (boolean) arguments.get("should_collect_phone_number");
        result.putBoolean("should_collect_phone_number", shouldCollectPhoneNumber);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilityOrgSearchFragment_to_addressFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      // No containsKey fallback, unlike the getters for optional arguments; the key is expected
      // from the constructor.
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldCollectPhoneNumber() {
      return (boolean) arguments.get("should_collect_phone_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilityOrgSearchFragmentToAddressFragment that = (ActionEligibilityOrgSearchFragmentToAddressFragment) object;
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with both flags true: 31*1+1=32, 31*32+1=993, then 31*993+actionId =
      // 30783+actionId.
      int result = 1;
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getShouldCollectPhoneNumber() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityOrgSearchFragmentToAddressFragment(actionId=" + getActionId() + "){shouldVerifyEmail=" + getShouldVerifyEmail() + ", shouldCollectPhoneNumber=" + getShouldCollectPhoneNumber() + "}";
    }
  }

  /**
   * Carries a required non-null source string and a nullable paying organization.
   */
  public static class ActionEligibilityFoundShareEnabled implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityFoundShareEnabled(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // Rejecting null here and in setSource keeps the private map from ever holding a null
      // source, so getSource, marked @NonNull, holds to that mark.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilityFoundShareEnabled setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public ActionEligibilityFoundShareEnabled setPayingOrg(@Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // source is always present and non-null at this point, so putString always writes a real
      // string.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        result.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same rule as for address: the declared class picks putParcelable or putSerializable, and
        // a null payingOrg is written with putParcelable whatever its class.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_found_share_enabled;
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
      ActionEligibilityFoundShareEnabled that = (ActionEligibilityFoundShareEnabled) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // getSource can't be null for these instances, but the comparison still handles null the
      // same way as for the nullable arguments.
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
      // A null getSource would add 0, matching the null branch in equals.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityFoundShareEnabled(actionId=" + getActionId() + "){source=" + getSource() + ", payingOrg=" + getPayingOrg() + "}";
    }
  }

  /**
   * The only argument is the nullable paying organization, which the constructor always sets, so
   * the key is in every Bundle even when its value is null.
   */
  public static class ActionEligibilityFoundOrgHasEligibilityFile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityFoundOrgHasEligibilityFile(@Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilityFoundOrgHasEligibilityFile setPayingOrg(
        @Nullable PayingOrganization payingOrg) {
      this.arguments.put("paying_org", payingOrg);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Same conversion as in ActionEligibilityFoundShareEnabled: the branch depends on
        // PayingOrganization's declared interfaces, so both actions put the organization into the
        // Bundle the same way.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_found_org_has_eligibility_file;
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
      ActionEligibilityFoundOrgHasEligibilityFile that = (ActionEligibilityFoundOrgHasEligibilityFile) object;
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
      // Example with a null payingOrg: 31*1+0=31, then 31*31+actionId = 961+actionId.
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityFoundOrgHasEligibilityFile(actionId=" + getActionId() + "){payingOrg=" + getPayingOrg() + "}";
    }
  }

  /**
   * Both arguments are optional: remove_eid_option defaults to false and error_code to null, and
   * neither is in the map until its setter runs.
   */
  public static class ActionEligibilityPrimaryCheckFailed implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityPrimaryCheckFailed() {
    }

    @NonNull
    public ActionEligibilityPrimaryCheckFailed setRemoveEidOption(boolean removeEidOption) {
      this.arguments.put("remove_eid_option", removeEidOption);
      return this;
    }

    @NonNull
    public ActionEligibilityPrimaryCheckFailed setErrorCode(@Nullable String errorCode) {
      // Passing null still adds the key, so setErrorCode(null) gives the same Bundle as never
      // calling it, but equals treats the two instances as different.
      this.arguments.put("error_code", errorCode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Writing the default when the key is unset means the Bundle always has exactly these two
      // keys, whatever the caller did.
      if (arguments.containsKey("remove_eid_option")) {
        boolean removeEidOption = (boolean) arguments.get("remove_eid_option");
        result.putBoolean("remove_eid_option", removeEidOption);
      } else {
        result.putBoolean("remove_eid_option", false);
      }
      if (arguments.containsKey("error_code")) {
        String errorCode = (String) arguments.get("error_code");
        result.putString("error_code", errorCode);
      } else {
        // When no error code was set, the Bundle gets a real null, matching getErrorCode.
        result.putString("error_code", null);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_primary_check_failed;
    }

    @SuppressWarnings("unchecked")
    public boolean getRemoveEidOption() {
      // Mirrors the false default in getArguments.
      return arguments.containsKey("remove_eid_option") ? (boolean) arguments.get("remove_eid_option") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getErrorCode() {
      // Returns null both when the key is unset and when it was set to null; only the map's
      // containsKey can tell the two apart.
      return (String) arguments.get("error_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilityPrimaryCheckFailed that = (ActionEligibilityPrimaryCheckFailed) object;
      // Example: a new action with setRemoveEidOption(false) and one without it have matching
      // getters and Bundles, yet this check returns false.
      if (arguments.containsKey("remove_eid_option") != that.arguments.containsKey("remove_eid_option")) {
        return false;
      }
      if (getRemoveEidOption() != that.getRemoveEidOption()) {
        return false;
      }
      if (arguments.containsKey("error_code") != that.arguments.containsKey("error_code")) {
        return false;
      }
      if (getErrorCode() != null ? !getErrorCode().equals(that.getErrorCode()) : that.getErrorCode() != null) {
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
      // Example with the option unset or false and a null error code: 31*1+0=31, 31*31+0=961, then
      // 31*961+actionId = 29791+actionId.
      result = 31 * result + (getRemoveEidOption() ? 1 : 0);
      result = 31 * result + (getErrorCode() != null ? getErrorCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityPrimaryCheckFailed(actionId=" + getActionId() + "){removeEidOption=" + getRemoveEidOption() + ", errorCode=" + getErrorCode() + "}";
    }
  }

  /**
   * A single optional flag whose default is true.
   */
  public static class ActionEligibilityOrgSearchFragmentToUserVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgSearchFragmentToUserVerificationFragment() {
    }

    @NonNull
    public ActionEligibilityOrgSearchFragmentToUserVerificationFragment setEligibilityEmail(
        boolean eligibilityEmail) {
      this.arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("eligibility_email")) {
        boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
        result.putBoolean("eligibility_email", eligibilityEmail);
      } else {
        // The true default appears twice, here and in getEligibilityEmail, so changing it in one
        // place alone would make the getter and the Bundle disagree.
        result.putBoolean("eligibility_email", true);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilityOrgSearchFragment_to_userVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEligibilityEmail() {
      // Same true default as getArguments, so an unset key reads as true here too.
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
      ActionEligibilityOrgSearchFragmentToUserVerificationFragment that = (ActionEligibilityOrgSearchFragmentToUserVerificationFragment) object;
      if (arguments.containsKey("eligibility_email") != that.arguments.containsKey("eligibility_email")) {
        return false;
      }
      // Presence is checked first, so an explicit setEligibilityEmail(true) is not equal to the
      // unset default even though both read true.
      if (getEligibilityEmail() != that.getEligibilityEmail()) {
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
      // Example with the default: 31*1+1=32, then 31*32+actionId = 992+actionId.
      result = 31 * result + (getEligibilityEmail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityOrgSearchFragmentToUserVerificationFragment(actionId=" + getActionId() + "){eligibilityEmail=" + getEligibilityEmail() + "}";
    }
  }

  /**
   * Two optional strings, email and gender; the constructor sets neither.
   */
  public static class ActionEmployeeVerificationRequired implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEmployeeVerificationRequired() {
    }

    @NonNull
    public ActionEmployeeVerificationRequired setEmail(@Nullable String email) {
      // As with error_code, a null argument still records the key.
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionEmployeeVerificationRequired setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        result.putString("email", email);
      } else {
        // As with error_code, an unset email is written as a real null, so the key exists in the
        // Bundle with no value.
        result.putString("email", null);
      }
      // gender follows the same rule as email, writing null when unset, so the Bundle always holds
      // both keys.
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        result.putString("gender", gender);
      } else {
        result.putString("gender", null);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_employee_verification_required;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
      // The only default is null; to callers of the getter, an unset key and an explicit null look
      // the same.
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmployeeVerificationRequired that = (ActionEmployeeVerificationRequired) object;
      // Presence is compared key by key, so setEmail(null) on one instance and no call on the
      // other makes them unequal.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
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
      // Null strings add 0, so unset and null-set values hash alike, which stays consistent
      // because equals is the stricter of the two.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values directly, so an unset or null email or gender appears as the text
      // null.
      return "ActionEmployeeVerificationRequired(actionId=" + getActionId() + "){email=" + getEmail() + ", gender=" + getGender() + "}";
    }
  }
}
