/*
 * Holds the optional filters for a customer-tasks query and writes them out as GraphQL input
 * fields: a customer id, an earliest date and a list of task filter strings. All three are Input
 * wrappers that start absent in the Builder, and build() performs no checks. marshaller() includes
 * a field only when its Input is defined. It writes the date through the DATE custom scalar and
 * the filters as a list of strings. equals and hashCode cover all three wrappers, and the hash is
 * cached after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public final class CustomerTasksInput implements InputType {
  private final Input<String> customerUuid;

  private final Input<LocalDate> earliestDate;

  /**
   * Wrapping a List in an Input gives three states: absent, which is omitted; defined null, which
   * is written as null; or a list, possibly empty, written item by item.
   */
  private final Input<List<String>> taskFilters;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeComputed;

  CustomerTasksInput(Input<String> customerUuid, Input<LocalDate> earliestDate,
      Input<List<String>> taskFilters) {
    this.customerUuid = customerUuid;
    this.earliestDate = earliestDate;
    this.taskFilters = taskFilters;
  }

  public @Nullable String customerUuid() {
    return this.customerUuid.value;
  }

  public @Nullable LocalDate earliestDate() {
    return this.earliestDate.value;
  }

  public @Nullable List<String> taskFilters() {
    return this.taskFilters.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(InputFieldWriter writer) throws IOException {
        if (customerUuid.defined) {
          writer.writeString("customerUuid", customerUuid.value);
        }
        if (earliestDate.defined) {
          // The LocalDate is passed under CustomType.DATE, so the writer encodes it with whatever
          // adapter is registered for that scalar. A defined null is passed through as null.
          writer.writeCustom("earliestDate", CustomType.DATE, earliestDate.value != null ? earliestDate.value : null);
        }
        if (taskFilters.defined) {
          // When the list value is null, the ListWriter argument is null too, so the field is sent
          // as an explicit null instead of an empty list.
          writer.writeList("taskFilters", taskFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Strings are written in list order. The loop does not skip null entries and hands
              // each one to writeString unchanged.
              for (String $item : taskFilters.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerTasksInput) {
      CustomerTasksInput that = (CustomerTasksInput) o;
      return this.customerUuid.equals(that.customerUuid)
       && this.earliestDate.equals(that.earliestDate)
       && this.taskFilters.equals(that.taskFilters);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Uses the same multiply-by-1000003-then-XOR scheme over the three wrappers in field order.
      // Instances that are equal field by field therefore produce the same cached value.
      int h = 1;
      h *= 1000003;
      h ^= customerUuid.hashCode();
      h *= 1000003;
      h ^= earliestDate.hashCode();
      h *= 1000003;
      h ^= taskFilters.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> customerUuid = Input.absent();

    private Input<LocalDate> earliestDate = Input.absent();

    private Input<List<String>> taskFilters = Input.absent();

    Builder() {
    }

    public Builder customerUuid(@Nullable String customerUuid) {
      this.customerUuid = Input.fromNullable(customerUuid);
      return this;
    }

    public Builder earliestDate(@Nullable LocalDate earliestDate) {
      this.earliestDate = Input.fromNullable(earliestDate);
      return this;
    }

    public Builder taskFilters(@Nullable List<String> taskFilters) {
      this.taskFilters = Input.fromNullable(taskFilters);
      return this;
    }

    public Builder customerUuidInput(@NotNull Input<String> customerUuid) {
      this.customerUuid = Utils.<Input<String>>checkNotNull(customerUuid, "customerUuid == null");
      return this;
    }

    public Builder earliestDateInput(@NotNull Input<LocalDate> earliestDate) {
      this.earliestDate = Utils.<Input<LocalDate>>checkNotNull(earliestDate, "earliestDate == null");
      return this;
    }

    public Builder taskFiltersInput(@NotNull Input<List<String>> taskFilters) {
      this.taskFilters = Utils.<Input<List<String>>>checkNotNull(taskFilters, "taskFilters == null");
      return this;
    }

    /**
     * Never throws, because every field is optional. An empty builder yields an input that
     * marshals to no fields.
     */
    public CustomerTasksInput build() {
      return new CustomerTasksInput(customerUuid, earliestDate, taskFilters);
    }
  }
}
