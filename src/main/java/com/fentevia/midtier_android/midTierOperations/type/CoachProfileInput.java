/*
 * Carries two optional strings, info and inviteCode, as a GraphQL input object for the Apollo
 * marshaller. Both start absent in the Builder, so build() needs no checks and may yield an object
 * that writes no fields at all. Each field is written only when its Input is defined, and equals
 * and the cached hashCode compare the Input wrappers.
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

public final class CoachProfileInput implements InputType {
  private final Input<String> info;

  private final Input<String> inviteCode;

  /**
   * Written after cachedHashCode, so the volatile read of true ensures the cached value is visible
   * to other threads.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  CoachProfileInput(Input<String> info, Input<String> inviteCode) {
    this.info = info;
    this.inviteCode = inviteCode;
  }

  @Nullable
  public String info() {
    return info.value;
  }

  @Nullable
  public String inviteCode() {
    return inviteCode.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // With both fields absent, the writer receives nothing and the input carries no keys. A
        // field set through info(null) is still defined, so null is passed to the writer.
        if (info.defined) {
          writer.writeString("info", info.value);
        }
        if (inviteCode.defined) {
          writer.writeString("inviteCode", inviteCode.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoachProfileInput) {
      CoachProfileInput that = (CoachProfileInput) o;
      return this.info.equals(that.info)
       && this.inviteCode.equals(that.inviteCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes info, then inviteCode: multiply by 1000003 and XOR each wrapper's hash, starting from
    // 1, with wrap-around on overflow.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= info.hashCode();
      h *= 1000003;
      h ^= inviteCode.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> info = Input.absent();

    private Input<String> inviteCode = Input.absent();

    Builder() {
    }

    /**
     * Passing null here differs from never calling it: the first sends an explicit null, and the
     * second leaves the key out.
     */
    public Builder info(@Nullable String info) {
      this.info = Input.fromNullable(info);
      return this;
    }

    /**
     * Pass Input.absent() to clear a value set earlier. A null wrapper fails at once with
     * NullPointerException.
     */
    public Builder infoInput(@NotNull Input<String> info) {
      this.info = Utils.checkNotNull(info, "info == null");
      return this;
    }

    public Builder inviteCode(@Nullable String inviteCode) {
      this.inviteCode = Input.fromNullable(inviteCode);
      return this;
    }

    public Builder inviteCodeInput(@NotNull Input<String> inviteCode) {
      this.inviteCode = Utils.checkNotNull(inviteCode, "inviteCode == null");
      return this;
    }

    /**
     * Never throws, because both fields default to absent and no setter can store null.
     */
    public CoachProfileInput build() {
      return new CoachProfileInput(info, inviteCode);
    }
  }
}
