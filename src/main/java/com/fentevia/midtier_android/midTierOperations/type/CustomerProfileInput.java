/*
 * Holds an optional set of customer profile values and writes them out as GraphQL input fields.
 * The values are birthday, gender, height, preferred language, SMS and terms flags, and weight.
 * Every field is optional: the Builder starts each one as an absent Input, and build() does no
 * checks, so an untouched builder yields an object that marshals to no fields. marshaller() writes
 * only the fields whose Input is defined, which lets a caller send a partial update or clear a
 * field with an explicit null. equals and hashCode span all seven wrappers, and the hash is cached
 * after first use.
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

public final class CustomerProfileInput implements InputType {
  /**
   * Every field is an Input wrapper. A field never set in the builder stays absent and is omitted
   * from the output, while a field set to null is sent as null.
   */
  private final Input<String> birthday;

  private final Input<String> gender;

  private final Input<Integer> height;

  private final Input<String> preferredLanguage;

  private final Input<Boolean> smsAllowed;

  private final Input<Boolean> termsAndConditionsAccepted;

  private final Input<Integer> weight;

  /**
   * Cached result of hashCode(), meaningful only once hashCodeComputed is true. Both fields are
   * transient and start at 0/false in a new or deserialized instance.
   */
  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeComputed;

  /**
   * Does no null checks. It relies on the Builder to pass non-null wrappers: every Builder field
   * starts as Input.absent(), and the Input setters reject null.
   */
  CustomerProfileInput(Input<String> birthday, Input<String> gender, Input<Integer> height,
      Input<String> preferredLanguage, Input<Boolean> smsAllowed,
      Input<Boolean> termsAndConditionsAccepted, Input<Integer> weight) {
    this.birthday = birthday;
    this.gender = gender;
    this.height = height;
    this.preferredLanguage = preferredLanguage;
    this.smsAllowed = smsAllowed;
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    this.weight = weight;
  }

  public @Nullable String birthday() {
    return this.birthday.value;
  }

  public @Nullable String gender() {
    return this.gender.value;
  }

  public @Nullable Integer height() {
    return this.height.value;
  }

  public @Nullable String preferredLanguage() {
    return this.preferredLanguage.value;
  }

  /**
   * Returns a boxed Boolean, so null means the flag was unset or explicitly null. It does not mean
   * false.
   */
  public @Nullable Boolean smsAllowed() {
    return this.smsAllowed.value;
  }

  public @Nullable Boolean termsAndConditionsAccepted() {
    return this.termsAndConditionsAccepted.value;
  }

  public @Nullable Integer weight() {
    return this.weight.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every block below follows the same rule: the key is written only when its Input is
        // defined, and a defined null value is written as null.
        if (birthday.defined) {
          writer.writeString("birthday", birthday.value);
        }
        if (gender.defined) {
          writer.writeString("gender", gender.value);
        }
        if (height.defined) {
          writer.writeInt("height", height.value);
        }
        if (preferredLanguage.defined) {
          writer.writeString("preferredLanguage", preferredLanguage.value);
        }
        if (smsAllowed.defined) {
          writer.writeBoolean("smsAllowed", smsAllowed.value);
        }
        if (termsAndConditionsAccepted.defined) {
          writer.writeBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted.value);
        }
        if (weight.defined) {
          writer.writeInt("weight", weight.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerProfileInput) {
      CustomerProfileInput that = (CustomerProfileInput) o;
      // Two profiles are equal only when all seven wrappers match by Input.equals. Two instances
      // built with the same setter calls therefore compare equal.
      return this.birthday.equals(that.birthday)
       && this.gender.equals(that.gender)
       && this.height.equals(that.height)
       && this.preferredLanguage.equals(that.preferredLanguage)
       && this.smsAllowed.equals(that.smsAllowed)
       && this.termsAndConditionsAccepted.equals(that.termsAndConditionsAccepted)
       && this.weight.equals(that.weight);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts from 1, and for each field multiplies by 1000003 and XORs in that field's Input
      // hash, so the result depends on field order. Wrap-around is routine: 1000003 * 1000003
      // alone is about 1.0e12, far past Integer.MAX_VALUE.
      int h = 1;
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= preferredLanguage.hashCode();
      h *= 1000003;
      h ^= smsAllowed.hashCode();
      h *= 1000003;
      h ^= termsAndConditionsAccepted.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All defaults are absent, so any setter that is never called leaves its field out of the
     * marshalled input.
     */
    private Input<String> birthday = Input.absent();

    private Input<String> gender = Input.absent();

    private Input<Integer> height = Input.absent();

    private Input<String> preferredLanguage = Input.absent();

    private Input<Boolean> smsAllowed = Input.absent();

    private Input<Boolean> termsAndConditionsAccepted = Input.absent();

    private Input<Integer> weight = Input.absent();

    Builder() {
    }

    /**
     * fromNullable makes the Input defined even when birthday is null. Calling this with null
     * therefore sends an explicit null rather than omitting the field, and the other plain setters
     * below behave the same way.
     */
    public Builder birthday(@Nullable String birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder gender(@Nullable String gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder height(@Nullable Integer height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder preferredLanguage(@Nullable String preferredLanguage) {
      this.preferredLanguage = Input.fromNullable(preferredLanguage);
      return this;
    }

    public Builder smsAllowed(@Nullable Boolean smsAllowed) {
      this.smsAllowed = Input.fromNullable(smsAllowed);
      return this;
    }

    public Builder termsAndConditionsAccepted(@Nullable Boolean termsAndConditionsAccepted) {
      this.termsAndConditionsAccepted = Input.fromNullable(termsAndConditionsAccepted);
      return this;
    }

    public Builder weight(@Nullable Integer weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    /**
     * The Input setters take a ready-made wrapper, which lets a caller restore Input.absent()
     * after using a plain setter. A null wrapper is rejected with a NullPointerException.
     */
    public Builder birthdayInput(@NotNull Input<String> birthday) {
      this.birthday = Utils.<Input<String>>checkNotNull(birthday, "birthday == null");
      return this;
    }

    public Builder genderInput(@NotNull Input<String> gender) {
      this.gender = Utils.<Input<String>>checkNotNull(gender, "gender == null");
      return this;
    }

    public Builder heightInput(@NotNull Input<Integer> height) {
      this.height = Utils.<Input<Integer>>checkNotNull(height, "height == null");
      return this;
    }

    public Builder preferredLanguageInput(@NotNull Input<String> preferredLanguage) {
      this.preferredLanguage = Utils.<Input<String>>checkNotNull(preferredLanguage, "preferredLanguage == null");
      return this;
    }

    public Builder smsAllowedInput(@NotNull Input<Boolean> smsAllowed) {
      this.smsAllowed = Utils.<Input<Boolean>>checkNotNull(smsAllowed, "smsAllowed == null");
      return this;
    }

    public Builder termsAndConditionsAcceptedInput(
        @NotNull Input<Boolean> termsAndConditionsAccepted) {
      this.termsAndConditionsAccepted = Utils.<Input<Boolean>>checkNotNull(termsAndConditionsAccepted, "termsAndConditionsAccepted == null");
      return this;
    }

    public Builder weightInput(@NotNull Input<Integer> weight) {
      this.weight = Utils.<Input<Integer>>checkNotNull(weight, "weight == null");
      return this;
    }

    /**
     * Never throws, because no field is required. An empty builder produces a profile whose
     * marshaller writes nothing.
     */
    public CustomerProfileInput build() {
      return new CustomerProfileInput(birthday, gender, height, preferredLanguage, smsAllowed, termsAndConditionsAccepted, weight);
    }
  }
}
