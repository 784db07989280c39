/*
 * Describes a partial update to a customer profile as sixteen independent optional fields, each
 * held in an Apollo Input so that a request names only the fields a caller actually set. The
 * nested Builder starts every field absent and offers two setters per field, one taking a nullable
 * value and one taking a prepared Input. build() performs no checks and passes all sixteen
 * wrappers to the package-private constructor. The marshaller walks the fields in declaration
 * order, skips absent ones and writes each value with the matching scalar or list writer. equals
 * and hashCode use the same sixteen fields, and the hash is cached after the first call.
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

/**
 * GraphQL input object for updating a customer profile
 */
public final class UpdateCustomerProfileInput implements InputType {
  /**
   * Every field is optional and so every field is an Input; an instance built with no setter calls
   * is valid, and its marshaller writes no fields at all.
   */
  private final Input<String> birthday;

  /**
   * The marshaller iterates the wrapped list only when the request is written, so the list's
   * contents at that moment are what gets sent.
   */
  private final Input<List<String>> coachTypes;

  private final Input<String> chosenSource;

  private final Input<String> gender;

  /**
   * Integer rather than int, so that a null can sit inside a defined Input and be sent as an
   * explicit null.
   */
  private final Input<Integer> height;

  private final Input<String> notificationSetting;

  private final Input<String> preferredLanguage;

  /**
   * The Boolean flags are boxed for the same reason, which gives three states: absent, explicit
   * null, or true/false.
   */
  private final Input<Boolean> termsAndConditionsAccepted;

  private final Input<Boolean> twofactorEnabled;

  private final Input<String> unverifiedPhoneNumber;

  /**
   * The availability lists hold Integer items that are not interpreted here; they are written item
   * by item as ints.
   */
  private final Input<List<Integer>> weekdayAvailability;

  private final Input<List<Integer>> weekendAvailability;

  private final Input<Integer> weight;

  private final Input<Boolean> miniConsultCompleted;

  private final Input<Boolean> smsAllowed;

  private final Input<String> lastMessageSentAt;

  /**
   * Cached hash, valid only once hashCodeComputed is true; transient and volatile as in the other
   * input types.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  UpdateCustomerProfileInput(Input<String> birthday, Input<List<String>> coachTypes,
      Input<String> chosenSource, Input<String> gender, Input<Integer> height,
      Input<String> notificationSetting, Input<String> preferredLanguage,
      Input<Boolean> termsAndConditionsAccepted, Input<Boolean> twofactorEnabled,
      Input<String> unverifiedPhoneNumber, Input<List<Integer>> weekdayAvailability,
      Input<List<Integer>> weekendAvailability, Input<Integer> weight,
      Input<Boolean> miniConsultCompleted, Input<Boolean> smsAllowed, Input<String> lastMessageSentAt) {
    this.birthday = birthday;
    this.coachTypes = coachTypes;
    this.chosenSource = chosenSource;
    this.gender = gender;
    this.height = height;
    this.notificationSetting = notificationSetting;
    this.preferredLanguage = preferredLanguage;
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    this.twofactorEnabled = twofactorEnabled;
    this.unverifiedPhoneNumber = unverifiedPhoneNumber;
    this.weekdayAvailability = weekdayAvailability;
    this.weekendAvailability = weekendAvailability;
    this.weight = weight;
    this.miniConsultCompleted = miniConsultCompleted;
    this.smsAllowed = smsAllowed;
    this.lastMessageSentAt = lastMessageSentAt;
  }

  /**
   * Like every getter here, this unwraps the Input, so a caller cannot tell a birthday that was
   * never set from one set to null.
   */
  @Nullable
  public String birthday() {
    return birthday.value;
  }

  @Nullable
  public List<String> coachTypes() {
    return coachTypes.value;
  }

  @Nullable
  public String chosenSource() {
    return chosenSource.value;
  }

  @Nullable
  public String gender() {
    return gender.value;
  }

  /**
   * Returns the boxed value, which is null when height was never set or was set to null; unboxing
   * it straight into an int would throw in that case.
   */
  @Nullable
  public Integer height() {
    return height.value;
  }

  @Nullable
  public String notificationSetting() {
    return notificationSetting.value;
  }

  @Nullable
  public String preferredLanguage() {
    return preferredLanguage.value;
  }

  /**
   * May return null as well as true or false, so callers that test it in a plain if need a null
   * check first.
   */
  @Nullable
  public Boolean termsAndConditionsAccepted() {
    return termsAndConditionsAccepted.value;
  }

  @Nullable
  public Boolean twofactorEnabled() {
    return twofactorEnabled.value;
  }

  @Nullable
  public String unverifiedPhoneNumber() {
    return unverifiedPhoneNumber.value;
  }

  @Nullable
  public List<Integer> weekdayAvailability() {
    return weekdayAvailability.value;
  }

  @Nullable
  public List<Integer> weekendAvailability() {
    return weekendAvailability.value;
  }

  @Nullable
  public Integer weight() {
    return weight.value;
  }

  @Nullable
  public Boolean miniConsultCompleted() {
    return miniConsultCompleted.value;
  }

  @Nullable
  public Boolean smsAllowed() {
    return smsAllowed.value;
  }

  @Nullable
  public String lastMessageSentAt() {
    return lastMessageSentAt.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field produces nothing in the output; a defined field is written even when its
        // value is null.
        if (birthday.defined) {
          writer.writeString("birthday", birthday.value);
        }
        if (coachTypes.defined) {
          // A defined but null list is handed to the writer with a null ListWriter; otherwise an
          // anonymous ListWriter emits each string in list order, e.g. ["a","b"] gives a
          // two-element list.
          writer.writeList("coachTypes", coachTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads coachTypes.value again inside the callback; the enclosing null test has
              // already ruled out null here.
              for (String $item : coachTypes.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (chosenSource.defined) {
          writer.writeString("chosenSource", chosenSource.value);
        }
        if (gender.defined) {
          writer.writeString("gender", gender.value);
        }
        if (height.defined) {
          writer.writeInt("height", height.value);
        }
        if (notificationSetting.defined) {
          writer.writeString("notificationSetting", notificationSetting.value);
        }
        if (preferredLanguage.defined) {
          writer.writeString("preferredLanguage", preferredLanguage.value);
        }
        // The test is on definedness, not on truth, so a defined false is written just like true.
        if (termsAndConditionsAccepted.defined) {
          writer.writeBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted.value);
        }
        if (twofactorEnabled.defined) {
          writer.writeBoolean("twofactorEnabled", twofactorEnabled.value);
        }
        if (unverifiedPhoneNumber.defined) {
          writer.writeString("unverifiedPhoneNumber", unverifiedPhoneNumber.value);
        }
        if (weekdayAvailability.defined) {
          writer.writeList("weekdayAvailability", weekdayAvailability.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element goes through writeInt in list order, so the order of the list is kept
              // in the request.
              for (Integer $item : weekdayAvailability.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (weekendAvailability.defined) {
          // Handled exactly like weekdayAvailability; the two lists are written independently, so
          // one can be sent while the other stays absent or null.
          writer.writeList("weekendAvailability", weekendAvailability.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : weekendAvailability.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        // Tested like height, so a defined weight of 0 is still sent, because only definedness is
        // checked.
        if (weight.defined) {
          writer.writeInt("weight", weight.value);
        }
        if (miniConsultCompleted.defined) {
          writer.writeBoolean("miniConsultCompleted", miniConsultCompleted.value);
        }
        if (smsAllowed.defined) {
          writer.writeBoolean("smsAllowed", smsAllowed.value);
        }
        if (lastMessageSentAt.defined) {
          // The last field written; the write order follows declaration order, the same order
          // equals and hashCode use.
          writer.writeString("lastMessageSentAt", lastMessageSentAt.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateCustomerProfileInput) {
      UpdateCustomerProfileInput that = (UpdateCustomerProfileInput) o;
      // Compares the Input wrappers rather than the unwrapped getter values, field by field in
      // declaration order, and returns false at the first mismatch.
      return this.birthday.equals(that.birthday)
       && this.coachTypes.equals(that.coachTypes)
       && this.chosenSource.equals(that.chosenSource)
       && this.gender.equals(that.gender)
       && this.height.equals(that.height)
       && this.notificationSetting.equals(that.notificationSetting)
       && this.preferredLanguage.equals(that.preferredLanguage)
       && this.termsAndConditionsAccepted.equals(that.termsAndConditionsAccepted)
       && this.twofactorEnabled.equals(that.twofactorEnabled)
       && this.unverifiedPhoneNumber.equals(that.unverifiedPhoneNumber)
       && this.weekdayAvailability.equals(that.weekdayAvailability)
       && this.weekendAvailability.equals(that.weekendAvailability)
       && this.weight.equals(that.weight)
       && this.miniConsultCompleted.equals(that.miniConsultCompleted)
       && this.smsAllowed.equals(that.smsAllowed)
       && this.lastMessageSentAt.equals(that.lastMessageSentAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Sixteen rounds of multiply by 1000003 then XOR with the next field's hash, in the same order
    // as equals; after the first round h is 1000003 XOR birthday's hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= coachTypes.hashCode();
      h *= 1000003;
      h ^= chosenSource.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= notificationSetting.hashCode();
      h *= 1000003;
      h ^= preferredLanguage.hashCode();
      h *= 1000003;
      h ^= termsAndConditionsAccepted.hashCode();
      h *= 1000003;
      h ^= twofactorEnabled.hashCode();
      h *= 1000003;
      h ^= unverifiedPhoneNumber.hashCode();
      h *= 1000003;
      h ^= weekdayAvailability.hashCode();
      h *= 1000003;
      h ^= weekendAvailability.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= miniConsultCompleted.hashCode();
      h *= 1000003;
      h ^= smsAllowed.hashCode();
      h *= 1000003;
      h ^= lastMessageSentAt.hashCode();
      hashCodeValue = h;
      // The flag is set after the value, so a thread that sees true through the volatile flag also
      // sees the stored hash.
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  /**
   * The only way to create an instance from outside this package, since both the constructor and
   * Builder() are package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a setter that is never called leaves its key out of
     * the request.
     */
    private Input<String> birthday = Input.absent();

    private Input<List<String>> coachTypes = Input.absent();

    private Input<String> chosenSource = Input.absent();

    private Input<String> gender = Input.absent();

    private Input<Integer> height = Input.absent();

    private Input<String> notificationSetting = Input.absent();

    private Input<String> preferredLanguage = Input.absent();

    private Input<Boolean> termsAndConditionsAccepted = Input.absent();

    private Input<Boolean> twofactorEnabled = Input.absent();

    private Input<String> unverifiedPhoneNumber = Input.absent();

    private Input<List<Integer>> weekdayAvailability = Input.absent();

    private Input<List<Integer>> weekendAvailability = Input.absent();

    private Input<Integer> weight = Input.absent();

    private Input<Boolean> miniConsultCompleted = Input.absent();

    private Input<Boolean> smsAllowed = Input.absent();

    private Input<String> lastMessageSentAt = Input.absent();

    Builder() {
    }

    /**
     * The plain setter wraps even a null argument as defined, so birthday(null) sends an explicit
     * null, unlike never calling the setter.
     */
    public Builder birthday(@Nullable String birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    /**
     * Accepts any prepared wrapper, including Input.absent() to withdraw an earlier birthday(...)
     * call, but rejects a null wrapper at once.
     */
    public Builder birthdayInput(@NotNull Input<String> birthday) {
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      return this;
    }

    /**
     * A null list becomes a defined Input holding null, which the marshaller passes on with a null
     * ListWriter.
     */
    public Builder coachTypes(@Nullable List<String> coachTypes) {
      this.coachTypes = Input.fromNullable(coachTypes);
      return this;
    }

    /**
     * Lets a caller forward an Input received elsewhere unchanged, keeping its absent or defined
     * state.
     */
    public Builder coachTypesInput(@NotNull Input<List<String>> coachTypes) {
      this.coachTypes = Utils.checkNotNull(coachTypes, "coachTypes == null");
      return this;
    }

    public Builder chosenSource(@Nullable String chosenSource) {
      this.chosenSource = Input.fromNullable(chosenSource);
      return this;
    }

    public Builder chosenSourceInput(@NotNull Input<String> chosenSource) {
      this.chosenSource = Utils.checkNotNull(chosenSource, "chosenSource == null");
      return this;
    }

    public Builder gender(@Nullable String gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder genderInput(@NotNull Input<String> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    /**
     * Boxed parameter: null is allowed and gives an explicit null height rather than leaving
     * height out.
     */
    public Builder height(@Nullable Integer height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder heightInput(@NotNull Input<Integer> height) {
      this.height = Utils.checkNotNull(height, "height == null");
      return this;
    }

    public Builder notificationSetting(@Nullable String notificationSetting) {
      this.notificationSetting = Input.fromNullable(notificationSetting);
      return this;
    }

    public Builder notificationSettingInput(@NotNull Input<String> notificationSetting) {
      this.notificationSetting = Utils.checkNotNull(notificationSetting, "notificationSetting == null");
      return this;
    }

    public Builder preferredLanguage(@Nullable String preferredLanguage) {
      this.preferredLanguage = Input.fromNullable(preferredLanguage);
      return this;
    }

    public Builder preferredLanguageInput(@NotNull Input<String> preferredLanguage) {
      this.preferredLanguage = Utils.checkNotNull(preferredLanguage, "preferredLanguage == null");
      return this;
    }

    /**
     * Together with the absent default, this gives the flag three settable states: true, false or
     * null.
     */
    public Builder termsAndConditionsAccepted(@Nullable Boolean termsAndConditionsAccepted) {
      this.termsAndConditionsAccepted = Input.fromNullable(termsAndConditionsAccepted);
      return this;
    }

    public Builder termsAndConditionsAcceptedInput(
        @NotNull Input<Boolean> termsAndConditionsAccepted) {
      this.termsAndConditionsAccepted = Utils.checkNotNull(termsAndConditionsAccepted, "termsAndConditionsAccepted == null");
      return this;
    }

    public Builder twofactorEnabled(@Nullable Boolean twofactorEnabled) {
      this.twofactorEnabled = Input.fromNullable(twofactorEnabled);
      return this;
    }

    public Builder twofactorEnabledInput(@NotNull Input<Boolean> twofactorEnabled) {
      this.twofactorEnabled = Utils.checkNotNull(twofactorEnabled, "twofactorEnabled == null");
      return this;
    }

    public Builder unverifiedPhoneNumber(@Nullable String unverifiedPhoneNumber) {
      this.unverifiedPhoneNumber = Input.fromNullable(unverifiedPhoneNumber);
      return this;
    }

    public Builder unverifiedPhoneNumberInput(@NotNull Input<String> unverifiedPhoneNumber) {
      this.unverifiedPhoneNumber = Utils.checkNotNull(unverifiedPhoneNumber, "unverifiedPhoneNumber == null");
      return this;
    }

    /**
     * The builder does not inspect list contents, so any integers, including null elements, reach
     * writeInt unchanged.
     */
    public Builder weekdayAvailability(@Nullable List<Integer> weekdayAvailability) {
      this.weekdayAvailability = Input.fromNullable(weekdayAvailability);
      return this;
    }

    public Builder weekdayAvailabilityInput(@NotNull Input<List<Integer>> weekdayAvailability) {
      this.weekdayAvailability = Utils.checkNotNull(weekdayAvailability, "weekdayAvailability == null");
      return this;
    }

    public Builder weekendAvailability(@Nullable List<Integer> weekendAvailability) {
      this.weekendAvailability = Input.fromNullable(weekendAvailability);
      return this;
    }

    public Builder weekendAvailabilityInput(@NotNull Input<List<Integer>> weekendAvailability) {
      this.weekendAvailability = Utils.checkNotNull(weekendAvailability, "weekendAvailability == null");
      return this;
    }

    public Builder weight(@Nullable Integer weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(@NotNull Input<Integer> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    public Builder miniConsultCompleted(@Nullable Boolean miniConsultCompleted) {
      this.miniConsultCompleted = Input.fromNullable(miniConsultCompleted);
      return this;
    }

    public Builder miniConsultCompletedInput(@NotNull Input<Boolean> miniConsultCompleted) {
      this.miniConsultCompleted = Utils.checkNotNull(miniConsultCompleted, "miniConsultCompleted == null");
      return this;
    }

    public Builder smsAllowed(@Nullable Boolean smsAllowed) {
      this.smsAllowed = Input.fromNullable(smsAllowed);
      return this;
    }

    public Builder smsAllowedInput(@NotNull Input<Boolean> smsAllowed) {
      this.smsAllowed = Utils.checkNotNull(smsAllowed, "smsAllowed == null");
      return this;
    }

    public Builder lastMessageSentAt(@Nullable String lastMessageSentAt) {
      this.lastMessageSentAt = Input.fromNullable(lastMessageSentAt);
      return this;
    }

    public Builder lastMessageSentAtInput(@NotNull Input<String> lastMessageSentAt) {
      this.lastMessageSentAt = Utils.checkNotNull(lastMessageSentAt, "lastMessageSentAt == null");
      return this;
    }

    /**
     * No validation is needed here: every field is optional, and the defaults and setters ensure
     * the constructor always receives sixteen non-null Input wrappers.
     */
    public UpdateCustomerProfileInput build() {
      return new UpdateCustomerProfileInput(birthday, coachTypes, chosenSource, gender, height, notificationSetting, preferredLanguage, termsAndConditionsAccepted, twofactorEnabled, unverifiedPhoneNumber, weekdayAvailability, weekendAvailability, weight, miniConsultCompleted, smsAllowed, lastMessageSentAt);
    }
  }
}
