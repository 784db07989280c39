/*
 * Pairs a required question key with an int choice as a GraphQL input object. The builder holds
 * both, build() checks only the key, and the marshaller always writes the key as a string and the
 * choice as an int.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class QuestionResponse implements InputType {
  private final @NotNull String questionKey;

  /**
   * A primitive int, so it cannot be absent or null; a builder value that was never set arrives as
   * 0.
   */
  private final int choiceIndex;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  QuestionResponse(@NotNull String questionKey, int choiceIndex) {
    this.questionKey = questionKey;
    this.choiceIndex = choiceIndex;
  }

  public @NotNull String questionKey() {
    return this.questionKey;
  }

  public int choiceIndex() {
    return this.choiceIndex;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("questionKey", questionKey);
        // Sent as an int with no range check, so a negative index reaches the writer unchanged.
        writer.writeInt("choiceIndex", choiceIndex);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionResponse) {
      QuestionResponse that = (QuestionResponse) o;
      return this.questionKey.equals(that.questionKey) && this.choiceIndex == that.choiceIndex;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= questionKey.hashCode();
      h *= 1000003;
      // The int is XORed in directly as its own hash; for example, with questionKey hashing to 0
      // and choiceIndex 2, the result is (1000003 * 1000003, wrapped to int) ^ 2.
      h ^= choiceIndex;
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String questionKey;

    /**
     * Defaults to 0 and build() never checks it, so leaving out choiceIndex(...) silently sends 0.
     */
    private int choiceIndex;

    Builder() {
    }

    public Builder questionKey(@NotNull String questionKey) {
      this.questionKey = questionKey;
      return this;
    }

    public Builder choiceIndex(int choiceIndex) {
      this.choiceIndex = choiceIndex;
      return this;
    }

    public QuestionResponse build() {
      // Only questionKey is validated; choiceIndex needs no check because a primitive always has a
      // value.
      Utils.checkNotNull(questionKey, "questionKey == null");
      return new QuestionResponse(questionKey, choiceIndex);
    }
  }
}
