/*
 * Holds the arguments of a thought-log request and serializes them as a GraphQL input object
 * through Apollo's marshaller. The arguments are a page limit and an offset (both strings), an
 * optional start and end date, and a required user URN. Instances come from Builder, which starts
 * every optional field as absent and refuses to build without userUrn. Each optional field is
 * wrapped in Input, so the marshaller can tell an unset field, which it omits, from one set to
 * null, which it writes.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.DateTime;

@SuppressWarnings("ALL")
public final class ThoughtLogsInput implements InputType {
  private final Input<String> limit;

  private final Input<String> offset;

  private final Input<DateTime> startDate;

  private final Input<DateTime> endDate;

  private final String userUrn;

  /**
   * Cached hash guarded by hashCodeMemoized; both are volatile, and a race only recomputes the
   * same value because every field is final.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  ThoughtLogsInput(Input<String> limit, Input<String> offset, Input<DateTime> startDate,
      Input<DateTime> endDate, String userUrn) {
    this.limit = limit;
    this.offset = offset;
    this.startDate = startDate;
    this.endDate = endDate;
    this.userUrn = userUrn;
  }

  /**
   * Returns null both when limit was never set and when it was set to null; only the wrapped
   * Input, compared by equals, keeps that difference.
   */
  public String limit() {
    return this.limit.value;
  }

  public String offset() {
    return this.offset.value;
  }

  public DateTime startDate() {
    return this.startDate.value;
  }

  public DateTime endDate() {
    return this.endDate.value;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent optional field is skipped entirely, while one set through fromNullable(null)
        // is still defined and goes out as an explicit null.
        if (limit.defined) {
          writer.writeString("limit", limit.value);
        }
        if (offset.defined) {
          writer.writeString("offset", offset.value);
        }
        if (startDate.defined) {
          writer.writeCustom("startDate", CustomType.DATETIME, startDate.value != null ? startDate.value : null);
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", CustomType.DATETIME, endDate.value != null ? endDate.value : null);
        }
        // Written unconditionally because build has already rejected a null userUrn.
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ThoughtLogsInput) {
      ThoughtLogsInput that = (ThoughtLogsInput) o;
      return this.limit.equals(that.limit)
       && this.offset.equals(that.offset)
       && this.startDate.equals(that.startDate)
       && this.endDate.equals(that.endDate)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them: start at 1, then for each field
    // multiply by 1000003 and XOR in its hash, letting int overflow wrap.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= offset.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> limit = Input.absent();

    private Input<String> offset = Input.absent();

    private Input<DateTime> startDate = Input.absent();

    private Input<DateTime> endDate = Input.absent();

    private String userUrn;

    Builder() {
    }

    /**
     * fromNullable marks limit as defined even for null, so limit(null) sends null rather than
     * leaving the key out; limitInput(Input.absent()) restores the omitted state.
     */
    public Builder limit(String limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<String> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder offset(String offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder offsetInput(Input<String> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder startDate(DateTime startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    public Builder startDateInput(Input<DateTime> startDate) {
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      return this;
    }

    public Builder endDate(DateTime endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public Builder endDateInput(Input<DateTime> endDate) {
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      return this;
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public ThoughtLogsInput build() {
      // Only userUrn is required, so builder().userUrn(u).build() sends just userUrn; a missing
      // value throws NullPointerException with this message.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new ThoughtLogsInput(limit, offset, startDate, endDate, userUrn);
    }
  }
}
