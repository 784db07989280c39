/*
 * Builds the GraphQL query that sends one BrowseViewDataInput as the variable input and reads
 * contentHome.browseViewData, a list of buckets that each carry a key, a title and a list of
 * content items. QUERY_DOCUMENT includes the two fragment definitions the selection spreads.
 * Parsing runs Data.Mapper, ContentHome.Mapper and BrowseViewData.Mapper, then Bucket.Mapper for
 * each bucket and Content.Mapper for each item. Content.Mapper hands the same reader to
 * Fragments.Mapper, so the fragment's fields come from the same JSON object as the item's
 * __typename. Marshallers walk the tree in the same order, and each type caches its toString and
 * hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.contentHome;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ContentContainerFragment;
import com.fentevia.midtier_android.midTierOperations.type.BrowseViewDataInput;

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
 * Fetches the buckets of the content Browse view (all of them, or those named in the input).
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetBrowseViewDataQuery implements Query<GetBrowseViewDataQuery.Data, GetBrowseViewDataQuery.Data, GetBrowseViewDataQuery.Variables> {
  // Constant identifier returned by operationId(). Like the document below, it is fixed text and
  // is not derived from anything at run time.
  public static final String OPERATION_ID = "c1e3148835160411490ea40be8155716b735794161e233eccb64043d37e1fba8";

  // Minified once at class load. The operation body spreads ContentContainerFragment, which in
  // turn spreads FavoriteFragment, and both definitions are appended after the operation so the
  // document names every fragment it uses. Those fragment fields are read by
  // ContentContainerFragment.Mapper, not by the classes here.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBrowseViewData($input: BrowseViewDataInput!) {\n"
        + "  contentHome {\n"
        + "    __typename\n"
        + "    browseViewData(input: $input) {\n"
        + "      __typename\n"
        + "      buckets {\n"
        + "        __typename\n"
        + "        key\n"
        + "        title\n"
        + "        content {\n"
        + "          __typename\n"
        + "          ...ContentContainerFragment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ContentContainerFragment on ContentContainer {\n"
        + "  __typename\n"
        + "  title\n"
        + "  imageUrl\n"
        + "  contentType\n"
        + "  estimatedDuration\n"
        + "  estimatedDurationUnits\n"
        + "  contentUrn\n"
        + "  parentUrn\n"
        + "  deeplink\n"
        + "  progress\n"
        + "  progressPercentage\n"
        + "  senderUrn\n"
        + "  timeSent\n"
        + "  timeUpdated\n"
        + "  favorite {\n"
        + "    __typename\n"
        + "    ...FavoriteFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FavoriteFragment on Favorite {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  isFavorited\n"
        + "}"
  );

  // Matches the name the document declares after the query keyword.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBrowseViewData";
    }
  };

  private final GetBrowseViewDataQuery.Variables variables;

  // A null input fails here with the message input == null, before any Variables object exists.
  public GetBrowseViewDataQuery(@NotNull BrowseViewDataInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetBrowseViewDataQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // The query's raw and wrapped data types are both Data, so the result is returned as is.
  @Override
  public GetBrowseViewDataQuery.Data wrapData(GetBrowseViewDataQuery.Data data) {
    return data;
  }

  @Override
  public GetBrowseViewDataQuery.Variables variables() {
    return variables;
  }

  // Each call builds a new Data.Mapper, which creates the whole chain of nested mappers once and
  // reuses it across every bucket and content item it reads.
  @Override
  public ResponseFieldMapper<GetBrowseViewDataQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // All four parse overloads funnel here. The ByteString forms copy into an okio Buffer, and the
  // one-argument forms supply ScalarTypeAdapters.DEFAULT.
  @Override
  @NotNull
  public Response<GetBrowseViewDataQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBrowseViewDataQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBrowseViewDataQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBrowseViewDataQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Sends the full document and no auto-persist request, using the caller's scalar adapters. The
  // no-argument form below does the same with the default adapters.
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

  // The only form that lets the caller turn on auto-persisting or leave out the document text.
  // Both flags are passed straight through to the composer.
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Starts with input unset. build() throws with the message input == null if input() was not
  // called first.
  public static final class Builder {
    private @NotNull BrowseViewDataInput input;

    Builder() {
    }

    public Builder input(@NotNull BrowseViewDataInput input) {
      this.input = input;
      return this;
    }

    public GetBrowseViewDataQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetBrowseViewDataQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull BrowseViewDataInput input;

    /**
     * Keeps the one variable under the key input, in insertion order. It is transient, so it is
     * not part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull BrowseViewDataInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull BrowseViewDataInput input() {
      return input;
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
          // Writes the input object through its own marshaller under the name input. The null
          // branch is not reached for a Variables made by this query's constructor, which checks
          // input first.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single non-optional top-level field. FIELDS[0] is read by the mapper and written by the
     * marshaller, so its position must stay fixed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("contentHome", "contentHome", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final ContentHome contentHome;

    /**
     * Lazily filled caches. volatile lets a value computed by one thread be seen by others, and
     * because the fields hashed here are final, the result does not change once computed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ContentHome contentHome) {
      this.contentHome = Utils.checkNotNull(contentHome, "contentHome == null");
    }

    public @NotNull ContentHome contentHome() {
      return this.contentHome;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], contentHome.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "contentHome=" + contentHome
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
        return this.contentHome.equals(that.contentHome);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1000003 XOR contentHome's hash. The value is stored before the flag is set, so
      // a reader that sees the flag true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contentHome.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ContentHome.Mapper contentHomeFieldMapper = new ContentHome.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the contentHome object and delegates to the one
        // nested mapper held by this Mapper.
        final ContentHome contentHome = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetBrowseViewDataQuery.ContentHome>() {
          @Override
          public GetBrowseViewDataQuery.ContentHome read(ResponseReader reader) {
            return contentHomeFieldMapper.map(reader);
          }
        });
        return new Data(contentHome);
      }
    }
  }
  public static class ContentHome {
    /**
     * FIELDS[1] carries an arguments map that marks browseViewData's input argument as a reference
     * to the operation variable input rather than a literal.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("browseViewData", "browseViewData", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final BrowseViewData browseViewData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContentHome(@NotNull String __typename, @NotNull BrowseViewData browseViewData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.browseViewData = Utils.checkNotNull(browseViewData, "browseViewData == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull BrowseViewData browseViewData() {
      return this.browseViewData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes __typename and then the nested browseViewData object, each at the FIELDS index
          // the mapper reads from.
          writer.writeObject(FIELDS[1], browseViewData.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentHome{"
          + "__typename=" + __typename + ", "
          + "browseViewData=" + browseViewData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentHome) {
        ContentHome that = (ContentHome) o;
        return this.__typename.equals(that.__typename)
         && this.browseViewData.equals(that.browseViewData);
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
        h ^= browseViewData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentHome> {
      final BrowseViewData.Mapper browseViewDataFieldMapper = new BrowseViewData.Mapper();

      @Override
      public ContentHome map(ResponseReader reader) {
        // Reads __typename before browseViewData, matching the FIELDS order. A null for either
        // makes the ContentHome constructor fail.
        final String __typename = reader.readString(FIELDS[0]);
        final BrowseViewData browseViewData = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetBrowseViewDataQuery.BrowseViewData>() {
          @Override
          public GetBrowseViewDataQuery.BrowseViewData read(ResponseReader reader) {
            return browseViewDataFieldMapper.map(reader);
          }
        });
        return new ContentHome(__typename, browseViewData);
      }
    }
  }
  public static class BrowseViewData {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("buckets", "buckets", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<Bucket> buckets;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The buckets list is stored exactly as passed. A caller that changes it afterward would leave
     * the cached toString and hashCode out of date, so it must not be modified once handed over.
     */
    public BrowseViewData(@NotNull String __typename, @NotNull List<Bucket> buckets) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.buckets = Utils.checkNotNull(buckets, "buckets == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Bucket> buckets() {
      return this.buckets;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeList passes the items to the ListWriter, which writes each bucket as a nested
          // object through its own marshaller. The raw List forces a cast per item, so the list
          // must hold only Bucket values.
          writer.writeList(FIELDS[1], buckets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetBrowseViewDataQuery.Bucket) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrowseViewData{"
          + "__typename=" + __typename + ", "
          + "buckets=" + buckets
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrowseViewData) {
        BrowseViewData that = (BrowseViewData) o;
        // List equality compares elements pairwise in order, so two BrowseViewData holding the
        // same buckets in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.buckets.equals(that.buckets);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For two fields the hash is ((1000003 ^ t) * 1000003) ^ b in wrapping int arithmetic, where
      // t is the __typename hash and b the list hash. List.hashCode combines element hashes in
      // order, so reordering buckets changes b.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= buckets.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BrowseViewData> {
      /**
       * One Bucket.Mapper per BrowseViewData.Mapper, reused for every element of the buckets list.
       */
      final Bucket.Mapper bucketFieldMapper = new Bucket.Mapper();

      @Override
      public BrowseViewData map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per array element. Each call wraps the element in
        // readObject, so bucketFieldMapper sees a reader positioned on that one bucket. A null
        // list makes the BrowseViewData constructor fail.
        final List<Bucket> buckets = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetBrowseViewDataQuery.Bucket>() {
          @Override
          public GetBrowseViewDataQuery.Bucket read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBrowseViewDataQuery.Bucket>() {
              @Override
              public GetBrowseViewDataQuery.Bucket read(ResponseReader reader) {
                return bucketFieldMapper.map(reader);
              }
            });
          }
        });
        return new BrowseViewData(__typename, buckets);
      }
    }
  }
  public static class Bucket {
    /**
     * Four non-optional fields, in the order the document selects them. Indexes 0 to 3 are shared
     * by the marshaller and Bucket.Mapper, and content at index 3 is read and written as a list of
     * nested objects.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("content", "content", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String key;

    @NotNull
    final String title;

    @NotNull
    final List<Content> content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be non-null. The checks run in order, so a reply missing several fields
     * reports the first null among __typename, key, title and content.
     */
    public Bucket(@NotNull String __typename, @NotNull String key, @NotNull String title, @NotNull List<Content> content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.content = Utils.checkNotNull(content, "content == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String key() {
      return this.key;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull List<Content> content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], title);
          // content is written last, as a list whose items each write themselves as nested
          // objects. The cast requires the list to hold only Content values.
          writer.writeList(FIELDS[3], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetBrowseViewDataQuery.Content) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once. Printing content calls toString on each Content, which in turn includes its
        // Fragments text.
        $toString = "Bucket{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "title=" + title + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bucket) {
        Bucket that = (Bucket) o;
        // && stops at the first differing field, comparing the three strings before the content
        // list.
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.title.equals(that.title)
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Repeats the multiply-by-1000003-then-XOR step once per field, in declaration order. int
      // overflow wraps silently, so negative results are normal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bucket> {
      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public Bucket map(ResponseReader reader) {
        // Reads the scalar fields first and the list last, mirroring the order of FIELDS.
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final List<Content> content = reader.readList(FIELDS[3], new ResponseReader.ListReader<GetBrowseViewDataQuery.Content>() {
          @Override
          public GetBrowseViewDataQuery.Content read(ResponseReader.ListItemReader listItemReader) {
            // Each array element becomes a Content through readObject, so contentFieldMapper, and
            // the fragment reader under it, sees one element at a time.
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBrowseViewDataQuery.Content>() {
              @Override
              public GetBrowseViewDataQuery.Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Bucket(__typename, key, title, content);
      }
    }
  }
  public static class Content {
    /**
     * FIELDS[0] is the item's __typename. It is read by Content.Mapper and written first by the
     * marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Holds the ContentContainerFragment data read from the same JSON object as __typename, not
     * from a nested field.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(FIELDS[0], __typename);
          // The fragment's marshaller runs against this same writer, so its fields are written
          // into the content object alongside __typename rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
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
      if (o instanceof Content) {
        Content that = (Content) o;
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
     * Wraps the one fragment this selection spreads. Its equality and hash depend on the
     * fragment's own equals and hashCode.
     */
    public static class Fragments {
      final @NotNull ContentContainerFragment contentContainerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ContentContainerFragment contentContainerFragment) {
        this.contentContainerFragment = Utils.checkNotNull(contentContainerFragment, "contentContainerFragment == null");
      }

      public @NotNull ContentContainerFragment contentContainerFragment() {
        return this.contentContainerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentContainerFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentContainerFragment=" + contentContainerFragment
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
          return this.contentContainerFragment.equals(that.contentContainerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentContainerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry is a fragment marker keyed by __typename, with no conditions.
         * readFragment uses it to read the fragment's fields from the current object instead of
         * descending into a child.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once with this Mapper and reused for every content item's fragment.
         */
        final ContentContainerFragment.Mapper contentContainerFragmentFieldMapper = new ContentContainerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null result makes the Fragments constructor fail with the message
          // contentContainerFragment == null.
          final ContentContainerFragment contentContainerFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentContainerFragment>() {
            @Override
            public ContentContainerFragment read(ResponseReader reader) {
              return contentContainerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(contentContainerFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, not a nested one, to
        // fragmentsFieldMapper. This is why the fragment sees the item's own fields.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Content(__typename, fragments);
      }
    }
  }
}
