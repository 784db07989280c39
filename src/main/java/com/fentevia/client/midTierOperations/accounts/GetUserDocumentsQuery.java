/*
 * Defines one GraphQL query operation that asks the account for a user's documents within a team
 * and turns the answer into immutable value objects. A caller builds the query from a user UUID
 * and a team code, either directly or through Builder, and those two strings become the Variables
 * whose map and marshaller feed the request. The response travels down a chain of mappers, from
 * Data.Mapper to Account.Mapper to UserDocuments.Mapper to Item.Mapper, and each reads its own
 * $responseFields array and hands nested objects to the next. Each value class can also write
 * itself back out through a marshaller that walks the same field array in the same index order.
 */
package com.fentevia.client.midTierOperations.accounts;

import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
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
import j.a.a.o.d;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetUserDocumentsQuery implements Query<GetUserDocumentsQuery.Data, GetUserDocumentsQuery.Data, GetUserDocumentsQuery.Variables> {
    /**
     * Identifies the operation; operationId() returns a literal identical to this one, so a change
     * to either must be copied to the other.
     */
    public static final String OPERATION_ID = "043742213009d3c65e7f5c398e09f893966de43c2838d292b183eb00450fb09a";
    /**
     * The query text declares two required String variables, userUuid and teamCode, which must
     * match the keys that Variables puts in its map and writes in its marshaller; its selection
     * set also fixes which fields Account, UserDocuments and Item read.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetUserDocuments($userUuid: String!, $teamCode: String!) {\n  account {\n    __typename\n    userDocuments(userUuid: $userUuid, teamCode: $teamCode) {\n      __typename\n      items {\n        __typename\n        url\n        teamCode\n        fileName\n        isOwner\n        docUuid\n        isVisibleToCustomer\n        isVisibleToAllTeams\n      }\n    }\n  }\n}");
    /**
     * Shared instance returned by name(); the name it gives matches the operation name written in
     * the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetUserDocuments";
        }
    };
    /**
     * Set once at construction, so every call to variables() returns the same instance.
     */
    private final GetUserDocumentsQuery.Variables variables;

    /**
     * Both arguments are passed to Utils.a, each with a message naming the argument, before
     * Variables is built from them.
     */
    public GetUserDocumentsQuery(String userUuid, String teamCode) {
        Utils.a(userUuid, "userUuid == null");
        Utils.a(teamCode, "teamCode == null");
        this.variables = new GetUserDocumentsQuery.Variables(userUuid, teamCode);
    }

    public String operationId() {
        return "043742213009d3c65e7f5c398e09f893966de43c2838d292b183eb00450fb09a";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped result type, so the value passes through
     * unchanged.
     */
    public GetUserDocumentsQuery.Data wrapData(GetUserDocumentsQuery.Data data) {
        return data;
    }

    /**
     * Returns a fresh Data.Mapper on each call, and that mapper creates its Account, UserDocuments
     * and Item mappers once each.
     */
    public ResponseFieldMapper<GetUserDocumentsQuery.Data> responseFieldMapper() {
        return new GetUserDocumentsQuery.Data.Mapper();
    }

    public GetUserDocumentsQuery.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static GetUserDocumentsQuery.Builder builder() {
        return new GetUserDocumentsQuery.Builder();
    }

    /**
     * Collects the two variables one setter at a time; a setter that is never called leaves its
     * field null, and build() passes both fields through the same Utils.a calls as the query
     * constructor before delegating to it.
     */
    public static final class Builder {
        private String userUuid;
        private String teamCode;

        Builder() {
        }

        public GetUserDocumentsQuery.Builder userUuid(String userUuid) {
            this.userUuid = userUuid;
            return this;
        }

        public GetUserDocumentsQuery.Builder teamCode(String teamCode) {
            this.teamCode = teamCode;
            return this;
        }

        public GetUserDocumentsQuery build() {
            Utils.a(this.userUuid, "userUuid == null");
            Utils.a(this.teamCode, "teamCode == null");
            return new GetUserDocumentsQuery(this.userUuid, this.teamCode);
        }
    }

    /**
     * Holds the query's input values in two forms: the typed fields, which the marshaller writes,
     * and an ordered map, which valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        private final String userUuid;
        private final String teamCode;
        /**
         * LinkedHashMap keeps insertion order, so iteration yields userUuid first and teamCode
         * second; transient keeps the map out of Java serialization, while the two String fields
         * stay in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String userUuid, String teamCode) {
            this.userUuid = userUuid;
            this.teamCode = teamCode;
            // The map keys must spell the variable names declared in the query text exactly, since
            // they are the names under which the values are sent.
            this.valueMap.put("userUuid", userUuid);
            this.valueMap.put("teamCode", teamCode);
        }

        public String userUuid() {
            return this.userUuid;
        }

        public String teamCode() {
            return this.teamCode;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove entries, while the backing map
         * stays owned by this instance.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same two values as the map, in the same order, each under its variable name.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) {
                    writer.a("userUuid", GetUserDocumentsQuery.Variables.this.userUuid);
                    writer.a("teamCode", GetUserDocumentsQuery.Variables.this.teamCode);
                }
            };
        }
    }

    /**
     * Root of the response: it holds the single account object and no typename, matching the top
     * level of the query text.
     */
    public static class Data implements Operation.Data {
        /**
         * The one response field, account, sits at index 0; marshaller() and Mapper.map() both
         * address it by that index.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.e("account", "account", (Map)null, false, Collections.emptyList())};
        final GetUserDocumentsQuery.Account account;
        /**
         * Cache fields for toString and hashCode; they are transient, so they are not serialized,
         * and volatile, so a value cached by one thread is visible to the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetUserDocumentsQuery.Account account) {
            Utils.a(account, "account == null");
            this.account = account;
        }

        public GetUserDocumentsQuery.Account account() {
            return this.account;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(GetUserDocumentsQuery.Data.$responseFields[0], GetUserDocumentsQuery.Data.this.account.marshaller());
                }
            };
        }

        /**
         * Built on the first call and cached; account's own toString is evaluated at that moment,
         * so the string reflects the nested objects as they were then.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{account=" + this.account + "}";
            }

            return this.$toString;
        }

        /**
         * Equality rests on account alone; because the class is not final, the instanceof test
         * also accepts instances of subclasses of Data.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetUserDocumentsQuery.Data)) {
                return false;
            } else {
                GetUserDocumentsQuery.Data that = (GetUserDocumentsQuery.Data)o;
                return this.account.equals(that.account);
            }
        }

        /**
         * Starts from 1, multiplies by 1000003 and mixes in account's hash with XOR, so the result
         * is 1000003 ^ account.hashCode(). The hash is stored before the flag is set; because the
         * flag is volatile, a thread that reads it as true also sees the stored hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.account.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Keeps one Account.Mapper for its whole life and reuses it for each response it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserDocumentsQuery.Data> {
            final GetUserDocumentsQuery.Account.Mapper accountFieldMapper = new GetUserDocumentsQuery.Account.Mapper();

            public Mapper() {
            }

            /**
             * Reads field 0 with an ObjectReader callback that delegates to accountFieldMapper,
             * then wraps the result; the Data constructor then passes account to Utils.a.
             */
            public GetUserDocumentsQuery.Data map(ResponseReader reader) {
                GetUserDocumentsQuery.Account account = (GetUserDocumentsQuery.Account)reader.a(GetUserDocumentsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetUserDocumentsQuery.Account>() {
                    public GetUserDocumentsQuery.Account read(ResponseReader reader) {
                        return GetUserDocumentsQuery.Data.Mapper.this.accountFieldMapper.map(reader);
                    }
                });
                return new GetUserDocumentsQuery.Data(account);
            }
        }
    }

    /**
     * Mid-level response object: the account's typename plus the userDocuments object selected
     * with the query's two variables.
     */
    public static class Account {
        /**
         * Index 0 is __typename and index 1 is userDocuments. The nested map pairs each argument
         * name with kind Variable and a variableName of the same spelling, so the arguments point
         * at the operation variables instead of carrying literal values. Renaming a variable means
         * changing these entries, the query text and Variables together.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.e("userDocuments", "userDocuments", (Map)(new UnmodifiableMapBuilder(2)).a("userUuid", (Map)(new UnmodifiableMapBuilder(2)).a("kind", "Variable").a("variableName", "userUuid").a()).a("teamCode", (Map)(new UnmodifiableMapBuilder(2)).a("kind", "Variable").a("variableName", "teamCode").a()).a(), false, Collections.emptyList())};
        final String __typename;
        final GetUserDocumentsQuery.UserDocuments userDocuments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each reference field is passed to Utils.a just before it is stored, in declaration
         * order, so when several are null the first message produced names the earliest one.
         */
        public Account(String __typename, GetUserDocumentsQuery.UserDocuments userDocuments) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(userDocuments, "userDocuments == null");
            this.userDocuments = userDocuments;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetUserDocumentsQuery.UserDocuments userDocuments() {
            return this.userDocuments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(GetUserDocumentsQuery.Account.$responseFields[0], GetUserDocumentsQuery.Account.this.__typename);
                    writer.a(GetUserDocumentsQuery.Account.$responseFields[1], GetUserDocumentsQuery.Account.this.userDocuments.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Account{__typename=" + this.__typename + ", userDocuments=" + this.userDocuments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetUserDocumentsQuery.Account)) {
                return false;
            } else {
                GetUserDocumentsQuery.Account that = (GetUserDocumentsQuery.Account)o;
                // Compares the typename strings with equals, then delegates to
                // UserDocuments.equals; the && stops at the first mismatch.
                return this.__typename.equals(that.__typename) && this.userDocuments.equals(that.userDocuments);
            }
        }

        /**
         * Two rounds of multiplying by 1000003 and XORing give h = ((1000003 ^ typenameHash) *
         * 1000003) ^ userDocumentsHash, with int overflow wrapping silently. Swapping the rounds
         * changes the value, so they follow the field order used in equals.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.userDocuments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Like Data.Mapper, it keeps one nested mapper, here for UserDocuments, and reuses it.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserDocumentsQuery.Account> {
            final GetUserDocumentsQuery.UserDocuments.Mapper userDocumentsFieldMapper = new GetUserDocumentsQuery.UserDocuments.Mapper();

            public Mapper() {
            }

            /**
             * Reads the typename string first and then the userDocuments object through a callback
             * into userDocumentsFieldMapper; the indexes must follow the $responseFields layout.
             */
            public GetUserDocumentsQuery.Account map(ResponseReader reader) {
                String __typename = reader.d(GetUserDocumentsQuery.Account.$responseFields[0]);
                GetUserDocumentsQuery.UserDocuments userDocuments = (GetUserDocumentsQuery.UserDocuments)reader.a(GetUserDocumentsQuery.Account.$responseFields[1], new ResponseReader.ObjectReader<GetUserDocumentsQuery.UserDocuments>() {
                    public GetUserDocumentsQuery.UserDocuments read(ResponseReader reader) {
                        return GetUserDocumentsQuery.Account.Mapper.this.userDocumentsFieldMapper.map(reader);
                    }
                });
                return new GetUserDocumentsQuery.Account(__typename, userDocuments);
            }
        }
    }

    /**
     * Wraps the list of document items returned for the user and team, along with its typename.
     */
    public static class UserDocuments {
        static final ResponseField[] $responseFields;
        final String __typename;
        final List<GetUserDocumentsQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            // Index 0 is __typename and index 1 is the items list; marshaller() and Mapper.map()
            // both depend on this order.
            $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.d("items", "items", (Map)null, false, Collections.emptyList())};
        }

        /**
         * The list reference is stored as given, so this object holds the same list the caller
         * passed in; an empty list goes through Utils.a the same way a full one does.
         */
        public UserDocuments(String __typename, List<GetUserDocumentsQuery.Item> items) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(items, "items == null");
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetUserDocumentsQuery.Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(GetUserDocumentsQuery.UserDocuments.$responseFields[0], GetUserDocumentsQuery.UserDocuments.this.__typename);
                    // The ListWriter walks items in list order and hands each Item's marshaller to
                    // listItemWriter.a, so output order follows list order; for an empty list the
                    // loop writes no elements.
                    writer.a(GetUserDocumentsQuery.UserDocuments.$responseFields[1], GetUserDocumentsQuery.UserDocuments.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetUserDocumentsQuery.Item item : (List<GetUserDocumentsQuery.Item>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UserDocuments{__typename=" + this.__typename + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetUserDocumentsQuery.UserDocuments)) {
                return false;
            } else {
                GetUserDocumentsQuery.UserDocuments that = (GetUserDocumentsQuery.UserDocuments)o;
                // List equality compares elements pairwise in order, so the same items in a
                // different order are not equal.
                return this.__typename.equals(that.__typename) && this.items.equals(that.items);
            }
        }

        /**
         * Uses the same two-round mix as Account, with items.hashCode() in the second round; a
         * List hash depends on element order and on each element's Item.hashCode.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Item.Mapper has no fields, so this single instance serves every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserDocumentsQuery.UserDocuments> {
            final GetUserDocumentsQuery.Item.Mapper itemFieldMapper = new GetUserDocumentsQuery.Item.Mapper();

            public Mapper() {
            }

            public GetUserDocumentsQuery.UserDocuments map(ResponseReader reader) {
                String __typename = reader.d(GetUserDocumentsQuery.UserDocuments.$responseFields[0]);
                // The ListReader is called once per element; each call wraps the element in an
                // ObjectReader that delegates to itemFieldMapper, and the results it returns make
                // up the items list.
                List<GetUserDocumentsQuery.Item> items = reader.a(GetUserDocumentsQuery.UserDocuments.$responseFields[1], new ResponseReader.ListReader<GetUserDocumentsQuery.Item>() {
                    public GetUserDocumentsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetUserDocumentsQuery.Item)listItemReader.a(new ResponseReader.ObjectReader<GetUserDocumentsQuery.Item>() {
                            public GetUserDocumentsQuery.Item read(ResponseReader reader) {
                                return GetUserDocumentsQuery.UserDocuments.Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetUserDocumentsQuery.UserDocuments(__typename, items);
            }
        }
    }

    /**
     * One document entry made of five strings and three booleans, read and written in the order of
     * $responseFields.
     */
    public static class Item {
        static final ResponseField[] $responseFields;
        final String __typename;
        final String url;
        final String teamCode;
        final String fileName;
        final boolean isOwner;
        final String docUuid;
        final boolean isVisibleToCustomer;
        final boolean isVisibleToAllTeams;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            // Eight fields in the order of the query text: __typename, url, teamCode, fileName,
            // isOwner, docUuid, isVisibleToCustomer, isVisibleToAllTeams. The boolean fields at
            // indexes 4, 6 and 7 are built through ResponseField.a and the string fields through
            // ResponseField.f. marshaller() and Mapper.map() hard-code these indexes, so inserting
            // a field means renumbering both.
            $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.f("url", "url", (Map)null, false, Collections.emptyList()), ResponseField.f("teamCode", "teamCode", (Map)null, false, Collections.emptyList()), ResponseField.f("fileName", "fileName", (Map)null, false, Collections.emptyList()), ResponseField.a("isOwner", "isOwner", (Map)null, false, Collections.emptyList()), ResponseField.f("docUuid", "docUuid", (Map)null, false, Collections.emptyList()), ResponseField.a("isVisibleToCustomer", "isVisibleToCustomer", (Map)null, false, Collections.emptyList()), ResponseField.a("isVisibleToAllTeams", "isVisibleToAllTeams", (Map)null, false, Collections.emptyList())};
        }

        /**
         * Only the five String parameters are passed to Utils.a; the three booleans are primitives
         * and cannot be null.
         */
        public Item(String __typename, String url, String teamCode, String fileName, boolean isOwner, String docUuid, boolean isVisibleToCustomer, boolean isVisibleToAllTeams) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(url, "url == null");
            this.url = url;
            Utils.a(teamCode, "teamCode == null");
            this.teamCode = teamCode;
            Utils.a(fileName, "fileName == null");
            this.fileName = fileName;
            this.isOwner = isOwner;
            Utils.a(docUuid, "docUuid == null");
            this.docUuid = docUuid;
            this.isVisibleToCustomer = isVisibleToCustomer;
            this.isVisibleToAllTeams = isVisibleToAllTeams;
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String teamCode() {
            return this.teamCode;
        }

        public String fileName() {
            return this.fileName;
        }

        public boolean isOwner() {
            return this.isOwner;
        }

        public String docUuid() {
            return this.docUuid;
        }

        public boolean isVisibleToCustomer() {
            return this.isVisibleToCustomer;
        }

        public boolean isVisibleToAllTeams() {
            return this.isVisibleToAllTeams;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[0], GetUserDocumentsQuery.Item.this.__typename);
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[1], GetUserDocumentsQuery.Item.this.url);
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[2], GetUserDocumentsQuery.Item.this.teamCode);
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[3], GetUserDocumentsQuery.Item.this.fileName);
                    // The booleans are boxed with Boolean.valueOf before being written, which
                    // yields the shared TRUE or FALSE instances.
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[4], Boolean.valueOf(GetUserDocumentsQuery.Item.this.isOwner));
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[5], GetUserDocumentsQuery.Item.this.docUuid);
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[6], Boolean.valueOf(GetUserDocumentsQuery.Item.this.isVisibleToCustomer));
                    writer.a(GetUserDocumentsQuery.Item.$responseFields[7], Boolean.valueOf(GetUserDocumentsQuery.Item.this.isVisibleToAllTeams));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", url=" + this.url + ", teamCode=" + this.teamCode + ", fileName=" + this.fileName + ", isOwner=" + this.isOwner + ", docUuid=" + this.docUuid + ", isVisibleToCustomer=" + this.isVisibleToCustomer + ", isVisibleToAllTeams=" + this.isVisibleToAllTeams + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all eight fields, strings with equals and booleans with ==, and evaluation
         * stops at the first difference.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof GetUserDocumentsQuery.Item)) {
                return false;
            } else {
                GetUserDocumentsQuery.Item that = (GetUserDocumentsQuery.Item)o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.teamCode.equals(that.teamCode) && this.fileName.equals(that.fileName) && this.isOwner == that.isOwner && this.docUuid.equals(that.docUuid) && this.isVisibleToCustomer == that.isVisibleToCustomer && this.isVisibleToAllTeams == that.isVisibleToAllTeams;
            }
        }

        /**
         * Eight rounds, each multiplying by 1000003 and XORing in the next field's hash in equals
         * order. Boolean hashes are 1231 for true and 1237 for false, so flipping isOwner alone
         * changes only what round five XORs in, and the later multiplications spread that
         * difference.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.teamCode.hashCode();
                h *= 1000003;
                h ^= this.fileName.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isOwner).hashCode();
                h *= 1000003;
                h ^= this.docUuid.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isVisibleToCustomer).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isVisibleToAllTeams).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUserDocumentsQuery.Item> {
            public Mapper() {
            }

            /**
             * Reads the eight fields by index in the same order as the array, with the String
             * fields taken from reader.d and the boolean fields from reader.b, then passes them to
             * the constructor, which hands the strings to Utils.a.
             */
            public GetUserDocumentsQuery.Item map(ResponseReader reader) {
                String __typename = reader.d(GetUserDocumentsQuery.Item.$responseFields[0]);
                String url = reader.d(GetUserDocumentsQuery.Item.$responseFields[1]);
                String teamCode = reader.d(GetUserDocumentsQuery.Item.$responseFields[2]);
                String fileName = reader.d(GetUserDocumentsQuery.Item.$responseFields[3]);
                boolean isOwner = reader.b(GetUserDocumentsQuery.Item.$responseFields[4]);
                String docUuid = reader.d(GetUserDocumentsQuery.Item.$responseFields[5]);
                boolean isVisibleToCustomer = reader.b(GetUserDocumentsQuery.Item.$responseFields[6]);
                boolean isVisibleToAllTeams = reader.b(GetUserDocumentsQuery.Item.$responseFields[7]);
                return new GetUserDocumentsQuery.Item(__typename, url, teamCode, fileName, isOwner, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
            }
        }
    }
}
