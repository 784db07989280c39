/*
 * Wraps the single required thought-log URN string of a GraphQL request as an input type. The
 * Builder takes the URN, and build() rejects it when unset; marshaller() always writes it as the
 * string field thoughtLogUrn.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ThoughtLogInput implements InputType {
  private final @NotNull String thoughtLogUrn;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  ThoughtLogInput(@NotNull String thoughtLogUrn) {
    this.thoughtLogUrn = thoughtLogUrn;
  }

  public @NotNull String thoughtLogUrn() {
    return this.thoughtLogUrn;
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThoughtLogInput) {
      ThoughtLogInput that = (ThoughtLogInput)o;
      return this.thoughtLogUrn.equals(that.thoughtLogUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: for thoughtLogUrn "a" (String hash 97), h = 1 * 1000003 = 1000003, then
    // 1000003 ^ 97 = 999970, which is cached. The separate flag lets even a hash of 0 stay cached.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= thoughtLogUrn.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, since build() is the only path that sets the field and it has
        // already rejected null.
        writer.writeString("thoughtLogUrn", ThoughtLogInput.this.thoughtLogUrn);
      }
    };
  }

  public static final class Builder {
    private @NotNull String thoughtLogUrn;

    Builder() {
    }

    public Builder thoughtLogUrn(@NotNull String thoughtLogUrn) {
      this.thoughtLogUrn = thoughtLogUrn;
      return this;
    }

    /**
     * The setter accepts null; only this check prevents constructing an instance with a null URN.
     */
    public ThoughtLogInput build() {
      Utils.checkNotNull(thoughtLogUrn, "thoughtLogUrn == null");
      return new ThoughtLogInput(thoughtLogUrn);
    }
  }
}
