/*
 * Defines a GraphQL query that fetches program records for a list of URN strings and turns the
 * JSON response into immutable value objects. A caller builds the query through the constructor or
 * the Builder. The networking layer then asks it for the operation id, the document, the variables
 * and the request body. The response parser drives the Mapper chain Data, Programs, Programs1,
 * Item and Item.Fragments down to ProgramFragment. Each response class keeps a static $fields
 * array whose indices are shared by its Mapper, when reading, and by its marshaller, when writing
 * the same shape back.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

public final class GetProgramsQuery implements Query<GetProgramsQuery.Data, GetProgramsQuery.Data, GetProgramsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so the request composer can refer to the operation by
   * this id when persisted queries are requested instead of relying only on the document text.
   */
  public static final String OPERATION_ID = "ea0a264dc45598c7b1605309de97f293d06f05247a8974034b3680bd78ccb720";

  /**
   * Minified once at class load. The document declares urns as a non-null list of non-null
   * strings, which is why the constructor and Builder reject a null list. The ProgramFragment and
   * HabitPaletteFragment definitions are included because the item selection spreads
   * ProgramFragment. The nested response classes below mirror the programs, programs(urns), items
   * nesting of this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPrograms($urns: [String!]!) {\n"
      + "  programs {\n"
      + "    __typename\n"
      + "    programs(urns: $urns) {\n"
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

  /**
   * Anonymous constant whose name matches the operation name written in the document, GetPrograms.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPrograms";
    }
  };

  /**
   * Built once in the constructor and shared by variables(), the request composer and the variable
   * marshaller. It holds the caller's list reference exactly as passed in.
   */
  private final GetProgramsQuery.Variables variables;

  /**
   * Fails with the message "urns == null" when passed null. An empty list is accepted and is sent
   * as an empty JSON array.
   */
  public GetProgramsQuery(@NotNull List<String> urns) {
    checkNotNull(urns, "urns == null");
    variables = new GetProgramsQuery.Variables(urns);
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
  public GetProgramsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. The parser uses it to build Data from the top level of the
   * response.
   */
  @Override
  public ResponseFieldMapper<GetProgramsQuery.Data> responseFieldMapper() {
    return new GetProgramsQuery.Data.Mapper();
  }

  /**
   * Identity, because this query uses Data both as the parsed data type and as the wrapped type in
   * its Query signature.
   */
  @Override
  public GetProgramsQuery.Data wrapData(GetProgramsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses the defaults: no automatic persisted queries, the document included and the default
   * scalar adapters. It matches calling the three-argument overload with (false, true,
   * ScalarTypeAdapters.DEFAULT).
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetProgramsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. The parser reads the JSON response and calls
   * responseFieldMapper(), so the Data.Mapper chain below builds the result.
   */
  @NotNull
  @Override
  public Response<GetProgramsQuery.Data> parse(@NotNull BufferedSource source,
                                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetProgramsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetProgramsQuery.Data> parse(@NotNull ByteString byteString,
                                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so the BufferedSource path can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static GetProgramsQuery.Builder builder() {
    return new GetProgramsQuery.Builder();
  }

  /**
   * Mutable alternative to the constructor. urns starts as null, so build() fails with "urns ==
   * null" unless urns(...) was called with a non-null list. A later urns(...) call replaces the
   * earlier list.
   */
  public static final class Builder {
    private @NotNull List<String> urns;

    Builder() {
    }

    /**
     * Returns this so calls can chain, for example GetProgramsQuery.builder().urns(list).build().
     */
    public GetProgramsQuery.Builder urns(@NotNull List<String> urns) {
      this.urns = urns;
      return this;
    }

    public GetProgramsQuery build() {
      checkNotNull(urns, "urns == null");
      return new GetProgramsQuery(urns);
    }
  }

  /**
   * Holds the single operation variable in two forms: the urns field for typed access and the
   * marshaller, and valueMap for map-based consumers. Both refer to the same list instance.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull List<String> urns;

    Variables(@NotNull List<String> urns) {
      this.urns = urns;
      this.valueMap.put("urns", urns);
    }

    public @NotNull List<String> urns() {
      return urns;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove entries, but the list stored under "urns" is
      // still the caller's own.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes urns as a JSON list with one string per element in list order. For example, a
          // list of "a" then "b" becomes "urns": ["a", "b"] in the variables object.
          writer.writeList("urns", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String $item : urns) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of the response, holding the non-null top-level programs object. $fields[0] is used both
   * by Mapper to read it and by marshaller to write it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $fields = {
      ResponseField.forObject("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull GetProgramsQuery.Programs programs;

    /**
     * Cache for toString, filled on first call. It and the two hash fields below are volatile so a
     * value computed on one thread is visible to others; a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetProgramsQuery.Programs programs) {
      this.programs = checkNotNull(programs, "programs == null");
    }

    public @NotNull GetProgramsQuery.Programs programs() {
      return this.programs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], programs.marshaller());
        }
      };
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramsQuery.Data) {
        GetProgramsQuery.Data that = (GetProgramsQuery.Data) o;
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: if programs.hashCode() were 0, h becomes 1 * 1000003 ^ 0 = 1000003. The
        // separate flag, not a zero check, marks the cache as filled, so a real hash of 0 is still
        // cached.
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper that is reused on every call. readObject hands it a reader positioned
     * inside the programs object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetProgramsQuery.Data> {
      final GetProgramsQuery.Programs.Mapper programsFieldMapper = new GetProgramsQuery.Programs.Mapper();

      @Override
      public GetProgramsQuery.Data map(ResponseReader reader) {
        final GetProgramsQuery.Programs programs = reader.readObject($fields[0], new ResponseReader.ObjectReader<GetProgramsQuery.Programs>() {
          @Override
          public GetProgramsQuery.Programs read(ResponseReader reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new GetProgramsQuery.Data(programs);
      }
    }
  }

  /**
   * Models the outer programs object of the document: its __typename, plus the inner
   * programs(urns:) result, which is stored as programs1 but exposed through programs().
   */
  public static class Programs {
    /**
     * The second descriptor carries its urns argument as a map that marks it as a reference to the
     * operation variable named urns. The argument's value therefore comes from Variables rather
     * than being fixed here.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("programs", "programs", new UnmodifiableMapBuilder<String, Object>(1)
              .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "urns")
                  .build())
              .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull GetProgramsQuery.Programs1 programs1;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Programs(@NotNull String typename, @NotNull GetProgramsQuery.Programs1 programs1) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.programs1 = checkNotNull(programs1, "programs == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull GetProgramsQuery.Programs1 programs() {
      return this.programs1;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          // Fields are written in $fields order, and the inner object is delegated to the
          // marshaller of Programs1.
          writer.writeObject($fields[1], programs1.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Programs{"
          + "__typename=" + typename + ", "
          + "programs=" + programs1
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramsQuery.Programs) {
        GetProgramsQuery.Programs that = (GetProgramsQuery.Programs) o;
        return this.typename.equals(that.typename)
         && this.programs1.equals(that.programs1);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With two fields the steps chain as h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // programs1Hash, so the order of the fields affects the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= programs1.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgramsQuery.Programs> {
      final GetProgramsQuery.Programs1.Mapper programs1FieldMapper = new GetProgramsQuery.Programs1.Mapper();

      @Override
      public GetProgramsQuery.Programs map(ResponseReader reader) {
        // Reads __typename first and then the inner object, matching $fields indices 0 and 1.
        final String typename = reader.readString($fields[0]);
        final GetProgramsQuery.Programs1 programs1 = reader.readObject($fields[1], new ResponseReader.ObjectReader<GetProgramsQuery.Programs1>() {
          @Override
          public GetProgramsQuery.Programs1 read(ResponseReader reader) {
            return programs1FieldMapper.map(reader);
          }
        });
        return new GetProgramsQuery.Programs(typename, programs1);
      }
    }
  }

  /**
   * Models the inner programs(urns:) result: its __typename and the non-null list of items.
   */
  public static class Programs1 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<GetProgramsQuery.Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Programs1(@NotNull String typename, @NotNull List<GetProgramsQuery.Item> items) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.items = checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<GetProgramsQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          // The ListWriter receives a raw List, so each element is cast back to Item before its
          // own marshaller writes it as one list entry.
          writer.writeList($fields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetProgramsQuery.Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on first call from the current field values; items contributes through the
        // list's own toString.
        $toString = "Programs1{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramsQuery.Programs1) {
        GetProgramsQuery.Programs1 that = (GetProgramsQuery.Programs1) o;
        // List equality compares element by element in order, so the same programs in a different
        // order are not equal.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgramsQuery.Programs1> {
      final GetProgramsQuery.Item.Mapper itemFieldMapper = new GetProgramsQuery.Item.Mapper();

      @Override
      public GetProgramsQuery.Programs1 map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        // Each list element is read as an object and mapped by the one shared Item.Mapper. The
        // resulting list keeps the order of the response array.
        final List<GetProgramsQuery.Item> items = reader.readList($fields[1], new ResponseReader.ListReader<GetProgramsQuery.Item>() {
          @Override
          public GetProgramsQuery.Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetProgramsQuery.Item>() {
              @Override
              public GetProgramsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetProgramsQuery.Programs1(typename, items);
      }
    }
  }

  /**
   * One program entry: its __typename and a Fragments holder for the ProgramFragment fields, which
   * sit in the same JSON object as __typename.
   */
  public static class Item {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull GetProgramsQuery.Item.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@NotNull String typename, @NotNull GetProgramsQuery.Item.Fragments fragments) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull GetProgramsQuery.Item.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          // The fragment writes into this same writer rather than into a nested object. This
          // matches how spread fields appear flat in the item's JSON.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramsQuery.Item) {
        GetProgramsQuery.Item that = (GetProgramsQuery.Item) o;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps the ProgramFragment data apart from the item's own fields while both come from one
     * JSON object.
     */
    public static class Fragments {
      final @NotNull ProgramFragment programFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ProgramFragment programFragment) {
        this.programFragment = checkNotNull(programFragment, "programFragment == null");
      }

      public @NotNull ProgramFragment programFragment() {
        return this.programFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller programFragmentMarshaller = programFragment.marshaller();
            // writeFragment lets the fragment's marshaller emit its fields at the current object
            // level, after the item's __typename.
            writer.writeFragment(programFragmentMarshaller);
          }
        };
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetProgramsQuery.Item.Fragments) {
          GetProgramsQuery.Item.Fragments that = (GetProgramsQuery.Item.Fragments) o;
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
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetProgramsQuery.Item.Fragments> {
        /**
         * Fragment descriptor on __typename with no conditions. readFragment uses it to read the
         * ProgramFragment fields from the current object.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

        @Override
        public GetProgramsQuery.Item.Fragments map(ResponseReader reader) {
          final ProgramFragment programFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ProgramFragment>() {
            @Override
            public ProgramFragment read(ResponseReader reader) {
              return programFragmentFieldMapper.map(reader);
            }
          });
          return new GetProgramsQuery.Item.Fragments(programFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgramsQuery.Item> {
      final GetProgramsQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetProgramsQuery.Item.Fragments.Mapper();

      @Override
      public GetProgramsQuery.Item map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        // Passes the same reader, not a nested one, to the Fragments mapper, because the
        // fragment's fields live in the item's own object. ProgramFragment.Mapper therefore reads
        // from the same JSON object the item came from.
        final GetProgramsQuery.Item.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetProgramsQuery.Item(typename, fragments);
      }
    }
  }
}
