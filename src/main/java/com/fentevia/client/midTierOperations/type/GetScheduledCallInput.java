/*
 * Holds the optional filters for fetching scheduled calls: a state string, a date range string, a
 * customer uuid and an include-all flag. Each is stored as an e, and the Builder defaults each one
 * to e.a(). The marshaller writes a field only when its b flag is true. equals and the cached
 * hashCode cover all four wrappers. build() checks nothing, so an instance with no fields set can
 * be built and produces empty output.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class GetScheduledCallInput implements h_2 {
  private final e<String> stateIn;

  private final e<String> dateRange;

  private final e<String> customerUuid;

  private final e<Boolean> includeAllCalls;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  GetScheduledCallInput(e<String> stateIn, e<String> dateRange, e<String> customerUuid,
      e<Boolean> includeAllCalls) {
    this.stateIn = stateIn;
    this.dateRange = dateRange;
    this.customerUuid = customerUuid;
    this.includeAllCalls = includeAllCalls;
  }

  public String stateIn() {
    return stateIn.a;
  }

  public String dateRange() {
    return dateRange.a;
  }

  public String customerUuid() {
    return customerUuid.a;
  }

  public Boolean includeAllCalls() {
    return includeAllCalls.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Each field is written only if its b flag is true, so leaving one unset in the Builder
        // omits its key rather than writing a null.
        if (stateIn.b) {
          writer.a("stateIn", stateIn.a != null ? stateIn.a : null);
        }
        if (dateRange.b) {
          writer.a("dateRange", dateRange.a != null ? dateRange.a : null);
        }
        if (customerUuid.b) {
          writer.a("customerUuid", customerUuid.a != null ? customerUuid.a : null);
        }
        if (includeAllCalls.b) {
          // The Boolean is passed as it is, so a set wrapper holding null writes a null value.
          writer.a("includeAllCalls", includeAllCalls.a != null ? includeAllCalls.a : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetScheduledCallInput) {
      GetScheduledCallInput that = (GetScheduledCallInput) o;
      // The fields are compared in declaration order and evaluation stops at the first mismatch.
      return this.stateIn.equals(that.stateIn)
       && this.dateRange.equals(that.dateRange)
       && this.customerUuid.equals(that.customerUuid)
       && this.includeAllCalls.equals(that.includeAllCalls);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call from the four wrappers' hashCode values and reused
    // afterwards.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= stateIn.hashCode();
      h *= 1000003;
      h ^= dateRange.hashCode();
      h *= 1000003;
      h ^= customerUuid.hashCode();
      h *= 1000003;
      h ^= includeAllCalls.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts as e.a(), so none is required before build().
     */
    private e<String> stateIn = e.a();

    private e<String> dateRange = e.a();

    private e<String> customerUuid = e.a();

    private e<Boolean> includeAllCalls = e.a();

    Builder() {
    }

    public Builder stateIn(String stateIn) {
      this.stateIn = e.a(stateIn);
      return this;
    }

    public Builder stateInInput(e<String> stateIn) {
      j.a.a.j.u.g_2.a(stateIn, "stateIn == null");
      this.stateIn = stateIn;
      return this;
    }

    public Builder dateRange(String dateRange) {
      this.dateRange = e.a(dateRange);
      return this;
    }

    public Builder dateRangeInput(e<String> dateRange) {
      j.a.a.j.u.g_2.a(dateRange, "dateRange == null");
      this.dateRange = dateRange;
      return this;
    }

    public Builder customerUuid(String customerUuid) {
      this.customerUuid = e.a(customerUuid);
      return this;
    }

    public Builder customerUuidInput(e<String> customerUuid) {
      j.a.a.j.u.g_2.a(customerUuid, "customerUuid == null");
      this.customerUuid = customerUuid;
      return this;
    }

    public Builder includeAllCalls(Boolean includeAllCalls) {
      this.includeAllCalls = e.a(includeAllCalls);
      return this;
    }

    /**
     * The prebuilt wrapper goes to j.a.a.j.u.g_2.a before it replaces the default, unlike
     * includeAllCalls(Boolean), which wraps whatever value it is given.
     */
    public Builder includeAllCallsInput(e<Boolean> includeAllCalls) {
      j.a.a.j.u.g_2.a(includeAllCalls, "includeAllCalls == null");
      this.includeAllCalls = includeAllCalls;
      return this;
    }

    /**
     * Passes the four wrappers straight through without checks.
     */
    public GetScheduledCallInput build() {
      return new GetScheduledCallInput(stateIn, dateRange, customerUuid, includeAllCalls);
    }
  }
}
