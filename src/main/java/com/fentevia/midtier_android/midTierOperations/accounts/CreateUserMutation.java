/*
 * Defines a GraphQL mutation that sends one CreateCustomerInput as the variable "user" and turns
 * the server's reply into an immutable tree of value objects. A caller builds the operation either
 * through the constructor or through Builder, and both routes end in a Variables object that holds
 * the input in a map and writes it with the input's own marshaller. The request body is composed
 * from the minified query document plus those variables. The reply is parsed by
 * SimpleOperationResponseParser through Data.Mapper, Account.Mapper, CreateUser.Mapper and
 * Fragments.Mapper, each reading one nesting level of the JSON. Each value class caches its string
 * form and hash code after first use, which relies on all its fields being final.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.fragment.UserCustomerFragment;
import com.fentevia.midtier_android.midTierOperations.type.CreateCustomerInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CreateUserMutation implements Mutation<CreateUserMutation.Data, CreateUserMutation.Data, CreateUserMutation.Variables> {
    /**
     * Returned as-is by operationId(); within this class the string is used only through that
     * method.
     */
    public static final String OPERATION_ID = "2760f099fd3406c21cdfa0d31252329a850d45c9490fb71c9d544a3716c1ee77";

    /**
     * Minified once, at class load. The text nests createUser inside account, matching the field
     * arrays of Account and CreateUser. It also carries every fragment it spreads:
     * UserCustomerFragment spreads UserFragment and CustomerProfileFragment, and UserFragment
     * spreads UserImageFragment. Dropping any of these definitions would leave a spread with no
     * definition in the sent document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation CreateUser($user: CreateCustomerInput!) {\n" +
                    "  account {\n" +
                    "    __typename\n" +
                    "    createUser(user: $user) {\n" +
                    "      __typename\n" +
                    "      ...UserCustomerFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserCustomerFragment on User {\n" +
                    "  __typename\n" +
                    "  ...UserFragment\n" +
                    "  payingOrganization {\n" +
                    "    __typename\n" +
                    "    consultationFrequency\n" +
                    "    dependentsPolicy\n" +
                    "    name\n" +
                    "    onboardingDescription\n" +
                    "    otherDetails\n" +
                    "    referralCopy\n" +
                    "    resourceUri\n" +
                    "    showInviteEligibleMembers\n" +
                    "    urn\n" +
                    "  }\n" +
                    "  customerProfile {\n" +
                    "    __typename\n" +
                    "    ...CustomerProfileFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserFragment on User {\n" +
                    "  __typename\n" +
                    "  active\n" +
                    "  appInstallOs\n" +
                    "  cancelAtPeriodEnd\n" +
                    "  coachTitle\n" +
                    "  creatorSource\n" +
                    "  dateJoined\n" +
                    "  email\n" +
                    "  firstName\n" +
                    "  hasGoogleCalendar\n" +
                    "  isTester\n" +
                    "  image {\n" +
                    "    __typename\n" +
                    "    ...UserImageFragment\n" +
                    "  }\n" +
                    "  lastName\n" +
                    "  lastOpened\n" +
                    "  name\n" +
                    "  phone\n" +
                    "  resourceUri\n" +
                    "  state\n" +
                    "  subscriptionStatus\n" +
                    "  timezone\n" +
                    "  urn\n" +
                    "  uuid\n" +
                    "  zipCode\n" +
                    "  lastLogin\n" +
                    "}\n" +
                    "fragment CustomerProfileFragment on CustomerProfile {\n" +
                    "  __typename\n" +
                    "  address\n" +
                    "  age\n" +
                    "  birthday\n" +
                    "  coachTypes\n" +
                    "  chosenSource\n" +
                    "  consultationStats {\n" +
                    "    __typename\n" +
                    "    numCompleted\n" +
                    "  }\n" +
                    "  gender\n" +
                    "  height\n" +
                    "  notificationSetting\n" +
                    "  nutritionPathwayUrn\n" +
                    "  preferredLanguage\n" +
                    "  referralLink\n" +
                    "  resourceUri\n" +
                    "  termsAndConditionsAccepted\n" +
                    "  termsAndConditionsAcceptedAt\n" +
                    "  twofactorEnabled\n" +
                    "  unverifiedPhoneNumber\n" +
                    "  urn\n" +
                    "  uuid\n" +
                    "  weekdayAvailability\n" +
                    "  weekendAvailability\n" +
                    "  weight\n" +
                    "  soloTeamCode\n" +
                    "  miniConsultCompleted\n" +
                    "  smsAllowed\n" +
                    "  lastMessageSentAt\n" +
                    "}\n" +
                    "fragment UserImageFragment on UserImage {\n" +
                    "  __typename\n" +
                    "  width\n" +
                    "  height\n" +
                    "  url\n" +
                    "}");

    /**
     * Reports the name "CreateUser", the same name the mutation carries inside QUERY_DOCUMENT;
     * name() hands out this one shared instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateUser";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object holding the same input.
     */
    private final CreateUserMutation.Variables variables;

    /**
     * Rejects a null input at once with the message "user == null", before any Variables object
     * exists, so a built operation always carries an input.
     */
    public CreateUserMutation(@NotNull CreateCustomerInput user) {
        Utils.checkNotNull(user, "user == null");
        variables = new CreateUserMutation.Variables(user);
    }

    /**
     * Gives a fresh Builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CreateUserMutation.Variables variables() {
        return variables;
    }

    /**
     * Collects the input step by step; the field starts as null despite its annotation, and only
     * build() checks it.
     */
    public static final class Builder {
        @NotNull private CreateCustomerInput user;

        Builder() {
        }

        /**
         * Returns this builder so calls can be chained. Calling it twice keeps the last value, and
         * null is accepted here and only fails later in build().
         */
        public Builder user(@NotNull CreateCustomerInput user) {
            this.user = user;
            return this;
        }

        /**
         * Fails with "user == null" when user() was never called or was given null; otherwise it
         * hands off to the constructor, which checks the same value again.
         */
        public CreateUserMutation build() {
            Utils.checkNotNull(user, "user == null");
            return new CreateUserMutation(user);
        }
    }

    /**
     * Holds the single operation variable twice: as a typed field for user() and inside valueMap
     * under the key "user", the name that Account.fields points to as the argument of createUser.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, and transient keeps the map out of Java
         * serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @NotNull
        private final CreateCustomerInput user;

        Variables(@NotNull CreateCustomerInput user) {
            this.user = user;
            // The key must match the variable "$user" declared in QUERY_DOCUMENT and the
            // "variableName" entry in Account.fields; a different key would leave that variable
            // without a value in the request.
            this.valueMap.put("user", user);
        }

        @NotNull
        public CreateCustomerInput user() {
            return user;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view on each call, so callers can read the variable but
            // cannot add or remove entries.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes a single object named "user" whose contents come from CreateCustomerInput's
            // own marshaller, so the nested fields of the input are serialized by that class, not
            // here.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("user", user.marshaller());
                }
            };
        }
    }

    /**
     * Root of the parsed reply; it holds only the account object and rejects a missing one at
     * construction.
     */
    public static class Data implements Operation.Data {

        /**
         * One entry per field read or written at this level. Index 0 is "account", marked
         * non-optional, with no arguments and no conditions, and both marshaller() and Mapper
         * address it by that index.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final Account account;

        /**
         * These caches are filled lazily by toString() and hashCode(); volatile makes a filled
         * value visible to other threads, and transient keeps them out of Java serialization.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Account account) {
            this.account = Utils.checkNotNull(account, "account == null");
        }

        @NotNull
        public Account account() {
            return this.account;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Mirrors Mapper.map by writing through the same fields[0] entry that is used
                    // for reading, so a round trip through the writer and the mapper yields an
                    // equal Data.
                    writer.writeObject(fields[0], account.marshaller());
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per Data.Mapper and reused for every account read through that mapper.
             */
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands a reader scoped to the "account" JSON object to the inner
                // reader, which delegates to Account.Mapper.
                final Account account = reader.readObject(fields[0], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });
                // If the account came back null, the constructor throws "account == null" rather
                // than producing a Data with no account.
                return new Data(account);
            }
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards, which stays correct because account is
            // final; two threads that race here build the same text.
            if ($toString == null) {
                $toString = "Data{"
                        + "account=" + account
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Compares only the account, the single data field; the cached string and hash
                // fields are left out.
                return this.account.equals(that.account);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: if account.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then
                // 1000003 ^ 5 = 1000006, which is stored and returned from then on.
                int h = 1;
                h *= 1000003;
                h ^= this.account.hashCode();
                this.$hashCode = h;
                // The flag is written after the value, and both are volatile, so a thread that
                // sees the flag as true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Middle level of the reply: the typename of the account object and the createUser result,
     * both required.
     */
    public static class Account {

        /**
         * Entry 0 reads "__typename". Entry 1 reads "createUser" with an argument map stating that
         * its "user" argument takes the value of the operation variable named "user", which
         * Variables.valueMap supplies.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("createUser", "createUser", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("user", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user")
                                .build()
                        ).build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String typename;

        @NotNull final CreateUser createUser;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Account(@NotNull String typename, @NotNull CreateUser createUser) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.createUser = Utils.checkNotNull(createUser, "createUser == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public CreateUser createUser() {
            return this.createUser;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order the Mapper reads: typename through fields[0], then
                    // the nested createUser object through fields[1].
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], createUser.marshaller());
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Account> {

            final CreateUser.Mapper createUserFieldMapper = new CreateUser.Mapper();

            @Override
            public Account map(ResponseReader reader) {
                // A null typename or createUser from the reader reaches the constructor, which
                // throws with "__typename == null" or "createUser == null".
                final String typename = reader.readString(fields[0]);
                final CreateUser createUser = reader.readObject(fields[1], new ResponseReader.ObjectReader<CreateUser>() {
                    @Override
                    public CreateUser read(ResponseReader reader) {
                        return createUserFieldMapper.map(reader);
                    }
                });
                return new Account(typename, createUser);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Account{"
                        + "__typename=" + typename + ", "
                        + "createUser=" + createUser
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                return this.typename.equals(that.typename)
                        && this.createUser.equals(that.createUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With typename hash t and createUser hash c, the result is ((1000003 ^ t) * 1000003)
            // ^ c; int multiplication wraps on overflow, which changes the value but never throws.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.createUser.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Innermost level: the created user's typename plus the data matched by the
     * UserCustomerFragment spread, both of which arrive in the same JSON object.
     */
    public static class CreateUser {

        /**
         * This class reads and writes its typename through fields[0]; the fragment data goes
         * through Fragments.Mapper.fields instead.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String typename;

        @NotNull final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CreateUser(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        @SuppressWarnings("NullableProblems")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment is written into the same writer rather than into a nested
                    // object, so its fields land beside __typename in the createUser object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<CreateUser> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CreateUser map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The same reader is passed on, not a child reader, because the fragment's fields
                // sit at the same level as __typename in the reply.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new CreateUser(typename, fragments);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateUser{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateUser) {
                CreateUser that = (CreateUser) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Groups the fragment data of createUser, which here is only UserCustomerFragment, and
         * delegates its reading and writing to that class.
         */
        public static class Fragments {

            @NotNull final UserCustomerFragment userCustomerFragment;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull UserCustomerFragment userCustomerFragment) {
                this.userCustomerFragment = Utils.checkNotNull(userCustomerFragment, "userCustomerFragment == null");
            }

            @NotNull
            public UserCustomerFragment userCustomerFragment() {
                return this.userCustomerFragment;
            }

            @SuppressWarnings("NullableProblems")
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller $fieldMarshaller = userCustomerFragment.marshaller();
                        // writeFragment merges the fragment's output into the current object
                        // instead of opening a new named field.
                        writer.writeFragment($fieldMarshaller);
                    }
                };
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                final UserCustomerFragment.Mapper userCustomerFragmentFieldMapper = new UserCustomerFragment.Mapper();

                /**
                 * A fragment entry keyed on "__typename"; readFragment uses it while the reader is
                 * positioned on the createUser object.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                @Override
                @NotNull
                public Fragments map(ResponseReader reader) {
                    // The inner reader delegates to UserCustomerFragment.Mapper, and the result
                    // then passes the null check in the Fragments constructor.
                    final UserCustomerFragment userCustomerFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UserCustomerFragment >() {
                        @Override
                        public UserCustomerFragment read(ResponseReader reader) {
                            return userCustomerFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(userCustomerFragment);
                }
            }

            @Override
            public String toString() {
                // Cached like the other toString methods; the text embeds the fragment's own
                // toString.
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "userCustomerFragment=" + userCustomerFragment
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.userCustomerFragment.equals(that.userCustomerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a fragment hash of f, the result is 1000003 ^ f, computed once and kept.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userCustomerFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped result type in the Mutation declaration, so the
     * parsed object passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh Data.Mapper on each call, which builds its own chain of nested mappers.
        return new Data.Mapper();
    }

    /**
     * Parses the complete response received from the server.
     *
     * @return an {@link Response} containing the result of the operation.
     */
    @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses the default scalar adapters and delegates to the two-argument BufferedSource
        // overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Parses the complete response received from the server.
     *
     * @return an {@link Response} containing the result of the operation.
     */
    @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        // Uses the default scalar adapters and delegates to the ByteString overload, which copies
        // the bytes into a Buffer.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Parses the complete response received from the server.
     *
     * @return an {@link Response} containing the result of the operation.
     * @param scalarTypeAdapters Scalar adapters used to decode scalar values
     */
    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // The parser is handed this operation so it can use responseFieldMapper() and wrapData()
        // to build the Data inside the returned Response.
        return SimpleOperationResponseParser
                .parse(source, this, scalarTypeAdapters);
    }

    /**
     * Parses the complete response received from the server.
     *
     * @param byteString The serialized response bytes to parse
     * @return an {@link Response} containing the result of the operation.
     * @param scalarTypeAdapters Scalar adapters used to decode scalar values
     */
    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into a new okio Buffer so that parsing takes the same BufferedSource
        // path as a stream.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Default body: autoPersistQueries false and withQueryDocument true, as named in the
        // three-argument overload, with the default scalar adapters.
        return OperationRequestBodyComposer
                .compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Same flags as the no-argument version, but with the caller's scalar adapters.
        return OperationRequestBodyComposer
                .compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags and adapters straight through to the composer, together with
        // this operation.
        return OperationRequestBodyComposer
                .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
