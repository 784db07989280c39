/*
 * Holds one NewProgramInstance record from a GraphQL response as an immutable value, with a nested
 * Program that carries a NewProgramFragment. Reading runs Mapper.map into Program.Mapper, then
 * Fragments.Mapper, then NewProgramFragment.Mapper; writing runs back out through each
 * marshaller() in the same field order. The indexed field-definition arrays are shared by the
 * writing and reading sides. Every constructor rejects null, so a response that lacks any field
 * fails during mapping instead of producing a partial object. toString and hashCode are computed
 * on first use and cached, which works because every field is final.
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
import org.joda.time.DateTime;

public class NewProgramInstanceFragment implements GraphqlFragment {
  /**
   * Both marshaller and Mapper address these entries by position (0 typename, 1 created, through 7
   * uuid), so inserting or reordering an entry shifts the meaning of every index in both places.
   * Each field is declared non-optional with no conditions.
   */
  static final ResponseField[] FIELD_DEFINITIONS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programUrn", "programUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("program", "program", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("teamUrn", "teamUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this selection; the program block spreads NewProgramFragment, which is the data
   * that Program.Fragments reads and writes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment NewProgramInstanceFragment on NewProgramInstance {\n"
      + "  __typename\n"
      + "  created\n"
      + "  programUrn\n"
      + "  program {\n"
      + "    __typename\n"
      + "    ...NewProgramFragment\n"
      + "  }\n"
      + "  state\n"
      + "  teamUrn\n"
      + "  urn\n"
      + "  uuid\n"
      + "}";

  @NotNull final String typename;

  @NotNull final DateTime created;

  @NotNull final String programUrn;

  @NotNull final Program program;

  @NotNull final String state;

  @NotNull final String teamUrn;

  @NotNull final String urn;

  @NotNull final String uuid;

  /**
   * Transient, so a deserialized copy rebuilds the string instead of carrying a stale one;
   * volatile, so another thread sees a fully assigned reference. A race only builds the same
   * string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash; testing $hashCode against 0 would
   * recompute forever for such objects.
   */
  private transient volatile boolean $hashCodeMemoized;

  public NewProgramInstanceFragment(@NotNull String typename, @NotNull DateTime created,
      @NotNull String programUrn, @NotNull Program program, @NotNull String state,
      @NotNull String teamUrn, @NotNull String urn, @NotNull String uuid) {
    // Each check rejects a null argument with a message naming the field, so a bad input fails
    // here rather than later inside hashCode or equals.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.programUrn = Utils.checkNotNull(programUrn, "programUrn == null");
    this.program = Utils.checkNotNull(program, "program == null");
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
  public DateTime created() {
    return this.created;
  }

  @NotNull
  public String programUrn() {
    return this.programUrn;
  }

  @NotNull
  public Program program() {
    return this.program;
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

  /**
   * Writes in FIELD_DEFINITIONS order; program is written as a nested object through its own
   * marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELD_DEFINITIONS[0], typename);
        // The cast requires entry 1 to stay a custom-type field; changing it to another kind
        // throws ClassCastException at write time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELD_DEFINITIONS[1], created);
        writer.writeString(FIELD_DEFINITIONS[2], programUrn);
        writer.writeObject(FIELD_DEFINITIONS[3], program.marshaller());
        writer.writeString(FIELD_DEFINITIONS[4], state);
        writer.writeString(FIELD_DEFINITIONS[5], teamUrn);
        writer.writeString(FIELD_DEFINITIONS[6], urn);
        writer.writeString(FIELD_DEFINITIONS[7], uuid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "NewProgramInstanceFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "programUrn=" + programUrn + ", "
        + "program=" + program + ", "
        + "state=" + state + ", "
        + "teamUrn=" + teamUrn + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in that
   * field's hash; for example, after the first step h is 1000003 XOR typename.hashCode(). Int
   * overflow simply wraps, and swapping two field values changes the result.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= programUrn.hashCode();
      h *= 1000003;
      h ^= program.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // $hashCode is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the finished value.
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
    // instanceof also rejects null. All eight fields are compared, matching the fields hashCode
    // mixes, so equal objects hash alike.
    if (o instanceof NewProgramInstanceFragment) {
      NewProgramInstanceFragment that = (NewProgramInstanceFragment) o;
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && this.programUrn.equals(that.programUrn)
       && this.program.equals(that.program)
       && this.state.equals(that.state)
       && this.teamUrn.equals(that.teamUrn)
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<NewProgramInstanceFragment> {
    /**
     * One Program.Mapper is created per Mapper and reused for every map call.
     */
    final Program.Mapper programFieldMapper = new Program.Mapper();

    @Override
    public NewProgramInstanceFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELD_DEFINITIONS[0]);
      // The cast relies on the adapter for CustomType.DATETIME producing a DateTime; any other
      // type throws ClassCastException here.
      final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELD_DEFINITIONS[1]);
      final String programUrn = reader.readString(FIELD_DEFINITIONS[2]);
      // The nested reader passed to read is positioned on the program object, so
      // programFieldMapper sees that object's fields rather than the outer ones.
      final Program program = reader.readObject(FIELD_DEFINITIONS[3], new ResponseReader.ObjectReader<Program>() {
        @Override
        public Program read(ResponseReader reader) {
          return programFieldMapper.map(reader);
        }
      });
      final String state = reader.readString(FIELD_DEFINITIONS[4]);
      final String teamUrn = reader.readString(FIELD_DEFINITIONS[5]);
      final String urn = reader.readString(FIELD_DEFINITIONS[6]);
      final String uuid = reader.readString(FIELD_DEFINITIONS[7]);
      // A null returned by the reader for any field makes this constructor throw, so mapping
      // either yields a complete object or fails.
      return new NewProgramInstanceFragment(typename, created, programUrn, program, state, teamUrn, urn, uuid);
    }
  }

  /**
   * Value for the program object: its own __typename plus the fragment data that was read from
   * that same object level.
   */
  public static class Program {
    /**
     * Only entry 0 is addressed by the marshaller and Mapper below.
     */
    static final ResponseField[] PROGRAM_FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String typename;

    @NotNull private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Program(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * __typename is written first, then fragments writes into the same writer, so the fragment's
     * fields land beside __typename in the program object instead of under a further nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PROGRAM_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "Program{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer class, over typename and fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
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
      if (o instanceof Program) {
        Program that = (Program) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Program> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Program map(ResponseReader reader) {
        final String typename = reader.readString(PROGRAM_FIELDS[0]);
        // Reads from the same reader that supplied __typename, not a nested one, because the
        // fragment is spread into the program selection rather than placed under its own field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Program(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into the program selection; here that is NewProgramFragment
     * alone.
     */
    public static class Fragments {
      @NotNull final NewProgramFragment newProgramFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NewProgramFragment newProgramFragment) {
        this.newProgramFragment = Utils.checkNotNull(newProgramFragment, "newProgramFragment == null");
      }

      @NotNull
      public NewProgramFragment newProgramFragment() {
        return this.newProgramFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's marshaller the current writer, so its fields go
            // into the program object itself.
            writer.writeFragment(newProgramFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString =
              "Fragments{" + "newProgramFragment=" + newProgramFragment + "}";
        }
        return $toString;
      }

      @Override
      public int hashCode() {
        // With one field, h is 1000003 XOR newProgramFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= newProgramFragment.hashCode();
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.newProgramFragment.equals(that.newProgramFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is read through a __typename-keyed fragment field with no conditions
         * attached.
         */
        static final ResponseField[] $FRAGMENT_FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused on each map call.
         */
        final NewProgramFragment.Mapper newProgramFragmentFieldMapper = new NewProgramFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment runs the ObjectReader, which delegates to NewProgramFragment.Mapper on
          // the supplied reader.
          NewProgramFragment newProgramFragment = reader.readFragment(Mapper.$FRAGMENT_FIELDS[0], new ResponseReader.ObjectReader<NewProgramFragment>() {
            @Override
            public NewProgramFragment read(ResponseReader reader) {
              return newProgramFragmentFieldMapper.map(reader);
            }
          });
          // If readFragment yielded null, the constructor's null check throws, so a Fragments
          // value always holds a NewProgramFragment.
          return new Fragments(newProgramFragment);
        }
      }
    }
  }
}
