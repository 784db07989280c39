/*
 * Describes one GraphQL query that fetches search tags, optionally filtered by the groups, name,
 * size and start variables, and turns each response into immutable value objects. A caller builds
 * the query through Builder or the constructor, which wraps the four Input values in Variables.
 * Variables offers both a name-to-value map and a marshaller, and each writes only the defined
 * variables. Request bodies are composed from this operation by OperationRequestBodyComposer, and
 * responses are parsed by SimpleOperationResponseParser, which is handed this operation and so its
 * responseFieldMapper. Data.Mapper nests Tags.Mapper, which nests SearchTag.Mapper, and each
 * class's marshaller writes the same fields in the same order its mapper reads them.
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

public final class GetSearchTagsQuery implements Query<GetSearchTagsQuery.Data, GetSearchTagsQuery.Data, GetSearchTagsQuery.Variables> {
  /**
   * Fixed identifier handed back by operationId(); it is a constant and nothing in this class
   * derives it.
   */
  public static final String OPERATION_ID = "a5d42c823de47c2aa1c59d48e6a0417e0aafabc63c66b9ae7daca49204c12637";

  /**
   * Minified once when the class loads. The argument names here must match the variable names
   * Variables writes and the searchTags arguments bound in Tags.$responseFields. The selected
   * fields __typename, name and urn must match what the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSearchTags($groups: [String!], $name: String, $size: Int, $start: Int) {\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    searchTags(groups: $groups, name: $name, size: $size, start: $start) {\n"
        + "      __typename\n"
        + "      name\n"
        + "      urn\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSearchTags";
    }
  };

  private final GetSearchTagsQuery.Variables variables;

  /**
   * Every Input must be non-null. An unset variable is expressed as Input.absent(), not as null,
   * and is then left out of the request; Builder starts all four as absent.
   */
  public GetSearchTagsQuery(Input<List<String>> groups, Input<String> name,
      Input<Integer> size, Input<Integer> start) {
    Utils.checkNotNull(groups, "groups == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(size, "size == null");
    Utils.checkNotNull(start, "start == null");
    variables = new GetSearchTagsQuery.Variables(groups, name, size, start);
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
    // Defaults to no automatic persisting, includes the query document and uses the default scalar
    // adapters.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetSearchTagsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Only adds the default adapters; the ByteString overloads below also end in the
    // BufferedSource overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetSearchTagsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetSearchTagsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetSearchTagsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the ByteString path reuses the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetSearchTagsQuery.Data wrapData(GetSearchTagsQuery.Data data) {
    // Returns its argument unchanged, since the operation's data type and wrapped type are both
    // Data.
    return data;
  }

  @Override
  public GetSearchTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSearchTagsQuery.Data> responseFieldMapper() {
    // Creates a new mapper on each call; the mapper chain holds no state beyond nested mappers, so
    // fresh instances behave alike.
    return new GetSearchTagsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of the parsed response, holding the single non-null tags object.
   */
  public static class Data implements Operation.Data {
    /**
     * The field is declared non-optional by the false argument; if the reader yields null for it,
     * the Data constructor's check fails.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tags", "tags", null, false, Collections.emptyList())
    };

    final GetSearchTagsQuery.Tags tags;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results computed from final fields.
     * Transient keeps the caches out of serialized form, and volatile lets other threads see a
     * cached value once it is written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetSearchTagsQuery.Tags tags) {
      Utils.checkNotNull(tags, "tags == null");
      this.tags = tags;
    }

    public GetSearchTagsQuery.Tags tags() {
      return this.tags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the one field Mapper reads and delegates the nested object to the marshaller of
          // Tags.
          writer.writeObject($responseFields[0], tags.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; because the fields are final, the cached string never goes stale.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof GetSearchTagsQuery.Data) {
        GetSearchTagsQuery.Data that = (GetSearchTagsQuery.Data) o;
        return this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003, then XORed with tags.hashCode().
      // For example, a tags hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSearchTagsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final GetSearchTagsQuery.Tags.Mapper tagsFieldMapper = new GetSearchTagsQuery.Tags.Mapper();

      @Override
      public GetSearchTagsQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback passes the reader scoped to the tags object on to Tags.Mapper.
        final GetSearchTagsQuery.Tags tags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSearchTagsQuery.Tags>() {
          @Override
          public GetSearchTagsQuery.Tags read(ResponseReader reader) {
            return tagsFieldMapper.map(reader);
          }
        });

        return new GetSearchTagsQuery.Data(tags);
      }
    }
  }

  /**
   * Wraps the searchTags list. The Java field is named tags but holds searchTags, as the accessor
   * and toString show.
   */
  public static class Tags {
    // The list field's arguments are bound to the query variables of the same name.
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("searchTags", "searchTags", new UnmodifiableMapBuilder<String, Object>(4)
        .put("groups", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groups")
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

    final String __typename;

    /**
     * Holds the searchTags list produced by Tags.Mapper; it must be non-null, but an empty list is
     * accepted.
     */
    final List<GetSearchTagsQuery.SearchTag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tags(String __typename, List<GetSearchTagsQuery.SearchTag> tags) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(tags, "tags == null");
      this.tags = tags;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GetSearchTagsQuery.SearchTag> searchTags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast back to SearchTag and written through its own marshaller, keeping
          // list order.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetSearchTagsQuery.SearchTag) item).marshaller());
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
          + "searchTags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSearchTagsQuery.Tags) {
        GetSearchTagsQuery.Tags that = (GetSearchTagsQuery.Tags) o;
        // Compares __typename, then the lists element by element through List.equals, so two lists
        // with the same tags in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme chained per field: multiply by 1000003, then XOR the next field's hash. Int
      // overflow wraps silently, which does no harm to a hash.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<GetSearchTagsQuery.Tags> {
      /**
       * One SearchTag.Mapper, which has no fields, is reused for every list item.
       */
      final GetSearchTagsQuery.SearchTag.Mapper tagFieldMapper = new GetSearchTagsQuery.SearchTag.Mapper();

      @Override
      public GetSearchTagsQuery.Tags map(ResponseReader reader) {
        // Fields are read in $responseFields order, matching the order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by SearchTag.Mapper, and the resulting
        // list goes into Tags as is.
        final List<GetSearchTagsQuery.SearchTag> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<GetSearchTagsQuery.SearchTag>() {
          @Override
          public GetSearchTagsQuery.SearchTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchTag>() {
              @Override
              public GetSearchTagsQuery.SearchTag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });

        return new GetSearchTagsQuery.Tags(__typename, tags);
      }
    }
  }

  /**
   * One tag in the result, carrying three required strings.
   */
  public static class SearchTag {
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
     * All three strings are required; a null for any of them fails here with that field's name in
     * the message.
     */
    public SearchTag(String __typename, String name, String urn) {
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

    /**
     * Writes the three strings in the order SearchTag.Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchTag{"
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
      if (o instanceof GetSearchTagsQuery.SearchTag) {
        GetSearchTagsQuery.SearchTag that = (GetSearchTagsQuery.SearchTag) o;
        // Equal only when all three strings match exactly, case included.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003-and-XOR, one per field in declaration order.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<GetSearchTagsQuery.SearchTag> {
      @Override
      public GetSearchTagsQuery.SearchTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);

        return new GetSearchTagsQuery.SearchTag(__typename, name, urn);
      }
    }
  }

  /**
   * Collects the four optional variables. Any variable never set stays Input.absent() and is left
   * out of both valueMap and the marshalled variables.
   */
  public static final class Builder {
    private Input<List<String>> groups = Input.absent();

    private Input<String> name = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<Integer> start = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the variable as defined even when the argument is null, so passing
     * null sends an explicit null instead of leaving the variable out.
     */
    public Builder groups(List<String> groups) {
      this.groups = Input.fromNullable(groups);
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
     * The Input setters take a ready-made Input, so a caller can pass Input.absent() to undo an
     * earlier setter; a null Input itself is rejected.
     */
    public Builder groupsInput(Input<List<String>> groups) {
      this.groups = Utils.checkNotNull(groups, "groups == null");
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
     * Builds a new query from the current values on each call, so the builder can be reused.
     */
    public GetSearchTagsQuery build() {
      return new GetSearchTagsQuery(groups, name, size, start);
    }
  }

  /**
   * Holds the four Inputs for the accessors, while valueMap and marshaller expose only the defined
   * ones.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> groups;

    private final Input<String> name;

    private final Input<Integer> size;

    private final Input<Integer> start;

    /**
     * LinkedHashMap keeps insertion order, so entries always come out in the order groups, name, size,
     * start. The map is transient and is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> groups, Input<String> name,
        Input<Integer> size, Input<Integer> start) {
      this.groups = groups;
      this.name = name;
      this.size = size;
      this.start = start;
      // Only defined inputs enter the map, and a defined null is stored as a null value. For
      // example, name(null) gives a map in which the key name maps to null, while an untouched
      // name has no key at all.
      if (groups.defined) {
        this.valueMap.put("groups", groups.value);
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

    public Input<List<String>> groups() {
      return groups;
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
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (groups.defined) {
            // A defined list that is null is written as null. Otherwise each string is written in
            // order as a list item, so ["a","b"] becomes a two-item list.
            writer.writeList("groups", groups.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The cast is unchecked; the items come from the List<String> held by groups.
                for (String $item : (List<String>) groups.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (name.defined) {
            // Like groups, each scalar is written only when defined, and in the same order groups,
            // name, size, start that the constructor uses for valueMap.
            writer.writeString("name", (String) name.value);
          }
          if (size.defined) {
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
