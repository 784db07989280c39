/*
 * Describes one GraphQL query that takes a required userUrn and an optional teamCode and reads the
 * list of programs nested under programs.programs.items, each item filled through ProgramFragment.
 * The outer class supplies the minified query text, operation name and id, and builds request
 * bodies through OperationRequestBodyComposer. It parses responses through
 * SimpleOperationResponseParser, which starts from responseFieldMapper(). Parsing descends
 * Data.Mapper, Programs.Mapper, Programs1.Mapper, Item.Mapper and Fragments.Mapper into
 * ProgramFragment.Mapper, while each marshaller() walks the same tree in the other direction. The
 * response types are immutable holders whose hashCode and toString are computed once and cached.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProgramForUserQuery implements Query<GetProgramForUserQuery.Data, GetProgramForUserQuery.Data, GetProgramForUserQuery.Variables> {
  /**
   * Fixed string handed out by operationId(); it is never changed at run time.
   */
  public static final String OPERATION_ID = "9c0a23f72a0a4bda7cc153f99a47b9d8b9f84ba0c4740916a1d9b18f30cf4f85";

  /**
   * Minified once when the class loads. The text must carry the ProgramFragment and
   * HabitPaletteFragment definitions because the query spreads ProgramFragment, which spreads
   * HabitPaletteFragment, and GraphQL rejects a document that spreads an undefined fragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetProgramForUser($userUrn: String!, $teamCode: String) {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    programs(userUrn: $userUrn, teamCode: $teamCode) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...ProgramFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgramFragment on Program {\n"
        + "  __typename\n"
        + "  category\n"
        + "  description\n"
        + "  detailDescription\n"
        + "  groupDetailDescription\n"
        + "  disclaimer\n"
        + "  habitPalette {\n"
        + "    __typename\n"
        + "    ...HabitPaletteFragment\n"
        + "  }\n"
        + "  icon\n"
        + "  image\n"
        + "  internalName\n"
        + "  isGroup\n"
        + "  isIndividual\n"
        + "  isTester\n"
        + "  leaderTitle\n"
        + "  length\n"
        + "  longProgramName\n"
        + "  overviewDescription\n"
        + "  programColor\n"
        + "  rawType\n"
        + "  requireStateMatch\n"
        + "  resourceUri\n"
        + "  title\n"
        + "  recommendationScore\n"
        + "  recommendationInsight\n"
        + "  urn\n"
        + "  uuid\n"
        + "  hgSupportedCreation\n"
        + "  existingCoachableTeams\n"
        + "}\n"
        + "fragment HabitPaletteFragment on HabitPalette {\n"
        + "  __typename\n"
        + "  color\n"
        + "  fullScreen\n"
        + "  halfSize\n"
        + "  nub {\n"
        + "    __typename\n"
        + "    large\n"
        + "    medium\n"
        + "    small\n"
        + "  }\n"
        + "  thin {\n"
        + "    __typename\n"
        + "    large\n"
        + "    small\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProgramForUser";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body made from this
   * instance carries the same variable values.
   */
  private final GetProgramForUserQuery.Variables variables;

  /**
   * teamCode must be a non-null Input even when no team is wanted. Absence is expressed with
   * Input.absent(), not with null, and passing null fails the check below.
   */
  public GetProgramForUserQuery(@NotNull String userUrn, @NotNull Input<String> teamCode) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(teamCode, "teamCode == null");
    variables = new GetProgramForUserQuery.Variables(userUrn, teamCode);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags ask for no automatic query persisting and for the full query document to be
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetProgramForUserQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same as the adapter-taking overload, but with the library's default scalar adapters, so only
    // built-in scalar types convert.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetProgramForUserQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing goes through the single BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetProgramForUserQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the other composeRequestBody
    // overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetProgramForUserQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetProgramForUserQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<GetProgramForUserQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is returned on each call, and each mapper builds its own chain of child
    // mappers.
    return new GetProgramForUserQuery.Data.Mapper();
  }

  @Override
  public GetProgramForUserQuery.Data wrapData(GetProgramForUserQuery.Data data) {
    // The query's data type and wrapped type are both Data, so the parsed value is returned
    // unchanged.
    return data;
  }

  /**
   * Collects variables before construction. build() fails in its null check if userUrn(String) was
   * never called, because userUrn starts out null.
   */
  public static final class Builder {
    @NotNull
    private String userUrn;

    /**
     * Defaults to absent, so a query built without a teamCode call leaves the variable out of the
     * request entirely.
     */
    private Input<String> teamCode = Input.absent();

    Builder() {
    }

    public GetProgramForUserQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetProgramForUserQuery(userUrn, teamCode);
    }

    public Builder teamCodeInput(@NotNull Input<String> teamCode) {
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Calling teamCode(null)
     * therefore sends an explicit null, unlike never calling it, which omits the variable.
     */
    public Builder teamCode(@Nullable String teamCode) {
      this.teamCode = Input.fromNullable(teamCode);
      return this;
    }

    /**
     * No null check here; a null userUrn is rejected only later, in build().
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }
  }

  /**
   * Holds the variable values in two forms: typed fields for the marshaller and an
   * insertion-ordered map for valueMap(). Both apply the same rule, so they agree on which keys
   * exist.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps userUrn ahead of teamCode in iteration order. The field is transient, so
     * it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final String userUrn;

    private final Input<String> teamCode;

    Variables(@NotNull String userUrn, Input<String> teamCode) {
      this.userUrn = userUrn;
      this.teamCode = teamCode;
      this.valueMap.put("userUrn", userUrn);
      // The teamCode key is added only when the Input is defined. An absent team code therefore
      // produces no key at all, rather than a key mapped to null.
      if (teamCode.defined) {
        this.valueMap.put("teamCode", teamCode.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userUrn", userUrn);
          // Mirrors the valueMap rule, so an absent teamCode is never written to the request
          // variables.
          if (teamCode.defined) {
            writer.writeString("teamCode", teamCode.value);
          }
        }
      };
    }

    public Input<String> teamCode() {
      return teamCode;
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view backed by the internal map, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * This represents all the data returned by the query. It only contains fields that will be
   * included in the response.
   *
   */
  public static class Data implements Operation.Data {
    /**
     * Describes a single non-optional object field named programs with no arguments. Both the
     * marshaller and Mapper reach it by index 0.
     */
    static final ResponseField[] $fields = {ResponseField.forObject("programs", "programs", null, false, Collections.emptyList())};

    @NotNull
    final Programs programs;

    /**
     * This field and the two below cache derived values. They assume no field, including any
     * nested list, changes after construction.
     */
    private transient volatile String $toString;

    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Programs programs) {
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramForUserQuery.Data) {
        GetProgramForUserQuery.Data that = (GetProgramForUserQuery.Data) o;
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once in normal use. Two threads racing here both compute the same number
      // because the inputs never change. For example, if programs.hashCode() were 5, h becomes
      // 1000003 and then 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        hashCode = h;
        $hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "programs=" + programs
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested Programs object under the programs field, delegating the inner
          // fields to that object's own marshaller.
          writer.writeObject($fields[0], programs.marshaller());
        }
      };
    }

    @NotNull
    public Programs programs() {
      return this.programs;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgramForUserQuery.Data> {
      final Programs.Mapper programsFieldMapper = new Programs.Mapper();

      @Override
      public GetProgramForUserQuery.Data map(ResponseReader reader) {
        // Reads the nested object through a Programs.Mapper created once per Data.Mapper. If the
        // response holds null here, the Data constructor's null check fails.
        final Programs programs = reader.readObject($fields[0], new ResponseReader.ObjectReader<Programs>() {
          @Override
          public Programs read(ResponseReader reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new GetProgramForUserQuery.Data(programs);
      }
    }
  }

  public static class Programs {
    /**
     * The inner programs field takes two arguments, each given as a Variable reference by name
     * rather than as a literal. Their values are taken from the operation's Variables when the
     * field is read or written, not fixed in this table.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("programs", "programs", new UnmodifiableMapBuilder<String, Object>(2).put("userUrn", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userUrn").build()).put("teamCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "teamCode").build()).build(), false, Collections.emptyList())};

    @NotNull
    final String typename;

    @NotNull
    final Programs1 programs;

    private transient volatile String $toString;

    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Programs(@NotNull String typename, @NotNull Programs1 programs) {
      // Every Programs must carry a __typename, since the query requests it at every object level.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs) {
        Programs that = (Programs) o;
        return this.typename.equals(that.typename)
         && this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as Data: each field's hash is combined by multiplying by 1000003 and
      // then XOR-ing, so the order of typename and programs changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= programs.hashCode();
        hashCode = h;
        $hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Programs{"
          + "__typename=" + typename + ", "
          + "programs=" + programs
          + "}";
      }
      return $toString;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as the $fields table: __typename first, then the
          // nested object.
          writer.writeString($fields[0], typename);
          writer.writeObject($fields[1], programs.marshaller());
        }
      };
    }

    @NotNull
    public Programs1 programs() {
      return this.programs;
    }

    public static final class Mapper implements ResponseFieldMapper<Programs> {
      final Programs1.Mapper programs1FieldMapper = new Programs1.Mapper();

      @Override
      public Programs map(ResponseReader reader) {
        // Reading follows the $fields order, taking index 0 for __typename and index 1 for the
        // nested programs object.
        final String typename = reader.readString($fields[0]);
        final Programs1 programs = reader.readObject($fields[1], new ResponseReader.ObjectReader<Programs1>() {
          @Override
          public Programs1 read(ResponseReader reader) {
            return programs1FieldMapper.map(reader);
          }
        });
        return new Programs(typename, programs);
      }
    }
  }

  public static class Programs1 {
    /**
     * The items field is a non-optional list, read and written as a list of Item objects.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};

    @NotNull
    final String typename;

    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Programs1(@NotNull String typename, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The list is stored as passed in, not copied, so equals, hashCode and toString all see the
      // caller's list.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs1) {
        Programs1 that = (Programs1) o;
        // Lists compare element by element in order, so the same items in a different order do not
        // make equal Programs1 values.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        hashCode = h;
        $hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Programs1{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          // The ListWriter receives a raw List, so the cast back to List of Item is unchecked.
          // Each element is written as an object through its own marshaller.
          writer.writeList($fields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              for (Item item : (List<Item>) items) {
                writer.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Programs1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Programs1 map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        // Each list element is read as an object and mapped by a single shared Item.Mapper. An
        // empty JSON array yields an empty list, not null.
        final List<Item> items = reader.readList($fields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Programs1(typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Only index 0 is read or written by the code shown here.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    @NotNull
    final String typename;

    /**
     * Holds the fragment data that the query spreads into each item. Its fields sit at the same
     * JSON level as __typename, not under a nested key.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Typename and fragments are mixed in that order with the same 1000003 multiply-and-XOR
        // steps used by the other types.
        h ^= fragments.hashCode();
        hashCode = h;
        $hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          // Writes the fragment's fields into the same writer right after __typename, so they land
          // beside it in the item's JSON object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Groups the named fragments spread into an item; here that is only ProgramFragment.
     */
    public static class Fragments {
      @NotNull
      final ProgramFragment programFragment;

      private transient volatile String $toString;

      private transient volatile int hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ProgramFragment programFragment) {
        this.programFragment = Utils.checkNotNull(programFragment, "programFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.programFragment.equals(that.programFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programFragment.hashCode();
          hashCode = h;
          $hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programFragment=" + programFragment
            + "}";
        }
        return $toString;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller programFragmentFieldMarshaller = programFragment.marshaller();
            // writeFragment passes the fragment's own marshaller to the current writer, so its
            // fields are written at the current object level.
            writer.writeFragment(programFragmentFieldMarshaller);
          }
        };
      }

      @NotNull
      public ProgramFragment programFragment() {
        return this.programFragment;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field carries an empty condition list, so no type condition limits when
         * ProgramFragment is read.
         */
        static final ResponseField[] $fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Reads ProgramFragment from the same reader the item uses. If it comes back null, the
          // Fragments constructor's null check fails.
          final ProgramFragment programFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ProgramFragment>() {
            @Override
            public ProgramFragment read(ResponseReader reader) {
              return programFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(programFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Created once per Item.Mapper and reused for every element of the items list.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        // Passes the item's own reader rather than a nested one, because fragment fields are
        // stored beside __typename in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(typename, fragments);
      }
    }
  }
}
