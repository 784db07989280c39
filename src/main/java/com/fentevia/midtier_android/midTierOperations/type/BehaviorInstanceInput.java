/*
 * Immutable input holding one int amount. builder(), amount(...) and build() produce it, and the
 * marshaller writes the value under "amount".
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * An object for grouping together all of the specification details for a BehaviorInstance
 */
public final class BehaviorInstanceInput implements InputType {
  /**
   * A primitive, so a builder whose setter was never called yields 0, and build() has nothing to
   * null-check.
   */
  private final int amount;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  BehaviorInstanceInput(int amount) {
    this.amount = amount;
  }

  /**
   * An integer expressing the number of items
   */
  public int amount() {
    return amount;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("amount", amount);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BehaviorInstanceInput) {
      BehaviorInstanceInput that = (BehaviorInstanceInput) o;
      // Plain int comparison: two inputs are equal exactly when their amounts match.
      return this.amount == that.amount;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // XORs the raw int into the seed. For amount 5, 1 × 1000003 = 1000003, and 1000003 XOR 5 =
      // 1000006, which is then cached.
      h ^= amount;
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int amount;

    Builder() {
    }

    /**
     * An integer expressing the number of items
     */
    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public BehaviorInstanceInput build() {
      return new BehaviorInstanceInput(amount);
    }
  }
}
