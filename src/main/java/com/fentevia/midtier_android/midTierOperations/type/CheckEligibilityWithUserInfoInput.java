/*
 * Holds a date of birth, firstName, lastName, orgUuid and vidaUserUuid, plus optional version and
 * isTester values, as an immutable GraphQL input object written out by the Apollo marshaller. A
 * Builder gathers the values, and its build() verifies the five required ones before calling the
 * package-private constructor. The marshaller writes the required fields first, then each optional
 * field only if its Input is defined. equals and hashCode cover all seven fields, and the hash is
 * cached after the first call.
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

public final class CheckEligibilityWithUserInfoInput implements InputType {
  @NotNull
  private final LocalDate dateOfBirth;

  @NotNull
  private final String firstName;

  @NotNull
  private final String lastName;

  @NotNull
  private final String orgUuid;

  /**
   * Optional fields wrap their value in Input: an absent Input keeps the key out of the request,
   * while a defined one is written even when its value is null.
   */
  private final Input<String> version;

  private final Input<Boolean> isTester;

  @NotNull
  private final String vidaUserUuid;

  /**
   * Set after hashCodeCache is written, so the volatile read of true guarantees the cached hash is
   * visible. A race between first callers only repeats the same calculation.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  CheckEligibilityWithUserInfoInput(@NotNull LocalDate dateOfBirth, @NotNull String firstName,
      @NotNull String lastName, @NotNull String orgUuid, @NotNull String vidaUserUuid,
      Input<String> version, Input<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.orgUuid = orgUuid;
    this.vidaUserUuid = vidaUserUuid;
    this.version = version;
    this.isTester = isTester;
  }

  @NotNull
  public LocalDate dateOfBirth() {
    return dateOfBirth;
  }

  @NotNull
  public String firstName() {
    return firstName;
  }

  @NotNull
  public String lastName() {
    return lastName;
  }

  @NotNull
  public String orgUuid() {
    return orgUuid;
  }

  /**
   * Gives the wrapped value only, so a version that was never set and one set to null look the
   * same through this accessor.
   */
  @Nullable
  public String version() {
    return version.value;
  }

  @Nullable
  public Boolean isTester() {
    return isTester.value;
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
        // Written through the custom DATE scalar rather than as a string, so the date's wire
        // format follows the client's mapping for that scalar.
        writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("orgUuid", orgUuid);
        writer.writeString("vidaUserUuid", vidaUserUuid);
        // An unset version sends no key. version(null) produces a defined Input, so null is passed
        // to the writer.
        if (version.defined) {
          writer.writeString("version", version.value);
        }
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
    if (o instanceof CheckEligibilityWithUserInfoInput) {
      CheckEligibilityWithUserInfoInput that = (CheckEligibilityWithUserInfoInput) o;
      // Uses every field, including the Input wrappers for version and isTester, matching the
      // fields fed into hashCode so that equal objects hash alike.
      return this.dateOfBirth.equals(that.dateOfBirth)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.orgUuid.equals(that.orgUuid)
       && this.vidaUserUuid.equals(that.vidaUserUuid)
       && this.version.equals(that.version)
       && this.isTester.equals(that.isTester);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in one by one: multiply by 1000003, then XOR the field's hash. The first
    // round gives 1000003 ^ dateOfBirth.hashCode(), and int overflow along the way wraps silently.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= dateOfBirth.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= orgUuid.hashCode();
      h *= 1000003;
      h ^= vidaUserUuid.hashCode();
      h *= 1000003;
      h ^= version.hashCode();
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

    private @NotNull String firstName;

    private @NotNull String lastName;

    private @NotNull String orgUuid;

    /**
     * Optional values default to absent, so fields the caller never sets are left out of the
     * request rather than sent as null.
     */
    private Input<String> version = Input.absent();

    private Input<Boolean> isTester = Input.absent();

    private @NotNull String vidaUserUuid;

    Builder() {
    }

    /**
     * Like the other required-field setters, this stores null if given it; the missing value is
     * caught only when build() runs.
     */
    public Builder dateOfBirth(@NotNull LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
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
     * Input.fromNullable makes null a defined value, so calling version(null) sends an explicit
     * null, while never calling it omits the field.
     */
    public Builder version(@Nullable String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    /**
     * Lets the caller supply the Input directly, for instance Input.absent() to clear a previous
     * value. A null wrapper is refused with a NullPointerException.
     */
    public Builder versionInput(@NotNull Input<String> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    public Builder isTester(@Nullable Boolean isTester) {
      this.isTester = Input.fromNullable(isTester);
      return this;
    }

    public Builder isTesterInput(@NotNull Input<Boolean> isTester) {
      this.isTester = Utils.checkNotNull(isTester, "isTester == null");
      return this;
    }

    public Builder vidaUserUuid(@NotNull String vidaUserUuid) {
      this.vidaUserUuid = vidaUserUuid;
      return this;
    }

    /**
     * Throws NullPointerException for the first required field that is still null, in the order
     * shown. version and isTester need no check, since they start absent and their setters never
     * leave them null.
     */
    public CheckEligibilityWithUserInfoInput build() {
      Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(orgUuid, "orgUuid == null");
      Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      return new CheckEligibilityWithUserInfoInput(dateOfBirth, firstName, lastName, orgUuid, vidaUserUuid, version, isTester);
    }
  }
}
