/*
 * Holds one program instance record (type name, creation and modification timestamps, state, urn
 * and uuid) decoded from a GraphQL response as an immutable value. Mapper reads each entry of the
 * fields table by index and passes the values to the constructor. marshaller() writes the same
 * indices back, sending the two timestamps through the DATETIME custom type. toString and hashCode
 * are cached per instance after their first call.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public class ProgramInstanceFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment ProgramInstanceFragment on ProgramInstance {\n"
      + "  __typename\n"
      + "  created\n"
      + "  modified\n"
      + "  state\n"
      + "  urn\n"
      + "  uuid\n"
      + "}";

  /**
   * Indices 1 and 2 are DATETIME custom-type descriptors, and only modified is optional. Mapper
   * and marshaller cast these two entries to CustomTypeField, so they must stay custom-type fields
   * at those positions.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("modified", "modified", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final DateTime created;

  @Nullable
  final DateTime modified;

  @NotNull
  final String state;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The type name, created, state, urn and uuid are required and checked with Utils.checkNotNull;
   * modified may be null.
   */
  public ProgramInstanceFragment(@NotNull String typename, @NotNull DateTime created,
      @Nullable DateTime modified, @NotNull String state, @NotNull String urn,
      @NotNull String uuid) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.modified = modified;
    this.state = Utils.checkNotNull(state, "state == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public DateTime created() {
    return this.created;
  }

  @Nullable
  public DateTime modified() {
    return this.modified;
  }

  @NotNull
  public String state() {
    return this.state;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // writeCustom needs the custom-type form of the descriptor, and the cast holds because the
        // entry was built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], created);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], modified);
        writer.writeString(fields[3], state);
        writer.writeString(fields[4], urn);
        writer.writeString(fields[5], uuid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ProgramInstanceFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "modified=" + modified + ", "
        + "state=" + state + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgramInstanceFragment) {
      ProgramInstanceFragment that = (ProgramInstanceFragment) o;
      // modified is the only field compared null-safely, because it is the only one the
      // constructor lets be null.
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && (this.modified == null ? that.modified == null : this.modified.equals(that.modified))
       && this.state.equals(that.state)
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in field order, with a null modified
    // contributing 0. The result is stored before the flag, so a thread that sees the flag also
    // sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= (modified == null) ? 0 : modified.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ProgramInstanceFragment> {
    @Override
    public ProgramInstanceFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // readCustomType returns Object. The cast to Joda DateTime throws ClassCastException if the
      // value decoded for DATETIME is of another type, and a null created is rejected by the
      // constructor.
      final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final DateTime modified = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
      final String state = reader.readString(fields[3]);
      final String urn = reader.readString(fields[4]);
      final String uuid = reader.readString(fields[5]);
      // Arguments must follow the constructor's parameter order. created and modified are both
      // DateTime, so swapping them would still compile.
      return new ProgramInstanceFragment(typename, created, modified, state, urn, uuid);
    }
  }
}
