/*
 * Holds one Favorite object's __typename, urn and isFavorited flag as selected by the
 * FavoriteFragment GraphQL fragment. Mapper reads it from an Apollo response, and marshaller()
 * writes it back in FIELDS order.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class FavoriteFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment FavoriteFragment on Favorite {\n"
      + "  __typename\n"
      + "  urn\n"
      + "  isFavorited\n"
      + "}";

  /**
   * All three fields are required (the fourth argument, optional, is false). Mapper and
   * marshaller() address them by index, so the order must stay as is.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isFavorited", "isFavorited", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final String urn;

  /**
   * Primitive, so it cannot hold null; Mapper unboxes the reader's Boolean into it.
   */
  final boolean isFavorited;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FavoriteFragment(@NotNull String typename, @NotNull String urn, boolean isFavorited) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.isFavorited = isFavorited;
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  public boolean isFavorited() {
    return this.isFavorited;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], urn);
        writer.writeBoolean(FIELDS[2], isFavorited);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FavoriteFragment{"
        + "__typename=" + typename + ", "
        + "urn=" + urn + ", "
        + "isFavorited=" + isFavorited
        + "}";
    }
    return $toString;
  }

  @Override
  public int hashCode() {
    // Computed once and cached: h starts at 1, and each field multiplies it by 1000003 and then
    // XORs in the field's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      // Boolean's hash is 1231 for true and 1237 for false. Two favorites with the same typename
      // and urn therefore differ only in this last XOR step.
      h ^= Boolean.valueOf(isFavorited).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavoriteFragment) {
      FavoriteFragment that = (FavoriteFragment) o;
      return this.typename.equals(that.typename)
       && this.urn.equals(that.urn)
       && this.isFavorited == that.isFavorited;
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<FavoriteFragment> {
    @Override
    public FavoriteFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String urn = reader.readString(FIELDS[1]);
      // readBoolean returns a Boolean that is unboxed here, so a null from the reader throws
      // NullPointerException at this assignment instead of reaching the constructor.
      final boolean isFavorited = reader.readBoolean(FIELDS[2]);
      return new FavoriteFragment(typename, urn, isFavorited);
    }
  }
}
