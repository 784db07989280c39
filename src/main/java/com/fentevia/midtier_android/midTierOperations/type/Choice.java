/*
 * Pairs a question key with the index of the chosen answer as a GraphQL input object and writes
 * both through the Apollo marshaller. Instances come from Builder, whose build() checks only the
 * key. equals and a lazily cached hashCode compare both fields.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class Choice implements InputType {
  private final int choiceIndex;

  @NotNull
  private final String questionKey;

  /**
   * Stored after cachedHashCode, so a thread that reads true through this volatile flag also sees
   * the hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  Choice(int choiceIndex, @NotNull String questionKey) {
    this.choiceIndex = choiceIndex;
    this.questionKey = questionKey;
  }

  public int choiceIndex() {
    return choiceIndex;
  }

  @NotNull
  public String questionKey() {
    return questionKey;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("choiceIndex", choiceIndex);
        writer.writeString("questionKey", questionKey);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Choice) {
      Choice that = (Choice) o;
      return this.choiceIndex == that.choiceIndex
       && this.questionKey.equals(that.questionKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // The int index is XORed in directly. For choiceIndex 2, this step gives 1000003 ^ 2 =
      // 1000001 before the key's hash is mixed in.
      h ^= choiceIndex;
      h *= 1000003;
      h ^= questionKey.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A primitive, so an unset index stays 0 and build() cannot tell that it was never set.
     */
    private int choiceIndex;

    private @NotNull String questionKey;

    Builder() {
    }

    public Builder choiceIndex(int choiceIndex) {
      this.choiceIndex = choiceIndex;
      return this;
    }

    public Builder questionKey(@NotNull String questionKey) {
      this.questionKey = questionKey;
      return this;
    }

    /**
     * Only questionKey can be missing, and it fails with NullPointerException. The index is always
     * present, even if defaulted to 0.
     */
    public Choice build() {
      Utils.checkNotNull(questionKey, "questionKey == null");
      return new Choice(choiceIndex, questionKey);
    }
  }
}
