/*
 * Defines a typed GraphQL query on the Apollo Android runtime that fetches one page of scheduled
 * calls. A caller builds an instance, optionally with one input object. The Apollo client then
 * asks it for the minified document, the variables and a request body. Response bytes come back
 * through parse, which walks a chain of nested Mappers from Data through Calendaring,
 * ScheduledCalls, Meta and Item down to the shared ScheduledCallFragment. Each response class is
 * an immutable value with a marshaller that writes it back in the same shape and lazily cached
 * toString and hashCode, and its static ResponseField array is shared by map and marshal, so field
 * indices must agree in both.
 */
package com.fentevia.midtier_android.midTierOperations.calendaring;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ScheduledCallFragment;
import com.fentevia.midtier_android.midTierOperations.type.GetScheduledCallInput;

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

public final class GetScheduledCallsQuery implements Query<GetScheduledCallsQuery.Data, GetScheduledCallsQuery.Data, GetScheduledCallsQuery.Variables> {
    /**
     * Opaque identifier returned unchanged by operationId(). Nothing in this class derives it from
     * the document, so editing QUERY_DOCUMENT does not change it.
     */
    public static final String OPERATION_ID = "b8983f197350969f87ebbf5e69bcd04b89945d05f0dfc1800704a8a2aecfaf9d";

    /**
     * Minified once at class load. The document declares one variable, $input, and the spread
     * ...ScheduledCallFragment inside items relies on the fragment definition appended at the end.
     * A field added here is only read if the matching ResponseField arrays and Mappers are changed
     * as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetScheduledCalls($input: GetScheduledCallInput) {\n"
        + "  calendaring {\n"
        + "    __typename\n"
        + "    scheduledCalls(input: $input) {\n"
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
        + "        ...ScheduledCallFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ScheduledCallFragment on ScheduledCall {\n"
        + "  __typename\n"
        + "  availabilityUri\n"
        + "  callType\n"
        + "  category\n"
        + "  coach\n"
        + "  coachDetail {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    image {\n"
        + "      __typename\n"
        + "      height\n"
        + "      width\n"
        + "      url\n"
        + "    }\n"
        + "    name\n"
        + "    resourceUri\n"
        + "    urn\n"
        + "    uuid\n"
        + "  }\n"
        + "  created\n"
        + "  customer\n"
        + "  date\n"
        + "  frequency\n"
        + "  isScheduledByCustomer\n"
        + "  resourceUri\n"
        + "  scheduledEndTime\n"
        + "  state\n"
        + "  uuid\n"
        + "  urn\n"
        + "}"
    );

    /**
     * Fixed name; it matches the name after the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GetScheduledCalls";
        }
    };

    /**
     * Built once in the constructor and handed out by variables(). It also produces the JSON
     * written for the request.
     */
    private final GetScheduledCallsQuery.Variables variables;

    /**
     * The Input wrapper itself must be non-null. To send no variable, pass Input.absent(), which
     * is also what the Builder uses by default.
     */
    public GetScheduledCallsQuery(@NotNull Input<GetScheduledCallInput> input) {
        Utils.checkNotNull(input, "input == null");
        variables = new GetScheduledCallsQuery.Variables(input);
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
    public GetScheduledCallsQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Uses fixed flags for the four-argument overload below: autoPersistQueries false and
     * withQueryDocument true, so the full document is included.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override public ByteString composeRequestBody(boolean autoPersistQueries,
                                                   boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Main parse path. The other parse overloads convert their input or fill in
     * ScalarTypeAdapters.DEFAULT and then end here.
     */
    @Override
    @NotNull
    public Response<Data> parse(@NotNull final BufferedSource source,
                                @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, but with the library's default scalar adapters. Custom
     * scalar adapters are not applied through this form.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Override
    @NotNull
    public Response<GetScheduledCallsQuery.Data> parse(@NotNull final ByteString byteString,
                                                       @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetScheduledCallsQuery.Data> parse(
            @NotNull final BufferedSource source) throws IOException {
        // Fills in the default scalar adapters. A caller with custom adapters must use the
        // two-argument overload instead.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<GetScheduledCallsQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Data is both the parsed type and the wrapped type, so no conversion is needed and the same
     * object is returned.
     */
    @Override
    public GetScheduledCallsQuery.Data wrapData(final GetScheduledCallsQuery.Data data) {
        return data;
    }

    /**
     * Builds a new mapper tree on each call. Data.Mapper creates Calendaring.Mapper, which creates
     * the next level, and so on down to ScheduledCallFragment.Mapper.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new GetScheduledCallsQuery.Data.Mapper();
    }

    /**
     * The builder starts with the input absent. Calling build() without any setter gives a query
     * whose variables carry no "input" key.
     */
    public static GetScheduledCallsQuery.Builder builder() {
        return new GetScheduledCallsQuery.Builder();
    }

    /**
     * Holds the single optional variable in two forms. The Input wrapper is used by the
     * marshaller, and a map of defined values is used by valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only in the constructor. It is transient, so it is left out of Java serialization
         * of Variables.
         */
        private final transient Map<String, Object> values = new LinkedHashMap<>();

        private final Input<GetScheduledCallInput> input;

        Variables(final Input<GetScheduledCallInput> input) {
            this.input = input;
            // An absent Input adds no key. A defined one adds "input" even when its value is null,
            // so valueMap tells "not sent" apart from "sent as null".
            if (input.defined) {
                values.put("input", input.value);
            }
        }

        public Input<GetScheduledCallInput> input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the map; callers cannot add variables through it.
            return Collections.unmodifiableMap(values);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // Follows the same rule as the constructor: an absent Input writes nothing. A
                    // defined null writes an explicit null object; otherwise the input type's own
                    // marshaller writes its fields.
                    if (input.defined) {
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Default value, so build() works without any setter being called.
         */
        private Input<GetScheduledCallInput> input = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. Calling this with
         * null therefore differs from never calling it.
         */
        public Builder input(@Nullable GetScheduledCallInput input) {
            this.input = Input.fromNullable(input);
            return this;
        }

        /**
         * Takes a ready-made Input, so a caller can pass Input.absent() explicitly. A null wrapper
         * is rejected here rather than in build().
         */
        public Builder inputInput(@NotNull Input<GetScheduledCallInput> input) {
            this.input = Utils.checkNotNull(input, "input == null");
            return this;
        }

        /**
         * Each call creates a new query from the current input, so one builder can produce several
         * queries.
         */
        public GetScheduledCallsQuery build() {
            return new GetScheduledCallsQuery(input);
        }
    }

    /**
     * Root of the parsed response. The query selects only one top-level field, calendaring.
     */
    public static class Data implements Operation.Data {
        /**
         * calendaring is declared non-optional by the false flag, matching the non-null field
         * below.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("calendaring", "calendaring", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final GetScheduledCallsQuery.Calendaring calendaring;

        /**
         * Built on the first toString call and reused after that.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Set after $hashCode is written. Both are volatile, so a thread that reads true also sees
         * the stored hash. Racing threads each compute the same value from the final fields.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull GetScheduledCallsQuery.Calendaring calendaring) {
            this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
        }

        @NotNull
        public GetScheduledCallsQuery.Calendaring calendaring() {
            return calendaring;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    // Delegates to the nested object's marshaller, so the written shape mirrors
                    // the read order in Mapper.
                    writer.writeObject(fields[0], calendaring.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "calendaring=" + calendaring
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetScheduledCallsQuery.Data) {
                GetScheduledCallsQuery.Data that = (GetScheduledCallsQuery.Data) o;
                return this.calendaring.equals(that.calendaring);
            }
            return false;
        }

        /**
         * Multiplies by 1000003, then xors in the field's hash, letting int overflow wrap. With
         * one field the result is 1000003 ^ calendaring.hashCode(); a child hash of 0 gives
         * 1000003.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= calendaring.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Calendaring.Mapper is created per Data.Mapper and reused for every read through it.
         */
        public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.Data> {
            final GetScheduledCallsQuery.Calendaring.Mapper calendaringFieldMapper = new GetScheduledCallsQuery.Calendaring.Mapper();

            @Override
            public GetScheduledCallsQuery.Data map(ResponseReader reader) {
                // readObject moves the reader onto the calendaring object and passes that nested
                // reader to the child mapper. The result then goes to the constructor, which
                // rejects null.
                final GetScheduledCallsQuery.Calendaring calendaring = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetScheduledCallsQuery.Calendaring>() {
                    @Override
                    public GetScheduledCallsQuery.Calendaring read(
                            ResponseReader reader) {
                        return calendaringFieldMapper.map(reader);
                    }
                });
                return new GetScheduledCallsQuery.Data(calendaring);
            }
        }
    }

    /**
     * One page of results: paging details in meta and the calls themselves in items.
     */
    public static class ScheduledCalls {
        /**
         * All three fields are non-optional. items is read as a list, and each element is mapped
         * as an Item.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final GetScheduledCallsQuery.Meta meta;

        @NotNull
        final List<GetScheduledCallsQuery.Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ScheduledCalls(@NotNull String __typename, @NotNull GetScheduledCallsQuery.Meta meta, @NotNull List<GetScheduledCallsQuery.Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.meta = Utils.checkNotNull(meta, "meta == null");
            // The list is stored as given. Equality and hashing later rely on the list's own
            // equals and hashCode.
            this.items = Utils.checkNotNull(items, "items == null");
        }

        @NotNull
        public String __typename() {
            return __typename;
        }

        @NotNull
        public GetScheduledCallsQuery.Meta meta() {
            return meta;
        }

        @NotNull
        public List<GetScheduledCallsQuery.Item> items() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeObject(fields[1], meta.marshaller());
                    // Each element is written through its own marshaller, so an Item writes its
                    // __typename and then its fragment fields at the same level.
                    writer.writeList(fields[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter receives the list given to writeList as a raw List,
                            // so it is cast back to Item.
                            for (Item item : (List<Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Includes every item's string, so the result grows with page size. It is cached after the
         * first call.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "ScheduledCalls{"
                        + "__typename=" + __typename + ", "
                        + "meta=" + meta + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetScheduledCallsQuery.ScheduledCalls) {
                GetScheduledCallsQuery.ScheduledCalls that = (GetScheduledCallsQuery.ScheduledCalls) o;
                return this.__typename.equals(that.__typename)
                        && this.meta.equals(that.meta)
                        && this.items.equals(that.items);
            }
            return false;
        }

        /**
         * Uses the same mixing as Data, applied field by field in declaration order. Reordering
         * these steps changes the hash values produced.
         */
        @Override public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.ScheduledCalls> {
            /**
             * Child mappers are created once per ScheduledCalls.Mapper and reused for every list
             * element.
             */
            final GetScheduledCallsQuery.Meta.Mapper metaFieldMapper = new GetScheduledCallsQuery.Meta.Mapper();

            final GetScheduledCallsQuery.Item.Mapper itemFieldMapper = new GetScheduledCallsQuery.Item.Mapper();

            @Override
            public GetScheduledCallsQuery.ScheduledCalls map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final GetScheduledCallsQuery.Meta meta = reader.readObject(fields[1], new ResponseReader.ObjectReader<GetScheduledCallsQuery.Meta>() {
                    @Override
                    public GetScheduledCallsQuery.Meta read(
                            ResponseReader reader) {
                        return metaFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element. Each element is read as an
                // object and mapped by itemFieldMapper.
                final List<GetScheduledCallsQuery.Item> items = reader.readList(fields[2], new ResponseReader.ListReader<GetScheduledCallsQuery.Item>() {
                    @Override
                    public GetScheduledCallsQuery.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GetScheduledCallsQuery.Item>() {
                            @Override
                            public GetScheduledCallsQuery.Item read(
                                    ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetScheduledCallsQuery.ScheduledCalls(__typename, meta, items);
            }
        }
    }

    /**
     * Offset-based paging details. next and previous are the only nullable fields; limit, offset
     * and totalCount are required ints.
     */
    public static class Meta {
        /**
         * Indices are shared by Mapper and marshaller: 0 typename, 1 limit, 2 next, 3 offset, 4
         * previous, 5 totalCount. The true flag marks next and previous as optional.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("offset", "offset", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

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
         * Only __typename is null-checked; next and previous are stored even when null.
         */
        public Meta(@NotNull String __typename, int limit, @Nullable String next, int offset,
                    @Nullable String previous, int totalCount) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.limit = limit;
            this.next = next;
            this.offset = offset;
            this.previous = previous;
            this.totalCount = totalCount;
        }

        @NotNull
        public String __typename() {
            return __typename;
        }

        public int limit() {
            return limit;
        }

        @Nullable
        public String next() {
            return next;
        }

        public int offset() {
            return offset;
        }

        @Nullable
        public String previous() {
            return previous;
        }

        public int totalCount() {
            return totalCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeInt(fields[1], limit);
                    writer.writeString(fields[2], next);
                    writer.writeInt(fields[3], offset);
                    writer.writeString(fields[4], previous);
                    writer.writeInt(fields[5], totalCount);
                }
            };
        }

        @Override public String toString() {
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

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetScheduledCallsQuery.Meta) {
                GetScheduledCallsQuery.Meta that = (GetScheduledCallsQuery.Meta) o;
                // next and previous are compared null-safely; the int fields use ==.
                return this.__typename.equals(that.__typename)
                        && this.limit == that.limit
                        && (this.next == null ? that.next == null : this.next.equals(that.next))
                        && this.offset == that.offset
                        && (this.previous == null ? that.previous == null : this.previous.equals(that.previous))
                        && this.totalCount == that.totalCount;
            }
            return false;
        }

        /**
         * Six rounds, each multiplying by 1000003 and then xoring one value in. A null string
         * contributes 0, so a Meta whose next is null hashes as if next's hash were 0.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= limit;
                h *= 1000003;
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
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.Meta> {
            @Override
            public GetScheduledCallsQuery.Meta map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Declared non-optional, so the reader's result is unboxed straight into int.
                final int limit = reader.readInt(fields[1]);
                // Can return null, because this field is marked optional.
                final String next = reader.readString(fields[2]);
                final int offset = reader.readInt(fields[3]);
                final String previous = reader.readString(fields[4]);
                final int totalCount = reader.readInt(fields[5]);
                return new GetScheduledCallsQuery.Meta(__typename, limit, next, offset, previous, totalCount);
            }
        }
    }

    /**
     * One scheduled call. Its data lives in the fragment, while __typename is read at the item's
     * own level.
     */
    public static class Item {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Holds the ScheduledCallFragment parsed from the same JSON object as __typename, not from
         * a nested key.
         */
        @NotNull
        private final GetScheduledCallsQuery.Item.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(@NotNull String __typename, @NotNull GetScheduledCallsQuery.Item.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return __typename;
        }

        @NotNull
        public GetScheduledCallsQuery.Item.Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    // The fragment writes into the same writer, so its fields land beside
                    // __typename rather than under a nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetScheduledCallsQuery.Item) {
                GetScheduledCallsQuery.Item that = (GetScheduledCallsQuery.Item) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.Item> {
            /**
             * Created once per Item.Mapper and reused for each item in the list.
             */
            final GetScheduledCallsQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetScheduledCallsQuery.Item.Fragments.Mapper();

            @Override
            public GetScheduledCallsQuery.Item map(ResponseReader reader) {
                // The same reader is then passed on unchanged, so the fragment mapper sees the
                // whole item object.
                final String __typename = reader.readString(fields[0]);
                final GetScheduledCallsQuery.Item.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetScheduledCallsQuery.Item(__typename, fragments);
            }
        }

        /**
         * Wrapper for the fragment spread used in items; it holds exactly one
         * ScheduledCallFragment.
         */
        public static class Fragments {
            @NotNull
            final ScheduledCallFragment fragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Stored under the name fragment; a null argument is rejected.
             */
            public Fragments(
                    @NotNull ScheduledCallFragment scheduledCallFragment) {
                this.fragment = Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
            }

            @NotNull
            public ScheduledCallFragment scheduledCallFragment() {
                return fragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override public void marshal(ResponseWriter writer) {
                        writer.writeFragment(fragment.marshaller());
                    }
                };
            }

            @Override public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "scheduledCallFragment=" + fragment
                            + "}";
                }
                return $toString;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetScheduledCallsQuery.Item.Fragments) {
                    GetScheduledCallsQuery.Item.Fragments that = (GetScheduledCallsQuery.Item.Fragments) o;
                    return this.fragment.equals(that.fragment);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= fragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.Item.Fragments> {
                /**
                 * Fragment descriptor keyed on __typename with an empty condition list. It is
                 * passed to readFragment in map.
                 */
                static final ResponseField[] $fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();

                @Override
                @NotNull
                public GetScheduledCallsQuery.Item.Fragments map(ResponseReader reader) {
                    // The ObjectReader delegates to ScheduledCallFragment.Mapper, which reads the
                    // fragment's own selections.
                    ScheduledCallFragment scheduledCallFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ScheduledCallFragment>() {
                        @Override
                        public ScheduledCallFragment read(ResponseReader reader) {
                            return scheduledCallFragmentFieldMapper.map(reader);
                        }
                    });
                    return new GetScheduledCallsQuery.Item.Fragments(scheduledCallFragment);
                }
            }
        }
    }

    /**
     * Intermediate object through which the query reaches scheduledCalls.
     */
    public static class Calendaring {
        /**
         * The argument map binds the scheduledCalls field's input argument to the operation
         * variable named input. That is the same key Variables writes, so the two names must
         * agree.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("scheduledCalls", "scheduledCalls", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final GetScheduledCallsQuery.ScheduledCalls scheduledCalls;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Calendaring(@NotNull String __typename, @NotNull GetScheduledCallsQuery.ScheduledCalls scheduledCalls) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.scheduledCalls = Utils.checkNotNull(scheduledCalls, "scheduledCalls == null");
        }

        @NotNull
        public String __typename() {
            return __typename;
        }

        @NotNull
        public GetScheduledCallsQuery.ScheduledCalls scheduledCalls() {
            return scheduledCalls;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeObject(fields[1], scheduledCalls.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Calendaring{"
                        + "__typename=" + __typename + ", "
                        + "scheduledCalls=" + scheduledCalls
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetScheduledCallsQuery.Calendaring) {
                GetScheduledCallsQuery.Calendaring that = (GetScheduledCallsQuery.Calendaring) o;
                // Compares both fields. scheduledCalls.equals in turn descends through Meta, the
                // item list and each fragment.
                return this.__typename.equals(that.__typename)
                        && this.scheduledCalls.equals(that.scheduledCalls);
            }
            return false;
        }

        /**
         * Computed on first call only. Nested objects cache their own hashes, so later calls at
         * any level are cheap.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= scheduledCalls.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetScheduledCallsQuery.Calendaring> {
            final GetScheduledCallsQuery.ScheduledCalls.Mapper scheduledCallsFieldMapper = new GetScheduledCallsQuery.ScheduledCalls.Mapper();

            @Override
            public GetScheduledCallsQuery.Calendaring map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Reads scheduledCalls using the descriptor in fields[1], which carries the
                // argument binding; the child mapper then builds the page.
                final GetScheduledCallsQuery.ScheduledCalls scheduledCalls = reader.readObject(fields[1], new ResponseReader.ObjectReader<GetScheduledCallsQuery.ScheduledCalls>() {
                    @Override
                    public GetScheduledCallsQuery.ScheduledCalls read(
                            ResponseReader reader) {
                        return scheduledCallsFieldMapper.map(reader);
                    }
                });
                // The constructor rejects null for both the typename and the page.
                return new GetScheduledCallsQuery.Calendaring(__typename, scheduledCalls);
            }
        }
    }
}
