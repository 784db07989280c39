/*
 * Holds the optional filters for a customer task lookup: customer uuid, earliest date and a list
 * of task filter strings. Every field is an e built by the Builder, and build() checks none of
 * them. The marshaller writes each field only when its b flag is true. It sends earliestDate
 * through CustomType.DATE and writes taskFilters as a list through a callback.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import java.util.List;

import org.joda.time.LocalDate;

public final class CustomerTasksInput implements h_2 {
  private final e<String> customerUuid;

  private final e<LocalDate> earliestDate;

  private final e<List<String>> taskFilters;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  CustomerTasksInput(e<String> customerUuid, e<LocalDate> earliestDate,
      e<List<String>> taskFilters) {
    this.customerUuid = customerUuid;
    this.earliestDate = earliestDate;
    this.taskFilters = taskFilters;
  }

  public String customerUuid() {
    return customerUuid.a;
  }

  public LocalDate earliestDate() {
    return earliestDate.a;
  }

  public List<String> taskFilters() {
    return taskFilters.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        if (customerUuid.b) {
          writer.a("customerUuid", customerUuid.a != null ? customerUuid.a : null);
        }
        if (earliestDate.b) {
          // The LocalDate is written with CustomType.DATE, so the writer receives the "Date" type
          // pairing rather than a bare value.
          writer.a("earliestDate", CustomType.DATE, earliestDate.a != null ? earliestDate.a : null);
        }
        if (taskFilters.b) {
          // When b is true but the list is null, a null value is written. A non-null list is
          // written item by item through the callback.
          writer.a("taskFilters", taskFilters.a != null ? new g_2.b() {
            @Override
            public void write(g_2.a listItemWriter) {
              // Strings are passed to the item writer as they are, nulls included, in list order.
              for (String $item : taskFilters.a) {
                listItemWriter.a($item);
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
      // All three fields are compared through e's equals, so equality depends on the whole wrapper
      // and not just on its a value.
      return this.customerUuid.equals(that.customerUuid)
       && this.earliestDate.equals(that.earliestDate)
       && this.taskFilters.equals(that.taskFilters);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= customerUuid.hashCode();
      h *= 1000003;
      h ^= earliestDate.hashCode();
      h *= 1000003;
      h ^= taskFilters.hashCode();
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
     * Each field defaults to e.a(), which lets build() succeed with nothing set.
     */
    private e<String> customerUuid = e.a();

    private e<LocalDate> earliestDate = e.a();

    private e<List<String>> taskFilters = e.a();

    Builder() {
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

    public Builder earliestDate(LocalDate earliestDate) {
      this.earliestDate = e.a(earliestDate);
      return this;
    }

    public Builder earliestDateInput(e<LocalDate> earliestDate) {
      j.a.a.j.u.g_2.a(earliestDate, "earliestDate == null");
      this.earliestDate = earliestDate;
      return this;
    }

    public Builder taskFilters(List<String> taskFilters) {
      this.taskFilters = e.a(taskFilters);
      return this;
    }

    public Builder taskFiltersInput(e<List<String>> taskFilters) {
      j.a.a.j.u.g_2.a(taskFilters, "taskFilters == null");
      this.taskFilters = taskFilters;
      return this;
    }

    /**
     * No field is checked here; each holds either the e.a() default or whatever a setter stored.
     */
    public CustomerTasksInput build() {
      return new CustomerTasksInput(customerUuid, earliestDate, taskFilters);
    }
  }
}
