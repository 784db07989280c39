/*
 * Holds one HealthGoal fragment result as an immutable value: its type name, name and urn. The
 * Mapper reads the three strings in descriptor order and builds the object, and marshaller()
 * writes them back in that same order. All three are required, and a null fails in the
 * constructor. toString and hashCode are computed on first use and cached.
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

public class HealthGoalFragment implements GraphqlFragment {
  /**
   * Shared index order for the marshaller and the Mapper: 0 is __typename, 1 is name, 2 is urn, so
   * reordering entries changes what each index reads and writes.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment HealthGoalFragment on HealthGoal {\n"
      + "  __typename\n"
      + "  name\n"
      + "  urn\n"
      + "}";

  @NotNull
  final String __typename;

  @NotNull
  final String name;

  @NotNull
  final String urn;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This flag tells a cached hash of 0 apart from one not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public HealthGoalFragment(@NotNull String __typename, @NotNull String name, @NotNull String urn) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeString($responseFields[2], urn);
      }
    };
  }

  @NotNull
  public String name() {
    return this.name;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "HealthGoalFragment{"
        + "__typename=" + __typename + ", "
        + "name=" + name + ", "
        + "urn=" + urn
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; otherwise all three strings must match.
    if (o == this) {
      return true;
    }
    if (o instanceof HealthGoalFragment) {
      HealthGoalFragment that = (HealthGoalFragment) o;
      return this.__typename.equals(that.__typename)
       && this.name.equals(that.name)
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The same multiply-and-XOR as the other fragments: the result after name is multiplied by
      // 1000003 and XORed with urn's hash. Because it uses the same three fields as equals, equal
      // objects get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      // The value is written before the volatile flag, so any thread that sees the flag also sees
      // the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<HealthGoalFragment> {
    @Override
    public HealthGoalFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      final String urn = reader.readString($responseFields[2]);
      // A null from any readString reaches the constructor, which rejects it.
      return new HealthGoalFragment(__typename, name, urn);
    }
  }
}
