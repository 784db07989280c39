/*
 * Builds a GraphQL input object from one required string and one optional Boolean. The Builder
 * collects both, build() fails if the string was never set, and the marshaller writes the string
 * every time and the Boolean only when its Input is defined. Equality and the cached hash both
 * cover the two fields.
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

public final class PartnersInput implements InputType {
  private final @NotNull String version;

  /**
   * Has three states: absent (not sent), defined as null, or defined as true or false.
   */
  private final @NotNull Input<Boolean> isTester;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  PartnersInput(@NotNull String version, @NotNull Input<Boolean> isTester) {
    this.version = version;
    this.isTester = isTester;
  }

  public @NotNull String version() {
    return this.version;
  }

  /**
   * Returns a boxed Boolean because an absent or null Input gives null here, not false.
   */
  public @Nullable Boolean isTester() {
    return this.isTester.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("version", version);
        if (isTester.defined) {
          // writeBoolean receives the boxed value, which is null when the field was set through
          // isTester(null).
          writer.writeBoolean("isTester", isTester.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnersInput) {
      PartnersInput that = (PartnersInput) o;
      return this.version.equals(that.version) && this.isTester.equals(that.isTester);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // version is mixed in before isTester, so swapping these steps would change every hash
      // value.
      h ^= version.hashCode();
      h *= 1000003;
      h ^= isTester.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String version;

    private @NotNull Input<Boolean> isTester = Input.<Boolean>absent();

    Builder() {
    }

    public Builder version(@NotNull String version) {
      this.version = version;
      return this;
    }

    public Builder isTester(@Nullable Boolean isTester) {
      this.isTester = Input.fromNullable(isTester);
      return this;
    }

    public Builder isTesterInput(@NotNull Input<Boolean> isTester) {
      this.isTester = Utils.checkNotNull(isTester, "isTester == null");
      return this;
    }

    public PartnersInput build() {
      // The return value is discarded; the call is made only so that it throws when version was
      // never set or was set to null.
      Utils.checkNotNull(version, "version == null");
      return new PartnersInput(version, isTester);
    }
  }
}
