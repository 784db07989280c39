/*
 * Defines a GraphQL query for the Apollo client that takes one required string variable,
 * objectUrn, and parses the response into an immutable tree: Data holds an Account, which holds
 * Testimonials, which holds a list of Item. Callers build the query with the constructor or
 * Builder. Apollo then sends the variables through Variables.marshaller() and parses the reply
 * with responseFieldMapper(). Each nested class has a static $responseFields array, and its Mapper
 * reads and its marshaller writes by index in that array. Each value class rejects null fields in
 * its constructor and caches its toString and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.accounts;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import j.a.a.o.d;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query that fetches the account's testimonials for a given object URN.
 */
public final class GetTestimonialsQuery implements Query<GetTestimonialsQuery.Data, GetTestimonialsQuery.Data, GetTestimonialsQuery.Variables> {
    /**
     * operationId() returns its own copy of this literal rather than this constant, so a change to
     * one must be made to the other as well.
     */
    public static final String OPERATION_ID = "d8f7d054ee61b517080d6eeb71265495ae9cb5a3f60ccd96f85bf7239567b24e";
    /**
     * The query text asks for the same fields, in the same nesting, that the $responseFields
     * arrays below read; a field added here also needs an entry in the matching array, constructor
     * and marshaller before it reaches the result objects.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetTestimonials($objectUrn: String!) {\n  account {\n    __typename\n    testimonials(objectUrn: $objectUrn) {\n      __typename\n      items {\n        __typename\n        image\n        text\n        objectUrn\n        urn\n        userName\n        uuid\n      }\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetTestimonials";
        }
    };
    private final Variables variables;

    /**
     * Utils.checkNotNull throws NullPointerException with the given message, so a null objectUrn
     * fails here, before Variables is built; the Variables constructor does no check of its own.
     */
    public GetTestimonialsQuery(String objectUrn) {
        Utils.checkNotNull(objectUrn, "objectUrn == null");
        this.variables = new Variables(objectUrn);
    }

    public String operationId() {
        return "d8f7d054ee61b517080d6eeb71265495ae9cb5a3f60ccd96f85bf7239567b24e";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so no conversion is needed and
     * the argument is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Each call builds a fresh Data.Mapper, which creates its nested Account, Testimonials and
     * Item mappers once as fields and reuses them for every object it reads.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects objectUrn before building; calling objectUrn(...) again overwrites the earlier
     * value.
     */
    public static final class Builder {
        private String objectUrn;

        Builder() {
        }

        public Builder objectUrn(String objectUrn) {
            this.objectUrn = objectUrn;
            return this;
        }

        public GetTestimonialsQuery build() {
            // Fails with the same message the constructor would give, so an unset objectUrn is
            // reported before any query object exists.
            Utils.checkNotNull(this.objectUrn, "objectUrn == null");
            return new GetTestimonialsQuery(this.objectUrn);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String objectUrn;
        /**
         * A LinkedHashMap keeps the entries in insertion order. Marking it transient leaves it out
         * of Java serialization. It is filled once in the constructor and never changed afterward.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String objectUrn) {
            this.objectUrn = objectUrn;
            this.valueMap.put("objectUrn", objectUrn);
        }

        public String objectUrn() {
            return this.objectUrn;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    // The key "objectUrn" matches the $objectUrn variable in the query text and
                    // the key in valueMap; renaming one without the others would leave the query
                    // argument unbound.
                    writer.writeString("objectUrn", Variables.this.objectUrn);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One non-optional object field, "account", with no arguments; index 0 is shared by the
         * mapper and the marshaller.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("account", "account", null, false, Collections.emptyList())};
        final Account account;
        /**
         * $hashCode and $hashCodeMemoized back the lazy hash in hashCode(); $toString caches the
         * text built by toString().
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            public Data map(ResponseReader reader) {
                // The nested ObjectReader passes the account sub-object to the reused
                // Account.Mapper; if account is absent, the Data constructor throws instead of
                // producing a Data with no account.
                return new Data((Account) reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader reader) {
                        return Mapper.this.accountFieldMapper.map(reader);
                    }
                }));
            }
        }

        public Data(Account account) {
            Utils.checkNotNull(account, "account == null");
            this.account = account;
        }

        public Account account() {
            return this.account;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.account.marshaller());
                }
            };
        }

        public String toString() {
            // Built on the first call and reused afterward; two threads making the first call at
            // the same time may each build it, but the strings they build are equal.
            if (this.$toString == null) {
                this.$toString = "Data{account=" + this.account + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.account.equals(((Data) o).account);
            }
            return false;
        }

        public int hashCode() {
            // With an account hash of 0 the result is 1000003 ^ 0 = 1000003. $hashCode is written
            // before the flag, and both are volatile, so a thread that reads the flag as true also
            // sees the stored hash.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.account.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Account {
        /**
         * Index 0 is __typename and index 1 is testimonials. The argument map marks the objectUrn
         * argument as kind Variable named objectUrn, so Apollo fills it from the operation's
         * variables rather than from a literal.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("testimonials", "testimonials", new UnmodifiableMapBuilder(1).put("objectUrn", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "objectUrn").build()).build(), false, Collections.emptyList())};
        final String __typename;
        final Testimonials testimonials;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Account> {
            final Testimonials.Mapper testimonialsFieldMapper = new Testimonials.Mapper();

            public Account map(ResponseReader reader) {
                // Reads index 0 and then index 1, and passes them in the constructor's parameter
                // order.
                return new Account(reader.readString(Account.$responseFields[0]), (Testimonials) reader.readObject(Account.$responseFields[1], new ResponseReader.ObjectReader<Testimonials>() {
                    @Override
                    public Testimonials read(ResponseReader reader) {
                        return Mapper.this.testimonialsFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Both values are required; either null throws NullPointerException.
         */
        public Account(String __typename, Testimonials testimonials) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(testimonials, "testimonials == null");
            this.testimonials = testimonials;
        }

        public String __typename() {
            return this.__typename;
        }

        public Testimonials testimonials() {
            return this.testimonials;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Account.$responseFields[0], Account.this.__typename);
                    // Writes fields in the same index order the mapper reads, delegating the
                    // nested object to Testimonials' own marshaller.
                    writer.writeObject(Account.$responseFields[1], Account.this.testimonials.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Account{__typename=" + this.__typename + ", testimonials=" + this.testimonials + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                return this.__typename.equals(that.__typename) && this.testimonials.equals(that.testimonials);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds each field by XOR and then multiplying by 1000003, with int overflow
                // wrapping. For example, a __typename hash of 1 and a testimonials hash of 0 give
                // (1 ^ 1000003) * 1000003 = 1000002 * 1000003 = 1000005000006, which wraps to
                // -722379962, and XOR with 0 leaves -722379962.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.testimonials.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Testimonials {
        /**
         * Index 0 is __typename and index 1 is the non-optional items list, whose elements are
         * objects parsed by Item.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Testimonials> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            public Testimonials map(ResponseReader reader) {
                // The ListReader is called for each list element, reads it as an object and hands
                // it to the shared Item.Mapper; the resulting list goes straight into the
                // constructor.
                return new Testimonials(reader.readString(Testimonials.$responseFields[0]), reader.readList(Testimonials.$responseFields[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public Testimonials(String __typename, List<Item> items) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(items, "items == null");
            // The list reference is kept as passed, with no copy made here; equals and hashCode
            // use its contents.
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Testimonials.$responseFields[0], Testimonials.this.__typename);
                    // The ListWriter receives the raw list, casts it back to Item elements, and
                    // writes each element in list order through that Item's own marshaller.
                    writer.writeList(Testimonials.$responseFields[1], Testimonials.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Testimonials{__typename=" + this.__typename + ", items=" + this.items + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Testimonials) {
                Testimonials that = (Testimonials) o;
                return this.__typename.equals(that.__typename) && this.items.equals(that.items);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same folding as Account.hashCode; List.hashCode combines the element hashes, so
                // it depends on Item.hashCode for every item.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Item {
        /**
         * The array order is __typename, image, text, objectUrn, urn, userName, uuid. This matches
         * the constructor's parameter order but not the order the fields are declared in, and the
         * mapper relies on that match.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("image", "image", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forString("objectUrn", "objectUrn", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forString("userName", "userName", null, false, Collections.emptyList()), ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())};
        final String __typename;
        final String image;
        final String objectUrn;
        final String text;
        final String urn;
        final String userName;
        final String uuid;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public Item map(ResponseReader reader) {
                // Each read passes its value by position, so array index n fills constructor
                // parameter n; swapping two array entries would swap their values in the resulting
                // Item.
                return new Item(reader.readString(Item.$responseFields[0]), reader.readString(Item.$responseFields[1]), reader.readString(Item.$responseFields[2]), reader.readString(Item.$responseFields[3]), reader.readString(Item.$responseFields[4]), reader.readString(Item.$responseFields[5]), reader.readString(Item.$responseFields[6]));
            }
        }

        /**
         * Every one of the seven strings is required; the first null found, checked in parameter
         * order, throws NullPointerException naming that field.
         */
        public Item(String __typename, String image, String text, String objectUrn, String urn, String userName, String uuid) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(image, "image == null");
            this.image = image;
            Utils.checkNotNull(text, "text == null");
            this.text = text;
            Utils.checkNotNull(objectUrn, "objectUrn == null");
            this.objectUrn = objectUrn;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
            Utils.checkNotNull(userName, "userName == null");
            this.userName = userName;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
        }

        public String __typename() {
            return this.__typename;
        }

        public String image() {
            return this.image;
        }

        public String text() {
            return this.text;
        }

        public String objectUrn() {
            return this.objectUrn;
        }

        public String urn() {
            return this.urn;
        }

        public String userName() {
            return this.userName;
        }

        public String uuid() {
            return this.uuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the seven strings in the same index order the mapper reads them.
                    writer.writeString(Item.$responseFields[0], Item.this.__typename);
                    writer.writeString(Item.$responseFields[1], Item.this.image);
                    writer.writeString(Item.$responseFields[2], Item.this.text);
                    writer.writeString(Item.$responseFields[3], Item.this.objectUrn);
                    writer.writeString(Item.$responseFields[4], Item.this.urn);
                    writer.writeString(Item.$responseFields[5], Item.this.userName);
                    writer.writeString(Item.$responseFields[6], Item.this.uuid);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", image=" + this.image + ", text=" + this.text + ", objectUrn=" + this.objectUrn + ", urn=" + this.urn + ", userName=" + this.userName + ", uuid=" + this.uuid + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // Compares all seven fields with short-circuit &&, stopping at the first field
                // that differs.
                return this.__typename.equals(that.__typename) && this.image.equals(that.image) && this.text.equals(that.text) && this.objectUrn.equals(that.objectUrn) && this.urn.equals(that.urn) && this.userName.equals(that.userName) && this.uuid.equals(that.uuid);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold used in Account, repeated across all seven fields: start with
                // (__typename hash ^ 1000003) * 1000003, then for each later field XOR its hash
                // and multiply by 1000003, except that the last field, uuid, is only XORed. Int
                // overflow wraps at each step.
                this.$hashCode = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.objectUrn.hashCode()) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.userName.hashCode()) * 1000003) ^ this.uuid.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
