/*
 * Builds and decodes one GraphQL query that fetches, in a single request, two paged lists under
 * habits: contextualIdentifiers and routines, each with a meta block (limit, offset, next,
 * previous, totalCount) and items of text and urn. The optional variables urns, limit and offset
 * are held as Input values in Variables and feed both lists alike, so both come back filtered and
 * paged the same way. When limit or offset is left out, the defaults written in QUERY_DOCUMENT
 * apply. Parsing runs through SimpleOperationResponseParser into Data.Mapper, which descends
 * through Habits into ContextualIdentifiers (with Meta and Item) and into Routines (with Meta1 and
 * Item1); every response class is immutable and caches toString and hashCode.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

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

/**
 * The routines and contextual identifiers (the "when" and "where" texts of a habit), a page of
 * each, optionally only those with the given urns.
 */
public final class GetRoutinesAndContextualIdentifiersQuery implements Query<GetRoutinesAndContextualIdentifiersQuery.Data, GetRoutinesAndContextualIdentifiersQuery.Data, GetRoutinesAndContextualIdentifiersQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this query reports the same id.
   */
  public static final String OPERATION_ID = "123a97df91b08bc20737cf549fc4b0c5ff775cf3a8a3d20259e29a1691312e95";

  /**
   * Both lists take the same $urns, $limit and $offset. When limit or offset is not sent, GraphQL
   * applies the defaults written here, 1000000 and 0. urns has no default, so an unsent urns stays
   * unset.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRoutinesAndContextualIdentifiers($urns: [String!], $limit: Int = 1000000, $offset: Int = 0) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    contextualIdentifiers(urns:$urns, limit: $limit, offset: $offset) {\n"
        + "      __typename\n"
        + "      meta {\n"
        + "        __typename\n"
        + "        limit\n"
        + "        next\n"
        + "        offset\n"
        + "        previous\n"
        + "        totalCount\n"
        + "      }\n"
        + "      items {\n"
        + "        __typename\n"
        + "        text\n"
        + "        urn\n"
        + "      }\n"
        + "    }\n"
        + "    routines(urns: $urns, limit: $limit, offset: $offset) {\n"
        + "      __typename\n"
        + "      meta {\n"
        + "        __typename\n"
        + "        limit\n"
        + "        next\n"
        + "        offset\n"
        + "        previous\n"
        + "        totalCount\n"
        + "      }\n"
        + "      items {\n"
        + "        __typename\n"
        + "        text\n"
        + "        urn\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance; its name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRoutinesAndContextualIdentifiers";
    }
  };

  private final GetRoutinesAndContextualIdentifiersQuery.Variables variables;

  /**
   * The three Input wrappers must not be null, but each may be Input.absent(); all three variables
   * are optional in the document, so the values inside are not checked.
   */
  public GetRoutinesAndContextualIdentifiersQuery(@NotNull Input<List<String>> urns, @NotNull Input<Integer> limit, @NotNull Input<Integer> offset) {
    Utils.checkNotNull(urns, "urns == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    // Variables is built once and kept for the life of the query, so variables() always returns
    // this object.
    variables = new GetRoutinesAndContextualIdentifiersQuery.Variables(urns, limit, offset);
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
  public GetRoutinesAndContextualIdentifiersQuery.Data wrapData(GetRoutinesAndContextualIdentifiersQuery.Data data) {
    // Data is both the parsed and the wrapped type, so the parsed value is handed back unchanged.
    return data;
  }

  @Override
  public GetRoutinesAndContextualIdentifiersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRoutinesAndContextualIdentifiersQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper per call; its field initialisers build Habits.Mapper, which builds
    // ContextualIdentifiers.Mapper and Routines.Mapper, each with its own meta and item mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults match the adapter-only overload: autoPersistQueries false and withQueryDocument
    // true, here with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; they are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetRoutinesAndContextualIdentifiersQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end in this call; the others only supply a Buffer or the default
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetRoutinesAndContextualIdentifiersQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetRoutinesAndContextualIdentifiersQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new Buffer so that it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetRoutinesAndContextualIdentifiersQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All three start absent, so build() with nothing set gives an empty valueMap, and the server
     * falls back to the document defaults for limit and offset.
     */
    private Input<List<String>> urns = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable wraps the list, null included, instead of rejecting it.
     */
    public Builder urns(@Nullable List<String> urns) {
      this.urns = Input.fromNullable(urns);
      return this;
    }

    /**
     * Takes a ready Input, e.g. Input.absent() to clear an earlier urns(...) call; a null Input
     * throws here.
     */
    public Builder urnsInput(@NotNull Input<List<String>> urns) {
      this.urns = Utils.checkNotNull(urns, "urns == null");
      return this;
    }

    /**
     * Wrapped like urns; e.g. limit(20) replaces the document default of 1000000 for both lists at
     * once.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * No check is needed here: every variable is optional, and the Input fields start absent and
     * are never set to null.
     */
    public GetRoutinesAndContextualIdentifiersQuery build() {
      return new GetRoutinesAndContextualIdentifiersQuery(urns, limit, offset);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<List<String>> urns;

    private final @NotNull Input<Integer> limit;

    private final @NotNull Input<Integer> offset;

    /**
     * Insertion-ordered, so valueMap() lists urns, limit and offset in that order when present;
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<List<String>> urns, @NotNull Input<Integer> limit, @NotNull Input<Integer> offset) {
      this.urns = urns;
      this.limit = limit;
      this.offset = offset;
      // Each variable goes in only when defined. Example: limit(20).offset(40) with no urns gives
      // {limit=20, offset=40}, and both lists are then asked for 20 items starting at offset 40.
      if (urns.defined) {
        this.valueMap.put("urns", urns.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
    }

    public @NotNull Input<List<String>> urns() {
      return urns;
    }

    public @NotNull Input<Integer> limit() {
      return limit;
    }

    public @NotNull Input<Integer> offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (urns.defined) {
            // A defined urns holding null is written as an explicit null list (the ListWriter
            // passed is null); otherwise every string is written in list order.
            writer.writeList("urns", urns.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : urns.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (limit.defined) {
            // limit and offset are Integer values inside Input, so a defined null reaches writeInt
            // as null.
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by both marshaller() and Mapper; the false flag marks habits as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Habits habits;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    @NotNull
    public Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // habits writes its fields through its own marshaller, nested under the habits key.
          writer.writeObject($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Concatenation calls habits.toString(), so the first call here also fills the cached
      // strings of every nested object below it.
      if ($toString == null) {
        $toString = "Data{"
          + "habits=" + habits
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
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field the hash works out to 1000003 ^ habits.hashCode().
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested habits object is read by the one Habits.Mapper held in habitsFieldMapper.
        final Habits habits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }

  public static class Habits {
    /**
     * Both object fields carry identical argument maps binding urns, limit and offset to the
     * variables of the same names, so the two lists are filtered and paged together. Index order
     * here is the order marshaller() and Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contextualIdentifiers", "contextualIdentifiers", new UnmodifiableMapBuilder<String, Object>(3)
          .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "urns")
            .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("routines", "routines", new UnmodifiableMapBuilder<String, Object>(3)
          .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "urns")
            .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final ContextualIdentifiers contextualIdentifiers;

    @NotNull final Routines routines;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required; any null throws, so a response missing either list cannot
     * build a Habits.
     */
    public Habits(@NotNull String __typename, @NotNull ContextualIdentifiers contextualIdentifiers, @NotNull Routines routines) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contextualIdentifiers = Utils.checkNotNull(contextualIdentifiers, "contextualIdentifiers == null");
      this.routines = Utils.checkNotNull(routines, "routines == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ContextualIdentifiers contextualIdentifiers() {
      return this.contextualIdentifiers;
    }

    @NotNull
    public Routines routines() {
      return this.routines;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in $responseFields order: __typename, then the contextualIdentifiers and
          // routines objects through their own marshallers.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], contextualIdentifiers.marshaller());
          writer.writeObject($responseFields[2], routines.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "contextualIdentifiers=" + contextualIdentifiers + ", "
          + "routines=" + routines
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habits) {
        Habits that = (Habits) o;
        // Equal only when __typename and both nested lists, meta blocks and items included, are
        // equal.
        return this.__typename.equals(that.__typename)
         && this.contextualIdentifiers.equals(that.contextualIdentifiers)
         && this.routines.equals(that.routines);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, then for each field multiply by 1000003 and XOR in that field's hash;
        // because the multiply comes between fields, swapping two field values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= contextualIdentifiers.hashCode();
        h *= 1000003;
        h ^= routines.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final ContextualIdentifiers.Mapper contextualIdentifiersFieldMapper = new ContextualIdentifiers.Mapper();

      final Routines.Mapper routinesFieldMapper = new Routines.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // Reads follow $responseFields indexes 0, 1 and 2; each nested object is mapped by the
        // mapper held in the fields above, reused for every call.
        final String __typename = reader.readString($responseFields[0]);
        final ContextualIdentifiers contextualIdentifiers = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ContextualIdentifiers>() {
          @Override
          public ContextualIdentifiers read(ResponseReader reader) {
            return contextualIdentifiersFieldMapper.map(reader);
          }
        });
        final Routines routines = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Routines>() {
          @Override
          public Routines read(ResponseReader reader) {
            return routinesFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, contextualIdentifiers, routines);
      }
    }
  }

  public static class ContextualIdentifiers {
    /**
     * meta and items are both required; marshaller() and Mapper use index 0 for __typename, 1 for
     * meta and 2 for items.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Typed Meta here while Routines uses Meta1, so the meta blocks of the two lists never compare
     * equal to each other.
     */
    @NotNull final Meta meta;

    @NotNull final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull rejects a null for any of the three; an empty items list is accepted.
     */
    public ContextualIdentifiers(@NotNull String __typename, @NotNull Meta meta, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Meta meta() {
      return this.meta;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], meta.marshaller());
          // writeList calls this writer with the same items list; the raw List is cast back to
          // List<Item>, and each element is written as an object through its own marshaller, in
          // order.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContextualIdentifiers{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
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
      if (o instanceof ContextualIdentifiers) {
        ContextualIdentifiers that = (ContextualIdentifiers) o;
        // List.equals compares items element by element in order, so the same items in another
        // order are unequal.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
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
        h ^= meta.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContextualIdentifiers> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public ContextualIdentifiers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Meta meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls this once per element; each element is read as an object and mapped by
        // the single Item.Mapper held in itemsFieldMapper.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new ContextualIdentifiers(__typename, meta, items);
      }
    }
  }

  public static class Meta {
    /**
     * Only next and previous are optional (true flag); limit, offset and totalCount are required
     * and are stored as primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    final int limit;

    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    @Nullable final String next;

    final int offset;

    @Nullable final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the three ints cannot be null, and next or previous may be.
     */
    public Meta(@NotNull String __typename, int limit, @Nullable String next, int offset, @Nullable String previous, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int limit() {
      return this.limit;
    }

    @Nullable
    public String next() {
      return this.next;
    }

    public int offset() {
      return this.offset;
    }

    @Nullable
    public String previous() {
      return this.previous;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in $responseFields order, index 0 to 5, the same order Mapper reads them.
          writer.writeInt($responseFields[1], limit);
          writer.writeString($responseFields[2], next);
          writer.writeInt($responseFields[3], offset);
          writer.writeString($responseFields[4], previous);
          writer.writeInt($responseFields[5], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        // ints are compared with == and the nullable strings null-safely, so two blocks whose next
        // values are both null can still be equal.
        return this.__typename.equals(that.__typename)
         && this.limit == that.limit
         && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
         && this.offset == that.offset
         && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
         && this.totalCount == that.totalCount;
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
        // Integer.valueOf(n).hashCode() is n itself; e.g. a limit of 20 XORs in 20.
        h ^= Integer.valueOf(limit).hashCode();
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(offset).hashCode();
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(totalCount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer that is unboxed into int here, so a null for limit, offset or
        // totalCount throws NullPointerException instead of building a Meta.
        final int limit = reader.readInt($responseFields[1]);
        final String next = reader.readString($responseFields[2]);
        final int offset = reader.readInt($responseFields[3]);
        final String previous = reader.readString($responseFields[4]);
        final int totalCount = reader.readInt($responseFields[5]);
        return new Meta(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }

  public static class Item {
    /**
     * All three are required; marshaller() and Mapper use index 0 for __typename, 1 for text and 2
     * for urn.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final String text;

    @NotNull final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null text or urn throws here, so every item in a response must carry both.
     */
    public Item(@NotNull String __typename, @NotNull String text, @NotNull String urn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String text() {
      return this.text;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "urn=" + urn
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
         && this.text.equals(that.text)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With t, x and u as the hashes of __typename, text and urn, the result is ((((1000003 ^
        // t) * 1000003) ^ x) * 1000003) ^ u, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // text and urn are read as plain strings; the constructor then rejects a null in either.
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new Item(__typename, text, urn);
      }
    }
  }

  public static class Routines {
    /**
     * Same layout and flags as ContextualIdentifiers, with Meta1 and Item1 in place of Meta and
     * Item.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Read by Meta1.Mapper through metaFieldMapper in Mapper below.
     */
    @NotNull final Meta1 meta;

    @NotNull final List<Item1> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Routines(@NotNull String __typename, @NotNull Meta1 meta, @NotNull List<Item1> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Meta1 meta() {
      return this.meta;
    }

    @NotNull
    public List<Item1> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], meta.marshaller());
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List passed to the writer is cast back to List<Item1>; each element is
              // written through its own marshaller, in list order.
              for (Item1 $item : (List<Item1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Routines{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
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
      if (o instanceof Routines) {
        Routines that = (Routines) o;
        // Equal only when __typename, the Meta1 block and every Item1 in order are equal.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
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
        h ^= meta.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Routines> {
      final Meta1.Mapper metaFieldMapper = new Meta1.Mapper();

      final Item1.Mapper itemsFieldMapper = new Item1.Mapper();

      @Override
      public Routines map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Meta1 meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta1>() {
          @Override
          public Meta1 read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls this once per element, each mapped by the single Item1.Mapper held in
        // itemsFieldMapper.
        final List<Item1> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Routines(__typename, meta, items);
      }
    }
  }

  public static class Meta1 {
    /**
     * Same fields and flags as Meta, kept as a separate class for the routines list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    final int limit;

    @Nullable final String next;

    final int offset;

    @Nullable final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the ints cannot be null, and next and previous may be.
     */
    public Meta1(@NotNull String __typename, int limit, @Nullable String next, int offset, @Nullable String previous, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int limit() {
      return this.limit;
    }

    @Nullable
    public String next() {
      return this.next;
    }

    public int offset() {
      return this.offset;
    }

    @Nullable
    public String previous() {
      return this.previous;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], limit);
          writer.writeString($responseFields[2], next);
          writer.writeInt($responseFields[3], offset);
          writer.writeString($responseFields[4], previous);
          writer.writeInt($responseFields[5], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta1{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta1) {
        Meta1 that = (Meta1) o;
        // Compares like Meta.equals; a Meta and a Meta1 holding equal values are still unequal,
        // since instanceof Meta1 fails for a Meta.
        return this.__typename.equals(that.__typename)
         && this.limit == that.limit
         && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
         && this.offset == that.offset
         && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
         && this.totalCount == that.totalCount;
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
        h ^= Integer.valueOf(limit).hashCode();
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(offset).hashCode();
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(totalCount).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Meta1> {
      @Override
      public Meta1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Integer from readInt is unboxed into int, so a null limit, offset or totalCount
        // throws NullPointerException here.
        final int limit = reader.readInt($responseFields[1]);
        final String next = reader.readString($responseFields[2]);
        final int offset = reader.readInt($responseFields[3]);
        final String previous = reader.readString($responseFields[4]);
        final int totalCount = reader.readInt($responseFields[5]);
        return new Meta1(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }

  public static class Item1 {
    /**
     * Same fields and flags as Item, used for the routines list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final String text;

    @NotNull final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three are required; a null text or urn throws.
     */
    public Item1(@NotNull String __typename, @NotNull String text, @NotNull String urn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String text() {
      return this.text;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item1{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // All three strings are non-null by construction, so they are compared with plain equals,
        // without null checks.
        return this.__typename.equals(that.__typename)
         && this.text.equals(that.text)
         && this.urn.equals(that.urn);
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
        h ^= text.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item1> {
      @Override
      public Item1 map(ResponseReader reader) {
        // Each element of routines.items becomes one Item1; a null text or urn makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new Item1(__typename, text, urn);
      }
    }
  }
}
