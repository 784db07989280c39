/*
 * Packages a required free-text searchQuery and an optional userUuid as a GraphQL input object.
 * The Builder holds the query as a plain string and userUuid as an Input that starts absent.
 * build() rejects a missing query, and the final fields then drive marshaller(), equals and
 * hashCode.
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

public final class NaturalLanguageSearchInput implements InputType {
  private final @NotNull String searchQuery;

  /**
   * Absent means the field is left out of the written object. Defined with null means it is
   * written as null.
   */
  private final Input<String> userUuid;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  NaturalLanguageSearchInput(@NotNull String searchQuery, Input<String> userUuid) {
    this.searchQuery = searchQuery;
    this.userUuid = userUuid;
  }

  public @NotNull String searchQuery() {
    return this.searchQuery;
  }

  public @Nullable String userUuid() {
    return this.userUuid.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Always written first. Only a null query is rejected, in build(), and any non-null text,
        // including whitespace, is sent unchanged.
        writer.writeString("searchQuery", searchQuery);
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NaturalLanguageSearchInput) {
      NaturalLanguageSearchInput that = (NaturalLanguageSearchInput) o;
      return this.searchQuery.equals(that.searchQuery)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a query whose hashCode() is 5, h starts as 1000003 ^ 5 = 1000006. It is then multiplied
    // by 1000003 and mixed with userUuid's hash.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= searchQuery.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String searchQuery;

    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder searchQuery(@NotNull String searchQuery) {
      this.searchQuery = searchQuery;
      return this;
    }

    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    /**
     * The query is the only required field, so calling build() before searchQuery(...) fails.
     */
    public NaturalLanguageSearchInput build() {
      Utils.checkNotNull(searchQuery, "searchQuery == null");
      return new NaturalLanguageSearchInput(searchQuery, userUuid);
    }
  }
}
