/*
 * Holds a date of birth, employeeId, firstName, lastName, orgUuid and vidaUserUuid, plus an
 * optional isTester flag, as an immutable GraphQL input object for the Apollo marshaller. Values
 * are collected in a Builder, whose build() checks the six required fields before calling the
 * package-private constructor. marshaller() always writes the required fields and writes isTester
 * only when its Input is defined. equals and the lazily cached hashCode both use all seven fields
 * in the same order.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public final class CheckEligibilityWithUserInfoAndEmployeeIdInput implements InputType {
  @NotNull
  private final LocalDate dateOfBirth;

  @NotNull
  private final String employeeId;

  @NotNull
  private final String firstName;

  @NotNull
  private final String lastName;

  @NotNull
  private final String orgUuid;

  /**
   * The only optional field here: while it is absent, no isTester key is sent, and once it is
   * defined its value is sent even if null.
   */
  private final Input<Boolean> isTester;

  @NotNull
  private final String vidaUserUuid;

  /**
   * This flag is written after hashCodeCache, so a reader that sees true through the volatile read
   * also sees the stored hash. Concurrent first calls may each compute the hash, and they arrive
   * at the same value.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  CheckEligibilityWithUserInfoAndEmployeeIdInput(@NotNull LocalDate dateOfBirth,
      @NotNull String employeeId, @NotNull String firstName, @NotNull String lastName,
      @NotNull String orgUuid, @NotNull String vidaUserUuid, Input<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.employeeId = employeeId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.orgUuid = orgUuid;
    this.vidaUserUuid = vidaUserUuid;
    this.isTester = isTester;
  }

  @NotNull
  public LocalDate dateOfBirth() {
    return dateOfBirth;
  }

  @NotNull
  public String employeeId() {
    return employeeId;
  }

  @NotNull
  public String firstName() {
    return firstName;
  }

  /**
   * An absent flag and an explicitly null one both come back as null from this accessor.
   */
  @Nullable
  public Boolean isTester() {
    return isTester.value;
  }

  @NotNull
  public String lastName() {
    return lastName;
  }

  @NotNull
  public String orgUuid() {
    return orgUuid;
  }

  @NotNull
  public String vidaUserUuid() {
    return vidaUserUuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The date is passed as the custom DATE scalar instead of as a string, so how it is
        // encoded depends on the client's mapping for that scalar.
        writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.writeString("employeeId", employeeId);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("orgUuid", orgUuid);
        writer.writeString("vidaUserUuid", vidaUserUuid);
        // Leaving isTester unset omits the key. Calling isTester(null) makes it defined, so the
        // writer receives an explicit null.
        if (isTester.defined) {
          writer.writeBoolean("isTester", isTester.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckEligibilityWithUserInfoAndEmployeeIdInput) {
      CheckEligibilityWithUserInfoAndEmployeeIdInput that = (CheckEligibilityWithUserInfoAndEmployeeIdInput) o;
      // Compares all required strings and the date, plus the isTester wrapper itself, so the
      // result also depends on whether the flag was set, not only on its value.
      return this.dateOfBirth.equals(that.dateOfBirth)
       && this.employeeId.equals(that.employeeId)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.orgUuid.equals(that.orgUuid)
       && this.vidaUserUuid.equals(that.vidaUserUuid)
       && this.isTester.equals(that.isTester);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
    // hash. After the first field the value is 1000003 ^ dateOfBirth.hashCode(). Overflow in the
    // multiplications simply wraps.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= dateOfBirth.hashCode();
      h *= 1000003;
      h ^= employeeId.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= orgUuid.hashCode();
      h *= 1000003;
      h ^= vidaUserUuid.hashCode();
      h *= 1000003;
      h ^= isTester.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull LocalDate dateOfBirth;

    private @NotNull String employeeId;

    private @NotNull String firstName;

    private @NotNull String lastName;

    private @NotNull String orgUuid;

    /**
     * Starts absent, so a Builder that never touches isTester produces an object whose marshaller
     * skips the key.
     */
    private Input<Boolean> isTester = Input.absent();

    private @NotNull String vidaUserUuid;

    Builder() {
    }

    /**
     * The required-field setters store whatever they are given, including null; only build()
     * enforces presence.
     */
    public Builder dateOfBirth(@NotNull LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder employeeId(@NotNull String employeeId) {
      this.employeeId = employeeId;
      return this;
    }

    public Builder firstName(@NotNull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder orgUuid(@NotNull String orgUuid) {
      this.orgUuid = orgUuid;
      return this;
    }

    /**
     * Input.fromNullable turns null into a defined Input holding null, which is sent, unlike the
     * absent default, which is not.
     */
    public Builder isTester(@Nullable Boolean isTester) {
      this.isTester = Input.fromNullable(isTester);
      return this;
    }

    /**
     * Accepts a ready-made Input, for example Input.absent() to undo an earlier isTester call. A
     * null wrapper throws NullPointerException here instead of failing later.
     */
    public Builder isTesterInput(@NotNull Input<Boolean> isTester) {
      this.isTester = Utils.checkNotNull(isTester, "isTester == null");
      return this;
    }

    public Builder vidaUserUuid(@NotNull String vidaUserUuid) {
      this.vidaUserUuid = vidaUserUuid;
      return this;
    }

    /**
     * Checks the required fields in the order shown and throws NullPointerException naming the
     * first one missing. isTester is not checked, because it starts absent and neither setter can
     * store null.
     */
    public CheckEligibilityWithUserInfoAndEmployeeIdInput build() {
      Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      Utils.checkNotNull(employeeId, "employeeId == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(orgUuid, "orgUuid == null");
      Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      return new CheckEligibilityWithUserInfoAndEmployeeIdInput(dateOfBirth, employeeId, firstName, lastName, orgUuid, vidaUserUuid, isTester);
    }
  }
}
