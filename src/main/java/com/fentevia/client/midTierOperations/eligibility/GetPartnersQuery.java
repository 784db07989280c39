/*
 * Defines a GraphQL query for the Apollo client that takes no variables and fetches the list of
 * partners, each with a name and a uuid, under the eligibility field. The client sends
 * QUERY_DOCUMENT with the shared empty variables. Nested mappers parse the response: Data.Mapper
 * reads eligibility, Eligibility.Mapper reads __typename and walks the partners list, and
 * Partner.Mapper builds one Partner per list item. Each response class keeps a static
 * $responseFields array whose indexes its Mapper and marshaller share, rejects null fields in its
 * constructor, and caches toString and hashCode on first use.
 */
package com.fentevia.client.midTierOperations.eligibility;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.List;

public final class GetPartnersQuery implements Query<GetPartnersQuery.Data, GetPartnersQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId() as a fixed identifier; since the query has no variables, every
     * instance uses the same id and the same document.
     */
    public static final String OPERATION_ID = "a65ae690cee0b629f7fdadff76014fe32b1bb7155afce5ab2b3e998f8bc78d38";

    /**
     * The partners selection must match Partner.$responseFields and Partner.Mapper; a field added
     * only here is not read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPartners {\n  eligibility {\n    __typename\n    partners {\n      __typename\n      name\n      uuid\n    }\n  }\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPartners";
        }
    };

    /**
     * Operation.EMPTY_VARIABLES is shared by all instances, and since the query declares no
     * variables, nothing is marshalled for them.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder has no settings; build() just returns a new query, the same as the class's
     * implicit public constructor.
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
         * Eligibility is the only field, at index 0, and both the Mapper and the marshaller use
         * that index.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forObject("eligibility", "eligibility", null, false, Collections.emptyList())
        };

        final Eligibility eligibility;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Eligibility eligibility) {
            Utils.checkNotNull(eligibility, "eligibility == null");
            this.eligibility = eligibility;
        }

        public Eligibility eligibility() {
            return this.eligibility;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetPartnersQuery.Data.$responseFields[0], GetPartnersQuery.Data.this.eligibility.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            // Equality rests on eligibility alone, which compares the type name and the partners
            // list.
            if (o instanceof Data) {
                Data that = (Data)o;
                return this.eligibility.equals(that.eligibility);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: 1 × 1000003 = 1000003, then XOR with eligibility.hashCode(). The flag is
            // written after the hash, so a thread that sees it as true reads the stored value.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.eligibility.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{eligibility=" + this.eligibility + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetPartnersQuery.Eligibility.Mapper eligibilityFieldMapper = new GetPartnersQuery.Eligibility.Mapper();

            @Override
            public GetPartnersQuery.Data map(ResponseReader reader) {
                // Hands the nested object to Eligibility.Mapper; a null result is rejected by
                // Data's constructor.
                GetPartnersQuery.Eligibility eligibility = reader.readObject(GetPartnersQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
                    @Override
                    public GetPartnersQuery.Eligibility read(ResponseReader reader) {
                        return GetPartnersQuery.Data.Mapper.this.eligibilityFieldMapper.map(reader);
                    }
                });
                return new GetPartnersQuery.Data(eligibility);
            }
        }
    }

    public static class Eligibility {
        /**
         * Index 1 is a list field; its items are objects, written by the ListWriter and read by
         * the ListReader below rather than through this entry.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

          ResponseField.forList("partners", "partners", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Kept as given, with no copy in this class; equals and hashCode rely on the list's own
         * methods.
         */
        final List<Partner> partners;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Eligibility(String __typename, List<Partner> partners) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(partners, "partners == null");
            // An empty list passes the null check, so a response with no partners gives an
            // Eligibility holding zero items.
            this.partners = partners;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Partner> partners() {
            return this.partners;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetPartnersQuery.Eligibility.$responseFields[0], GetPartnersQuery.Eligibility.this.__typename);
                    // The ListWriter writes each Partner through that partner's marshaller in list
                    // order, so the output keeps the order of the partners field.
                    writer.writeList(GetPartnersQuery.Eligibility.$responseFields[1], GetPartnersQuery.Eligibility.this.partners, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The callback receives a raw List, which is cast to Partner items
                            // because only this object's partners list is passed here.
                            for (GetPartnersQuery.Partner item : (List<GetPartnersQuery.Partner>) items)
                                listItemWriter.writeObject(item.marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Eligibility) {
                Eligibility that = (Eligibility)o;
                // List equality compares elements in order, so the same partners in a different
                // order make two objects unequal.
                return (this.__typename.equals(that.__typename) && this.partners.equals(that.partners));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The list's hash also depends on element order, which matches the equals check.
                h ^= this.partners.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Eligibility{__typename=" + this.__typename + ", partners=" + this.partners + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Eligibility> {
            /**
             * One Partner.Mapper is reused for every item in the list.
             */
            final GetPartnersQuery.Partner.Mapper partnerFieldMapper = new GetPartnersQuery.Partner.Mapper();

            @Override
            public GetPartnersQuery.Eligibility map(ResponseReader reader) {
                String __typename = reader.readString(GetPartnersQuery.Eligibility.$responseFields[0]);
                // readList calls the ListReader once per item; each item is read as an object and
                // mapped by partnerFieldMapper, and the result keeps the order of the response.
                List<Partner> partners = reader.readList(GetPartnersQuery.Eligibility.$responseFields[1], new ResponseReader.ListReader<Partner>() {
                    @Override
                    public GetPartnersQuery.Partner read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Partner>() {
                            @Override
                            public GetPartnersQuery.Partner read(ResponseReader reader) {
                                return GetPartnersQuery.Eligibility.Mapper.this.partnerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetPartnersQuery.Eligibility(__typename, partners);
            }
        }
    }

    public static class Partner {
        /**
         * Index 0 is __typename, 1 is name and 2 is uuid; the marshaller and the Mapper both rely
         * on these positions, so any reordering must be made in both.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

          ResponseField.forString("name", "name", null, false, Collections.emptyList()),

          ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
        };

        final String __typename;

        final String name;

        final String uuid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Arguments are checked in order, so the error message names the first null among
         * __typename, name and uuid.
         */
        public Partner(String __typename, String name, String uuid) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String uuid() {
            return this.uuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three fields in $responseFields index order.
                    writer.writeString(GetPartnersQuery.Partner.$responseFields[0], GetPartnersQuery.Partner.this.__typename);
                    writer.writeString(GetPartnersQuery.Partner.$responseFields[1], GetPartnersQuery.Partner.this.name);
                    writer.writeString(GetPartnersQuery.Partner.$responseFields[2], GetPartnersQuery.Partner.this.uuid);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Partner) {
                Partner that = (Partner)o;
                // Two partners are equal only when the type name, the name and the uuid all match.
                return (this.__typename.equals(that.__typename) && this.name.equals(that.name) && this.uuid.equals(that.uuid));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Runs three rounds of multiplying by 1000003 and XORing, and int overflow simply
            // wraps; the order of the fields affects the result.
            if (!this.$hashCodeMemoized) {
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

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Partner{__typename=" + this.__typename + ", name=" + this.name + ", uuid=" + this.uuid + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Partner> {
            @Override
            public GetPartnersQuery.Partner map(ResponseReader reader) {
                // Reads the fields in index order and passes them straight to the constructor,
                // which rejects any null value.
                String str1 = reader.readString(GetPartnersQuery.Partner.$responseFields[0]);
                String str2 = reader.readString(GetPartnersQuery.Partner.$responseFields[1]);
                String str3 = reader.readString(GetPartnersQuery.Partner.$responseFields[2]);
                return new GetPartnersQuery.Partner(str1, str2, str3);
            }
        }
    }
}
