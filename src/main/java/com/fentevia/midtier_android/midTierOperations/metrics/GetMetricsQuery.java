/*
 * Describes the GetMetrics GraphQL query for Apollo: it holds the fixed query text, identifier and
 * name, builds the request body, and parses the JSON response into a tree of immutable value
 * classes. A parse call goes through SimpleOperationResponseParser into responseFieldMapper().
 * From there Data.Mapper calls Metrics.Mapper, which calls Metrics1.Mapper, which reads the meta
 * object and each element of items. Meta and Item pass the same reader to their Fragments mappers,
 * which read CollectionPagingFragment and MetricFragment from that same JSON object. Each class's
 * marshaller writes the tree back out in the order its Mapper reads it. Each value object caches
 * its toString and hashCode after the first call, and the query itself carries no variables.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.CollectionPagingFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.MetricFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The raw and wrapped result types are both Data, so wrapData can return its argument unchanged.
 * The variables type is the plain Operation.Variables because the query text declares no
 * arguments.
 */
public final class GetMetricsQuery implements Query<GetMetricsQuery.Data, GetMetricsQuery.Data, Operation.Variables> {
    /**
     * Fixed string returned by operationId(). It reaches OperationRequestBodyComposer through this
     * query object when a request body is composed.
     */
    public static final String OPERATION_ID = "6208e3820840abd0d41ae83b461c9aa1989b69111a139dacb2bdd29ed8466191";

    /**
     * Every object level in the selection asks for __typename and spreads one of the two fragments
     * defined later in the same string. The ResponseField arrays and mappers below read exactly
     * these selections, so a field added here is not parsed until a matching field entry and
     * mapper step are added. QueryDocumentMinifier.minify collapses the whitespace once, when the
     * class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetMetrics {\n"
                    + "  metrics {\n"
                    + "    __typename\n"
                    + "    metrics {\n"
                    + "      __typename\n"
                    + "      meta {\n"
                    + "        __typename\n"
                    + "        ...CollectionPagingFragment\n"
                    + "      }\n"
                    + "      items {\n"
                    + "        __typename\n"
                    + "        ...MetricFragment\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment CollectionPagingFragment on CollectionPaging {\n"
                    + "  __typename\n"
                    + "  limit\n"
                    + "  next\n"
                    + "  offset\n"
                    + "  previous\n"
                    + "  totalCount\n"
                    + "}\n"
                    + "fragment MetricFragment on Metric {\n"
                    + "  __typename\n"
                    + "  canHaveTask\n"
                    + "  chartType\n"
                    + "  choices\n"
                    + "  color\n"
                    + "  displayAggregates\n"
                    + "  displayBestFit\n"
                    + "  displayRanges {\n"
                    + "    __typename\n"
                    + "    end\n"
                    + "    label\n"
                    + "    start\n"
                    + "  }\n"
                    + "  displayUnits\n"
                    + "  displayUnitsSingular\n"
                    + "  form\n"
                    + "  group\n"
                    + "  healthkitIdentifier\n"
                    + "  icon\n"
                    + "  key\n"
                    + "  maxValue\n"
                    + "  measurementType\n"
                    + "  minValue\n"
                    + "  name\n"
                    + "  precision\n"
                    + "  rangeBoundLower\n"
                    + "  rangeBoundUpper\n"
                    + "  rangeDefaultLower\n"
                    + "  rangeDefaultUpper\n"
                    + "  resampleHow\n"
                    + "  resourceUri\n"
                    + "  sensitive\n"
                    + "  showInProfile\n"
                    + "  sourceChoices\n"
                    + "  taskResampleHow\n"
                    + "  taskType\n"
                    + "  taskUnits\n"
                    + "  taskUnitsSingular\n"
                    + "  units\n"
                    + "  urn\n"
                    + "}");

    /**
     * Single shared OperationName instance whose name() matches the operation name written in
     * QUERY_DOCUMENT; name() below always returns this object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMetrics";
        }
    };

    /**
     * Always Operation.EMPTY_VARIABLES because GetMetrics takes no arguments; variables() hands
     * this to the request composer.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * There is nothing to initialise: every instance has the same constant document, identifier,
     * name and empty variables.
     */
    public GetMetricsQuery() {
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
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper creates its child mappers in its own
     * fields, so each parse gets its own chain of mappers down to the fragment level.
     */
    @NotNull
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * This is the identity function because the query's data type and wrapped type are the same
     * Data class.
     */
    @NotNull
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads JSON from source and
     * uses this query's responseFieldMapper() and wrapData() to build the Response around the
     * parsed Data tree.
     */
    @Override
    public Response<Data> parse(@NotNull final BufferedSource source,
                                @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(
                source,
                this,
                scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; call the two-argument form when custom scalar
     * adapters are needed.
     */
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Writes the bytes into a new okio Buffer so they can be read as a BufferedSource and sent
     * through the source-based overload.
     */
    @Override
    public Response<Data> parse(@NotNull final ByteString byteString,
                                @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the default adapters, then follows the same path: ByteString to Buffer to the
     * source-based parse.
     */
    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Chain of defaults: no adapters means DEFAULT. The three-argument form then runs with
     * autoPersistQueries false and withQueryDocument true.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Delegates JSON encoding to OperationRequestBodyComposer and passes this query so it can read
     * the name, identifier, document and variables through the methods above. The two flags
     * control what the composer puts into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The builder has no settings because the query has no variables; it exists so callers can
     * create queries in the builder style.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is package-private, so code outside this package obtains a Builder through
     * builder().
     */
    public static final class Builder {
        Builder() {
        }

        /**
         * Every call returns a fresh GetMetricsQuery; since instances hold only constants, any two
         * built queries behave the same.
         */
        public GetMetricsQuery build() {
            return new GetMetricsQuery();
        }
    }

    /**
     * Root of the parsed result: exactly one non-null Metrics object read from the response's
     * top-level metrics field.
     */
    public static class Data implements Operation.Data {
        /**
         * Declares the top-level metrics selection as a non-optional object with no arguments or
         * conditions. The Mapper and the marshaller both use index 0, so reading and writing
         * address the same field.
         */
        static final ResponseField[] fields = {ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())};


        @NotNull
        final Metrics metrics;

        /**
         * Set on the first toString() call. Volatile lets other threads see the cached value. A
         * race only builds the same string twice, because every input field is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is used instead of testing cachedHashCode against zero, because zero is
         * a valid hash and would otherwise be recomputed on every call.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Utils.checkNotNull rejects null with the message "metrics == null", so a constructed
         * Data never holds a null metrics.
         */
        public Data(@NotNull Metrics metrics) {
            this.metrics = Utils.checkNotNull(metrics, "metrics == null");
        }


        @NotNull
        public Metrics metrics() {
            return this.metrics;
        }

        /**
         * Writes the single object field and leaves the nested content to the Metrics marshaller,
         * the reverse of the Mapper's path.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(fields[0], metrics.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "metrics=" + metrics
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // Returns true at once for the same reference; otherwise two Data values are equal
            // exactly when their Metrics subtrees are equal.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.metrics.equals(that.metrics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same mixing scheme as every class here: start at 1, then for each field
            // multiply by 1000003 and XOR in its hash. With one field the result is 1000003 ^
            // metrics.hashCode(); for example, a metrics hash of 0 gives 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.metrics.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Creates one Metrics.Mapper when this mapper is created and reuses it for every map()
         * call on this instance.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Metrics.Mapper metricsMapper = new Metrics.Mapper();
            
            @Override
            public Data map(ResponseReader reader) {
                // readObject moves into the metrics JSON object and passes a reader scoped to it
                // to the callback, which delegates to metricsMapper. If the reader yields null,
                // the Data constructor throws instead of storing it.
                final Metrics metrics = reader.readObject(fields[0], new ResponseReader.ObjectReader<Metrics>() {
                    @Override
                    public Metrics read(ResponseReader reader) {
                        return metricsMapper.map(reader);
                    }
                });
                return new Data(metrics);
            }
        }
    }

    /**
     * Outer object of the top-level metrics field. It holds its __typename and the inner metrics
     * object, which is typed Metrics1 because the same field name appears again one level down.
     */
    public static class Metrics {
        /**
         * Order matters: index 0 is __typename and index 1 is the nested metrics object. The
         * Mapper and the marshaller both rely on these positions.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        @NotNull
        final Metrics1 metrics;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are checked for null, so a missing __typename or inner object in the
         * response fails here with the matching message.
         */
        public Metrics(@NotNull String typename, @NotNull Metrics1 metrics) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.metrics = Utils.checkNotNull(metrics, "metrics == null");
        }


        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public Metrics1 metrics() {
            return this.metrics;
        }

        /**
         * Writes __typename first and then the nested object, the same order in which the Mapper
         * reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], metrics.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Metrics{"
                        + "__typename=" + typename + ", "
                        + "metrics=" + metrics
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metrics) {
                Metrics that = (Metrics) o;
                // Equality needs both the __typename string and the whole inner Metrics1 tree to
                // match.
                return this.typename.equals(that.typename)
                        && this.metrics.equals(that.metrics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field mixing: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
            // metrics.hashCode(). The int multiply wraps on overflow, and swapping the field order
            // changes the result.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.metrics.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Metrics> {

            final Metrics1.Mapper metrics1Mapper = new Metrics1.Mapper();
            
            @Override
            public Metrics map(ResponseReader reader) {
                // Reads the plain string at index 0 before moving into the nested object at index
                // 1, following the fields array.
                final String typename = reader.readString(fields[0]);
                final Metrics1 metrics = reader.readObject(fields[1], new ResponseReader.ObjectReader<Metrics1>() {
                    @Override
                    public Metrics1 read(ResponseReader reader) {
                        return metrics1Mapper.map(reader);
                    }
                });
                return new Metrics(typename, metrics);
            }
        }
    }

    /**
     * Inner metrics object, one page of results: paging data in meta and the metric entries in
     * items.
     */
    public static class Metrics1 {
        /**
         * Three fields in a fixed order: __typename string, meta object and items list. The Mapper
         * and the marshaller both index into this array.
         */
        static final ResponseField[] fields = {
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

        /**
         * toString and hashCode cache their first result, so a later change to the items list is
         * not reflected in either value.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * An empty items list passes the null check and is kept; only null is rejected, for each
         * of the three arguments.
         */
        public Metrics1(@NotNull String typename, @NotNull Meta meta,
                        @NotNull List<Item> items) {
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
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], meta.marshaller());
                    // writeList calls the ListWriter with the items, which writes each Item as a
                    // nested object through that item's own marshaller and keeps the list order.
                    writer.writeList(fields[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to List<Item> because the
                            // ListWriter interface is untyped; it receives the items passed to
                            // writeList.
                            for (Item items_item : (List<Item>) items) {
                                listItemWriter.writeObject(items_item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Metrics1{"
                        + "__typename=" + typename + ", "
                        + "meta=" + meta + ", "
                        + "items=" + items
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metrics1) {
                Metrics1 that = (Metrics1) o;
                // Lists are compared element by element in order, so the same items in a different
                // order make two Metrics1 values unequal.
                return this.typename.equals(that.typename)
                        && this.meta.equals(that.meta)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field example: h = ((((1000003 ^ t) * 1000003) ^ m) * 1000003) ^ i, where t, m
            // and i are the hashes of typename, meta and items, in declaration order.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.meta.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Creates one Meta.Mapper and one Item.Mapper up front; the Item.Mapper is reused for
         * every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Metrics1> {

            final Meta.Mapper metaMapper = new Meta.Mapper();

            final Item.Mapper itemMapper = new Item.Mapper();
            
            @Override
            public Metrics1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Meta meta = reader.readObject(fields[1], new ResponseReader.ObjectReader<Meta>() {
                    @Override
                    public Meta read(ResponseReader reader) {
                        return metaMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per array element. Each element is read as an
                // object and mapped by itemMapper, so a response with three items produces a
                // three-element list in the same order.
                final List<Item> items = reader.readList(fields[2], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                return new Metrics1(typename, meta, items);
            }
        }
    }

    /**
     * Paging metadata for the page. __typename is read directly, and the remaining fields come
     * from the CollectionPagingFragment spread, which is held in Fragments.
     */
    public static class Meta {
        /**
         * Only index 0 is read or written by this class; the fragment's own fields are described
         * by Fragments.Mapper.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        @NotNull
        private final GetMetricsQuery.Meta.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both the type name and the fragment holder must be non-null; a Meta without a parsed
         * fragment cannot be built.
         */
        public Meta(@NotNull String typename, @NotNull GetMetricsQuery.Meta.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public GetMetricsQuery.Meta.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment write its fields into the same writer instead
         * of a nested object. This matches the way the spread merges fragment fields into meta in
         * the query text.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Meta{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Meta) {
                Meta that = (Meta) o;
                // Equality needs the same __typename and an equal fragment holder, which in turn
                // compares the CollectionPagingFragment values.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds the single CollectionPagingFragment parsed from the same JSON object as its Meta;
         * meta's paging values are reached through collectionPagingFragment().
         */
        public static class Fragments {
            @NotNull
            final CollectionPagingFragment collectionPagingFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull CollectionPagingFragment collectionPagingFragment) {
                this.collectionPagingFragment = Utils.checkNotNull(collectionPagingFragment, "collectionPagingFragment == null");
            }


            @NotNull
            public CollectionPagingFragment collectionPagingFragment() {
                return this.collectionPagingFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields inline into the current
                        // object, not under a new key.
                        writer.writeFragment(collectionPagingFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "collectionPagingFragment=" + collectionPagingFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.collectionPagingFragment.equals(that.collectionPagingFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.collectionPagingFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A forFragment entry keyed on __typename; readFragment uses it to read the
                 * fragment from the current object rather than from a child object.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final CollectionPagingFragment.Mapper collectionPagingFragmentMapper = new CollectionPagingFragment.Mapper();
                @NotNull
                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment gives the callback a reader over the same object, so
                    // CollectionPagingFragment.Mapper reads its fields next to the __typename that
                    // Meta already consumed.
                    final CollectionPagingFragment collectionPagingFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CollectionPagingFragment>() {
                        @Override
                        public CollectionPagingFragment read(ResponseReader reader) {
                            return collectionPagingFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(collectionPagingFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Meta> {

            final GetMetricsQuery.Meta.Fragments.Mapper fragmentsFieldMapper = new GetMetricsQuery.Meta.Fragments.Mapper();
            
            @Override
            public Meta map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Passes the same reader, not a nested one, to the fragments mapper, because the
                // fragment fields sit in the meta object itself.
                final GetMetricsQuery.Meta.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Meta(typename, fragments);
            }
        }
    }

    /**
     * One metric entry in items, built like Meta: __typename plus a Fragments holder whose
     * MetricFragment carries the metric's fields.
     */
    public static class Item {
        /**
         * As in Meta, only index 0 is read or written here; MetricFragment's fields are reached
         * through Fragments.Mapper.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        @NotNull
        private final GetMetricsQuery.Item.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Item(@NotNull String typename, @NotNull GetMetricsQuery.Item.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public GetMetricsQuery.Item.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first, then MetricFragment's fields are written into
                    // the same object, so the output keeps the flat shape of the item in the
                    // response.
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // Two items are equal only when both __typename and the MetricFragment held in
                // Fragments compare equal.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds the MetricFragment read from the same JSON object as the Item. This is the only
         * path from an Item to its metric fields.
         */
        public static class Fragments {
            @NotNull
            final MetricFragment metricFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MetricFragment metricFragment) {
                this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
            }


            @NotNull
            public MetricFragment metricFragment() {
                return this.metricFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // As in the Meta holder, the fragment's fields go into the current object
                        // through writeFragment.
                        writer.writeFragment(metricFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "metricFragment=" + metricFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.metricFragment.equals(that.metricFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.metricFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();
                @NotNull
                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment passes a reader over the item's own object to the callback, so
                    // MetricFragment.Mapper reads the metric fields from the same level as the
                    // item's __typename.
                    final MetricFragment metricFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MetricFragment>() {
                        @Override
                        public MetricFragment read(ResponseReader reader) {
                            return metricFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(metricFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {

            /**
             * Created once per Item.Mapper. Because Metrics1.Mapper keeps a single Item.Mapper,
             * this fragments mapper is shared by every element of one items list.
             */
            final GetMetricsQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetMetricsQuery.Item.Fragments.Mapper();
            
            @Override
            public Item map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Reads __typename and then reuses the same reader for the fragment, so the string
                // and the fragment fields come from one JSON object.
                final GetMetricsQuery.Item.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Item(typename, fragments);
            }
        }
    }
}
