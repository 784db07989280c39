/*
 * Builds a GraphQL query that searches tags by optional groups, name, size and start, and maps the
 * response into immutable value objects. A caller fills a Builder, whose build() passes four Input
 * wrappers to the constructor, which wraps them in Variables. Variables exposes them both as an
 * ordered map and as a marshaller that writes only the defined ones. The Query methods return the
 * shared constants QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME. For the response, Data.Mapper
 * reads the tagging object, Tagging.Mapper reads its searchTags list and SearchTag.Mapper reads
 * each tag, each by index into its class's $responseFields, while the marshaller() methods write
 * the same fields back in the same order.
 */
package com.fentevia.client.midTierOperations.tagging;

import j.a.a.j.Input;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTagggingSearchTagsQuery implements Query<GetTagggingSearchTagsQuery.Data, GetTagggingSearchTagsQuery.Data, GetTagggingSearchTagsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "dbc774a2d3f999f90cc1596c15c590adadecb4477860add223ffc5c172c5b9e6";

  /**
   * Minified once at class load. The text declares all four variables as optional, matching the
   * Input wrappers, and selects __typename on both objects, which the Tagging and SearchTag
   * constructors then require to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTagggingSearchTags($groups: [String!], $name: String, $size: Int, $start: Int) {\n"
        + "  tagging {\n"
        + "    __typename\n"
        + "    searchTags(groups: $groups, name: $name, size: $size, start: $start) {\n"
        + "      __typename\n"
        + "      name\n"
        + "      urn\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTagggingSearchTags";
    }
  };

  private final GetTagggingSearchTagsQuery.Variables variables;

  /**
   * Each argument is an Input wrapper rather than a raw value, so whether a variable is sent rests
   * on the wrapper's defined flag, not on the value. A null wrapper itself is passed to
   * Utils.checkNotNull before Variables is built.
   */
  public GetTagggingSearchTagsQuery(Input<List<String>> groups,
      Input<String> name, Input<Integer> size,
      Input<Integer> start) {
    Utils.checkNotNull(groups, "groups == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(size, "size == null");
    Utils.checkNotNull(start, "start == null");
    variables = new GetTagggingSearchTagsQuery.Variables(groups, name, size, start);
  }

  public static GetTagggingSearchTagsQuery.Builder builder() {
    return new GetTagggingSearchTagsQuery.Builder();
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
  public GetTagggingSearchTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTagggingSearchTagsQuery.Data> responseFieldMapper() {
    return new GetTagggingSearchTagsQuery.Data.Mapper();
  }

  /**
   * No conversion is done because Data is both the raw and the wrapped type in this class's Query
   * type parameters.
   */
  @Override
  public GetTagggingSearchTagsQuery.Data wrapData(GetTagggingSearchTagsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every field starts as Input.absent(), and a variable the caller never sets keeps that wrapper
   * through build(). The plain setters wrap a possibly null value with Input.fromNullable, while
   * the ...Input setters take a ready wrapper and pass it through Utils.checkNotNull.
   */
  public static final class Builder {
    private Input<List<String>> groups = Input.absent();

    private Input<String> name = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<Integer> start = Input.absent();

    /**
     * Package-private, so callers outside the package obtain a Builder through the static
     * builder() method.
     */
    Builder() {
    }

    public Builder groups(List<String> groups) {
      this.groups = Input.fromNullable(groups);
      return this;
    }

    public Builder groupsInput(Input<List<String>> groups) {
      Utils.checkNotNull(groups, "groups == null");
      this.groups = groups;
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      Utils.checkNotNull(size, "size == null");
      this.size = size;
      return this;
    }

    public Builder start(Integer start) {
      this.start = Input.fromNullable(start);
      return this;
    }

    public Builder startInput(Input<Integer> start) {
      Utils.checkNotNull(start, "start == null");
      this.start = start;
      return this;
    }

    /**
     * Can be called repeatedly; each call creates a new query from the current field values, and
     * later setter calls reassign builder fields without touching queries already built.
     */
    public GetTagggingSearchTagsQuery build() {
      return new GetTagggingSearchTagsQuery(groups, name, size, start);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists its keys in the order groups, name, size, start.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<String>> groups;

    private final Input<String> name;

    private final Input<Integer> size;

    private final Input<Integer> start;

    Variables(Input<List<String>> groups, Input<String> name,
        Input<Integer> size, Input<Integer> start) {
      this.groups = groups;
      this.name = name;
      this.size = size;
      this.start = start;
      // A key is added only when its Input is defined. If only size is defined with value 20, the
      // map is {size=20}, and a defined Input holding null still adds its key with a null value.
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
      // Read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.InputFieldMarshaller marshaller() {
      return new j.a.a.j.InputFieldMarshaller() {
        @Override
        public void marshal(j.a.a.j.InputFieldWriter writer) {
          // An undefined groups Input writes nothing. A defined one with a null value writes the
          // key with a null ListWriter; otherwise each string is written in list order.
          if (groups.defined) {
            writer.writeList("groups", groups.value != null ? new j.a.a.j.InputFieldWriter.ListWriter() {
              @Override
              public void write(j.a.a.j.InputFieldWriter.ListItemWriter listItemWriter) {
                for (String $item : groups.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (name.defined) {
            writer.writeString("name", name.value);
          }
          // size and start are handed to writeInt as the held Integer, which is null when the
          // Input is defined without a value.
          if (size.defined) {
            writer.writeInt("size", size.value);
          }
          if (start.defined) {
            writer.writeInt("start", start.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Indexed by the mapper and the marshaller: slot 0 is the tagging object, the only top-level
     * field this query selects.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("tagging", "tagging", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Tagging tagging;

    /**
     * Lazily cached results, volatile so a value written by one thread is visible to others. Two
     * threads may both compute them, and each computation reads the same final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * tagging is required, so a mapped response without it is stopped here by Utils.checkNotNull.
     */
    public Data(Tagging tagging) {
      this.tagging = Utils.checkNotNull(tagging, "tagging == null");
    }

    public Tagging tagging() {
      return this.tagging;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], tagging.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "tagging=" + tagging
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
        return this.tagging.equals(that.tagging);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag, so a thread that reads $hashCodeMemoized as true
      // also sees the stored hash. Worked number: h goes from 1 to 1000003 after the multiply, and
      // if tagging.hashCode() were 5 the result would be 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tagging.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Tagging.Mapper is held per Data.Mapper and reused on every call to map.
       */
      final Tagging.Mapper taggingFieldMapper = new Tagging.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to the Tagging mapper, and the result then goes to the
        // Data constructor, which requires it to be non-null.
        final Tagging tagging = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Tagging>() {
          @Override
          public Tagging read(ResponseReader reader) {
            return taggingFieldMapper.map(reader);
          }
        });
        return new Data(tagging);
      }
    }
  }

  public static class Tagging {
    /**
     * Slot 0 is __typename and slot 1 is searchTags. Its argument map binds each field argument,
     * as kind Variable, to the operation variable of the same name, mirroring searchTags(groups:
     * $groups, ...) in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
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
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<SearchTag> searchTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tagging(String __typename, List<SearchTag> searchTags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.searchTags = Utils.checkNotNull(searchTags, "searchTags == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SearchTag> searchTags() {
      return this.searchTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each SearchTag is written in list order as a nested object through its own marshaller;
          // the cast is unchecked because the ListWriter receives a raw List.
          writer.writeList($responseFields[1], searchTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SearchTag $item : (List<SearchTag>) items) {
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
        $toString = "Tagging{"
          + "__typename=" + __typename + ", "
          + "searchTags=" + searchTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tagging) {
        Tagging that = (Tagging) o;
        return this.__typename.equals(that.__typename)
         && this.searchTags.equals(that.searchTags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, with one multiply-and-xor round per field in declaration
      // order; the int products wrap on overflow, which only changes the mixed value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= searchTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tagging> {
      final SearchTag.Mapper searchTagFieldMapper = new SearchTag.Mapper();

      @Override
      public Tagging map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared SearchTag.Mapper, and the
        // finished list must then pass the non-null check in the Tagging constructor.
        final List<SearchTag> searchTags = reader.readList($responseFields[1], new ResponseReader.ListReader<SearchTag>() {
          @Override
          public SearchTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchTag>() {
              @Override
              public SearchTag read(ResponseReader reader) {
                return searchTagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tagging(__typename, searchTags);
      }
    }
  }

  public static class SearchTag {
    /**
     * Three required strings, read and written by index 0, 1, 2 as __typename, name and urn.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings must be non-null, because equals and hashCode call methods on each field
     * without their own null checks.
     */
    public SearchTag(String __typename, String name, String urn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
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
      if (o instanceof SearchTag) {
        SearchTag that = (SearchTag) o;
        // Two tags are equal only when all three strings match, so tags with the same name but
        // different urn stay distinct.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the same mix, for __typename, name and urn in that order.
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

    public static final class Mapper implements ResponseFieldMapper<SearchTag> {
      @Override
      public SearchTag map(ResponseReader reader) {
        // Reads follow $responseFields order, and a null from any of them makes the SearchTag
        // constructor reject the tag.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new SearchTag(__typename, name, urn);
      }
    }
  }
}
