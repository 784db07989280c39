/*
 * Wraps one required search query string as GraphQL input, written as the searchQuery field.
 * Builder leaves the value unchecked until build, which throws if it is null, so an instance made
 * by Builder always holds a non-null query. equals and hashCode use only that string, with the
 * hash computed once and cached in the volatile fields.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Search query
 */
public final class InstantSearchInput implements InputType {
  private final String searchQuery;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  InstantSearchInput(String searchQuery) {
    this.searchQuery = searchQuery;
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
    if (o instanceof InstantSearchInput) {
      InstantSearchInput that = (InstantSearchInput) o;
      return this.searchQuery.equals(that.searchQuery);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Racing threads may each compute the hash, but they store the same value, so the cache stays
    // consistent.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= searchQuery.hashCode();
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
        writer.writeString("searchQuery", InstantSearchInput.this.searchQuery);
      }
    };
  }

  /**
   * Search query
   */
  public String searchQuery() {
    return this.searchQuery;
  }

  public static final class Builder {
    private String searchQuery;

    Builder() {
    }

    /**
     * Search query
     */
    public Builder searchQuery(String searchQuery) {
      this.searchQuery = searchQuery;
      return this;
    }

    public InstantSearchInput build() {
      // Only null is rejected here; the query text itself is not validated.
      Utils.checkNotNull(searchQuery, "searchQuery == null");
      return new InstantSearchInput(searchQuery);
    }
  }
}
