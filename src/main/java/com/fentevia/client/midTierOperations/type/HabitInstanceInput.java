package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Has five required object fields, three optional Inputs and a primitive timesADay. Required
 * fields are always written; optional ones only when defined.
 */
public final class HabitInstanceInput implements InputType {
  private final String contextualIdentifierText;

  private final LocalDate effectiveDate;

  private final Input<String> mostRelevantBehaviorUrn;

  private final Input<String> programUrnOnCreation;

  private final Input<String> remindersRrule;

  private final String routineText;

  /**
   * An rrule indicating when this habit is expected to occur
   */
  private final String scheduledRrule;

  /**
   * How many times a day the user wants to do this habit
   */
  private final int timesADay;

  private final String userUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private. Arguments are stored as given, so the null checks live only in
   * Builder.build().
   */
  HabitInstanceInput(String contextualIdentifierText, LocalDate effectiveDate,
      Input<String> mostRelevantBehaviorUrn, Input<String> programUrnOnCreation,
      Input<String> remindersRrule, String routineText, String scheduledRrule, int timesADay,
      String userUrn) {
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

  public static Builder builder() {
    return new Builder();
  }

  public String contextualIdentifierText() {
    return this.contextualIdentifierText;
  }

  public LocalDate effectiveDate() {
    return this.effectiveDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitInstanceInput) {
      HabitInstanceInput that = (HabitInstanceInput) o;
      // timesADay is compared with == as a primitive. Every other field is dereferenced, so it
      // must be non-null, which build() enforces.
      return this.contextualIdentifierText.equals(that.contextualIdentifierText)
          && this.effectiveDate.equals(that.effectiveDate)
          && this.mostRelevantBehaviorUrn.equals(that.mostRelevantBehaviorUrn)
          && this.programUrnOnCreation.equals(that.programUrnOnCreation)
          && this.remindersRrule.equals(that.remindersRrule)
          && this.routineText.equals(that.routineText)
          && this.scheduledRrule.equals(that.scheduledRrule)
          && this.timesADay == that.timesADay
          && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Cached once and never recomputed, which is sound only because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= contextualIdentifierText.hashCode();
      h *= 1000003;
      h ^= effectiveDate.hashCode();
      h *= 1000003;
      h ^= mostRelevantBehaviorUrn.hashCode();
      h *= 1000003;
      h ^= programUrnOnCreation.hashCode();
      h *= 1000003;
      h ^= remindersRrule.hashCode();
      h *= 1000003;
      h ^= routineText.hashCode();
      h *= 1000003;
      h ^= scheduledRrule.hashCode();
      h *= 1000003;
      // The int is mixed in as its raw value. That equals Integer.hashCode, so timesADay 3 xors 3
      // into the running hash.
      h ^= timesADay;
      h *= 1000003;
      h ^= userUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("contextualIdentifierText", HabitInstanceInput.this.contextualIdentifierText);
        // The LocalDate goes to the writer as the DATE custom scalar through writeCustom, not as a
        // string formatted here.
        writer.writeCustom("effectiveDate", CustomType.DATE, HabitInstanceInput.this.effectiveDate);
        if (HabitInstanceInput.this.mostRelevantBehaviorUrn.defined) {
          writer.writeString("mostRelevantBehaviorUrn", HabitInstanceInput.this.mostRelevantBehaviorUrn.value);
        }
        if (HabitInstanceInput.this.programUrnOnCreation.defined) {
          writer.writeString("programUrnOnCreation", HabitInstanceInput.this.programUrnOnCreation.value);
        }
        if (HabitInstanceInput.this.remindersRrule.defined) {
          writer.writeString("remindersRrule", HabitInstanceInput.this.remindersRrule.value);
        }
        writer.writeString("routineText", HabitInstanceInput.this.routineText);
        writer.writeString("scheduledRrule", HabitInstanceInput.this.scheduledRrule);
        // Always written. If the builder never set it, the value sent is 0.
        writer.writeInt("timesADay", HabitInstanceInput.this.timesADay);
        writer.writeString("userUrn", HabitInstanceInput.this.userUrn);
      }
    };
  }

  public String mostRelevantBehaviorUrn() {
    return this.mostRelevantBehaviorUrn.value;
  }

  public String programUrnOnCreation() {
    return this.programUrnOnCreation.value;
  }

  public String remindersRrule() {
    return this.remindersRrule.value;
  }

  public String routineText() {
    return this.routineText;
  }

  /**
   * An rrule indicating when this habit is expected to occur
   */
  public String scheduledRrule() {
    return this.scheduledRrule;
  }

  /**
   * How many times a day the user wants to do this habit
   */
  public int timesADay() {
    return this.timesADay;
  }

  public String userUrn() {
    return this.userUrn;
  }

  public static final class Builder {
    private String contextualIdentifierText;

    private LocalDate effectiveDate;

    /**
     * URN for the behavior that is most relevant for this habit
     */
    private Input<String> mostRelevantBehaviorUrn = Input.absent();

    /**
     * URN for program creating this habit on signup
     */
    private Input<String> programUrnOnCreation = Input.absent();

    /**
     * String for rrule indicating when the user wants to receive reminders to work on this habit
     */
    private Input<String> remindersRrule = Input.absent();

    private String routineText;

    /**
     * An rrule indicating when this habit is expected to occur
     */
    private String scheduledRrule;

    /**
     * How many times a day the user wants to do this habit
     */
    private int timesADay;

    private String userUrn;

    Builder() {
    }

    public Builder contextualIdentifierText(String contextualIdentifierText) {
      this.contextualIdentifierText = contextualIdentifierText;
      return this;
    }

    public Builder effectiveDate(LocalDate effectiveDate) {
      this.effectiveDate = effectiveDate;
      return this;
    }

    /**
     * URN for the behavior that is most relevant for this habit
     */
    public Builder mostRelevantBehaviorUrn(String mostRelevantBehaviorUrn) {
      this.mostRelevantBehaviorUrn = Input.a(mostRelevantBehaviorUrn);
      return this;
    }

    /**
     * URN for the behavior that is most relevant for this habit
     */
    public Builder mostRelevantBehaviorUrnInput(Input<String> mostRelevantBehaviorUrn) {
      // A null Input reference is rejected here. An absent Input is accepted and leaves the field
      // unwritten.
      this.mostRelevantBehaviorUrn = Utils.checkNotNull(mostRelevantBehaviorUrn, "mostRelevantBehaviorUrn == null");
      return this;
    }

    /**
     * URN for program creating this habit on signup
     */
    public Builder programUrnOnCreation(String programUrnOnCreation) {
      this.programUrnOnCreation = Input.a(programUrnOnCreation);
      return this;
    }

    /**
     * URN for program creating this habit on signup
     */
    public Builder programUrnOnCreationInput(Input<String> programUrnOnCreation) {
      this.programUrnOnCreation = Utils.checkNotNull(programUrnOnCreation, "programUrnOnCreation == null");
      return this;
    }

    /**
     * String for rrule indicating when the user wants to receive reminders to work on this habit
     */
    public Builder remindersRrule(String remindersRrule) {
      this.remindersRrule = Input.a(remindersRrule);
      return this;
    }

    /**
     * String for rrule indicating when the user wants to receive reminders to work on this habit
     */
    public Builder remindersRruleInput(Input<String> remindersRrule) {
      this.remindersRrule = Utils.checkNotNull(remindersRrule, "remindersRrule == null");
      return this;
    }

    public Builder routineText(String routineText) {
      this.routineText = routineText;
      return this;
    }

    /**
     * An rrule indicating when this habit is expected to occur
     */
    public Builder scheduledRrule(String scheduledRrule) {
      this.scheduledRrule = scheduledRrule;
      return this;
    }

    /**
     * How many times a day the user wants to do this habit
     */
    public Builder timesADay(int timesADay) {
      // There is no range check. Zero or negative values pass build() and are sent as given.
      this.timesADay = timesADay;
      return this;
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Only the five object fields are checked. timesADay cannot be null and defaults to 0, and the
     * three Inputs start absent.
     */
    public HabitInstanceInput build() {
      Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
      Utils.checkNotNull(effectiveDate, "effectiveDate == null");
      Utils.checkNotNull(routineText, "routineText == null");
      Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new HabitInstanceInput(contextualIdentifierText, effectiveDate, mostRelevantBehaviorUrn, programUrnOnCreation, remindersRrule, routineText, scheduledRrule, timesADay, userUrn);
    }
  }
}
