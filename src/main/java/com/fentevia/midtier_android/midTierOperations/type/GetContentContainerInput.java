/*
 * Packs the arguments for fetching a content container: two required URN strings and three
 * optional URNs for an Apollo GraphQL request. Builder collects the values, build() rejects a
 * missing required URN, and the package-private constructor stores everything in final fields.
 * marshaller() writes the required pair every time and each optional URN only when its wrapper is
 * defined. equals and hashCode cover all five fields, and the hash is computed once and cached.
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
 * Input value that contains keys and values which serve as parameters for retrieving a content container.
 */
public final class GetContentContainerInput implements InputType {
  /**
   * These are plain strings rather than Input wrappers because they are always sent. When built
   * through Builder they are non-null, which the unchecked equals and hashCode calls on them
   * depend on.
   */
  @NotNull
  private final String userUrn;

  @NotNull
  private final String contentUrn;

  private final Input<String> behaviorUrn;

  private final Input<String> programInstanceUrn;

  private final Input<String> behaviorInstanceUrn;

  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  /**
   * Stores the arguments as given with no null checks of its own; the checks for the two required
   * URNs live in Builder.build().
   */
  GetContentContainerInput(@NotNull String userUrn, @NotNull String contentUrn,
      Input<String> behaviorUrn, Input<String> programInstanceUrn,
      Input<String> behaviorInstanceUrn) {
    this.userUrn = userUrn;
    this.contentUrn = contentUrn;
    this.behaviorUrn = behaviorUrn;
    this.programInstanceUrn = programInstanceUrn;
    this.behaviorInstanceUrn = behaviorInstanceUrn;
  }

  public @NotNull String userUrn() {
    return this.userUrn;
  }

  public @NotNull String contentUrn() {
    return this.contentUrn;
  }

  public @Nullable String behaviorUrn() {
    return this.behaviorUrn.value;
  }

  public @Nullable String programInstanceUrn() {
    return this.programInstanceUrn.value;
  }

  public @Nullable String behaviorInstanceUrn() {
    return this.behaviorInstanceUrn.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written first and unconditionally, so the variables always contain both required keys.
        writer.writeString("userUrn", userUrn);
        writer.writeString("contentUrn", contentUrn);
        // Optional URNs follow one rule. Absent is omitted, fromNullable(null) sends an explicit
        // null, and any other value sends the string.
        if (GetContentContainerInput.this.behaviorUrn.defined) {
          writer.writeString("behaviorUrn", GetContentContainerInput.this.behaviorUrn.value);
        }
        if (GetContentContainerInput.this.programInstanceUrn.defined) {
          writer.writeString("programInstanceUrn", GetContentContainerInput.this.programInstanceUrn.value);
        }
        if (GetContentContainerInput.this.behaviorInstanceUrn.defined) {
          writer.writeString("behaviorInstanceUrn", GetContentContainerInput.this.behaviorInstanceUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetContentContainerInput) {
      GetContentContainerInput that = (GetContentContainerInput) o;
      // Strings compare by content. The three optional fields delegate to the Input wrappers' own
      // equals.
      return this.userUrn.equals(that.userUrn)
       && this.contentUrn.equals(that.contentUrn)
       && this.behaviorUrn.equals(that.behaviorUrn)
       && this.programInstanceUrn.equals(that.programInstanceUrn)
       && this.behaviorInstanceUrn.equals(that.behaviorInstanceUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes in declaration order, multiplying by 1000003 and then XORing
    // each one. The result is cached because every field is final.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= contentUrn.hashCode();
      h *= 1000003;
      h ^= behaviorUrn.hashCode();
      h *= 1000003;
      h ^= programInstanceUrn.hashCode();
      h *= 1000003;
      h ^= behaviorInstanceUrn.hashCode();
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
     * Stays null until its setter runs, since there is no default. Forgetting userUrn or
     * contentUrn therefore surfaces only when build() is called.
     */
    private @NotNull String userUrn;

    private @NotNull String contentUrn;

    private Input<String> behaviorUrn = Input.absent();

    private Input<String> programInstanceUrn = Input.absent();

    private Input<String> behaviorInstanceUrn = Input.absent();

    Builder() {
    }

    /**
     * There is no null check here: a null is accepted now and rejected later by build().
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public Builder contentUrn(@NotNull String contentUrn) {
      this.contentUrn = contentUrn;
      return this;
    }

    public Builder behaviorUrn(@Nullable String behaviorUrn) {
      this.behaviorUrn = Input.fromNullable(behaviorUrn);
      return this;
    }

    /**
     * Passing Input.absent() here drops behaviorUrn from the request again after an earlier
     * behaviorUrn(...) call. A null wrapper throws immediately.
     */
    public Builder behaviorUrnInput(@NotNull Input<String> behaviorUrn) {
      this.behaviorUrn = Utils.checkNotNull(behaviorUrn, "behaviorUrn == null");
      return this;
    }

    public Builder programInstanceUrn(@Nullable String programInstanceUrn) {
      this.programInstanceUrn = Input.fromNullable(programInstanceUrn);
      return this;
    }

    public Builder programInstanceUrnInput(@NotNull Input<String> programInstanceUrn) {
      this.programInstanceUrn = Utils.checkNotNull(programInstanceUrn, "programInstanceUrn == null");
      return this;
    }

    public Builder behaviorInstanceUrn(@Nullable String behaviorInstanceUrn) {
      this.behaviorInstanceUrn = Input.fromNullable(behaviorInstanceUrn);
      return this;
    }

    public Builder behaviorInstanceUrnInput(@NotNull Input<String> behaviorInstanceUrn) {
      this.behaviorInstanceUrn = Utils.checkNotNull(behaviorInstanceUrn, "behaviorInstanceUrn == null");
      return this;
    }

    public GetContentContainerInput build() {
      // The checks run in this order, so when both required URNs are missing the
      // NullPointerException message is "userUrn == null".
      Utils.checkNotNull(userUrn, "userUrn == null");
      Utils.checkNotNull(contentUrn, "contentUrn == null");
      return new GetContentContainerInput(userUrn, contentUrn, behaviorUrn, programInstanceUrn, behaviorInstanceUrn);
    }
  }
}
