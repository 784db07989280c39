/*
 * Carries three optional GraphQL input fields: a start date, an end date and a
 * goalActionTemplateUrn. Each is stored as an Input that records whether it was set. The Builder
 * starts all three absent, its setters mark them defined, and build() always succeeds.
 * marshaller() writes only defined fields, and equals and hashCode compare all three wrappers.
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

public final class MetricGoalDataInput implements InputType {
  /**
   * A Joda LocalDate holds a calendar date without a time zone. It is handed to the writer as the
   * DATE custom scalar, not converted here.
   */
  private final Input<LocalDate> startDate;

  private final Input<LocalDate> endDate;

  private final Input<String> goalActionTemplateUrn;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  MetricGoalDataInput(Input<LocalDate> startDate, Input<LocalDate> endDate,
      Input<String> goalActionTemplateUrn) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.goalActionTemplateUrn = goalActionTemplateUrn;
  }

  public @Nullable LocalDate startDate() {
    return this.startDate.value;
  }

  public @Nullable LocalDate endDate() {
    return this.endDate.value;
  }

  public @Nullable String goalActionTemplateUrn() {
    return this.goalActionTemplateUrn.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Each field is checked separately. A builder that sets only endDate produces an object
        // with just endDate, and a builder with nothing set writes an empty object.
        if (startDate.defined) {
          // Passed through writeCustom with CustomType.DATE, so the adapter registered for that
          // scalar formats the date.
          writer.writeCustom("startDate", CustomType.DATE, startDate.value != null ? startDate.value : null);
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", CustomType.DATE, endDate.value != null ? endDate.value : null);
        }
        if (goalActionTemplateUrn.defined) {
          writer.writeString("goalActionTemplateUrn", goalActionTemplateUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricGoalDataInput) {
      MetricGoalDataInput that = (MetricGoalDataInput) o;
      return this.startDate.equals(that.startDate)
       && this.endDate.equals(that.endDate)
       && this.goalActionTemplateUrn.equals(that.goalActionTemplateUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With three fields the hash folds three times: h = ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^
    // c, with int overflow wrapping silently.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= goalActionTemplateUrn.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<LocalDate> startDate = Input.absent();

    private Input<LocalDate> endDate = Input.absent();

    private Input<String> goalActionTemplateUrn = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null. So startDate(null) sends an
     * explicit null, unlike never calling the setter.
     */
    public Builder startDate(@Nullable LocalDate startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    /**
     * Lets a caller pass a prepared Input, for example Input.absent() to clear a value set
     * earlier. A null wrapper is rejected.
     */
    public Builder startDateInput(@NotNull Input<LocalDate> startDate) {
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      return this;
    }

    public Builder endDate(@Nullable LocalDate endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public Builder endDateInput(@NotNull Input<LocalDate> endDate) {
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      return this;
    }

    public Builder goalActionTemplateUrn(@Nullable String goalActionTemplateUrn) {
      this.goalActionTemplateUrn = Input.fromNullable(goalActionTemplateUrn);
      return this;
    }

    public Builder goalActionTemplateUrnInput(@NotNull Input<String> goalActionTemplateUrn) {
      this.goalActionTemplateUrn = Utils.checkNotNull(goalActionTemplateUrn, "goalActionTemplateUrn == null");
      return this;
    }

    /**
     * No checks are needed here, because every field is optional and already defaults to absent.
     */
    public MetricGoalDataInput build() {
      return new MetricGoalDataInput(startDate, endDate, goalActionTemplateUrn);
    }
  }
}
