/*
 * Represents a key/value pair sent as a GraphQL input object, with both strings required. build()
 * checks both before constructing, so a built instance never holds null, and the marshaller writes
 * key and then value unconditionally.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class PrescribedGroupFilterInput implements InputType {
  /**
   * Both fields are plain Strings rather than Input wrappers, so neither has an absent state.
   */
  private final @NotNull String key;

  private final @NotNull String value;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  PrescribedGroupFilterInput(@NotNull String key, @NotNull String value) {
    this.key = key;
    this.value = value;
  }

  public @NotNull String key() {
    return this.key;
  }

  public @NotNull String value() {
    return this.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("key", key);
        writer.writeString("value", value);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrescribedGroupFilterInput) {
      PrescribedGroupFilterInput that = (PrescribedGroupFilterInput) o;
      // Compares both strings by content, so two filters with the same key but different values
      // are not equal.
      return this.key.equals(that.key) && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // The hash works out to ((1000003 ^ key.hashCode()) * 1000003) ^ value.hashCode(), computed
      // once and reused.
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String key;

    private @NotNull String value;

    Builder() {
    }

    /**
     * Accepts null without complaint; the value is validated only in build().
     */
    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    public Builder value(@NotNull String value) {
      this.value = value;
      return this;
    }

    public PrescribedGroupFilterInput build() {
      // key is checked first, so when both are missing the failure message names key.
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(value, "value == null");
      return new PrescribedGroupFilterInput(key, value);
    }
  }
}
