/*
 * Holds one transition of a GraphQL PossibleTransition as an immutable value: a required type
 * name, plus an optional name and an optional target state. The nested Mapper reads the fields by
 * FIELDS index from a ResponseReader and passes them to the constructor. marshaller() writes them
 * back at the same indexes. FIELDS, FRAGMENT_DEFINITION, the mapper and the marshaller must
 * therefore change together. The string form and the hash are built on first use and cached.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PossibleTransitionsFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PossibleTransitionsFragment on PossibleTransition {\n"
      + "  __typename\n"
      + "  name\n"
      + "  toState\n"
      + "}";

  /**
   * Array position is the link between map() and marshal(): index 0 is __typename, 1 is name and 2
   * is toState. The fourth argument marks a field optional, so only __typename is required, which
   * matches the annotations below.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("toState", "toState", null, true, Collections.<Condition>emptyList())
  };

  @NotNull
  final String __typename;

  @Nullable
  final String name;

  @Nullable
  final String toState;

  /**
   * toString() fills this lazily. Two racing threads build equal strings, because every field is
   * final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PossibleTransitionsFragment(@NotNull String __typename, @Nullable String name,
      @Nullable String toState) {
    // A missing type name is rejected here, so equals() and hashCode() can dereference __typename
    // without a null guard.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = name;
    this.toState = toState;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String name() {
    return this.name;
  }

  @Nullable
  public String toState() {
    return this.toState;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], name);
        writer.writeString(FIELDS[2], toState);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PossibleTransitionsFragment{"
        + "__typename=" + __typename + ", "
        + "name=" + name + ", "
        + "toState=" + toState
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PossibleTransitionsFragment) {
      PossibleTransitionsFragment that = (PossibleTransitionsFragment) o;
      return this.__typename.equals(that.__typename)
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.toState == null) ? (that.toState == null) : this.toState.equals(that.toState));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field. Order therefore counts: swapping
    // the values of name and toState changes the hash. A null field adds 0 but still takes the
    // multiply, and int overflow simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (toState == null) ? 0 : toState.hashCode();
      // The hash is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no state. If the response has no __typename, the constructor's check throws.
   */
  public static final class Mapper implements ResponseFieldMapper<PossibleTransitionsFragment> {
    @Override
    public PossibleTransitionsFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String name = reader.readString(FIELDS[1]);
      final String toState = reader.readString(FIELDS[2]);
      return new PossibleTransitionsFragment(__typename, name, toState);
    }
  }
}
