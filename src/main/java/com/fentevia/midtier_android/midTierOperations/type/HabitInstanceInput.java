/*
 * Gathers the settings of a habit instance and turns them into an Apollo input object. The Builder
 * holds five required object fields, one int and three optional Input wrappers. build() checks the
 * five object fields for null and passes everything to the package-private constructor.
 * marshaller() writes the fields in declaration order, sending effectiveDate through the DATE
 * custom scalar and the three optional strings only when defined. equals and the cached hashCode
 * cover all nine fields, with timesADay compared as a plain int.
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

public final class HabitInstanceInput implements InputType {
  @NotNull
  private final String contextualIdentifierText;

  /**
   * A Joda LocalDate, which has no time of day or zone; it is sent through CustomType.DATE rather
   * than as a plain string.
   */
  @NotNull
  private final LocalDate effectiveDate;

  /**
   * One of three optional wrappers; the other string fields are plain required values.
   */
  private final Input<String> mostRelevantBehaviorUrn;

  private final Input<String> programUrnOnCreation;

  private final Input<String> remindersRrule;

  @NotNull
  private final String routineText;

  @NotNull
  private final String scheduledRrule;

  /**
   * A primitive, so it can never be null; if the Builder setter is never called the value is 0,
   * and that 0 is still sent.
   */
  private final int timesADay;

  @NotNull
  private final String userUrn;

  /**
   * Hash cache shared across threads through volatile reads and writes, filled by hashCode().
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * build() passes the arguments in declaration order, so reordering the parameters here means
   * changing the call in build() as well.
   */
  HabitInstanceInput(@NotNull String contextualIdentifierText, @NotNull LocalDate effectiveDate,
      Input<String> mostRelevantBehaviorUrn, Input<String> programUrnOnCreation,
      Input<String> remindersRrule, @NotNull String routineText, @NotNull String scheduledRrule,
      int timesADay, @NotNull String userUrn) {
    this.contextualIdentifierText = contextualIdentifierText;
    this.effectiveDate = effectiveDate;
    this.mostRelevantBehaviorUrn = mostRelevantBehaviorUrn;
    this.programUrnOnCreation = programUrnOnCreation;
    this.remindersRrule = remindersRrule;
    this.routineText = routineText;
    this.scheduledRrule = scheduledRrule;
    this.timesADay = timesADay;
    this.userUrn = userUrn;
  }

  @NotNull
  public String contextualIdentifierText() {
    return this.contextualIdentifierText;
  }

  @NotNull
  public LocalDate effectiveDate() {
    return this.effectiveDate;
  }

  /**
   * Returns null when the wrapper is absent or when it holds null.
   */
  @Nullable
  public String mostRelevantBehaviorUrn() {
    return this.mostRelevantBehaviorUrn.value;
  }

  @Nullable
  public String programUrnOnCreation() {
    return this.programUrnOnCreation.value;
  }

  @Nullable
  public String remindersRrule() {
    return this.remindersRrule.value;
  }

  @NotNull
  public String routineText() {
    return this.routineText;
  }

  @NotNull
  public String scheduledRrule() {
    return this.scheduledRrule;
  }

  public int timesADay() {
    return this.timesADay;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("contextualIdentifierText", contextualIdentifierText);
        // The LocalDate is converted by the adapter the writer holds for the DATE custom scalar,
        // rather than being written directly.
        writer.writeCustom("effectiveDate", CustomType.DATE, effectiveDate);
        // Each optional string is written only when defined: an absent value leaves the key out,
        // and a defined null sends null.
        if (mostRelevantBehaviorUrn.defined) {
          writer.writeString("mostRelevantBehaviorUrn", (String)mostRelevantBehaviorUrn.value);
        }

        if (programUrnOnCreation.defined) {
          writer.writeString("programUrnOnCreation", (String)programUrnOnCreation.value);
        }

        if (remindersRrule.defined) {
          writer.writeString("remindersRrule", (String)remindersRrule.value);
        }

        writer.writeString("routineText", routineText);
        writer.writeString("scheduledRrule", scheduledRrule);
        // Always written, even when 0, because an int has no absent state.
        writer.writeInt("timesADay", timesADay);
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof HabitInstanceInput)) {
      return false;
    } else {
      HabitInstanceInput that = (HabitInstanceInput)o;
      // timesADay is compared with == because it is a primitive. The other fields are compared
      // with equals, which depends on the non-null checks in build().
      return this.contextualIdentifierText.equals(that.contextualIdentifierText) && this.effectiveDate.equals(that.effectiveDate) && this.mostRelevantBehaviorUrn.equals(that.mostRelevantBehaviorUrn) && this.programUrnOnCreation.equals(that.programUrnOnCreation) && this.remindersRrule.equals(that.remindersRrule) && this.routineText.equals(that.routineText) && this.scheduledRrule.equals(that.scheduledRrule) && this.timesADay == that.timesADay && this.userUrn.equals(that.userUrn);
    }
  }

  @Override
  public int hashCode() {
    // Memoized on the first call. If two threads make that first call at the same time, both
    // compute the same value, so the result is unaffected.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.contextualIdentifierText.hashCode();
      h *= 1000003;
      h ^= this.effectiveDate.hashCode();
      h *= 1000003;
      h ^= this.mostRelevantBehaviorUrn.hashCode();
      h *= 1000003;
      h ^= this.programUrnOnCreation.hashCode();
      h *= 1000003;
      h ^= this.remindersRrule.hashCode();
      h *= 1000003;
      h ^= this.routineText.hashCode();
      h *= 1000003;
      h ^= this.scheduledRrule.hashCode();
      h *= 1000003;
      // timesADay is XORed in directly as its own hash; for example, timesADay 2 flips bit 1 of
      // the running value before the next multiply.
      h ^= this.timesADay;
      h *= 1000003;
      h ^= this.userUrn.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static HabitInstanceInput.Builder builder() {
    return new HabitInstanceInput.Builder();
  }

  public static final class Builder {
    @NotNull
    private String contextualIdentifierText;

    @NotNull
    private LocalDate effectiveDate;

    private Input<String> mostRelevantBehaviorUrn = Input.absent();

    private Input<String> programUrnOnCreation = Input.absent();

    private Input<String> remindersRrule = Input.absent();

    @NotNull
    private String routineText;

    @NotNull
    private String scheduledRrule;

    /**
     * Defaults to 0, and unlike the object fields it is never checked by build().
     */
    private int timesADay;

    @NotNull
    private String userUrn;

    Builder() {
    }

    public HabitInstanceInput.Builder contextualIdentifierText(
        @NotNull String contextualIdentifierText) {
      this.contextualIdentifierText = contextualIdentifierText;
      return this;
    }

    public HabitInstanceInput.Builder effectiveDate(@NotNull LocalDate effectiveDate) {
      this.effectiveDate = effectiveDate;
      return this;
    }

    /**
     * A null argument becomes a defined Input holding null, so the field is sent as an explicit
     * null.
     */
    public HabitInstanceInput.Builder mostRelevantBehaviorUrn(
        @Nullable String mostRelevantBehaviorUrn) {
      this.mostRelevantBehaviorUrn = Input.fromNullable(mostRelevantBehaviorUrn);
      return this;
    }

    /**
     * Passing Input.absent() omits the field again; a null wrapper is rejected.
     */
    public HabitInstanceInput.Builder mostRelevantBehaviorUrnInput(
        @NotNull Input<String> mostRelevantBehaviorUrn) {
      this.mostRelevantBehaviorUrn = Utils.checkNotNull(mostRelevantBehaviorUrn, "mostRelevantBehaviorUrn == null");
      return this;
    }

    public HabitInstanceInput.Builder programUrnOnCreation(@Nullable String programUrnOnCreation) {
      this.programUrnOnCreation = Input.fromNullable(programUrnOnCreation);
      return this;
    }

    public HabitInstanceInput.Builder programUrnOnCreationInput(
        @NotNull Input<String> programUrnOnCreation) {
      this.programUrnOnCreation = Utils.checkNotNull(programUrnOnCreation, "programUrnOnCreation == null");
      return this;
    }

    public HabitInstanceInput.Builder remindersRrule(@Nullable String remindersRrule) {
      this.remindersRrule = Input.fromNullable(remindersRrule);
      return this;
    }

    public HabitInstanceInput.Builder remindersRruleInput(@NotNull Input<String> remindersRrule) {
      this.remindersRrule = Utils.checkNotNull(remindersRrule, "remindersRrule == null");
      return this;
    }

    public HabitInstanceInput.Builder routineText(@NotNull String routineText) {
      this.routineText = routineText;
      return this;
    }

    public HabitInstanceInput.Builder scheduledRrule(@NotNull String scheduledRrule) {
      this.scheduledRrule = scheduledRrule;
      return this;
    }

    /**
     * Accepts any int, including 0 or negative values; no range is enforced.
     */
    public HabitInstanceInput.Builder timesADay(int timesADay) {
      this.timesADay = timesADay;
      return this;
    }

    public HabitInstanceInput.Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Five null checks guard the object fields. The three optional wrappers start as
     * Input.absent() and need none, and timesADay needs none because it is a primitive.
     */
    public HabitInstanceInput build() {
      Utils.checkNotNull(this.contextualIdentifierText, "contextualIdentifierText == null");
      Utils.checkNotNull(this.effectiveDate, "effectiveDate == null");
      Utils.checkNotNull(this.routineText, "routineText == null");
      Utils.checkNotNull(this.scheduledRrule, "scheduledRrule == null");
      Utils.checkNotNull(this.userUrn, "userUrn == null");
      return new HabitInstanceInput(this.contextualIdentifierText, this.effectiveDate, this.mostRelevantBehaviorUrn, this.programUrnOnCreation, this.remindersRrule, this.routineText, this.scheduledRrule, this.timesADay, this.userUrn);
    }
  }
}
