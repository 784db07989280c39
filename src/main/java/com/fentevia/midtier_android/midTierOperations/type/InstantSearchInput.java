/*
 * Wraps the text of an instant search request as an Apollo input object with one required field.
 * build() rejects a missing searchQuery, so the marshaller, equals and hashCode use the field
 * without null checks.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class InstantSearchInput implements InputType {
  @NotNull
  private final String searchQuery;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private. Instances come from builder().build(), which has already checked searchQuery.
   */
  InstantSearchInput(@NotNull String searchQuery) {
    this.searchQuery = searchQuery;
  }

  @NotNull
  public String searchQuery() {
    return this.searchQuery;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sent exactly as given; no trimming or length limit is applied first.
        writer.writeString("searchQuery", searchQuery);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof InstantSearchInput)) {
      return false;
    } else {
      InstantSearchInput that = (InstantSearchInput)o;
      return this.searchQuery.equals(that.searchQuery);
    }
  }

  @Override
  public int hashCode() {
    // Example: for searchQuery "b" (String hash 98), the hash is 1000003 ^ 98 = 999969, computed
    // once and then cached.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.searchQuery.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static InstantSearchInput.Builder builder() {
    return new InstantSearchInput.Builder();
  }

  public static final class Builder {
    @NotNull
    private String searchQuery;

    Builder() {
    }

    public InstantSearchInput.Builder searchQuery(@NotNull String searchQuery) {
      this.searchQuery = searchQuery;
      return this;
    }

    /**
     * Calling build() before searchQuery(...) fails here.
     */
    public InstantSearchInput build() {
      Utils.checkNotNull(this.searchQuery, "searchQuery == null");
      return new InstantSearchInput(this.searchQuery);
    }
  }
}
