/*
 * Defines the GetRoutines GraphQL query, which fetches a page of routines under habits: it holds
 * the query text and its three optional variables, builds request bodies, and parses responses
 * into a tree of Data, Habits, Routines, Meta and Item objects. A caller builds an instance
 * through Builder, whose inputs start absent and are passed on to a Variables object; that object
 * both exposes a map of the defined values and writes them through an InputFieldMarshaller.
 * Parsing goes from parse() through SimpleOperationResponseParser to responseFieldMapper(), whose
 * Data.Mapper hands each nested object to the next type's Mapper, reading fields in the order of
 * that type's $responseFields array. Each response type also has a marshaller that writes those
 * fields back in the same order, and equals, hashCode and toString that compare by value and are
 * computed once, then cached.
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
 * Data is used for both the raw and the wrapped result type, which is why wrapData below can
 * return its argument unchanged.
 */
public final class GetRoutinesQuery implements Query<GetRoutinesQuery.Data, GetRoutinesQuery.Data, GetRoutinesQuery.Variables> {
  /**
   * Returned by operationId() as this operation's fixed identifier; it is a constant, so it must
   * be kept in step with QUERY_DOCUMENT if the query text changes.
   */
  public static final String OPERATION_ID = "c0d06eacd87b40fd1c0cf0fb3dfe5126e6de556b6373dc7b763a41e2d2121575";

  /**
   * The readable query text is minified once, when the class loads, and that single string is what
   * queryDocument() returns and what request bodies embed. The selection set here must match the
   * $responseFields arrays of the nested types, because the mappers read exactly those fields and
   * no others.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetRoutines($urns: [String!], $limit: Int, $offset: Int) {\n"
          + "  habits {\n"
          + "    __typename\n"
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
   * Anonymous OperationName whose name() gives the same name as the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRoutines";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same variable values.
   */
  private final Variables variables;

  /**
   * Each argument must be a non-null Input; to leave a variable out, pass Input.absent() rather
   * than null, or the checks below throw.
   */
  public GetRoutinesQuery(@NotNull Input<List<String>> urns, @NotNull Input<Integer> limit,
      @NotNull Input<Integer> offset) {
    Utils.checkNotNull(urns, "urns == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    variables = new Variables(urns, limit, offset);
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
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults to no automatic query persistence and to sending the full query document, using the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to persist queries automatically and whether to embed the
    // query text; all three overloads delegate to the same composer with this query.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * No conversion is needed because the raw and wrapped data types are the same class.
   */
  @Override
  public GetRoutinesQuery.Data wrapData(GetRoutinesQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<GetRoutinesQuery.Data> responseFieldMapper() {
    // A new root mapper is made on each call, and it builds its child mappers as fields, so
    // separate parses do not share mapper instances.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and uses responseFieldMapper() to build Data, so the
    // mapper chain below decides which fields are read and in what order.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a fresh okio Buffer so the BufferedSource overload can do the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Entry point for building a query; any input that is never set stays absent and is left out of
   * the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs; setters can be chained in any order and build() can be called more
   * than once, each call making a new query.
   */
  public static final class Builder {
    /**
     * Absent is different from null: an absent input is omitted from the variables, while a null
     * value is still sent as an explicit null.
     */
    private Input<List<String>> urns = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when urns is null, so urns(null) sends
     * "urns": null, whereas never calling this omits the key.
     */
    public Builder urns(@Nullable List<String> urns) {
      this.urns = Input.fromNullable(urns);
      return this;
    }

    /**
     * Takes a ready-made Input, so a caller can reset the field to Input.absent(); a null Input is
     * rejected at once.
     */
    public Builder urnsInput(@NotNull Input<List<String>> urns) {
      this.urns = Utils.checkNotNull(urns, "urns == null");
      return this;
    }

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
     * For example, builder().limit(10).build() yields variables {"limit": 10}, with urns and
     * offset omitted because they are still absent.
     */
    public GetRoutinesQuery build() {
      return new GetRoutinesQuery(urns, limit, offset);
    }
  }

  /**
   * Holds the three inputs and exposes them two ways: as a map for callers and as a marshaller
   * that writes JSON for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> urns;

    private final Input<Integer> limit;

    private final Input<Integer> offset;

    /**
     * LinkedHashMap keeps the insertion order urns, limit, offset; transient keeps this derived
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<List<String>> urns, @NotNull Input<Integer> limit,
        @NotNull Input<Integer> offset) {
      this.urns = urns;
      this.limit = limit;
      this.offset = offset;
      // Only defined inputs get a key, so an absent input leaves no entry, while a defined null
      // input leaves an entry with a null value.
      if (urns.defined) {
        valueMap.put("urns", urns.value);
      }
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
    }

    public Input<List<String>> urns() {
      return urns;
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<Integer> offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables the query will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined-only selection as valueMap, but through the writer, with each list
      // element written as a string.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (urns.defined) {
            // A defined urns whose value is null is written as a null list rather than a
            // ListWriter, so the loop below never runs over a null list.
            writer.writeList("urns", urns.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : urns.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // limit.value may be null when the input was defined from null; it is passed to writeInt
          // as is.
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree; its single field habits is required, so a response without it
   * cannot be built into Data.
   */
  public static class Data implements Operation.Data {

    /**
     * Describes the one top-level field that Mapper reads and marshaller writes; index 0 is used
     * by both, so order here matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Habits habits;

    /**
     * Caches the text built by toString; safe to cache because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null habits, which matches the field being marked non-optional in $responseFields.
     */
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
          // Writes habits by handing its own marshaller to the writer, so the nested objects are
          // serialized in turn.
          writer.writeObject($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; racing threads may each build it, but they produce the same
      // text.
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
      // Equality depends only on habits, so two Data objects parsed from the same response are
      // equal even though they are different instances.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag stops a recompute after the first call; with one field the result is (1 *
      // 1000003) ^ habits.hashCode(), which is 1000003 ^ habits.hashCode().
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if ($hashCode == 0) {
          h = 1;
          // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash,
          // the same pattern every nested type uses.
          h *= 1000003;
          h ^= habits.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Keeps one Habits.Mapper and reuses it for every habits object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject places the reader on the habits object and calls the ObjectReader, which
        // passes that nested reader to the Habits mapper.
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

  /**
   * Holds the habits object from the response: its GraphQL type name and the routines page.
   */
  public static class Habits {

    /**
     * The routines field records its arguments as references to the query variables urns, limit
     * and offset rather than as literal values, so the field is tied to whatever values each query
     * instance sends.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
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

    @NotNull
    final String typename;

    @NotNull
    final Routines routines;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null type name or a null routines throws here while parsing.
     */
    public Habits(@NotNull String typename, @NotNull Routines routines) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.routines = Utils.checkNotNull(routines, "routines == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Routines routines() {
      return this.routines;
    }

    /**
     * Writes __typename and then routines in $responseFields order, nesting the routines
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeObject($responseFields[1], routines.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
            + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.routines.equals(that.routines);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if ($hashCode == 0) {
          h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= routines.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Reads the fields in $responseFields order, reusing one Routines.Mapper for the nested
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final Routines.Mapper routinesFieldMapper = new Routines.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // __typename is read first, as index 0, before the nested routines object at index 1.
        final String __typename = reader.readString($responseFields[0]);
        final Routines routines = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Routines>() {
          @Override
          public Routines read(ResponseReader reader) {
            return routinesFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, routines);
      }
    }
  }

  /**
   * One page of routines: paging details in meta and the routines themselves in items.
   */
  public static class Routines {

    /**
     * Indices 0 to 2 are shared by the marshaller and the Mapper, so reordering entries here
     * changes what both read and write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Meta meta;

    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * items must be a list, though it may be empty; a null list throws instead of being treated as
     * empty.
     */
    public Routines(@NotNull String typename, @NotNull Meta meta, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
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
          writer.writeString($responseFields[0], typename);
          writer.writeObject($responseFields[1], meta.marshaller());
          // Each element is written through its own marshaller, so item fields follow Item's
          // $responseFields order.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so it is cast back to List<Item> to
              // reach each item's marshaller.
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
        $toString = "Routines{"
            + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.meta.equals(that.meta)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if ($hashCode == 0) {
          h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= meta.hashCode();
          h *= 1000003;
          h ^= items.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for meta and one for item, so all elements in a page share a single
     * Item.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Routines> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Routines map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Meta meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // For each list element the ListReader reads it as an object and hands its reader to the
        // Item mapper, giving one Item per element in response order.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Routines(__typename, meta, items);
      }
    }
  }

  /**
   * Paging details for a routines page; next and previous are optional strings, the three counts
   * are required integers.
   */
  public static class Meta {

    /**
     * next and previous are the only fields marked optional here, which is why they alone can be
     * null in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * A primitive int, since limit is marked non-optional; the same holds for offset and
     * totalCount.
     */
    final int limit;

    @Nullable
    final String next;

    final int offset;

    @Nullable
    final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked for null; next and previous are stored as given, null included.
     */
    public Meta(@NotNull String typename, int limit, @Nullable String next, int offset,
        @Nullable String previous, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
      return this.typename;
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
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], limit);
          // next and previous are written even when null, so the written object keeps both keys.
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
            + "__typename=" + typename + ", "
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
        // next and previous are compared with a null check so that two null values count as equal;
        // the ints are compared with ==.
        return this.typename.equals(that.typename)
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
        int h = $hashCode;
        if ($hashCode == 0) {
          h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= limit;
          h *= 1000003;
          // A null next adds 0 before the next multiply, so Meta objects that differ only in a
          // null next versus previous still get different hashes through their position in the
          // chain.
          h ^= (next == null) ? 0 : next.hashCode();
          h *= 1000003;
          h ^= offset;
          h *= 1000003;
          h ^= (previous == null) ? 0 : previous.hashCode();
          h *= 1000003;
          h ^= totalCount;
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Reads the six fields strictly in $responseFields order and builds a Meta from them.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives an Integer that is unboxed into the int local; the field is marked
        // non-optional, so a value is expected.
        final int limit = reader.readInt($responseFields[1]);
        final String next = reader.readString($responseFields[2]);
        final int offset = reader.readInt($responseFields[3]);
        final String previous = reader.readString($responseFields[4]);
        final int totalCount = reader.readInt($responseFields[5]);
        return new Meta(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }

  /**
   * One routine in the page, holding its type name, text and urn, all required.
   */
  public static class Item {

    /**
     * All three fields are non-optional strings, read and written by index 0 to 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String text;

    @NotNull
    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Any null value throws here, so an item missing text or urn stops the whole page from being
     * built.
     */
    public Item(@NotNull String typename, @NotNull String text, @NotNull String urn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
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
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], text);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
            + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.text.equals(that.text)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if ($hashCode == 0) {
          h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= text.hashCode();
          h *= 1000003;
          h ^= urn.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Reads __typename, text and urn in order; one instance is shared by all elements of a page
     * through Routines.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // The index order here must match $responseFields, since the reader looks up each field by
        // the ResponseField passed in.
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new Item(__typename, text, urn);
      }
    }
  }
}
