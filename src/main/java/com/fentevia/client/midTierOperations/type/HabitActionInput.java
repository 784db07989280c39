/*
 * Describes a habit action as GraphQL input. habitInstanceUrn and text are required plain strings,
 * while contentUrn and image are optional Input wrappers. Builder checks the two required strings
 * only in build, and the object does not change after that. The marshaller writes contentUrn,
 * habitInstanceUrn, text and image in that order, leaving out any optional field whose Input is
 * not defined. equals and hashCode cover all four fields, and the hash is cached on first use.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class HabitActionInput implements InputType {
  /**
   * Optional; holds Input.absent() unless a contentUrn setter was called, in which case
   * contentUrn() returns whatever value was set, otherwise null.
   */
  private final Input<String> contentUrn;

  private final String habitInstanceUrn;

  private final String text;

  private final Input<String> image;

  /**
   * Cached hash, written before $hashCodeMemoized so that a reader who sees the flag as true also
   * sees this value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  HabitActionInput(Input<String> contentUrn, String habitInstanceUrn, String text,
      Input<String> image) {
    this.contentUrn = contentUrn;
    this.habitInstanceUrn = habitInstanceUrn;
    this.text = text;
    this.image = image;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String contentUrn() {
    return this.contentUrn.value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitActionInput) {
      HabitActionInput that = (HabitActionInput) o;
      // habitInstanceUrn and text are non-null after build, so calling equals on them cannot throw
      // for instances made by Builder.
      return this.contentUrn.equals(that.contentUrn)
          && this.habitInstanceUrn.equals(that.habitInstanceUrn)
          && this.text.equals(that.text)
          && this.image.equals(that.image);
    }
    return false;
  }

  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
      // hash, wrapping on overflow.
      h *= 1000003;
      h ^= contentUrn.hashCode();
      h *= 1000003;
      h ^= habitInstanceUrn.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= image.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String image() {
    return this.image.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined; the two required fields are written every
        // time.
        if (HabitActionInput.this.contentUrn.defined) {
          writer.writeString("contentUrn", HabitActionInput.this.contentUrn.value);
        }
        writer.writeString("habitInstanceUrn", HabitActionInput.this.habitInstanceUrn);
        writer.writeString("text", HabitActionInput.this.text);
        if (HabitActionInput.this.image.defined) {
          writer.writeString("image", HabitActionInput.this.image.value);
        }
      }
    };
  }

  public String text() {
    return this.text;
  }

  public static final class Builder {
    private Input<String> contentUrn = Input.absent();

    private String habitInstanceUrn;

    private String text;

    private Input<String> image = Input.absent();

    Builder() {
    }

    public Builder contentUrn(String contentUrn) {
      this.contentUrn = Input.a(contentUrn);
      return this;
    }

    public Builder contentUrnInput(Input<String> contentUrn) {
      // Null is rejected for the wrapper itself; to send nothing for this field, pass
      // Input.absent().
      this.contentUrn = Utils.checkNotNull(contentUrn, "contentUrn == null");
      return this;
    }

    public Builder habitInstanceUrn(String habitInstanceUrn) {
      this.habitInstanceUrn = habitInstanceUrn;
      return this;
    }

    public Builder image(String image) {
      this.image = Input.a(image);
      return this;
    }

    public Builder imageInput(Input<String> image) {
      this.image = Utils.checkNotNull(image, "image == null");
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public HabitActionInput build() {
      // Throws here, not in the setters, if either required string was never set or was set to
      // null.
      Utils.checkNotNull(habitInstanceUrn, "habitInstanceUrn == null");
      Utils.checkNotNull(text, "text == null");
      return new HabitActionInput(contentUrn, habitInstanceUrn, text, image);
    }
  }
}
