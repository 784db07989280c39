/*
 * Gathers the date of birth, employee id, organization UUID and user UUID for an eligibility
 * check, plus version and isTester typed as e<String> and e<Boolean>. Builder starts both of those
 * from e.a() and replaces them through a plain setter or an ...Input setter, and build checks the
 * four required fields. marshaller always writes the required fields and writes version or
 * isTester only when that field's b flag is true. equals and hashCode compare the e objects
 * themselves rather than their a values, and the hash is computed once and then kept.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

/**
 * Input for an eligibility check by employee id
 */
public final class CheckEligibilityWithEmployeeIdInput implements h_2 {
  private final LocalDate dateOfBirth;

  private final String employeeId;

  private final String orgUuid;

  private final String vidaUserUuid;

  private final e<String> version;

  private final e<Boolean> isTester;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CheckEligibilityWithEmployeeIdInput(LocalDate dateOfBirth, String employeeId, String orgUuid,
      String vidaUserUuid, e<String> version, e<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.employeeId = employeeId;
    this.orgUuid = orgUuid;
    this.vidaUserUuid = vidaUserUuid;
    this.version = version;
    this.isTester = isTester;
  }

  /**
   * User's date of birth
   */
  public LocalDate dateOfBirth() {
    return this.dateOfBirth;
  }

  /**
   * User's employee id
   */
  public String employeeId() {
    return this.employeeId;
  }

  /**
   * UUID of the user's organization
   */
  public String orgUuid() {
    return this.orgUuid;
  }

  /**
   * User's UUID
   */
  public String vidaUserUuid() {
    return this.vidaUserUuid;
  }

  /**
   * Optional version
   */
  public String version() {
    // Returns only the a field, which may be null. The b flag that decides marshalling is not
    // exposed here.
    return this.version.a;
  }

  /**
   * Whether user should be treated as a tester
   */
  public Boolean isTester() {
    return this.isTester.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // The date goes through the overload that also takes CustomType.DATE. The string fields
        // use the two-argument form.
        writer.a("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.a("employeeId", employeeId);
        writer.a("orgUuid", orgUuid);
        writer.a("vidaUserUuid", vidaUserUuid);
        // When version.b is false the version key is left out entirely. When it is true, version.a
        // is written even if null, so an explicit null is sent differently from an absent field.
        if (version.b) {
          writer.a("version", version.a != null ? (String) version.a : null);
        }
        if (isTester.b) {
          writer.a("isTester", isTester.a != null ? (Boolean) isTester.a : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckEligibilityWithEmployeeIdInput) {
      CheckEligibilityWithEmployeeIdInput that = (CheckEligibilityWithEmployeeIdInput) o;
      // version and isTester are compared with their own equals, not by their a values, so
      // equality also depends on how e compares.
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
    if (!$hashCodeMemoized) {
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private LocalDate dateOfBirth;

    private String employeeId;

    private String orgUuid;

    private String vidaUserUuid;

    /**
     * Both optional fields start from e.a(), so a Builder that never sets version or isTester
     * still builds, and build does not check them.
     */
    private e<String> version = e.a();

    private e<Boolean> isTester = e.a();

    Builder() {
    }

    /**
     * User's date of birth
     */
    public Builder dateOfBirth(LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    /**
     * User's employee id
     */
    public Builder employeeId(String employeeId) {
      this.employeeId = employeeId;
      return this;
    }

    /**
     * UUID of the user's organization
     */
    public Builder orgUuid(String orgUuid) {
      this.orgUuid = orgUuid;
      return this;
    }

    /**
     * User's UUID
     */
    public Builder vidaUserUuid(String vidaUserUuid) {
      this.vidaUserUuid = vidaUserUuid;
      return this;
    }

    /**
     * Optional version
     */
    public Builder version(String version) {
      // version(null) still replaces the default by wrapping null through e.a(version).
      // versionInput instead takes a prepared e object and first passes it to j.a.a.j.u.g_2.a with
      // a message.
      this.version = e.a(version);
      return this;
    }

    /**
     * Optional version
     */
    public Builder versionInput(e<String> version) {
      j.a.a.j.u.g_2.a(version, "version == null");
      this.version = version;
      return this;
    }

    /**
     * Whether user should be treated as a tester
     */
    public Builder isTester(Boolean isTester) {
      this.isTester = e.a(isTester);
      return this;
    }

    /**
     * Whether user should be treated as a tester
     */
    public Builder isTesterInput(e<Boolean> isTester) {
      j.a.a.j.u.g_2.a(isTester, "isTester == null");
      this.isTester = isTester;
      return this;
    }

    /**
     * Only the four required fields go to j.a.a.j.u.g_2.a here. version and isTester reach the
     * constructor exactly as the Builder holds them.
     */
    public CheckEligibilityWithEmployeeIdInput build() {
      j.a.a.j.u.g_2.a(dateOfBirth, "dateOfBirth == null");
      j.a.a.j.u.g_2.a(employeeId, "employeeId == null");
      j.a.a.j.u.g_2.a(orgUuid, "orgUuid == null");
      j.a.a.j.u.g_2.a(vidaUserUuid, "vidaUserUuid == null");
      return new CheckEligibilityWithEmployeeIdInput(dateOfBirth, employeeId, orgUuid, vidaUserUuid, version, isTester);
    }
  }
}
