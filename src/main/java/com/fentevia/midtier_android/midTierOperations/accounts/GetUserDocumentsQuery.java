/*
 * Describes one GraphQL query that fetches the documents listed for a user within a team, and
 * turns the JSON reply into a tree of value objects with final fields. Callers create it from a
 * user UUID and a team code, either directly or through Builder, and those two strings become
 * Variables that go into the request body with the query text. On the reply, the parse methods
 * hand the bytes to Apollo's response parser, which walks Data.Mapper, Account.Mapper,
 * UserDocuments.Mapper and Item.Mapper in turn. Each mapper reads the fields of its own
 * $responseFields array by position, and each class's marshaller writes them back using the same
 * array. Every response class caches its toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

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

/**
 * Data serves as both the raw parsed type and the result type, because wrapData hands the parsed
 * value back unchanged.
 */
public final class GetUserDocumentsQuery implements Query<GetUserDocumentsQuery.Data, GetUserDocumentsQuery.Data, GetUserDocumentsQuery.Variables> {
    /**
     * Fixed identifier that operationId() returns, which the request composer can use to name this
     * operation; keep it unchanged unless the server expects a new one.
     */
    public static final String OPERATION_ID = "043742213009d3c65e7f5c398e09f893966de43c2838d292b183eb00450fb09a";

    /**
     * The query text has its extra whitespace removed once, when the class loads. Every selection
     * set asks for __typename, which is why each response class has a typename field that its
     * mapper reads first. Adding or removing a field here also needs a matching change to the
     * affected class's $responseFields, because the mappers read by those descriptors and not by
     * this text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUserDocuments($userUuid: String!, $teamCode: String!) {\n" +
            "  account {\n" +
            "    __typename\n" +
            "    userDocuments(userUuid: $userUuid, teamCode: $teamCode) {\n" +
            "      __typename\n" +
            "      items {\n" +
            "        __typename\n" +
            "        url\n" +
            "        teamCode\n" +
            "        fileName\n" +
            "        isOwner\n" +
            "        docUuid\n" +
            "        isVisibleToCustomer\n" +
            "        isVisibleToAllTeams\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The returned name must match the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetUserDocuments";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final GetUserDocumentsQuery.Variables variables;

    /**
     * Both arguments are required, and null is rejected here before Variables is built, which is
     * why Variables performs no checks of its own.
     */
    public GetUserDocumentsQuery(@NotNull String userUuid, @NotNull String teamCode) {
        Utils.checkNotNull(userUuid, "userUuid == null");
        Utils.checkNotNull(teamCode, "teamCode == null");
        variables = new GetUserDocumentsQuery.Variables(userUuid, teamCode);
    }

    @Override @NotNull public String operationId() {
        return OPERATION_ID;
    }

    @Override @NotNull public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping: the parser's output is already the type callers receive.
     */
    @Override @NotNull public GetUserDocumentsQuery.Data wrapData(GetUserDocumentsQuery.Data data) {
        return data;
    }

    /**
     * Returns a new root mapper on each call, and that mapper builds the whole Data tree from a
     * single reader.
     */
    @Override public ResponseFieldMapper<GetUserDocumentsQuery.Data> responseFieldMapper() {
        return new GetUserDocumentsQuery.Data.Mapper();
    }

    @Override @NotNull public GetUserDocumentsQuery.Variables variables() {
        return variables;
    }

    @Override @NotNull public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Defaults are autoPersistQueries false and withQueryDocument true with the default scalar
     * adapters, so the body carries the full query text along with the variables.
     */
    @Override @NotNull public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes all three choices straight through, so a caller can drop the query text or turn on
     * persisted queries.
     */
    @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses the same defaults as the no-argument overload, but with adapters supplied by the
     * caller.
     */
    @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }


    /**
     * Uses the default scalar adapters and ends up in the two-argument BufferedSource overload.
     */
    @Override @NotNull public Response<GetUserDocumentsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override @NotNull public Response<GetUserDocumentsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends here. The parser reads the JSON through this operation's
     * responseFieldMapper and returns a Response that wraps the Data.
     */
    @Override @NotNull public Response<GetUserDocumentsQuery.Data> parse(@NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override @NotNull public Response<GetUserDocumentsQuery.Data> parse(@NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, so a ByteString follows the same parsing path as a
        // stream.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    /**
     * Gives a fluent alternative to the constructor, where both values start unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private @NotNull String userUuid;
        private @NotNull String teamCode;

        Builder() {
        }

        /**
         * Setters store whatever they are given, including null; checks are put off until build().
         */
        public Builder userUuid(@NotNull String userUuid) {
            this.userUuid = userUuid;
            return this;
        }

        public Builder teamCode(@NotNull String teamCode) {
            this.teamCode = teamCode;
            return this;
        }

        /**
         * A setter that was never called, or was called with null, only surfaces here. The
         * constructor then repeats the same two checks.
         */
        public GetUserDocumentsQuery build() {
            Utils.checkNotNull(userUuid, "userUuid == null");
            Utils.checkNotNull(teamCode, "teamCode == null");
            return new GetUserDocumentsQuery(userUuid, teamCode);
        }
    }

    /**
     * Holds the two query arguments in two forms: typed fields for the accessors and the
     * marshaller, and valueMap keyed by the GraphQL variable names.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull String userUuid;

        private final @NotNull String teamCode;

        /**
         * LinkedHashMap keeps insertion order, userUuid then teamCode. Being transient, it is left
         * out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so outside code obtains Variables only through the query. The map keys
         * must match $userUuid and $teamCode in QUERY_DOCUMENT.
         */
        Variables(@NotNull String userUuid, @NotNull String teamCode) {
            this.userUuid = userUuid;
            this.teamCode = teamCode;
            this.valueMap.put("userUuid", userUuid);
            this.valueMap.put("teamCode", teamCode);
        }

        public @NotNull String userUuid() {
            return userUuid;
        }

        public @NotNull String teamCode() {
            return teamCode;
        }

        /**
         * Returns a read-only view over the same backing map, so callers cannot add or change
         * variables.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same two values as valueMap, in the same order, into the request's variables
         * object, for example {"userUuid":"u1","teamCode":"t1"}.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userUuid", userUuid);
                    writer.writeString("teamCode", teamCode);
                }
            };
        }
    }

    /**
     * Root of the response tree, holding only the account object.
     */
    public static class Data implements Operation.Data {
        /**
         * Single root descriptor: response name and field name are both "account", it takes no
         * arguments, and false marks it as not optional. The mapper and the marshaller both find
         * it at index 0.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull Account account;

        /**
         * Caches toString. Volatile makes a value set by one thread visible to the others, and two
         * threads racing here simply build equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash value and so cannot mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Account account) {
            this.account = Utils.checkNotNull(account, "account == null");
        }

        public @NotNull Account account() {
            return this.account;
        }

        /**
         * Inverse of Mapper: writes the account object under its descriptor and lets Account's
         * marshaller write the nested fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], account.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "account=" + account
                    + "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal exactly when their Account trees are equal.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.account.equals(that.account);
            }
            return false;
        }

        /**
         * Worked example: h starts at 1, multiplying by 1000003 gives 1000003, and XOR with the
         * account hash follows; if that hash were 5, the result would be 1000003 ^ 5 = 1000006.
         * Caching is sound only because account is final.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= account.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Account.Mapper is created per Data.Mapper and reused on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            /**
             * readObject places the reader on the "account" object and passes a nested reader to
             * the ObjectReader, so the Account mapper sees only that object's fields.
             */
            @Override public Data map(ResponseReader reader) {
                final Account account = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Account>() {
                    @Override public Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });
                return new Data(account);
            }
        }
    }

    /**
     * Middle level of the tree; it carries the server's type name and the userDocuments result.
     */
    public static class Account {
        /**
         * Each argument of userDocuments is described as {"kind":"Variable","variableName":...}.
         * This binds it to the operation variable of that name instead of a literal, and Apollo
         * resolves it against Variables, for example when building cache keys. The builder
         * capacity of 2 matches the two entries in each map.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("userDocuments", "userDocuments", new UnmodifiableMapBuilder<String, Object>(2)
              .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "userUuid")
              .build())
              .put("teamCode", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "teamCode")
              .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;

        final @NotNull UserDocuments userDocuments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The error messages use the GraphQL field name __typename even though the Java field is
         * named typename.
         */
        public Account(@NotNull String typename, @NotNull UserDocuments userDocuments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.userDocuments = Utils.checkNotNull(userDocuments, "userDocuments == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull UserDocuments userDocuments() {
            return this.userDocuments;
        }

        /**
         * Writes in descriptor order, __typename first and then userDocuments through its own
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    writer.writeObject($responseFields[1], userDocuments.marshaller());
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Account{"
                    + "__typename=" + typename + ", "
                    + "userDocuments=" + userDocuments
                    + "}";
            }
            return $toString;
        }

        /**
         * Equality also compares the type name, so objects with equal contents but different
         * __typename values are not equal.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                return this.typename.equals(that.typename)
                    && this.userDocuments.equals(that.userDocuments);
            }
            return false;
        }

        /**
         * Same multiply-then-XOR scheme as Data, applied per field in declaration order, so
         * reordering the steps changes the hash.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= userDocuments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Account> {
            final UserDocuments.Mapper userDocumentsFieldMapper = new UserDocuments.Mapper();

            /**
             * Reads __typename before userDocuments, following descriptor order, then passes the
             * nested object to the shared UserDocuments.Mapper.
             */
            @Override public Account map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                final UserDocuments userDocuments = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserDocuments>() {
                    @Override public UserDocuments read(ResponseReader reader) {
                        return userDocumentsFieldMapper.map(reader);
                    }
                });
                return new Account(typename, userDocuments);
            }
        }
    }

    /**
     * Holds the server's type name and the list of document entries.
     */
    public static class UserDocuments {
        /**
         * items is declared as a non-optional list. Its element type is known only to the mapper
         * and the marshaller, not to this descriptor.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;

        final @NotNull List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored as given, without a copy, and must not be null.
         */
        public UserDocuments(@NotNull String typename, @NotNull List<Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    // The ListWriter receives a raw List and casts it back to List<Item>. Each
                    // element then writes itself as an object through its own marshaller, and for
                    // an empty list the loop writes nothing.
                    writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "UserDocuments{"
                    + "__typename=" + typename + ", "
                    + "items=" + items
                    + "}";
            }
            return $toString;
        }

        /**
         * List.equals compares the items in order, so the same documents in a different order are
         * not equal.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserDocuments) {
                UserDocuments that = (UserDocuments) o;
                return this.typename.equals(that.typename)
                    && this.items.equals(that.items);
            }
            return false;
        }

        /**
         * items.hashCode() combines each element's hash in order, so this calls Item.hashCode for
         * every entry before the result is cached.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UserDocuments> {
            /**
             * A single Item.Mapper is shared by all elements of the list.
             */
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            /**
             * readList calls the ListReader once for each array element. Each element is read as
             * an object and mapped by the shared Item.Mapper, so the list keeps the server's
             * order.
             */
            @Override public UserDocuments map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
                    @Override public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UserDocuments(typename, items);
            }
        }
    }

    /**
     * One document entry: where it is, its name and team, and three yes/no flags.
     */
    public static class Item {
        /**
         * Eight descriptors whose indexes 0 to 7 are used by both the marshaller and Mapper.
         * Inserting a field shifts every later index in both places.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("teamCode", "teamCode", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("fileName", "fileName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("isOwner", "isOwner", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("docUuid", "docUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("isVisibleToCustomer", "isVisibleToCustomer", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("isVisibleToAllTeams", "isVisibleToAllTeams", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;

        final @NotNull String url;

        final @NotNull String teamCode;

        final @NotNull String fileName;

        /**
         * The three flags are primitives, so the constructor stores them without a null check.
         */
        final boolean isOwner;

        final @NotNull String docUuid;

        final boolean isVisibleToCustomer;

        final boolean isVisibleToAllTeams;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameter order matches descriptor order, which Mapper relies on when it passes its
         * locals to this constructor.
         */
        public Item(@NotNull String typename, @NotNull String url, @NotNull String teamCode,
            @NotNull String fileName, boolean isOwner, @NotNull String docUuid,
            boolean isVisibleToCustomer, boolean isVisibleToAllTeams) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
            this.fileName = Utils.checkNotNull(fileName, "fileName == null");
            this.isOwner = isOwner;
            this.docUuid = Utils.checkNotNull(docUuid, "docUuid == null");
            this.isVisibleToCustomer = isVisibleToCustomer;
            this.isVisibleToAllTeams = isVisibleToAllTeams;
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull String url() {
            return this.url;
        }

        public @NotNull String teamCode() {
            return this.teamCode;
        }

        public @NotNull String fileName() {
            return this.fileName;
        }

        public boolean isOwner() {
            return this.isOwner;
        }

        public @NotNull String docUuid() {
            return this.docUuid;
        }

        public boolean isVisibleToCustomer() {
            return this.isVisibleToCustomer;
        }

        public boolean isVisibleToAllTeams() {
            return this.isVisibleToAllTeams;
        }

        /**
         * Writes all eight fields by index, strings with writeString and flags with writeBoolean,
         * matching the descriptor types.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    writer.writeString($responseFields[1], url);
                    writer.writeString($responseFields[2], teamCode);
                    writer.writeString($responseFields[3], fileName);
                    writer.writeBoolean($responseFields[4], isOwner);
                    writer.writeString($responseFields[5], docUuid);
                    writer.writeBoolean($responseFields[6], isVisibleToCustomer);
                    writer.writeBoolean($responseFields[7], isVisibleToAllTeams);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                    + "__typename=" + typename + ", "
                    + "url=" + url + ", "
                    + "teamCode=" + teamCode + ", "
                    + "fileName=" + fileName + ", "
                    + "isOwner=" + isOwner + ", "
                    + "docUuid=" + docUuid + ", "
                    + "isVisibleToCustomer=" + isVisibleToCustomer + ", "
                    + "isVisibleToAllTeams=" + isVisibleToAllTeams
                    + "}";
            }
            return $toString;
        }

        /**
         * Strings are compared with equals and flags with ==, and the type name counts as well.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                    && this.url.equals(that.url)
                    && this.teamCode.equals(that.teamCode)
                    && this.fileName.equals(that.fileName)
                    && this.isOwner == that.isOwner
                    && this.docUuid.equals(that.docUuid)
                    && this.isVisibleToCustomer == that.isVisibleToCustomer
                    && this.isVisibleToAllTeams == that.isVisibleToAllTeams;
            }
            return false;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so a flag that flips changes
         * its XOR step from one of these values to the other, and the final hash changes.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= teamCode.hashCode();
                h *= 1000003;
                h ^= fileName.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isOwner).hashCode();
                h *= 1000003;
                h ^= docUuid.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVisibleToCustomer).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVisibleToAllTeams).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Needs no nested mappers because every field is a scalar. It reads indexes 0 to 7 in
         * order into locals, then builds the Item in one step.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            @Override public Item map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                final String teamCode = reader.readString($responseFields[2]);
                final String fileName = reader.readString($responseFields[3]);
                final boolean isOwner = reader.readBoolean($responseFields[4]);
                final String docUuid = reader.readString($responseFields[5]);
                final boolean isVisibleToCustomer = reader.readBoolean($responseFields[6]);
                final boolean isVisibleToAllTeams = reader.readBoolean($responseFields[7]);
                return new Item(typename, url, teamCode, fileName, isOwner, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
            }
        }
    }
}
