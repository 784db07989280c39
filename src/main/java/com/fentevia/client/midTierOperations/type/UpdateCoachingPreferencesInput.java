/*
 * Holds coaching preferences as a GraphQL input: a list of style strings, an optional timezone,
 * and two integer lists for weekday and weekend availability. Builder requires all three lists and
 * leaves timezone absent unless it is set. The marshaller writes each list through a nested
 * ListWriter that emits elements in order, and writes timezone between the lists only when
 * defined. Equality compares the lists element by element through List.equals, and hashCode caches
 * a fold of the four field hashes.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
public final class UpdateCoachingPreferencesInput implements InputType {
  /**
   * The three lists are stored as passed, not copied; keep them unchanged after build, because
   * hashCode caches its first result while equals and the marshaller read the lists live.
   */
  private final List<String> coachingStyles;

  private final Input<String> timezone;

  /**
   * Entries are sent as Int list items exactly as given, keeping their order and any duplicates.
   */
  private final List<Integer> weekdayAvailability;

  private final List<Integer> weekendAvailability;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UpdateCoachingPreferencesInput(List<String> coachingStyles, Input<String> timezone,
      List<Integer> weekdayAvailability, List<Integer> weekendAvailability) {
    this.coachingStyles = coachingStyles;
    this.timezone = timezone;
    this.weekdayAvailability = weekdayAvailability;
    this.weekendAvailability = weekendAvailability;
  }

  public List<String> coachingStyles() {
    return this.coachingStyles;
  }

  public String timezone() {
    return this.timezone.value;
  }

  public List<Integer> weekdayAvailability() {
    return this.weekdayAvailability;
  }

  public List<Integer> weekendAvailability() {
    return this.weekendAvailability;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The lists are required, so each one is written even when empty, which produces an empty
        // GraphQL list rather than dropping the key.
        writer.writeList("coachingStyles", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : coachingStyles) {
              listItemWriter.writeString($item);
            }
          }
        });
        // timezone is the only optional field: absent leaves the key out, and timezone(null)
        // writes an explicit null.
        if (timezone.defined) {
          writer.writeString("timezone", timezone.value);
        }
        writer.writeList("weekdayAvailability", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : weekdayAvailability) {
              listItemWriter.writeInt($item);
            }
          }
        });
        writer.writeList("weekendAvailability", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : weekendAvailability) {
              listItemWriter.writeInt($item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdateCoachingPreferencesInput) {
      UpdateCoachingPreferencesInput that = (UpdateCoachingPreferencesInput) o;
      // List.equals depends on order, so availability lists [1, 2] and [2, 1] make unequal inputs.
      return this.coachingStyles.equals(that.coachingStyles)
       && this.timezone.equals(that.timezone)
       && this.weekdayAvailability.equals(that.weekdayAvailability)
       && this.weekendAvailability.equals(that.weekendAvailability);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and XOR-ing in a field's hash; int overflow wraps
    // silently, which does not matter for a hash value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= coachingStyles.hashCode();
      h *= 1000003;
      h ^= timezone.hashCode();
      h *= 1000003;
      h ^= weekdayAvailability.hashCode();
      h *= 1000003;
      h ^= weekendAvailability.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> coachingStyles;

    private Input<String> timezone = Input.absent();

    private List<Integer> weekdayAvailability;

    private List<Integer> weekendAvailability;

    Builder() {
    }

    public Builder coachingStyles(List<String> coachingStyles) {
      this.coachingStyles = coachingStyles;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = Input.fromNullable(timezone);
      return this;
    }

    public Builder timezoneInput(Input<String> timezone) {
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      return this;
    }

    public Builder weekdayAvailability(List<Integer> weekdayAvailability) {
      this.weekdayAvailability = weekdayAvailability;
      return this;
    }

    public Builder weekendAvailability(List<Integer> weekendAvailability) {
      this.weekendAvailability = weekendAvailability;
      return this;
    }

    public UpdateCoachingPreferencesInput build() {
      // The required lists are checked in turn, so the first missing one is named in the
      // NullPointerException message; an empty list passes.
      Utils.checkNotNull(coachingStyles, "coachingStyles == null");
      Utils.checkNotNull(weekdayAvailability, "weekdayAvailability == null");
      Utils.checkNotNull(weekendAvailability, "weekendAvailability == null");
      return new UpdateCoachingPreferencesInput(coachingStyles, timezone, weekdayAvailability, weekendAvailability);
    }
  }
}
