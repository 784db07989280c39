/*
 * Builds the navigation actions that lead away from the invite-code screen as NavDirections
 * objects, which a navigation controller reads through getActionId and getArguments. A static
 * factory method creates each action with its required arguments. Optional arguments are added
 * through chained setters. Every action keeps its arguments in a private HashMap keyed by the same
 * strings that getArguments later writes into the Bundle. Where an argument has a default
 * (showUpButton false, eligibility_email true), the default is applied both when the Bundle is
 * built and in the getter. equals and hashCode therefore depend on which keys were set as well as
 * on their values.
 */
package com.fentevia.client.onboarding.invitecode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.onboarding.model.EligibilityAddress;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor stops instances from being created.
 */
public class EligibilityOrgInviteCodeFragmentDirections {
  private EligibilityOrgInviteCodeFragmentDirections() {
  }

  /**
   * Takes the two values that the constructor always stores; showUpButton is left unset, so it
   * falls back to false unless setShowUpButton is called.
   */
  @NonNull
  public static ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment actionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment(
      boolean shouldVerifyEmail, @Nullable EligibilityAddress address) {
    return new ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment(shouldVerifyEmail, address);
  }

  @NonNull
  public static ActionEligibilityOrgInviteCodeFragmentToAddressFragment actionEligibilityOrgInviteCodeFragmentToAddressFragment(
      boolean shouldVerifyEmail, boolean shouldCollectPhoneNumber) {
    return new ActionEligibilityOrgInviteCodeFragmentToAddressFragment(shouldVerifyEmail, shouldCollectPhoneNumber);
  }

  /**
   * A null source is rejected right away by the action's constructor with an
   * IllegalArgumentException, while payingOrg may be null.
   */
  @NonNull
  public static ActionEligibilitySuccessShare actionEligibilitySuccessShare(@NonNull String source,
      @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilitySuccessShare(source, payingOrg);
  }

  @NonNull
  public static ActionEligibilityInviteCodeSuccessful actionEligibilityInviteCodeSuccessful(
      @Nullable PayingOrganization payingOrg) {
    return new ActionEligibilityInviteCodeSuccessful(payingOrg);
  }

  /**
   * Has no required arguments, so the returned action starts with an empty map and reports
   * eligibility_email as true until the setter changes it.
   */
  @NonNull
  public static ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment actionEligibilityOrgInviteCodeFragmentToUserVerificationFragment(
      ) {
    return new ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment();
  }

  public static class ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment implements NavDirections {
    /**
     * Raw map from argument key to a boxed value or object. A key stored with a null value counts
     * as present, which is different from a missing key in both getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment(boolean shouldVerifyEmail,
        @Nullable EligibilityAddress address) {
      // These keys are the same literals that getArguments and the getters read, so renaming a key
      // means changing every occurrence in this class.
      arguments.put("should_verify_email", shouldVerifyEmail);
      arguments.put("address", address);
    }

    /**
     * Setters overwrite the single map entry and return this so that calls can be chained after
     * the factory method.
     */
    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment setAddress(
        @Nullable EligibilityAddress address) {
      arguments.put("address", address);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment setShowUpButton(
        boolean showUpButton) {
      // This is the only place that adds the showUpButton key; without it, the default applies.
      arguments.put("showUpButton", showUpButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("should_verify_email")) {
        // The cast unboxes the Boolean stored in the map; the constructor always puts this key, so
        // the value is present for any instance.
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        __result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("address")) {
        EligibilityAddress address = (EligibilityAddress) arguments.get("address");
        // The check looks at the declared class, not at the runtime object, so the same branch is
        // taken every time for a given type. A null address always goes through putParcelable,
        // which stores a null under "address" rather than leaving the key out.
        if (Parcelable.class.isAssignableFrom(EligibilityAddress.class) || address == null) {
          __result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(EligibilityAddress.class)) {
          __result.putSerializable("address", Serializable.class.cast(address));
        } else {
          // If the type is neither Parcelable nor Serializable, the failure surfaces only when
          // getArguments is called, not when the action is built.
          throw new UnsupportedOperationException(EligibilityAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showUpButton")) {
        boolean showUpButton = (boolean) arguments.get("showUpButton");
        __result.putBoolean("showUpButton", showUpButton);
      } else {
        __result.putBoolean("showUpButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilityOrgInviteCodeFragment_to_phoneNumberFragment;
    }

    /**
     * Unboxes without a presence check; this is safe only because the constructor always stores
     * should_verify_email.
     */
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
      // Returns the same false default that getArguments writes, so the getter and the Bundle
      // agree.
      return arguments.containsKey("showUpButton") ? (boolean) arguments.get("showUpButton") : false;
    }

    /**
     * Each argument is compared first on whether its key is present, then on its value, and
     * finally on the action id. For example, an action with setShowUpButton(false) is not equal to
     * one where showUpButton was never set, even though both produce a Bundle with showUpButton
     * false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment that = (ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment) object;
      if (arguments.containsKey("should_verify_email") != that.arguments.containsKey("should_verify_email")) {
        return false;
      }
      if (getShouldVerifyEmail() != that.getShouldVerifyEmail()) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      // Null-safe comparison that relies on EligibilityAddress.equals when the address is
      // non-null.
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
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

    /**
     * Folds each value into a base-31 hash, with booleans counted as 1 or 0. For shouldVerifyEmail
     * true, a null address and showUpButton false, the value goes 32, 992, 30752, and ends as
     * 953312 plus the action id, with int overflow wrapping silently. Key presence is not
     * included, so an explicit false and an unset value share a hash, which stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (getShowUpButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Built from the getters, so an unset showUpButton is printed as false.
     */
    @Override
    public String toString() {
      return "ActionEligibilityOrgInviteCodeFragmentToPhoneNumberFragment(actionId=" + getActionId() + "){"
          + "shouldVerifyEmail=" + getShouldVerifyEmail()
          + ", address=" + getAddress()
          + ", showUpButton=" + getShowUpButton()
          + "}";
    }
  }

  /**
   * Both of its arguments are always stored by the constructor and neither has a default, so
   * getArguments always writes both keys.
   */
  public static class ActionEligibilityOrgInviteCodeFragmentToAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgInviteCodeFragmentToAddressFragment(boolean shouldVerifyEmail,
        boolean shouldCollectPhoneNumber) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
    }

    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToAddressFragment setShouldVerifyEmail(
        boolean shouldVerifyEmail) {
      arguments.put("should_verify_email", shouldVerifyEmail);
      return this;
    }

    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToAddressFragment setShouldCollectPhoneNumber(
        boolean shouldCollectPhoneNumber) {
      arguments.put("should_collect_phone_number", shouldCollectPhoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("should_verify_email")) {
        boolean shouldVerifyEmail = (boolean) arguments.get("should_verify_email");
        __result.putBoolean("should_verify_email", shouldVerifyEmail);
      }
      if (arguments.containsKey("should_collect_phone_number")) {
        boolean shouldCollectPhoneNumber = (boolean) arguments.get("should_collect_phone_number");
        __result.putBoolean("should_collect_phone_number", shouldCollectPhoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilityOrgInviteCodeFragment_to_addressFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldVerifyEmail() {
      // Unboxed without a check, which works because the constructor always stores this key.
      return (boolean) arguments.get("should_verify_email");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldCollectPhoneNumber() {
      return (boolean) arguments.get("should_collect_phone_number");
    }

    /**
     * Like the other actions, this compares key presence, then values, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEligibilityOrgInviteCodeFragmentToAddressFragment that = (ActionEligibilityOrgInviteCodeFragmentToAddressFragment) object;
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
      int result = 1;
      result = 31 * result + (getShouldVerifyEmail() ? 1 : 0);
      result = 31 * result + (getShouldCollectPhoneNumber() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityOrgInviteCodeFragmentToAddressFragment(actionId=" + getActionId() + "){"
          + "shouldVerifyEmail=" + getShouldVerifyEmail()
          + ", shouldCollectPhoneNumber=" + getShouldCollectPhoneNumber()
          + "}";
    }
  }

  /**
   * Action that carries a required source string and an optional paying organization.
   */
  public static class ActionEligibilitySuccessShare implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilitySuccessShare(@NonNull String source,
        @Nullable PayingOrganization payingOrg) {
      // The same null check appears in setSource, so both ways of storing source keep it non-null
      // and getSource can return NonNull.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
      arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilitySuccessShare setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
      return this;
    }

    @NonNull
    public ActionEligibilitySuccessShare setPayingOrg(@Nullable PayingOrganization payingOrg) {
      arguments.put("paying_org", payingOrg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        // Written with putString; paying_org below is written even when null, because its key is
        // always present after construction.
        __result.putString("source", source);
      }
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // Applies the same rule as the address: the declared class picks the Bundle method, and a
        // null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_success_share;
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
      ActionEligibilitySuccessShare that = (ActionEligibilitySuccessShare) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Compares values with String.equals, so two distinct strings with the same content count as
      // equal.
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
      // Uses the same base-31 fold as the other actions, with a null value contributing 0.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilitySuccessShare(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  /**
   * Carries only the optional paying organization, which the constructor always puts into the map,
   * even when it is null.
   */
  public static class ActionEligibilityInviteCodeSuccessful implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityInviteCodeSuccessful(@Nullable PayingOrganization payingOrg) {
      arguments.put("paying_org", payingOrg);
    }

    @NonNull
    public ActionEligibilityInviteCodeSuccessful setPayingOrg(@Nullable PayingOrganization payingOrg) {
      arguments.put("paying_org", payingOrg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paying_org")) {
        PayingOrganization payingOrg = (PayingOrganization) arguments.get("paying_org");
        // The declared class of PayingOrganization decides whether the value goes in as Parcelable
        // or Serializable; a null value always takes the Parcelable path.
        if (Parcelable.class.isAssignableFrom(PayingOrganization.class) || payingOrg == null) {
          __result.putParcelable("paying_org", Parcelable.class.cast(payingOrg));
        } else if (Serializable.class.isAssignableFrom(PayingOrganization.class)) {
          __result.putSerializable("paying_org", Serializable.class.cast(payingOrg));
        } else {
          throw new UnsupportedOperationException(PayingOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibility_invite_code_successful;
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
      ActionEligibilityInviteCodeSuccessful that = (ActionEligibilityInviteCodeSuccessful) object;
      // Because the constructor always stores paying_org, this presence check only matters if the
      // map is changed in some other way.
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
      // With a null payingOrg the hash is 31 * 31 plus the action id, that is, 961 plus the id.
      result = 31 * result + (getPayingOrg() != null ? getPayingOrg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityInviteCodeSuccessful(actionId=" + getActionId() + "){"
          + "payingOrg=" + getPayingOrg()
          + "}";
    }
  }

  /**
   * Starts with an empty map; eligibility_email exists in the map only after setEligibilityEmail
   * is called.
   */
  public static class ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment() {
    }

    @NonNull
    public ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment setEligibilityEmail(
        boolean eligibilityEmail) {
      arguments.put("eligibility_email", eligibilityEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eligibility_email")) {
        boolean eligibilityEmail = (boolean) arguments.get("eligibility_email");
        __result.putBoolean("eligibility_email", eligibilityEmail);
      } else {
        __result.putBoolean("eligibility_email", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eligibilityOrgInviteCodeFragment_to_userVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEligibilityEmail() {
      // Returns the same true default as getArguments, so the getter and the Bundle agree.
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
      ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment that = (ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment) object;
      // An action with setEligibilityEmail(true) is not equal to one where the setter was never
      // called, even though both produce the same Bundle.
      if (arguments.containsKey("eligibility_email") != that.arguments.containsKey("eligibility_email")) {
        return false;
      }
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
      // Key presence is left out here as well, so the two cases above share a hash: 31 + 1 = 32,
      // then 992 plus the action id.
      result = 31 * result + (getEligibilityEmail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEligibilityOrgInviteCodeFragmentToUserVerificationFragment(actionId=" + getActionId() + "){"
          + "eligibilityEmail=" + getEligibilityEmail()
          + "}";
    }
  }
}
