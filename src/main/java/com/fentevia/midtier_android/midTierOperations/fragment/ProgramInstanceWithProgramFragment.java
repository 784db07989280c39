/*
 * Holds one GraphQL fragment result made of nine required values: a type name, a creation time,
 * and seven strings. The nested Mapper reads the values from a ResponseReader in the index order
 * of $responseFields and passes them to the constructor, which rejects any null. marshaller()
 * writes the same values back through a ResponseWriter in the same index order. Every data field
 * is final, so toString and hashCode build their result once and cache it in volatile fields for
 * later calls and other threads.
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

public class ProgramInstanceWithProgramFragment implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("programCategory", "programCategory", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("programTitle", "programTitle", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("programUrn", "programUrn", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("teamUrn", "teamUrn", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the same nine fields as $responseFields, so a field added here must also get an entry
   * there and a matching read and write.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProgramInstanceWithProgramFragment on ProgramInstanceWithProgram {\n"
      + "  __typename\n"
      + "  created\n"
      + "  programCategory\n"
      + "  programTitle\n"
      + "  programUrn\n"
      + "  state\n"
      + "  teamUrn\n"
      + "  urn\n"
      + "  uuid\n"
      + "}";

  @NotNull
  final String typename;

  /**
   * Decoded from the DATETIME custom scalar rather than read as a plain string.
   */
  @NotNull
  final org.joda.time.DateTime created;

  @NotNull
  final String programCategory;

  @NotNull
  final String programTitle;

  @NotNull
  final String programUrn;

  @NotNull
  final String state;

  @NotNull
  final String teamUrn;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  /**
   * Stays null until the first toString call; volatile makes a string built on one thread visible
   * to others, and a race only builds an equal string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because 0 is a legal hash value and cannot mark the cache as empty.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ProgramInstanceWithProgramFragment(@NotNull String typename, @NotNull org.joda.time.DateTime created,
      @NotNull String programCategory, @NotNull String programTitle, @NotNull String programUrn,
      @NotNull String state, @NotNull String teamUrn, @NotNull String urn, @NotNull String uuid) {
    // Each check fails on null with a message naming the field, so a response missing a required
    // value fails here and not later in equals or hashCode.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.programCategory = Utils.checkNotNull(programCategory, "programCategory == null");
    this.programTitle = Utils.checkNotNull(programTitle, "programTitle == null");
    this.programUrn = Utils.checkNotNull(programUrn, "programUrn == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.teamUrn = Utils.checkNotNull(teamUrn, "teamUrn == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public org.joda.time.DateTime created() {
    return this.created;
  }

  @NotNull
  public String programCategory() {
    return this.programCategory;
  }

  @NotNull
  public String programTitle() {
    return this.programTitle;
  }

  @NotNull
  public String programUrn() {
    return this.programUrn;
  }

  @NotNull
  public String state() {
    return this.state;
  }

  @NotNull
  public String teamUrn() {
    return this.teamUrn;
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
        writer.writeString($responseFields[0], ProgramInstanceWithProgramFragment.this.typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which is what
        // forCustomType built at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ProgramInstanceWithProgramFragment.this.created);
        writer.writeString($responseFields[2], ProgramInstanceWithProgramFragment.this.programCategory);
        writer.writeString($responseFields[3], ProgramInstanceWithProgramFragment.this.programTitle);
        writer.writeString($responseFields[4], ProgramInstanceWithProgramFragment.this.programUrn);
        writer.writeString($responseFields[5], ProgramInstanceWithProgramFragment.this.state);
        writer.writeString($responseFields[6], ProgramInstanceWithProgramFragment.this.teamUrn);
        writer.writeString($responseFields[7], ProgramInstanceWithProgramFragment.this.urn);
        writer.writeString($responseFields[8], ProgramInstanceWithProgramFragment.this.uuid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ProgramInstanceWithProgramFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "programCategory=" + programCategory + ", "
        + "programTitle=" + programTitle + ", "
        + "programUrn=" + programUrn + ", "
        + "state=" + state + ", "
        + "teamUrn=" + teamUrn + ", "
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
    if (o instanceof ProgramInstanceWithProgramFragment) {
      ProgramInstanceWithProgramFragment that = (ProgramInstanceWithProgramFragment) o;
      // Calls equals directly on each field with no null guards; the constructor guarantees that
      // none is null.
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && this.programCategory.equals(that.programCategory)
       && this.programTitle.equals(that.programTitle)
       && this.programUrn.equals(that.programUrn)
       && this.state.equals(that.state)
       && this.teamUrn.equals(that.teamUrn)
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the nine fields is mixed in by multiplying by 1000003 and then XORing its hash, with
    // int overflow wrapping silently. The first step turns h from 1 into 1000003, then XORs the
    // type name's hash, so swapping two field values almost always changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= programCategory.hashCode();
      h *= 1000003;
      h ^= programTitle.hashCode();
      h *= 1000003;
      h ^= programUrn.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless, so one instance can map any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgramInstanceWithProgramFragment> {
    @Override
    public ProgramInstanceWithProgramFragment map(ResponseReader reader) {
      final String typename = reader.readString($responseFields[0]);
      // Whatever the DATETIME adapter returns is cast to DateTime; any other type fails here with
      // ClassCastException.
      final org.joda.time.DateTime created = (org.joda.time.DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String programCategory = reader.readString($responseFields[2]);
      final String programTitle = reader.readString($responseFields[3]);
      final String programUrn = reader.readString($responseFields[4]);
      final String state = reader.readString($responseFields[5]);
      final String teamUrn = reader.readString($responseFields[6]);
      final String urn = reader.readString($responseFields[7]);
      final String uuid = reader.readString($responseFields[8]);
      // A required value absent from the response reaches the constructor as null and fails its
      // check.
      return new ProgramInstanceWithProgramFragment(typename, created, programCategory, programTitle, programUrn, state, teamUrn, urn, uuid);
    }
  }
}
