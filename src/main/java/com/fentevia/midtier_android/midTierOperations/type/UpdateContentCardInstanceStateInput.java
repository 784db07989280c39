/*
 * Holds the arguments of a GraphQL input that names a user and a content card, plus an optional
 * card instance, and writes them to Apollo's request writer. Callers fill the nested Builder,
 * whose build() rejects a missing user or card URN before it calls the package-private
 * constructor. The optional URN travels as an Apollo Input, so "never set" and "set to null" stay
 * distinct until marshalling. The marshaller, equals and hashCode all read the same three final
 * fields, and hashCode caches its result after the first call.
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
 * GraphQL input object for updating the state of a content card instance
 */
public final class UpdateContentCardInstanceStateInput implements InputType {
  @NotNull private final String userUrn;

  @NotNull private final String contentCardUrn;

  /**
   * Wrapped in Input so the marshaller can leave the field out entirely when it was never set.
   */
  private final Input<String> contentCardInstanceUrn;

  /**
   * Cached hash, meaningful only once hashCodeComputed is true; transient keeps it out of Java
   * serialization, and volatile makes the written value visible to other threads.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  UpdateContentCardInstanceStateInput(@NotNull String userUrn, @NotNull String contentCardUrn,
      Input<String> contentCardInstanceUrn) {
    this.userUrn = userUrn;
    this.contentCardUrn = contentCardUrn;
    this.contentCardInstanceUrn = contentCardInstanceUrn;
  }

  @NotNull
  public String userUrn() {
    return userUrn;
  }

  @NotNull
  public String contentCardUrn() {
    return contentCardUrn;
  }

  @Nullable
  public String contentCardInstanceUrn() {
    // Unwraps the Input, so callers get null both when the URN was never set and when it was set
    // to null.
    return contentCardInstanceUrn.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
        writer.writeString("contentCardUrn", contentCardUrn);
        // Only a defined Input is written, so an untouched builder field adds no key; a value set
        // through contentCardInstanceUrn(null) is defined and goes out as null.
        if (contentCardInstanceUrn.defined) {
          writer.writeString("contentCardInstanceUrn", contentCardInstanceUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateContentCardInstanceStateInput) {
      UpdateContentCardInstanceStateInput that = (UpdateContentCardInstanceStateInput) o;
      return this.userUrn.equals(that.userUrn)
       && this.contentCardUrn.equals(that.contentCardUrn)
       && this.contentCardInstanceUrn.equals(that.contentCardInstanceUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order by multiply-then-XOR: h starts at 1 and becomes 1000003 after the
    // first multiply, is XORed with userUrn's hash, and is multiplied again before each further
    // field, with int overflow wrapping silently.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= contentCardUrn.hashCode();
      h *= 1000003;
      h ^= contentCardInstanceUrn.hashCode();
      hashCodeValue = h;
      // The flag is written after the value, so a thread that reads true through the volatile flag
      // also sees the stored hash.
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull private String userUrn;

    @NotNull private String contentCardUrn;

    /**
     * Starts absent, so a builder that never touches this field produces an input that omits it.
     */
    private Input<String> contentCardInstanceUrn = Input.absent();

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public Builder contentCardUrn(@NotNull String contentCardUrn) {
      this.contentCardUrn = contentCardUrn;
      return this;
    }

    public Builder contentCardInstanceUrn(@Nullable String contentCardInstanceUrn) {
      this.contentCardInstanceUrn = Input.fromNullable(contentCardInstanceUrn);
      return this;
    }

    public Builder contentCardInstanceUrnInput(@NotNull Input<String> contentCardInstanceUrn) {
      this.contentCardInstanceUrn = Utils.checkNotNull(contentCardInstanceUrn, "contentCardInstanceUrn == null");
      return this;
    }

    /**
     * Only the two required URNs are checked; the call throws if either setter was never called or
     * was given null.
     */
    public UpdateContentCardInstanceStateInput build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      Utils.checkNotNull(contentCardUrn, "contentCardUrn == null");
      return new UpdateContentCardInstanceStateInput(userUrn, contentCardUrn, contentCardInstanceUrn);
    }
  }
}
