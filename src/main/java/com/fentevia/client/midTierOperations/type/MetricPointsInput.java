/*
 * Describes a query for metric points. date, daysBack, metricKey, limit and teamCode are held in e
 * wrappers and are marshalled only when their b flag is set. userUuid is a plain string that is
 * always written. The Builder defaults the five wrapped fields to e.a(), and build() passes only
 * userUuid to g_2.a before constructing. equals and the memoized hashCode cover all six fields in
 * declaration order.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

/**
 * Specifies model for filtering metric points
 */
public final class MetricPointsInput implements h_2 {
  private final e<LocalDate> date;

  private final e<Integer> daysBack;

  private final e<String> metricKey;

  private final e<Integer> limit;

  private final e<String> teamCode;

  /**
   * Unwrapped, unlike the other fields, so it has no b flag and the marshaller writes it
   * unconditionally.
   */
  private final String userUuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MetricPointsInput(e<LocalDate> date, e<Integer> daysBack, e<String> metricKey,
      e<Integer> limit, e<String> teamCode, String userUuid) {
    this.date = date;
    this.daysBack = daysBack;
    this.metricKey = metricKey;
    this.limit = limit;
    this.teamCode = teamCode;
    this.userUuid = userUuid;
  }

  public LocalDate date() {
    return this.date.a;
  }

  public Integer daysBack() {
    return this.daysBack.a;
  }

  public String metricKey() {
    return this.metricKey.a;
  }

  public Integer limit() {
    return this.limit.a;
  }

  public String teamCode() {
    return this.teamCode.a;
  }

  public String userUuid() {
    return this.userUuid;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Optional fields come first, each guarded by its b flag. The date is tagged
        // CustomType.DATE, while the integers and strings use the untagged writer.a overloads.
        if (date.b) {
          writer.a("date", CustomType.DATE, date.a != null ? date.a : null);
        }
        if (daysBack.b) {
          writer.a("daysBack", daysBack.a);
        }
        if (metricKey.b) {
          writer.a("metricKey", metricKey.a);
        }
        if (limit.b) {
          writer.a("limit", limit.a);
        }
        if (teamCode.b) {
          writer.a("teamCode", teamCode.a);
        }
        // Written last and without a guard, because userUuid has no wrapper to consult.
        writer.a("userUuid", userUuid);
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
    if (o instanceof MetricPointsInput) {
      MetricPointsInput that = (MetricPointsInput) o;
      // The wrapped fields compare through e.equals, and userUuid compares last with
      // String.equals.
      return this.date.equals(that.date)
       && this.daysBack.equals(that.daysBack)
       && this.metricKey.equals(that.metricKey)
       && this.limit.equals(that.limit)
       && this.teamCode.equals(that.teamCode)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiply by 1000003 and then XOR, in field order. Int overflow simply wraps,
    // and the value is cached once computed.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= daysBack.hashCode();
      h *= 1000003;
      h ^= metricKey.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private e<LocalDate> date = e.a();

    private e<Integer> daysBack = e.a();

    private e<String> metricKey = e.a();

    private e<Integer> limit = e.a();

    private e<String> teamCode = e.a();

    /**
     * Starts null and has to be set before build(), which passes it to g_2.a with "userUuid ==
     * null".
     */
    private String userUuid;

    Builder() {
    }

    public Builder date(LocalDate date) {
      this.date = e.a(date);
      return this;
    }

    public Builder dateInput(e<LocalDate> date) {
      j.a.a.j.u.g_2.a(date, "date == null");
      this.date = date;
      return this;
    }

    /**
     * Always replaces the default wrapper with e.a(daysBack), including when daysBack is null;
     * limit and the other plain setters behave alike.
     */
    public Builder daysBack(Integer daysBack) {
      this.daysBack = e.a(daysBack);
      return this;
    }

    public Builder daysBackInput(e<Integer> daysBack) {
      j.a.a.j.u.g_2.a(daysBack, "daysBack == null");
      this.daysBack = daysBack;
      return this;
    }

    public Builder metricKey(String metricKey) {
      this.metricKey = e.a(metricKey);
      return this;
    }

    public Builder metricKeyInput(e<String> metricKey) {
      j.a.a.j.u.g_2.a(metricKey, "metricKey == null");
      this.metricKey = metricKey;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = e.a(limit);
      return this;
    }

    public Builder limitInput(e<Integer> limit) {
      j.a.a.j.u.g_2.a(limit, "limit == null");
      this.limit = limit;
      return this;
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = e.a(teamCode);
      return this;
    }

    public Builder teamCodeInput(e<String> teamCode) {
      j.a.a.j.u.g_2.a(teamCode, "teamCode == null");
      this.teamCode = teamCode;
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public MetricPointsInput build() {
      j.a.a.j.u.g_2.a(userUuid, "userUuid == null");
      return new MetricPointsInput(date, daysBack, metricKey, limit, teamCode, userUuid);
    }
  }
}
