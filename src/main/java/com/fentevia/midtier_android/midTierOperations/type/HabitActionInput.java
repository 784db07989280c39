/*
 * Describes one action recorded against a habit instance and turns it into an Apollo input object.
 * The Builder collects two required strings, habitInstanceUrn and text, plus the optional
 * contentUrn and image wrappers, which default to absent. build() checks the required pair and
 * then calls the package-private constructor. marshaller() writes the fields in declaration order:
 * habitInstanceUrn and text always, contentUrn and image only when defined. equals and the cached
 * hashCode use all four fields.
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

/**
 * Habit action input for a particular habit instance
 */
public final class HabitActionInput implements InputType {
  /**
   * Optional. Absent means the field is left out of the request, and a defined Input holding null
   * means it is sent as null.
   */
  private final Input<String> contentUrn;

  @NotNull
  private final String habitInstanceUrn;

  @NotNull
  private final String text;

  private final Input<String> image;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Does no validation here; the required fields are non-null only because build() checked them.
   */
  HabitActionInput(Input<String> contentUrn, @NotNull String habitInstanceUrn, @NotNull String text,
      Input<String> image) {
    this.contentUrn = contentUrn;
    this.habitInstanceUrn = habitInstanceUrn;
    this.text = text;
    this.image = image;
  }

  /**
   * Returns null for both an absent and an explicitly null contentUrn.
   */
  @Nullable
  public String contentUrn() {
    return this.contentUrn.value;
  }

  @NotNull
  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  @NotNull
  public String text() {
    return this.text;
  }

  @Nullable
  public String image() {
    return this.image.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is checked on its own, so any mix of contentUrn and image may be
        // sent.
        if (contentUrn.defined) {
          writer.writeString("contentUrn", (String)contentUrn.value);
        }

        // The required fields are written unconditionally, relying on build() having rejected
        // nulls.
        writer.writeString("habitInstanceUrn", habitInstanceUrn);
        writer.writeString("text", text);
        if (image.defined) {
          writer.writeString("image", (String)image.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof HabitActionInput)) {
      return false;
    } else {
      HabitActionInput that = (HabitActionInput)o;
      return this.contentUrn.equals(that.contentUrn) && this.habitInstanceUrn.equals(that.habitInstanceUrn) && this.text.equals(that.text) && this.image.equals(that.image);
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, and the int arithmetic
    // wraps on overflow.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.contentUrn.hashCode();
      h *= 1000003;
      h ^= this.habitInstanceUrn.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.image.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static HabitActionInput.Builder builder() {
    return new HabitActionInput.Builder();
  }

  public static final class Builder {
    private Input<String> contentUrn = Input.absent();

    @NotNull
    private String habitInstanceUrn;

    @NotNull
    private String text;

    private Input<String> image = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null still marks the field defined.
     */
    public HabitActionInput.Builder contentUrn(@Nullable String contentUrn) {
      this.contentUrn = Input.fromNullable(contentUrn);
      return this;
    }

    public HabitActionInput.Builder contentUrnInput(@NotNull Input<String> contentUrn) {
      this.contentUrn = Utils.checkNotNull(contentUrn, "contentUrn == null");
      return this;
    }

    public HabitActionInput.Builder habitInstanceUrn(@NotNull String habitInstanceUrn) {
      this.habitInstanceUrn = habitInstanceUrn;
      return this;
    }

    public HabitActionInput.Builder text(@NotNull String text) {
      this.text = text;
      return this;
    }

    public HabitActionInput.Builder image(@Nullable String image) {
      this.image = Input.fromNullable(image);
      return this;
    }

    public HabitActionInput.Builder imageInput(@NotNull Input<String> image) {
      this.image = Utils.checkNotNull(image, "image == null");
      return this;
    }

    /**
     * The checks run in field order, so when both fields are missing the message names
     * habitInstanceUrn.
     */
    public HabitActionInput build() {
      Utils.checkNotNull(this.habitInstanceUrn, "habitInstanceUrn == null");
      Utils.checkNotNull(this.text, "text == null");
      return new HabitActionInput(this.contentUrn, this.habitInstanceUrn, this.text, this.image);
    }
  }
}
