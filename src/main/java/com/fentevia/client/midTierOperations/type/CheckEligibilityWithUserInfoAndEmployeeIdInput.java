/*
 * Holds six required identity fields (date of birth, employee id, first and last name,
 * organization UUID and user UUID) plus isTester typed as e<Boolean>. Builder keeps isTester at
 * e.a() unless isTester or isTesterInput replaces it, and build checks the six required fields
 * before calling the package-private constructor. marshaller writes the six fields in a fixed
 * order, the date through CustomType.DATE, and adds isTester only when its b flag is true. equals
 * and hashCode cover all seven fields.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

/**
 * Input for an eligibility check by user info and employee id
 */
public final class CheckEligibilityWithUserInfoAndEmployeeIdInput implements h_2 {
  private final LocalDate dateOfBirth;

  private final String employeeId;

  private final String firstName;

  private final String lastName;

  private final String orgUuid;

  private final String vidaUserUuid;

  private final e<Boolean> isTester;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CheckEligibilityWithUserInfoAndEmployeeIdInput(LocalDate dateOfBirth, String employeeId,
      String firstName, String lastName, String orgUuid, String vidaUserUuid,
      e<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.employeeId = employeeId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.orgUuid = orgUuid;
    this.vidaUserUuid = vidaUserUuid;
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
   * User's first name
   */
  public String firstName() {
    return this.firstName;
  }

  /**
   * User's last name
   */
  public String lastName() {
    return this.lastName;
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
   * Whether user should be treated as a tester
   */
  public Boolean isTester() {
    // Returns only the a field, which may be null. Whether isTester is marshalled depends on b,
    // which this accessor does not expose.
    return this.isTester.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.a("employeeId", employeeId);
        writer.a("firstName", firstName);
        writer.a("lastName", lastName);
        writer.a("orgUuid", orgUuid);
        writer.a("vidaUserUuid", vidaUserUuid);
        // When b is false the isTester key stays out of the output. When b is true, a null a is
        // still written as an explicit null.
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
    if (o instanceof CheckEligibilityWithUserInfoAndEmployeeIdInput) {
      CheckEligibilityWithUserInfoAndEmployeeIdInput that = (CheckEligibilityWithUserInfoAndEmployeeIdInput) o;
      // Every field is dereferenced without a null check, so this relies on non-null values for
      // the six required fields and on isTester never being null.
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
    // The flag is written only after $hashCode is stored, and both are volatile, so a thread that
    // sees the flag true also sees the stored value. Threads that see it false recompute the same
    // number from the final fields.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Seven rounds of multiply-by-1000003 then XOR fold the fields in declaration order, so
      // swapping the firstName and lastName values can change the hash.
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private LocalDate dateOfBirth;

    private String employeeId;

    private String firstName;

    private String lastName;

    private String orgUuid;

    private String vidaUserUuid;

    /**
     * Defaults to e.a(), so isTester is optional: build passes it on unchecked, while the other
     * six fields must be set.
     */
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
     * User's first name
     */
    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * User's last name
     */
    public Builder lastName(String lastName) {
      this.lastName = lastName;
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
     * Whether user should be treated as a tester
     */
    public Builder isTester(Boolean isTester) {
      // Wraps even a null argument with e.a(isTester), so the default is always replaced.
      // isTesterInput instead takes a caller-built e object after passing it to j.a.a.j.u.g_2.a.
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

    public CheckEligibilityWithUserInfoAndEmployeeIdInput build() {
      j.a.a.j.u.g_2.a(dateOfBirth, "dateOfBirth == null");
      j.a.a.j.u.g_2.a(employeeId, "employeeId == null");
      j.a.a.j.u.g_2.a(firstName, "firstName == null");
      j.a.a.j.u.g_2.a(lastName, "lastName == null");
      j.a.a.j.u.g_2.a(orgUuid, "orgUuid == null");
      j.a.a.j.u.g_2.a(vidaUserUuid, "vidaUserUuid == null");
      // Code outside the package can reach the package-private constructor only through build, so
      // this is where the required-field checks apply.
      return new CheckEligibilityWithUserInfoAndEmployeeIdInput(dateOfBirth, employeeId, firstName, lastName, orgUuid,
          vidaUserUuid, isTester);
    }
  }
}
