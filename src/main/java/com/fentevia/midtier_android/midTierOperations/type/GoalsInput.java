/*
 * Wraps the single user identifier sent with a goals request and writes it as an Apollo input
 * object. build() rejects a missing userUuid before the package-private constructor runs, so the
 * marshaller writes the field without a check.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class GoalsInput implements InputType {
  @NotNull
  private final String userUuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GoalsInput(@NotNull String userUuid) {
    this.userUuid = userUuid;
  }

  @NotNull
  public String userUuid() {
    return this.userUuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUuid", userUuid);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof GoalsInput)) {
      return false;
    } else {
      GoalsInput that = (GoalsInput)o;
      return this.userUuid.equals(that.userUuid);
    }
  }

  @Override
  public int hashCode() {
    // Example: for userUuid "a" (String hash 97), h becomes 1 * 1000003 = 1000003, then 1000003 ^
    // 97 = 999970, which is cached for later calls.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.userUuid.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static GoalsInput.Builder builder() {
    return new GoalsInput.Builder();
  }

  public static final class Builder {
    @NotNull
    private String userUuid;

    Builder() {
    }

    public GoalsInput.Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    /**
     * userUuid starts as null, so calling build() without userUuid(...) fails here, before any
     * object is made whose equals and hashCode would dereference null.
     */
    public GoalsInput build() {
      Utils.checkNotNull(this.userUuid, "userUuid == null");
      return new GoalsInput(this.userUuid);
    }
  }
}
