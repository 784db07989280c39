/*
 * Collects coaching preferences: a list of coaching-style strings, two lists of integer
 * availability values for weekdays and weekends, and an optional timezone. The builder requires
 * all three lists and leaves the timezone absent unless it is set. marshaller() always writes each
 * list as a list field, and writes the timezone only when it is defined. Equality and the cached
 * hash compare the lists by their contents.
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

/** Coaching preferences input object */
public final class UpdateCoachingPreferencesInput implements InputType {
  /**
   * Stored as passed, without a copy; the same holds for both availability lists.
   */
  private final @NotNull List<String> coachingStyles;

  /**
   * The only optional field. It is absent by default, so it is omitted unless a timezone setter is
   * called.
   */
  private final Input<String> timezone;

  /**
   * Weekday availability
   */
  private final @NotNull List<Integer> weekdayAvailability;

  /**
   * Weekend availability
   */
  private final @NotNull List<Integer> weekendAvailability;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  UpdateCoachingPreferencesInput(@NotNull List<String> coachingStyles, Input<String> timezone,
      @NotNull List<Integer> weekdayAvailability, @NotNull List<Integer> weekendAvailability) {
    this.coachingStyles = coachingStyles;
    this.timezone = timezone;
    this.weekdayAvailability = weekdayAvailability;
    this.weekendAvailability = weekendAvailability;
  }

  /**
   * Coach styles array
   */
  public @NotNull List<String> coachingStyles() {
    return this.coachingStyles;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in the order coachingStyles, timezone, weekdayAvailability,
        // weekendAvailability; an empty list still produces its field, with no items.
        writer.writeList("coachingStyles", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : coachingStyles) {
              listItemWriter.writeString($item);
            }
          }
        });
        if (timezone.defined) {
          writer.writeString("timezone", timezone.value);
        }
        writer.writeList("weekdayAvailability", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each Integer goes to writeInt as is, so a null element in an availability list is
            // handed to the writer as null.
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

  /**
   * Timezone
   */
  public @Nullable String timezone() {
    return this.timezone.value;
  }

  /**
   * Weekday availability
   */
  public @NotNull List<Integer> weekdayAvailability() {
    return this.weekdayAvailability;
  }

  /**
   * Weekend availability
   */
  public @NotNull List<Integer> weekendAvailability() {
    return this.weekendAvailability;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdateCoachingPreferencesInput) {
      UpdateCoachingPreferencesInput that = (UpdateCoachingPreferencesInput) o;
      return this.coachingStyles.equals(that.coachingStyles)
       && this.timezone.equals(that.timezone)
       && this.weekdayAvailability.equals(that.weekdayAvailability)
       && this.weekendAvailability.equals(that.weekendAvailability);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses each list's own hashCode, taken at the first call and then reused, so later changes to
    // a list are not reflected in it.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= coachingStyles.hashCode();
      h *= 1000003;
      h ^= timezone.hashCode();
      h *= 1000003;
      h ^= weekdayAvailability.hashCode();
      h *= 1000003;
      h ^= weekendAvailability.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<String> coachingStyles;

    /**
     * Starts absent, unlike the three lists, which have no default and must be set before build().
     */
    private Input<String> timezone = Input.absent();

    private @NotNull List<Integer> weekdayAvailability;

    private @NotNull List<Integer> weekendAvailability;

    Builder() {
    }

    /**
     * Timezone
     */
    public Builder timezoneInput(@NotNull Input<String> timezone) {
      // Accepts Input.absent() to drop a timezone set earlier, or an Input holding null to send
      // null explicitly; the Input itself must not be null.
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      return this;
    }

    /**
     * Coach styles array
     */
    public Builder coachingStyles(@NotNull List<String> coachingStyles) {
      this.coachingStyles = coachingStyles;
      return this;
    }

    /**
     * Timezone
     */
    public Builder timezone(@Nullable String timezone) {
      // fromNullable turns null into a defined field whose value is null, which is marshalled as
      // an explicit null rather than left out.
      this.timezone = Input.fromNullable(timezone);
      return this;
    }

    /**
     * Weekday availability
     */
    public Builder weekdayAvailability(@NotNull List<Integer> weekdayAvailability) {
      this.weekdayAvailability = weekdayAvailability;
      return this;
    }

    /**
     * Weekend availability
     */
    public Builder weekendAvailability(@NotNull List<Integer> weekendAvailability) {
      this.weekendAvailability = weekendAvailability;
      return this;
    }

    public UpdateCoachingPreferencesInput build() {
      // Only the three list references are checked; empty lists and null elements pass.
      Utils.checkNotNull(coachingStyles, "coachingStyles == null");
      Utils.checkNotNull(weekdayAvailability, "weekdayAvailability == null");
      Utils.checkNotNull(weekendAvailability, "weekendAvailability == null");
      return new UpdateCoachingPreferencesInput(coachingStyles, timezone, weekdayAvailability, weekendAvailability);
    }
  }
}
