/*
 * Holds a date of birth, employeeId, orgUuid and vidaUserUuid, plus optional version and isTester
 * values, as an immutable GraphQL input object and writes them out through the Apollo marshaller.
 * Callers fill a Builder. Its build() rejects any missing required value, then calls the
 * package-private constructor. marshaller() always writes the four required fields and writes each
 * optional one only when its Input is defined. equals and hashCode cover all six fields, and the
 * hash is computed once and then cached.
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

public final class CheckEligibilityWithEmployeeIdInput implements InputType {
  @NotNull
  private final LocalDate dateOfBirth;

  @NotNull
  private final String employeeId;

  @NotNull
  private final String orgUuid;

  /**
   * An optional field: an absent Input leaves the key out of the request, while a defined Input is
   * written even when it holds null.
   */
  private final Input<String> version;

  private final Input<Boolean> isTester;

  @NotNull
  private final String vidaUserUuid;

  /**
   * This flag is set only after hashCodeCache has been stored, so a thread that reads true through
   * the volatile flag also sees the finished hash. Two threads racing here may both compute the
   * hash, which is harmless because the result is the same.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  CheckEligibilityWithEmployeeIdInput(@NotNull LocalDate dateOfBirth, @NotNull String employeeId,
      @NotNull String orgUuid, @NotNull String vidaUserUuid, Input<String> version,
      Input<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.employeeId = employeeId;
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
  public String employeeId() {
    return employeeId;
  }

  @NotNull
  public String orgUuid() {
    return orgUuid;
  }

  /**
   * Returns the wrapped value, so an absent field and one set explicitly to null both read as null
   * here.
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
        // Date of birth goes out as the custom DATE scalar rather than as a plain string, so its
        // wire form depends on how that scalar is mapped for the client.
        writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.writeString("employeeId", employeeId);
        writer.writeString("orgUuid", orgUuid);
        writer.writeString("vidaUserUuid", vidaUserUuid);
        // Skipped when absent, so the server sees no key at all. A value set through version(null)
        // is defined and reaches the writer as null.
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
    if (o instanceof CheckEligibilityWithEmployeeIdInput) {
      CheckEligibilityWithEmployeeIdInput that = (CheckEligibilityWithEmployeeIdInput) o;
      // Every field takes part, including the Input wrappers of the optional ones, so two
      // instances built from the same setter calls compare equal.
      return this.dateOfBirth.equals(that.dateOfBirth)
       && this.employeeId.equals(that.employeeId)
       && this.orgUuid.equals(that.orgUuid)
       && this.vidaUserUuid.equals(that.vidaUserUuid)
       && this.version.equals(that.version)
       && this.isTester.equals(that.isTester);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, in the same field order
    // as equals. For example, the first step yields 1000003 ^ dateOfBirth.hashCode(). The int
    // multiplications are allowed to overflow and wrap.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= dateOfBirth.hashCode();
      h *= 1000003;
      h ^= employeeId.hashCode();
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

    private @NotNull String employeeId;

    private @NotNull String orgUuid;

    /**
     * Both optional fields start absent, so leaving one unset omits it from the request instead of
     * sending null.
     */
    private Input<String> version = Input.absent();

    private Input<Boolean> isTester = Input.absent();

    private @NotNull String vidaUserUuid;

    Builder() {
    }

    /**
     * The setters for required fields accept null without complaint; the null check happens only
     * in build().
     */
    public Builder dateOfBirth(@NotNull LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder employeeId(@NotNull String employeeId) {
      this.employeeId = employeeId;
      return this;
    }

    public Builder orgUuid(@NotNull String orgUuid) {
      this.orgUuid = orgUuid;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the field as defined with a
     * null value, which differs from never calling this setter.
     */
    public Builder version(@Nullable String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    /**
     * Takes a prebuilt Input, which lets a caller reset the field to Input.absent(). A null
     * wrapper is rejected at once with a NullPointerException.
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
     * Throws NullPointerException naming the first missing required field, in the order checked.
     * The optional Inputs need no check, because they start absent and their setters never store
     * null.
     */
    public CheckEligibilityWithEmployeeIdInput build() {
      Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      Utils.checkNotNull(employeeId, "employeeId == null");
      Utils.checkNotNull(orgUuid, "orgUuid == null");
      Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      return new CheckEligibilityWithEmployeeIdInput(dateOfBirth, employeeId, orgUuid, vidaUserUuid, version, isTester);
    }
  }
}
