/*
 * Carries a required free-text search query and a wrapped userUuid. build() passes searchQuery to
 * g_2.a before constructing. userUuid stays at e.a() unless a setter replaces it, and it is
 * marshalled only when its b flag is set. equals and the memoized hashCode use both fields.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class NaturalLanguageSearchInput implements h_2 {
  private final String searchQuery;

  /**
   * Wrapped, unlike searchQuery, so the marshaller consults its b flag before writing userUuid.
   */
  private final e<String> userUuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  NaturalLanguageSearchInput(String searchQuery, e<String> userUuid) {
    this.searchQuery = searchQuery;
    this.userUuid = userUuid;
  }

  public String searchQuery() {
    return this.searchQuery;
  }

  public String userUuid() {
    return this.userUuid.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // searchQuery is written first and on every call; userUuid follows only when its b flag is
        // set.
        writer.a("searchQuery", searchQuery);
        if (userUuid.b) {
          writer.a("userUuid", userUuid.a);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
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
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= searchQuery.hashCode();
      h *= 1000003;
      // The hash is 1000003 ^ searchQuery's hash, multiplied by 1000003, then XORed with the
      // wrapper's hash, and it is cached afterwards.
      h ^= userUuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String searchQuery;

    private e<String> userUuid = e.a();

    Builder() {
    }

    public Builder searchQuery(String searchQuery) {
      this.searchQuery = searchQuery;
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = e.a(userUuid);
      return this;
    }

    /**
     * Unlike userUuid(String), which wraps a raw value with e.a, this takes a wrapper as is after
     * passing it to g_2.a.
     */
    public Builder userUuidInput(e<String> userUuid) {
      j.a.a.j.u.g_2.a(userUuid, "userUuid == null");
      this.userUuid = userUuid;
      return this;
    }

    public NaturalLanguageSearchInput build() {
      j.a.a.j.u.g_2.a(searchQuery, "searchQuery == null");
      return new NaturalLanguageSearchInput(searchQuery, userUuid);
    }
  }
}
