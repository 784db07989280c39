/*
 * Immutable value holding a date of birth, first and last names and two identifiers, plus version
 * and isTester held in e wrappers, for writing out as an input. Builder collects the values, and
 * build passes the five unwrapped fields to j.a.a.j.u.g_2.a before calling the package-private
 * constructor. marshaller writes those five fields every time, but writes version or isTester only
 * when that wrapper's b flag is true. equals and hashCode cover all seven fields, and the hash is
 * computed once and then cached.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

public final class CheckEligibilityWithUserInfoInput implements h_2 {
  private final LocalDate dateOfBirth;
  private final String firstName;
  private final String lastName;
  private final String orgUuid;
  private final String vidaUserUuid;
  /**
   * version and isTester are kept as whole wrappers. The getters below return their a field, while
   * marshal reads b to decide whether to write each one at all.
   */
  private final e<String> version;
  private final e<Boolean> isTester;
  /**
   * Hash cache. transient keeps it out of Java serialization, and volatile makes a value written
   * by one thread visible to the others.
   */
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  CheckEligibilityWithUserInfoInput(LocalDate dateOfBirth, String firstName, String lastName,
          String orgUuid, String vidaUserUuid, e<String> version, e<Boolean> isTester) {
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.orgUuid = orgUuid;
    this.vidaUserUuid = vidaUserUuid;
    this.version = version;
    this.isTester = isTester;
  }

  public LocalDate dateOfBirth() {
    return dateOfBirth;
  }

  public String firstName() {
    return firstName;
  }

  public String lastName() {
    return lastName;
  }

  public String orgUuid() {
    return orgUuid;
  }

  public String vidaUserUuid() {
    return vidaUserUuid;
  }

  public String version() {
    return version.a;
  }

  public Boolean isTester() {
    return isTester.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // dateOfBirth goes through the three-argument call together with CustomType.DATE, unlike
        // the string fields, which use the two-argument form.
        writer.a("dateOfBirth", CustomType.DATE, dateOfBirth);
        writer.a("firstName", firstName);
        writer.a("lastName", lastName);
        writer.a("orgUuid", orgUuid);
        writer.a("vidaUserUuid", vidaUserUuid);
        // optional inputs are written only when they were set
        if (version.b) {
          writer.a("version", version.a);
        }
        if (isTester.b) {
          writer.a("isTester", isTester.a);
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
    // Two threads may both find the flag false and compute the hash, but they get the same value
    // because every field is final. memoizedHashCode is stored before the flag is set, so a thread
    // that sees the flag true also sees the finished value.
    if (!hashCodeMemoized) {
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
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LocalDate dateOfBirth;

    private String firstName;

    private String lastName;

    private String orgUuid;

    private String vidaUserUuid;

    /**
     * Both optional fields start from e.a(). version(String) wraps a plain value with e.a(value),
     * while versionInput stores a caller-built wrapper after passing it to j.a.a.j.u.g_2.a.
     */
    private e<String> version = e.a();

    private e<Boolean> isTester = e.a();

    Builder() {
    }

    public Builder dateOfBirth(LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder orgUuid(String orgUuid) {
      this.orgUuid = orgUuid;
      return this;
    }

    public Builder vidaUserUuid(String vidaUserUuid) {
      this.vidaUserUuid = vidaUserUuid;
      return this;
    }

    public Builder version(String version) {
      this.version = e.a(version);
      return this;
    }

    public Builder versionInput(e<String> version) {
      this.version = j.a.a.j.u.g_2.a(version, "version == null");
      return this;
    }

    public Builder isTester(Boolean isTester) {
      this.isTester = e.a(isTester);
      return this;
    }

    public Builder isTesterInput(e<Boolean> isTester) {
      this.isTester = j.a.a.j.u.g_2.a(isTester, "isTester == null");
      return this;
    }

    public CheckEligibilityWithUserInfoInput build() {
      // Only the five unwrapped fields are handed to j.a.a.j.u.g_2.a, each with a message naming
      // it. equals and hashCode call a method on every field, so they rely on none of the seven
      // being null.
      j.a.a.j.u.g_2.a(dateOfBirth, "dateOfBirth == null");
      j.a.a.j.u.g_2.a(firstName, "firstName == null");
      j.a.a.j.u.g_2.a(lastName, "lastName == null");
      j.a.a.j.u.g_2.a(orgUuid, "orgUuid == null");
      j.a.a.j.u.g_2.a(vidaUserUuid, "vidaUserUuid == null");
      return new CheckEligibilityWithUserInfoInput(dateOfBirth, firstName, lastName, orgUuid, vidaUserUuid, version, isTester);
    }
  }
}
