/*
 * Describes the GetTags GraphQL query for an Apollo client: it holds the query text, six optional
 * variables and the classes that turn the JSON reply into typed objects. A caller builds an
 * instance through Builder or the constructor, and the variables are fixed in a Variables object
 * at that point. composeRequestBody turns the operation into request bytes, with the variables
 * written by Variables.marshaller. parse runs the reply through Data.Mapper, which reads the tags
 * object with Tags.Mapper and each list entry with Tag.Mapper. At each level, the $responseFields
 * array sets the field order that both the mapper and the marshaller index into.
 */
package com.fentevia.midtier_android.midTierOperations.tagging;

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

public final class GetTagsQuery implements Query<GetTagsQuery.Data, GetTagsQuery.Data, GetTagsQuery.Variables> {
  /**
   * Returned by operationId(); it identifies this operation when a request is composed with
   * autoPersistQueries set, and is kept alongside QUERY_DOCUMENT rather than derived from it here.
   */
  public static final String OPERATION_ID = "c18f5dfb42575769eb7ebc85e5be4c7186363810dafad4143704b4760b46f678";

  /**
   * Minified once when the class loads. The selection asks only for __typename, name and urn on
   * each tag, which is why Tag and its mapper read exactly those three fields. Every variable here
   * is nullable, which matches the optional Input wrappers used below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTags($urns: [String!], $keys: [String!], $group: String, $name: String, $size: Int, $start: Int) {\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    tags(urns: $urns, keys: $keys, group: $group, name: $name, size: $size, start: $start) {\n"
        + "      __typename\n"
        + "      name\n"
        + "      urn\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Gives the client a fixed name for this operation, independent of the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTags";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a different filter needs a new query
   * object.
   */
  private final GetTagsQuery.Variables variables;

  /**
   * Each argument must be a non-null Input, but the value inside it may be absent or null. A null
   * wrapper fails at once with the named message, before Variables is built.
   */
  public GetTagsQuery(Input<List<String>> urns,
      Input<List<String>> keys, Input<String> group, Input<String> name,
      Input<Integer> size, Input<Integer> start) {
    Utils.checkNotNull(urns, "urns == null");
    Utils.checkNotNull(keys, "keys == null");
    Utils.checkNotNull(group, "group == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(size, "size == null");
    Utils.checkNotNull(start, "start == null");
    variables = new GetTagsQuery.Variables(urns, keys, group, name, size, start);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Uses the default scalar adapters and sends the full document without the persisted-query flag,
   * in the same argument positions as the three-argument overload called with false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The general form that both shorter overloads delegate to; the two flags are passed to the
   * composer unchanged.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All four parse overloads end in the two-argument BufferedSource form, and the single-argument
   * ones fill in the default adapters.
   */
  @Override
  @NotNull
  public Response<GetTagsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetTagsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser receives this operation, so Data is built by the mapper that responseFieldMapper
    // returns.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetTagsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a new okio Buffer so the same source-based path reads them.
   */
  @Override
  @NotNull
  public Response<GetTagsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The result type and the data type are both Data, so the value is returned as it is.
   */
  @Override
  public GetTagsQuery.Data wrapData(GetTagsQuery.Data data) {
    return data;
  }

  @Override
  public GetTagsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Building it also creates its nested Tags and Tag mappers.
   */
  @Override
  public ResponseFieldMapper<GetTagsQuery.Data> responseFieldMapper() {
    return new GetTagsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the tags object, and the false argument marks it as required. Data.Mapper reads
     * by this index and the marshaller writes by it, so reordering the array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tags", "tags", null, false, Collections.emptyList())
    };

    final GetTagsQuery.Tags tags;

    /**
     * Caches the result of the first toString call. transient keeps it out of the serialized form,
     * and volatile makes the stored string visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null tags object fails here with the given message, so a Data instance always holds a tags
     * value.
     */
    public Data(GetTagsQuery.Tags tags) {
      Utils.checkNotNull(tags, "tags == null");
      this.tags = tags;
    }

    public GetTagsQuery.Tags tags() {
      return this.tags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through Tags.marshaller, so each level writes its own fields.
          writer.writeObject($responseFields[0], tags.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their tags objects are equal; this depends on Tags.equals
     * and, through it, on List and Tag equality.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTagsQuery.Data) {
        GetTagsQuery.Data that = (GetTagsQuery.Data) o;
        return this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then reused. $hashCode is written before the flag, so a
      // thread that sees the flag as true also sees the stored hash under volatile ordering.
      // Example: h starts at 1, becomes 1000003 after the multiply, and is then XORed with
      // tags.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTagsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused whenever the nested object is read.
       */
      final GetTagsQuery.Tags.Mapper tagsFieldMapper = new GetTagsQuery.Tags.Mapper();

      @Override
      public GetTagsQuery.Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the nested object to the callback, which hands
        // it to Tags.Mapper. If the result is null, the Data constructor rejects it.
        final GetTagsQuery.Tags tags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTagsQuery.Tags>() {
          @Override
          public GetTagsQuery.Tags read(ResponseReader reader) {
            return tagsFieldMapper.map(reader);
          }
        });

        return new GetTagsQuery.Data(tags);
      }
    }
  }

  public static class Tags {
    // The list field's arguments are bound to the query variables of the same name.
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("tags", "tags", new UnmodifiableMapBuilder<String, Object>(6)
        .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urns")
        .build())
        .put("keys", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keys")
        .build())
        .put("group", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "group")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
        .put("start", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "start")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Required and checked for null in the constructor, like every field in this class.
     */
    final String __typename;

    /**
     * Entries come from the response list in the order the server sends them. The constructor
     * accepts an empty list but rejects null.
     */
    final List<GetTagsQuery.Tag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tags(String __typename, List<GetTagsQuery.Tag> tags) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(tags, "tags == null");
      this.tags = tags;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GetTagsQuery.Tag> tags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields index order: __typename at 0, then the list at 1.
          writer.writeString($responseFields[0], __typename);
          // ListWriter receives a raw List, so each element is cast to Tag before its own
          // marshaller writes it. An element that is not a Tag would throw ClassCastException.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetTagsQuery.Tag) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tags{"
          + "__typename=" + __typename + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields must match. The list comparison uses List.equals, so order and element
      // equality both count.
      if (o instanceof GetTagsQuery.Tags) {
        GetTagsQuery.Tags that = (GetTagsQuery.Tags) o;
        return this.__typename.equals(that.__typename)
         && this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, applied to two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003
        // ^ listHash, and int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTagsQuery.Tags> {
      /**
       * A single Tag.Mapper serves every element of the list.
       */
      final GetTagsQuery.Tag.Mapper tagFieldMapper = new GetTagsQuery.Tag.Mapper();

      @Override
      public GetTagsQuery.Tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by tagFieldMapper. A null list makes the
        // Tags constructor throw.
        final List<GetTagsQuery.Tag> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<GetTagsQuery.Tag>() {
          @Override
          public GetTagsQuery.Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public GetTagsQuery.Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });

        return new GetTagsQuery.Tags(__typename, tags);
      }
    }
  }

  public static class Tag {
    /**
     * All three fields are required strings. Index 0 is __typename, 1 is name and 2 is urn, and
     * the marshaller and Mapper below both rely on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each string is checked in turn, so a reply missing name fails with "name == null" even if
     * urn is also missing.
     */
    public Tag(String __typename, String name, String urn) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      Utils.checkNotNull(urn, "urn == null");
      this.urn = urn;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in index order, matching the order in which Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      // All three strings must be equal; a Tag is never equal to an object of another class.
      if (o instanceof GetTagsQuery.Tag) {
        GetTagsQuery.Tag that = (GetTagsQuery.Tag) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds of multiply-then-XOR. Example: typename hash a, name hash b and urn hash c
        // give h = (((1000003 ^ a) * 1000003) ^ b) * 1000003 ^ c, computed in wrapping int
        // arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTagsQuery.Tag> {
      @Override
      public GetTagsQuery.Tag map(ResponseReader reader) {
        // Reads the fields in array order. A null value for any of them is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);

        return new GetTagsQuery.Tag(__typename, name, urn);
      }
    }
  }

  /**
   * Every variable starts absent, so a variable that is never set is left out of the request
   * rather than sent as null.
   */
  public static final class Builder {
    private Input<List<String>> urns = Input.absent();

    private Input<List<String>> keys = Input.absent();

    private Input<String> group = Input.absent();

    private Input<String> name = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<Integer> start = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their value with Input.fromNullable, which marks the variable as
     * defined even when the value is null. So urns(null) sends an explicit null, while not calling
     * urns leaves the variable out.
     */
    public Builder urns(List<String> urns) {
      this.urns = Input.fromNullable(urns);
      return this;
    }

    public Builder keys(List<String> keys) {
      this.keys = Input.fromNullable(keys);
      return this;
    }

    public Builder group(String group) {
      this.group = Input.fromNullable(group);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder start(Integer start) {
      this.start = Input.fromNullable(start);
      return this;
    }

    /**
     * The Input setters store the wrapper as given, so a caller can choose absent or defined-null
     * directly. Only a null wrapper is refused.
     */
    public Builder urnsInput(Input<List<String>> urns) {
      this.urns = Utils.checkNotNull(urns, "urns == null");
      return this;
    }

    public Builder keysInput(Input<List<String>> keys) {
      this.keys = Utils.checkNotNull(keys, "keys == null");
      return this;
    }

    public Builder groupInput(Input<String> group) {
      this.group = Utils.checkNotNull(group, "group == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public Builder startInput(Input<Integer> start) {
      this.start = Utils.checkNotNull(start, "start == null");
      return this;
    }

    /**
     * Can be called more than once; each call creates a new query from the current settings and
     * leaves the builder unchanged.
     */
    public GetTagsQuery build() {
      return new GetTagsQuery(urns, keys, group, name, size, start);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> urns;

    private final Input<List<String>> keys;

    private final Input<String> group;

    private final Input<String> name;

    private final Input<Integer> size;

    private final Input<Integer> start;

    /**
     * Holds only the defined variables, in the insertion order urns, keys, group, name, size,
     * start. transient keeps it out of the serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> urns,
        Input<List<String>> keys, Input<String> group, Input<String> name,
        Input<Integer> size, Input<Integer> start) {
      this.urns = urns;
      this.keys = keys;
      this.group = group;
      this.name = name;
      this.size = size;
      this.start = start;
      // An absent Input is skipped, while a defined one is stored even when its value is null.
      // Example: builder().size(20).build() produces a map that holds only size=20.
      if (urns.defined) {
        this.valueMap.put("urns", urns.value);
      }
      if (keys.defined) {
        this.valueMap.put("keys", keys.value);
      }
      if (group.defined) {
        this.valueMap.put("group", group.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
      if (start.defined) {
        this.valueMap.put("start", start.value);
      }
    }

    public Input<List<String>> urns() {
      return urns;
    }

    public Input<List<String>> keys() {
      return keys;
    }

    public Input<String> group() {
      return group;
    }

    public Input<String> name() {
      return name;
    }

    public Input<Integer> size() {
      return size;
    }

    public Input<Integer> start() {
      return start;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined but null list is written with a null ListWriter, which sends the variable as
          // an explicit null. A non-null list writes each string in order, and an empty list
          // writes an empty array.
          if (urns.defined) {
            writer.writeList("urns", urns.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) urns.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (keys.defined) {
            writer.writeList("keys", keys.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) keys.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // The same defined check as the lists: an absent variable is not written at all, and a
          // defined null is written as null.
          if (group.defined) {
            writer.writeString("group", (String) group.value);
          }
          if (name.defined) {
            writer.writeString("name", (String) name.value);
          }
          if (size.defined) {
            // writeInt receives the boxed value, which may be null when the Input was defined with
            // null.
            writer.writeInt("size", (Integer) size.value);
          }
          if (start.defined) {
            writer.writeInt("start", (Integer) start.value);
          }
        }
      };
    }
  }
}
