/*
 * Describes a GraphQL query with no variables that fetches the partners under eligibility, each
 * with its type name, name and uuid, and turns the JSON reply into immutable value objects.
 * Request bodies are built by OperationRequestBodyComposer from this query's id, name, document
 * and empty variables. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to walk Data.Mapper, then Eligibility.Mapper, then Partner.Mapper, nesting
 * exactly as the query does. The marshallers walk the same tree in the other direction to write
 * objects back out. Each value class memoizes toString and hashCode in transient volatile fields,
 * which is sound only because all of its data fields are final.
 */
package com.fentevia.midtier_android.midTierOperations.eligibility;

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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetPartnersQuery implements Query<GetPartnersQuery.Data, GetPartnersQuery.Data, Operation.Variables> {
    /**
     * Returned unchanged by operationId(); composeRequestBody passes it to the composer together
     * with the query text.
     */
    public static final String OPERATION_ID = "a65ae690cee0b629f7fdadff76014fe32b1bb7155afce5ab2b3e998f8bc78d38";

    /**
     * The document is minified once, at class load, and shared by every instance; the selections
     * here must stay in step with the fields arrays of Data, Eligibility and Partner, since those
     * arrays drive reading and writing.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetPartners {\n"
                    + "  eligibility {\n"
                    + "    __typename\n"
                    + "    partners {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      uuid\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared anonymous OperationName whose name matches the operation declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetPartners";
        }
    };

    /**
     * The query declares no variables, so the shared empty variables are returned and nothing
     * extra is serialized.
     */
    private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is used both as the raw and the wrapped type, so wrapping is the identity.
     */
    @Override public Data wrapData(Data data) {
        return data;
    }

    @Override public Operation.Variables variables() {
        return emptyVariables;
    }

    /**
     * A fresh mapper tree is built per call; each mapper keeps one child mapper and reuses it for
     * every nested object it reads.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        // Passes autoPersistQuery false and withQueryDocument true, the argument order of the
        // three-flag overload below, so the full query text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Same defaults as the no-argument form, but with caller-supplied scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
                                         @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters; this and the other overloads all funnel into
        // the two-argument BufferedSource form.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull final ByteString byteString,
                                @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is copied into an okio Buffer so that byte input takes the same
        // BufferedSource path as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull final BufferedSource source,
                                @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The query has no options to set, so the builder only exists to give callers a uniform way to
     * create instances; its constructor is package-private.
     */
    public static final class Builder {

        Builder() {
        }

        public GetPartnersQuery build() {
            return new GetPartnersQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Index 0 is the only entry; the false flag marks eligibility as not optional, matching
         * the null check in the constructor.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("eligibility", "eligibility", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final Eligibility eligibility;

        /**
         * Cached text and hash: two threads may both compute them once, but they get equal results
         * because the inputs are final fields.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 cannot be told apart from the
         * unset default of the int field.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Eligibility eligibility) {
            // Fails at construction if eligibility is missing, so the other methods can
            // dereference it without checks.
            this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
        }

        @NotNull
        public Eligibility eligibility() {
            return this.eligibility;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Delegates the whole nested object to Eligibility's marshaller under the
                    // field descriptor at index 0.
                    writer.writeObject(GetPartnersQuery.Data.fields[0], GetPartnersQuery.Data.this.eligibility.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "eligibility=" + this.eligibility
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality rests solely on eligibility, which in turn compares type name and the
                // ordered partner list.
                return this.eligibility.equals(that.eligibility);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiply-then-xor per field; for example an eligibility hash of 5 gives 1 *
                // 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= this.eligibility.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader locates the eligibility object and hands a nested reader to the
                // callback, which delegates to the shared Eligibility mapper.
                final Eligibility eligibility = reader.readObject(fields[0], new ResponseReader.ObjectReader<Eligibility>() {
                    @Override
                    public Eligibility read(ResponseReader reader) {
                        return eligibilityFieldMapper.map(reader);
                    }
                });
                return new Data(eligibility);
            }
        }
    }

    public static class Eligibility {
        /**
         * The marshaller and the mapper address these descriptors by position, __typename at 0 and
         * partners at 1, so reordering the array means updating both.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("partners", "partners", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final List<Partner> partners;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Eligibility(@NotNull String __typename, @NotNull List<Partner> partners) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The list is stored as given, not copied, so later changes to the caller's list show
            // through partners(), equals and toString; hashCode, once memoized, does not follow
            // them.
            this.partners = Utils.checkNotNull(partners, "partners == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<Partner> partners() {
            return this.partners;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetPartnersQuery.Eligibility.fields[0], GetPartnersQuery.Eligibility.this.__typename);
                    // The list writer walks the partners in order and writes each one as a nested
                    // object through that Partner's own marshaller; the raw List is cast item by
                    // item to Partner.
                    writer.writeList(GetPartnersQuery.Eligibility.fields[1], GetPartnersQuery.Eligibility.this.partners, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();
                            while(iterator.hasNext()) {
                                Partner item = (Partner)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Eligibility{"
                        + "__typename=" + this.__typename + ", "
                        + "partners=" + this.partners
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Eligibility) {
                Eligibility that = (Eligibility) o;
                // List equality is element-wise and ordered, so the same partners in a different
                // order make two Eligibility values unequal.
                return this.__typename.equals(that.__typename)
                        && this.partners.equals(that.partners);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Chains the same multiply-xor step over __typename and then partners, so swapping
                // the two field hashes generally changes the result.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.partners.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Eligibility> {
            final Partner.Mapper partnerFieldMapper = new Partner.Mapper();

            @Override
            public Eligibility map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Each list element is read as a nested object and mapped by the one shared
                // partnerFieldMapper; an empty JSON array yields an empty list.
                final List<Partner> partners = reader.readList(fields[1], new ResponseReader.ListReader<Partner>() {
                    @Override
                    public Partner read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Partner>() {
                            @Override
                            public Partner read(ResponseReader reader) {
                                return partnerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null type name or partner list from the reader fails here in the constructor.
                return new Eligibility(__typename, partners);
            }
        }
    }

    public static class Partner {
        /**
         * Three required strings in the order __typename, name, uuid; the marshaller and the
         * mapper both rely on these indexes.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String name;

        @NotNull
        final String uuid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Partner(@NotNull String __typename, @NotNull String name, @NotNull String uuid) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            // All three strings are required; a partner without a uuid cannot be constructed.
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public String uuid() {
            return this.uuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in descriptor order, mirroring the order in which the
                    // mapper reads them.
                    writer.writeString(GetPartnersQuery.Partner.fields[0], GetPartnersQuery.Partner.this.__typename);
                    writer.writeString(GetPartnersQuery.Partner.fields[1], GetPartnersQuery.Partner.this.name);
                    writer.writeString(GetPartnersQuery.Partner.fields[2], GetPartnersQuery.Partner.this.uuid);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Partner{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name + ", "
                        + "uuid=" + this.uuid
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Partner) {
                Partner that = (Partner) o;
                // Two partners are equal only when type name, name and uuid all match.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.uuid.equals(that.uuid);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Three rounds of multiply-xor; int multiplication wraps on overflow, which is
                // expected and keeps the hash within int range.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.uuid.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Partner> {
            @Override
            public Partner map(ResponseReader reader) {
                // Each string is read by its descriptor; the constructor below then fails if any
                // value is null.
                final String __typename = reader.readString(fields[0]);
                final String name = reader.readString(fields[1]);
                final String uuid = reader.readString(fields[2]);
                return new Partner(__typename, name, uuid);
            }
        }
    }
}
