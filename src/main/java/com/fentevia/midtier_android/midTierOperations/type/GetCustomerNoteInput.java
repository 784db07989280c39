/*
 * Holds the arguments for fetching one customer note: a required customer UUID and an optional
 * team UUID. Builder gathers them, build() enforces the required one, and the marshaller always
 * writes customerUuid but writes teamUuid only when its wrapper is defined. equals and hashCode
 * cover both fields, with the hash cached after first use.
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
 * The input used to fetch a customer note
 */
public final class GetCustomerNoteInput implements InputType {
  @NotNull
  private final String customerUuid;

  private final Input<String> teamUuid;

  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  GetCustomerNoteInput(@NotNull String customerUuid, Input<String> teamUuid) {
    this.customerUuid = customerUuid;
    this.teamUuid = teamUuid;
  }

  public @NotNull String customerUuid() {
    return this.customerUuid;
  }

  public @Nullable String teamUuid() {
    return this.teamUuid.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("customerUuid", customerUuid);
        // Leaving teamUuid unset keeps it out of the request, while calling teamUuid(null) sends
        // it as an explicit null.
        if (GetCustomerNoteInput.this.teamUuid.defined) {
          writer.writeString("teamUuid", GetCustomerNoteInput.this.teamUuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetCustomerNoteInput) {
      GetCustomerNoteInput that = (GetCustomerNoteInput) o;
      return this.customerUuid.equals(that.customerUuid)
       && this.teamUuid.equals(that.teamUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With two fields, h becomes (1000003 ^ hash of customerUuid) times 1000003, then XOR the hash
    // of teamUuid. The int multiplication may overflow and wrap, as Java int arithmetic does. The
    // value is stored once because both fields are final.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= customerUuid.hashCode();
      h *= 1000003;
      h ^= teamUuid.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until customerUuid(...) is called. If it never is, build() throws a
     * NullPointerException with "customerUuid == null".
     */
    private @NotNull String customerUuid;

    private Input<String> teamUuid = Input.absent();

    Builder() {
    }

    public Builder customerUuid(@NotNull String customerUuid) {
      this.customerUuid = customerUuid;
      return this;
    }

    public Builder teamUuid(@Nullable String teamUuid) {
      this.teamUuid = Input.fromNullable(teamUuid);
      return this;
    }

    /**
     * Accepts a ready wrapper, for example Input.absent() to undo an earlier teamUuid(...) call. A
     * null wrapper is rejected here rather than at build().
     */
    public Builder teamUuidInput(@NotNull Input<String> teamUuid) {
      this.teamUuid = Utils.checkNotNull(teamUuid, "teamUuid == null");
      return this;
    }

    public GetCustomerNoteInput build() {
      Utils.checkNotNull(customerUuid, "customerUuid == null");
      return new GetCustomerNoteInput(customerUuid, teamUuid);
    }
  }
}
