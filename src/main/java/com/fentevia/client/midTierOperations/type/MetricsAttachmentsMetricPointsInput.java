/*
 * Models one metric point to attach. key and value are plain strings that build() checks, while
 * date, source, subsource and sourceId sit in e wrappers and are marshalled only when their b flag
 * is set. The Builder defaults the wrapped fields to e.a(). build() passes key and then value to
 * g_2.a before constructing. The date is a DateTime written with CustomType.DATETIME, whereas
 * MetricPointsInput carries a LocalDate written with CustomType.DATE.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.DateTime;

public final class MetricsAttachmentsMetricPointsInput implements h_2 {
  private final e<DateTime> date;

  /**
   * Required: it has no wrapper, is written on every marshal and is checked in build(); value is
   * handled the same way.
   */
  private final String key;

  private final String value;

  private final e<String> source;

  private final e<String> subsource;

  private final e<String> sourceId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MetricsAttachmentsMetricPointsInput(e<DateTime> date, String key, String value,
      e<String> source, e<String> subsource, e<String> sourceId) {
    this.date = date;
    this.key = key;
    this.value = value;
    this.source = source;
    this.subsource = subsource;
    this.sourceId = sourceId;
  }

  public DateTime date() {
    return this.date.a;
  }

  public String key() {
    return this.key;
  }

  public String value() {
    return this.value;
  }

  public String source() {
    return this.source.a;
  }

  public String subsource() {
    return this.subsource.a;
  }

  public String sourceId() {
    return this.sourceId.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Output order is date, key, value, source, subsource, sourceId. key and value are written
        // unconditionally between the guarded fields.
        if (date.b) {
          writer.a("date", CustomType.DATETIME, date.a != null ? date.a : null);
        }
        writer.a("key", key);
        writer.a("value", value);
        if (source.b) {
          writer.a("source", source.a);
        }
        if (subsource.b) {
          writer.a("subsource", subsource.a);
        }
        if (sourceId.b) {
          writer.a("sourceId", sourceId.a);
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
    if (o instanceof MetricsAttachmentsMetricPointsInput) {
      MetricsAttachmentsMetricPointsInput that = (MetricsAttachmentsMetricPointsInput) o;
      // key and value compare with String.equals and the rest through e.equals. The same six
      // fields feed hashCode in the same order.
      return this.date.equals(that.date)
       && this.key.equals(that.key)
       && this.value.equals(that.value)
       && this.source.equals(that.source)
       && this.subsource.equals(that.subsource)
       && this.sourceId.equals(that.sourceId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the six fields multiplies by 1000003 and XORs in that field's
    // hash. The result is stored together with the flag, so later calls skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      h *= 1000003;
      h ^= subsource.hashCode();
      h *= 1000003;
      h ^= sourceId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Defaults to e.a() like the other wrapped fields; dateInput replaces the wrapper as a whole.
     */
    private e<DateTime> date = e.a();

    private String key;

    private String value;

    private e<String> source = e.a();

    private e<String> subsource = e.a();

    private e<String> sourceId = e.a();

    Builder() {
    }

    public Builder date(DateTime date) {
      this.date = e.a(date);
      return this;
    }

    public Builder dateInput(e<DateTime> date) {
      j.a.a.j.u.g_2.a(date, "date == null");
      this.date = date;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder source(String source) {
      this.source = e.a(source);
      return this;
    }

    public Builder sourceInput(e<String> source) {
      j.a.a.j.u.g_2.a(source, "source == null");
      this.source = source;
      return this;
    }

    public Builder subsource(String subsource) {
      this.subsource = e.a(subsource);
      return this;
    }

    public Builder subsourceInput(e<String> subsource) {
      j.a.a.j.u.g_2.a(subsource, "subsource == null");
      this.subsource = subsource;
      return this;
    }

    public Builder sourceId(String sourceId) {
      this.sourceId = e.a(sourceId);
      return this;
    }

    public Builder sourceIdInput(e<String> sourceId) {
      j.a.a.j.u.g_2.a(sourceId, "sourceId == null");
      this.sourceId = sourceId;
      return this;
    }

    /**
     * key is passed to g_2.a before value, so the "key == null" check runs first.
     */
    public MetricsAttachmentsMetricPointsInput build() {
      j.a.a.j.u.g_2.a(key, "key == null");
      j.a.a.j.u.g_2.a(value, "value == null");
      return new MetricsAttachmentsMetricPointsInput(date, key, value, source, subsource, sourceId);
    }
  }
}
