/*
 * Holds the single required userUuid for a goals query and writes it as one string input field.
 * Builder keeps the value unchecked until build, which throws if it is still null, so equals,
 * hashCode and the marshaller can dereference it without a null check.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GoalsInput implements InputType {
  private final String userUuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GoalsInput(String userUuid) {
    this.userUuid = userUuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalsInput) {
      GoalsInput that = (GoalsInput) o;
      return this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Worked example: h becomes 1 × 1000003 = 1000003, then is XORed with userUuid's hash, and the
    // result is cached after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUuid.hashCode();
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
        writer.writeString("userUuid", GoalsInput.this.userUuid);
      }
    };
  }

  public String userUuid() {
    return this.userUuid;
  }

  public static final class Builder {
    private String userUuid;

    Builder() {
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public GoalsInput build() {
      // The null check waits until build, so the setter may be called any number of times and in
      // any order before then.
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new GoalsInput(userUuid);
    }
  }
}
