/*
 * Builds a GraphQL query for the behaviors of one program and turns the JSON response back into a
 * tree of immutable Java objects. A caller creates the query with a non-null programUrn, either
 * directly or through Builder. Variables then supplies that value twice: as a map, and through a
 * marshaller that writes it when OperationRequestBodyComposer composes the request body. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper(). Each Mapper reads its class's FIELDS by index and hands nested objects
 * down the chain Data, Programs, Behaviors and Item to BehaviorFragment.Mapper. Each marshaller
 * writes the same fields in the same order, so a class's FIELDS, Mapper and marshaller must change
 * together.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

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
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches the behaviors that belong to one program.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetBehaviorsForProgramQuery implements Query<GetBehaviorsForProgramQuery.Data, GetBehaviorsForProgramQuery.Data, GetBehaviorsForProgramQuery.Variables> {
  // Returned by operationId(), and reaches OperationRequestBodyComposer through the operation
  // passed to compose.
  public static final String OPERATION_ID = "5fb2ef961eb0d1ece7036c34608a0a4421401cc30e4dc73a242ab541f5698b22";

  // Minified once, when the class loads. Field and argument names here must match the
  // ResponseField names in the nested FIELDS arrays. The fragment bodies list what
  // BehaviorFragment.Mapper reads for each item. $programUrn is String!, so the variable may not
  // be null.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBehaviorsForProgram($programUrn: String!) {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    behaviors(programUrn: $programUrn) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...BehaviorFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment BehaviorFragment on Behavior {\n"
        + "  __typename\n"
        + "  amount\n"
        + "  defaultRepetition\n"
        + "  defaultRepetitionPeriod\n"
        + "  description\n"
        + "  goalDescription\n"
        + "  habitPalette {\n"
        + "    __typename\n"
        + "    ...HabitPaletteFragment\n"
        + "  }\n"
        + "  howProgressCalculated\n"
        + "  icon\n"
        + "  metric\n"
        + "  rawType\n"
        + "  resourceUri\n"
        + "  taskType\n"
        + "  title\n"
        + "  urn\n"
        + "  uuid\n"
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

  // A fixed name returned by name(). It matches the operation name written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBehaviorsForProgram";
    }
  };

  // Set once in the constructor and never replaced, so variables() always returns the same
  // instance.
  private final GetBehaviorsForProgramQuery.Variables variables;

  // The null check runs before Variables is built, so a null argument fails here with a message
  // naming programUrn.
  public GetBehaviorsForProgramQuery(@NotNull String programUrn) {
    Utils.checkNotNull(programUrn, "programUrn == null");
    variables = new GetBehaviorsForProgramQuery.Variables(programUrn);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Data is both the response type and the wrapped type, so the parsed object is passed through
  // unchanged.
  @Override
  public GetBehaviorsForProgramQuery.Data wrapData(GetBehaviorsForProgramQuery.Data data) {
    return data;
  }

  @Override
  public GetBehaviorsForProgramQuery.Variables variables() {
    return variables;
  }

  // Builds a new Data.Mapper on each call. Its field initializers create the whole mapper chain
  // down to BehaviorFragment.Mapper.
  @Override
  public ResponseFieldMapper<GetBehaviorsForProgramQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Every parse overload ends here. ByteString input is first written into an okio Buffer, and the
  // one-argument forms fill in ScalarTypeAdapters.DEFAULT before delegating.
  @Override
  @NotNull
  public Response<GetBehaviorsForProgramQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBehaviorsForProgramQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBehaviorsForProgramQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBehaviorsForProgramQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // With false and true, the body carries the full query document without auto-persisted queries.
  // The three-argument overload lets the caller choose both flags.
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Setters accept null and may be called repeatedly, with the last value kept. Null is rejected
  // only in build().
  public static final class Builder {
    /**
     * Null until programUrn(...) is called. build() checks it.
     */
    private @NotNull String programUrn;

    Builder() {
    }

    public Builder programUrn(@NotNull String programUrn) {
      this.programUrn = programUrn;
      return this;
    }

    /**
     * Repeats the constructor's check, so a missing setter call fails with the same message.
     */
    public GetBehaviorsForProgramQuery build() {
      Utils.checkNotNull(programUrn, "programUrn == null");
      return new GetBehaviorsForProgramQuery(programUrn);
    }
  }

  // Holds the one argument twice: as a field read by the marshaller, and in valueMap for map-based
  // consumers. Both are set in the constructor and never changed.
  public static final class Variables extends Operation.Variables {
    private final @NotNull String programUrn;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order,
     * which with one entry is just programUrn.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String programUrn) {
      this.programUrn = programUrn;
      // This key must equal the variableName that the behaviors field argument in Programs.FIELDS
      // refers to.
      this.valueMap.put("programUrn", programUrn);
    }

    public @NotNull String programUrn() {
      return programUrn;
    }

    /**
     * A read-only view over the live map. Callers cannot add or replace variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes programUrn as a string input field each time the request body is composed.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("programUrn", programUrn);
        }
      };
    }
  }

  // Root of the response. Its single non-optional field is programs.
  public static class Data implements Operation.Data {
    /**
     * Both the marshaller and the Mapper use index 0. Reordering entries would change which field
     * each index reads and writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Programs programs;

    /**
     * Caches for toString and hashCode. They hold only because every field is final and nested
     * values are not changed after construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Programs programs) {
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }

    public @NotNull Programs programs() {
      return this.programs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], programs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string. The results are equal, so whichever write lands is
      // harmless.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after the value, so a volatile read that sees the flag set also sees
      // the stored hash. A race only recomputes the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a programs hash of 0, h becomes 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= programs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Programs.Mapper is reused for every response. The mapper keeps no per-response state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Programs.Mapper programsFieldMapper = new Programs.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the programs object and maps its contents through programsFieldMapper. The Data
        // constructor rejects a null result.
        final Programs programs = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetBehaviorsForProgramQuery.Programs>() {
          @Override
          public GetBehaviorsForProgramQuery.Programs read(ResponseReader reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new Data(programs);
      }
    }
  }
  // Middle level of the response: the type name plus the behaviors object fetched with the
  // programUrn argument.
  public static class Programs {
    /**
     * The behaviors argument is not a literal. It points to the operation variable named
     * programUrn, so that name must match the key put in Variables.valueMap.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("behaviors", "behaviors", new UnmodifiableMapBuilder<String, Object>(1)
          .put("programUrn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "programUrn")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Behaviors behaviors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Programs(@NotNull String __typename, @NotNull Behaviors behaviors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.behaviors = Utils.checkNotNull(behaviors, "behaviors == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Behaviors behaviors() {
      return this.behaviors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order, __typename at 0 and then behaviors at 1, the same order
          // the Mapper reads.
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], behaviors.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Programs{"
          + "__typename=" + __typename + ", "
          + "behaviors=" + behaviors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs) {
        Programs that = (Programs) o;
        return this.__typename.equals(that.__typename)
         && this.behaviors.equals(that.behaviors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. With hashes a
      // and b, the result is ((1000003 ^ a) * 1000003) ^ b, and int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= behaviors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Programs> {
      final Behaviors.Mapper behaviorsFieldMapper = new Behaviors.Mapper();

      @Override
      public Programs map(ResponseReader reader) {
        // Reads in index order: __typename at 0, then behaviors at 1.
        final String __typename = reader.readString(FIELDS[0]);
        final Behaviors behaviors = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetBehaviorsForProgramQuery.Behaviors>() {
          @Override
          public GetBehaviorsForProgramQuery.Behaviors read(ResponseReader reader) {
            return behaviorsFieldMapper.map(reader);
          }
        });
        return new Programs(__typename, behaviors);
      }
    }
  }
  // Holds the items returned for the program. An empty list is accepted; only null is rejected.
  public static class Behaviors {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Stored without a copy. Changing the list after construction would leave the cached hashCode
     * and toString out of date.
     */
    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Behaviors(@NotNull String __typename, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each item is written through its own marshaller, keeping list order. The raw List is
          // cast per element because the writer hands back the items list passed in, which holds
          // only Item.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetBehaviorsForProgramQuery.Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Behaviors{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Behaviors) {
        Behaviors that = (Behaviors) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order. Two Behaviors holding the same items in a
        // different order usually hash differently, and equals also treats them as different.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Behaviors> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Behaviors map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as an object and mapped by the shared Item.Mapper. The
        // resulting list keeps the order the server sent.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetBehaviorsForProgramQuery.Item>() {
          @Override
          public GetBehaviorsForProgramQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBehaviorsForProgramQuery.Item>() {
              @Override
              public GetBehaviorsForProgramQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Behaviors(__typename, items);
      }
    }
  }
  // One behavior entry: its type name plus the BehaviorFragment fields, held in Fragments rather
  // than as direct fields.
  public static class Item {
    /**
     * The marshaller and the Mapper both use index 0 for __typename. The fragment's own fields are
     * described by Fragments.Mapper.FIELDS.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment's fields go into the same writer as __typename, not into a nested object,
          // matching how the query spreads ...BehaviorFragment inline.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the BehaviorFragment read from the same JSON object as its Item. Equality, hashing and
     * toString all delegate to that fragment.
     */
    public static class Fragments {
      final @NotNull BehaviorFragment behaviorFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull BehaviorFragment behaviorFragment) {
        this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
      }

      public @NotNull BehaviorFragment behaviorFragment() {
        return this.behaviorFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(behaviorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "behaviorFragment=" + behaviorFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.behaviorFragment.equals(that.behaviorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= behaviorFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is declared on the __typename key with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BehaviorFragment.Mapper behaviorFragmentFieldMapper = new BehaviorFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Reads the BehaviorFragment through the Item's own reader, because the fragment's
          // fields sit beside __typename in one JSON object.
          final BehaviorFragment behaviorFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BehaviorFragment>() {
            @Override
            public BehaviorFragment read(ResponseReader reader) {
              return behaviorFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(behaviorFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Called with the same reader rather than through readObject, since the fragment has no
        // JSON object of its own.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }
  }
}
