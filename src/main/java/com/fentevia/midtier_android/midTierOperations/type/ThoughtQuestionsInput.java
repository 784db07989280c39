/*
 * Carries the single required user urn for a thought-question request and writes it as the
 * "userUrn" field when marshalled. Instances are made through builder() and build(), which refuses
 * a missing urn. Equality and the cached hash depend only on that urn.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/** Input object for thought questions generation */
public final class ThoughtQuestionsInput implements InputType {
  private final @NotNull String userUrn;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  ThoughtQuestionsInput(@NotNull String userUrn) {
    this.userUrn = userUrn;
  }

  /**
   * User urn for which to generate questions
   */
  public @NotNull String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ThoughtQuestionsInput) {
      ThoughtQuestionsInput that = (ThoughtQuestionsInput) o;
      return this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached. For example, for a urn whose hashCode is 7, h becomes 1 * 1000003
    // = 1000003, and then 1000003 ^ 7 = 1000004.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userUrn;

    Builder() {
    }

    /**
     * User urn for which to generate questions
     */
    public Builder userUrn(@NotNull String userUrn) {
      // Null is accepted here and only rejected when build() runs.
      this.userUrn = userUrn;
      return this;
    }

    public ThoughtQuestionsInput build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new ThoughtQuestionsInput(userUrn);
    }
  }
}
