/*
 * Defines a GraphQL query, run through the Apollo runtime, that asks for `prescribedGroupsV2` and
 * passes one optional Boolean argument, `enableCount`, to its `prescribedGroups` field. A caller
 * builds the query with `Builder`, which stores the argument as an `Input` inside `Variables`. The
 * `composeRequestBody` overloads serialize that argument together with `QUERY_DOCUMENT`. The
 * `parse` overloads go through `SimpleOperationResponseParser`, which calls
 * `responseFieldMapper()`, and the mappers then build `Data`, then `PrescribedGroupsV2`, then each
 * `PrescribedGroup`, then each `Filter`. In every response class the static `$responseFields`
 * array fixes the index used both by its marshaller (writing) and by its mapper (reading).
 */
package com.fentevia.midtier_android.midTierOperations.prescribedGroups;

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

public final class PrescribedGroupsQuery implements Query<PrescribedGroupsQuery.Data, PrescribedGroupsQuery.Data, PrescribedGroupsQuery.Variables> {
  /**
   * Returned by `operationId()` as the fixed identifier of this operation, next to the text in
   * `QUERY_DOCUMENT`.
   */
  public static final String OPERATION_ID = "f87727818a31836f5e50ea75910884f8d3bb7803d37ffd1cc52903c5d12a4052";
  
  /**
   * Minified once, when the class loads. The field names and nesting here must match the
   * `$responseFields` arrays below, because the mappers read the response by those names.
   * `__typename` is selected at every level because each constructor rejects a null typename.
   */
  public static final String QUERY_DOCUMENT =
      QueryDocumentMinifier.minify(
        "query PrescribedGroups($enableCount: Boolean) {\n"
            + "  prescribedGroupsV2 {\n"
            + "    __typename\n"
            + "    prescribedGroups(enableCount: $enableCount) {\n"
            + "      __typename\n"
            + "      name\n"
            + "      url\n"
            + "      filters {\n"
            + "        __typename\n"
            + "        value\n"
            + "        key\n"
            + "      }\n"
            + "      count\n"
            + "    }\n"
            + "  }\n"
            + "}"
      );
  
  /**
   * A single shared instance whose name is returned by `name()`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrescribedGroups";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so the same `Variables` object is used for
   * every request body composed from this query.
   */
  private final PrescribedGroupsQuery.Variables variables;
  
  /**
   * Takes an `Input` rather than a plain `Boolean` so that "argument not sent" (`Input.absent()`)
   * stays distinct from a supplied value. Only an `Input` whose `defined` flag is set ever reaches
   * the request.
   */
  public PrescribedGroupsQuery(@NotNull Input<Boolean> enableCount) {
    // A null `Input` itself is rejected here. Callers wanting to omit the argument pass
    // `Input.absent()`, which is what `Builder` does by default.
    Utils.checkNotNull(enableCount, "enableCount == null");
    variables = new PrescribedGroupsQuery.Variables(enableCount);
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
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so this
    // overload always sends the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<PrescribedGroupsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON from `source` and turns its data section into `Data` through the
    // mapper from `responseFieldMapper()`. Every other `parse` overload ends up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<PrescribedGroupsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio `Buffer` so the `BufferedSource` path can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public PrescribedGroupsQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<PrescribedGroupsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper creates its child mappers once, in its field
    // initializers, and reuses them for every item in a list.
    return new PrescribedGroupsQuery.Data.Mapper();
  }
  
  @Override
  public PrescribedGroupsQuery.Data wrapData(PrescribedGroupsQuery.Data data) {
    // `Data` here is both the server data type and the wrapped type, so no conversion is needed
    // and the same object is returned.
    return data;
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags. The other two fix them at false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<PrescribedGroupsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses the default scalar adapters. That is enough here because this query only deals with
    // Boolean, String and Int values.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<PrescribedGroupsQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Mutable and not synchronized. Each `build()` call takes the current `enableCount` into a new
   * immutable query.
   */
  public static final class Builder {
    /**
     * Starts absent, so `build()` with no setter called produces a request that leaves out the
     * `enableCount` variable entirely.
     */
    private Input<Boolean> enableCount = Input.absent();
    
    Builder() {
    }
    
    public Builder enableCountInput(@NotNull Input<Boolean> enableCount) {
      // For callers who already hold an `Input` and need its defined/absent state kept exactly as
      // it is. A null `Input` fails here rather than in `build()`.
      this.enableCount = Utils.checkNotNull(enableCount, "enableCount == null");
      return this;
    }
    
    public Builder enableCount(@Nullable Boolean enableCount) {
      // Wraps the plain value through `Input.fromNullable`, so this setter never leaves the
      // builder in the absent state.
      this.enableCount = Input.fromNullable(enableCount);
      return this;
    }
    
    public PrescribedGroupsQuery build() {
      return new PrescribedGroupsQuery(enableCount);
    }
  }
  
  /**
   * Holds the argument in two forms: the `Input` for the marshaller, and a name-to-value map for
   * `valueMap()`.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A `LinkedHashMap` keeps insertion order, and it is `transient`, so Java serialization of
     * `Variables` skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final Input<Boolean> enableCount;
    
    Variables(Input<Boolean> enableCount) {
      this.enableCount = enableCount;
      // Only a defined `Input` is put in the map, so the map stays empty when the argument is
      // absent. The marshaller checks the same condition, so the two views always agree.
      if (enableCount.defined) {
        this.valueMap.put("enableCount", enableCount.value);
      }
    }
    
    public Input<Boolean> enableCount() {
      return enableCount;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call. It reads the final `enableCount` field, so repeated
      // marshalling writes identical output.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (enableCount.defined) {
            writer.writeBoolean("enableCount", enableCount.value);
          }
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The underlying map is
      // never changed after construction anyway.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * One entry: index 0 is a non-optional object field (optional flag false). This matches the
     * null check in the constructor and the index used by both the marshaller and `Mapper`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("prescribedGroupsV2", "prescribedGroupsV2", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final PrescribedGroupsV2 prescribedGroupsV2;
    
    /**
     * Caches `toString()` output. Being `volatile` lets a value set by one thread be seen by
     * others, and if two threads race, both compute the same string.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * A separate flag rather than testing `$hashCode` for zero, because zero is a possible hash
     * and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(@NotNull PrescribedGroupsV2 prescribedGroupsV2) {
      // Fails at construction when the response held no `prescribedGroupsV2` object, so a built
      // `Data` always has one.
      this.prescribedGroupsV2 = Utils.checkNotNull(prescribedGroupsV2, "prescribedGroupsV2 == null");
    }
    
    @NotNull
    public PrescribedGroupsV2 prescribedGroupsV2() {
      return this.prescribedGroupsV2;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands the nested object's own marshaller to the writer, so serializing `Data` walks
          // the whole tree down to each `Filter`.
          writer.writeObject($responseFields[0], prescribedGroupsV2.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "prescribedGroupsV2=" + prescribedGroupsV2
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the nested object. The cached fields are ignored, so a memoized
      // and an unmemoized instance still compare equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.prescribedGroupsV2.equals(that.prescribedGroupsV2);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 times 1000003, then xors in the child's hash. For example, a child hash of
        // 5 gives 1000003 ^ 5 = 1000006, and that result is stored and reused afterwards.
        h *= 1000003;
        h ^= prescribedGroupsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per `Data.Mapper` and shared across `map` calls.
       */
      final PrescribedGroupsV2.Mapper prescribedGroupsV2Mapper = new PrescribedGroupsV2.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // `readObject` positions the reader on the nested JSON object and passes it to the
        // callback, which delegates to the child mapper.
        final PrescribedGroupsV2 prescribedGroupsV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PrescribedGroupsV2>() {
          @Override
          public PrescribedGroupsV2 read(ResponseReader reader) {
            return prescribedGroupsV2Mapper.map(reader);
          }
        });
        return new Data(prescribedGroupsV2);
      }
    }
  }
  
  public static class PrescribedGroupsV2 {
    /**
     * Index 0 is the typename and index 1 is the list. The argument map records that `enableCount`
     * on this field is bound to the operation variable of that name (kind `Variable`), not to a
     * literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("prescribedGroups", "prescribedGroups", new UnmodifiableMapBuilder<String, Object>(1)
        .put("enableCount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "enableCount")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @NotNull
    final List<PrescribedGroup> prescribedGroups;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PrescribedGroupsV2(@NotNull String typename, @NotNull List<PrescribedGroup> prescribedGroups) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only the list reference is checked. An empty list passes and means the server returned no
      // groups.
      this.prescribedGroups = Utils.checkNotNull(prescribedGroups, "prescribedGroups == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @NotNull
    public List<PrescribedGroup> prescribedGroups() {
      return this.prescribedGroups;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The list writer gets untyped items and casts each one to `PrescribedGroup`. Putting
          // any other type in the list would fail here with a `ClassCastException`.
          writer.writeList($responseFields[1], prescribedGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PrescribedGroup) item).marshaller());
              }
            }
          });
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrescribedGroupsV2{"
          + "__typename=" + typename + ", "
          + "prescribedGroups=" + prescribedGroups
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrescribedGroupsV2) {
        PrescribedGroupsV2 that = (PrescribedGroupsV2) o;
        // List equality compares element by element and in order, using `PrescribedGroup.equals`.
        // The same groups in a different order therefore make two instances unequal.
        return this.typename.equals(that.typename)
         && this.prescribedGroups.equals(that.prescribedGroups);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same multiply-then-xor step as `Data`, once per field in declaration order:
        // typename first, then the list. Swapping the order would change every hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= prescribedGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<PrescribedGroupsV2> {
      final PrescribedGroup.Mapper prescribedGroupMapper = new PrescribedGroup.Mapper();
      
      @Override
      public PrescribedGroupsV2 map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Reads each list element as a nested object and maps it with the shared
        // `prescribedGroupMapper`, keeping the server's order.
        final List<PrescribedGroup> prescribedGroups = reader.readList($responseFields[1], new ResponseReader.ListReader<PrescribedGroup>() {
          @Override
          public PrescribedGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PrescribedGroup>() {
              @Override
              public PrescribedGroup read(ResponseReader reader) {
                return prescribedGroupMapper.map(reader);
              }
            });
          }
        });
        return new PrescribedGroupsV2(typename, prescribedGroups);
      }
    }
  }
  
  public static class PrescribedGroup {
    /**
     * Indices 0 to 4 are used positionally by both the marshaller and `Mapper`, so a reorder must
     * change all three together. `name`, `url` and `count` are marked optional (true), while
     * typename and `filters` are not, matching the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("filters", "filters", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @Nullable
    final String name;
    
    @Nullable
    final String url;
    
    @NotNull
    final List<Filter> filters;
    
    @Nullable
    final Integer count;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only the typename and `filters` are checked. A null `name`, `url` or `count` is stored as-is
     * and later shows up as the text "null" in `toString()`.
     */
    public PrescribedGroup(@NotNull String typename, @Nullable String name, @Nullable String url,
        @NotNull List<Filter> filters, @Nullable Integer count) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.url = url;
      this.filters = Utils.checkNotNull(filters, "filters == null");
      this.count = count;
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @Nullable
    public String name() {
      return this.name;
    }
    
    @Nullable
    public String url() {
      return this.url;
    }
    
    @NotNull
    public List<Filter> filters() {
      return this.filters;
    }
    
    @Nullable
    public Integer count() {
      return this.count;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], url);
          // Writes each filter through its own marshaller after a cast, the same pattern as the
          // group list one level up.
          writer.writeList($responseFields[3], filters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Filter) item).marshaller());
              }
            }
          });
          // `count` may be null here, so the writer receives a null `Integer` for index 4.
          writer.writeInt($responseFields[4], count);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrescribedGroup{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "url=" + url + ", "
          + "filters=" + filters + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrescribedGroup) {
        PrescribedGroup that = (PrescribedGroup) o;
        // The nullable fields use a null-aware comparison: two nulls are equal, while a null and a
        // value are not. Required fields call `equals` directly.
        return this.typename.equals(that.typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && this.filters.equals(that.filters)
         && (this.count == null ? that.count == null : this.count.equals(that.count));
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
        // A null field contributes 0 to the xor. A group with a null `name` therefore hashes
        // differently from one whose `name` has a nonzero hash.
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= filters.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<PrescribedGroup> {
      /**
       * A `Filter` has no nested objects, so this is the deepest mapper in the chain.
       */
      final Filter.Mapper filterMapper = new Filter.Mapper();
      
      @Override
      public PrescribedGroup map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        // `filters` is read as a non-optional list. A null list from the server reaches the
        // constructor check and fails there.
        final List<Filter> filters = reader.readList($responseFields[3], new ResponseReader.ListReader<Filter>() {
          @Override
          public Filter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Filter>() {
              @Override
              public Filter read(ResponseReader reader) {
                return filterMapper.map(reader);
              }
            });
          }
        });
        // Returns an `Integer`, so an absent or null count comes back as null rather than 0.
        final Integer count = reader.readInt($responseFields[4]);
        return new PrescribedGroup(typename, name, url, filters, count);
      }
    }
  }
  
  public static class Filter {
    /**
     * Indices 0 to 2 are shared by the marshaller and `Mapper`. Only the typename is required;
     * `value` and `key` may each be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @Nullable
    final String value;
    
    @Nullable
    final String key;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * `value` and `key` are stored without checks, so callers of `value()` and `key()` must handle
     * null.
     */
    public Filter(@NotNull String typename, @Nullable String value, @Nullable String key) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
      this.key = key;
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @Nullable
    public String value() {
      return this.value;
    }
    
    @Nullable
    public String key() {
      return this.key;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], value);
          writer.writeString($responseFields[2], key);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Filter{"
          + "__typename=" + typename + ", "
          + "value=" + value + ", "
          + "key=" + key
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Filter) {
        Filter that = (Filter) o;
        // Compares the typename directly and the two nullable strings in a null-aware way, the
        // same way `PrescribedGroup` does.
        return this.typename.equals(that.typename)
         && (this.value == null ? that.value == null : this.value.equals(that.value))
         && (this.key == null ? that.key == null : this.key.equals(that.key));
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
        // Each nullable string adds 0 when null. Two filters with the same typename and both
        // fields null therefore get equal hashes, consistent with `equals`.
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Filter> {
      @Override
      public Filter map(ResponseReader reader) {
        // Reads the three strings by index in the same order as `$responseFields`. Because `value`
        // and `key` are optional, a null there comes back as null, not as a failure.
        final String typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        return new Filter(typename, value, key);
      }
    }
  }
}
