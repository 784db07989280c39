/*
 * Sends a customer-profile update to a GraphQL server and turns the reply into typed result
 * objects. A caller supplies a profile uuid and an UpdateCustomerProfileInput, through the
 * constructor or the Builder. Both go into Variables, which exposes them as a map and writes them
 * into the request body next to QUERY_DOCUMENT. On the way back, parse hands the body to
 * SimpleOperationResponseParser with the mapper from responseFieldMapper. Data.Mapper then calls
 * Account.Mapper, UpdateCustomerProfile.Mapper and Fragments.Mapper in turn, following the nesting
 * account, updateCustomerProfile, CustomerProfileFragment in the document. Each result class can
 * be written back out through its marshaller in the same nesting, and caches toString and hashCode
 * after the first call.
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
import com.fentevia.midtier_android.midTierOperations.fragment.CustomerProfileFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateCustomerProfileInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings ( { "unchecked", "rawtypes" } )
public final class UpdateCustomerProfileMutation implements Mutation<UpdateCustomerProfileMutation.Data, UpdateCustomerProfileMutation.Data , UpdateCustomerProfileMutation.Variables> {

    // Returned by operationId(); composeRequestBody passes this operation to
    // OperationRequestBodyComposer, so the id travels with the request when persisted queries are
    // asked for. It must stay in step with QUERY_DOCUMENT if the document text changes.
    public static final String OPERATION_ID = "79ac7b5b30692d8c45e3b32974fe16e4e5baefbde6032c5a728ac816511a2cbe";

    // Minified once, when the class loads. The fragment body lists every field that
    // CustomerProfileFragment.Mapper will try to read, so adding or removing a field here must be
    // matched there. The variable names $customerProfileUuid and $input must match the keys used
    // in Variables and in the argument maps of Account.fields.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateCustomerProfile($customerProfileUuid: String!, $input: UpdateCustomerProfileInput!) {\n"
            + "  account {\n"
            + "    __typename\n"
            + "    updateCustomerProfile(customerProfileUuid: $customerProfileUuid, input: $input) {\n"
            + "      __typename\n"
            + "      ...CustomerProfileFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment CustomerProfileFragment on CustomerProfile {\n"
            + "  __typename\n"
            + "  address\n"
            + "  age\n"
            + "  birthday\n"
            + "  coachTypes\n"
            + "  chosenSource\n"
            + "  consultationStats {\n"
            + "    __typename\n"
            + "    numCompleted\n"
            + "  }\n"
            + "  gender\n"
            + "  height\n"
            + "  notificationSetting\n"
            + "  nutritionPathwayUrn\n"
            + "  preferredLanguage\n"
            + "  referralLink\n"
            + "  resourceUri\n"
            + "  termsAndConditionsAccepted\n"
            + "  termsAndConditionsAcceptedAt\n"
            + "  twofactorEnabled\n"
            + "  unverifiedPhoneNumber\n"
            + "  urn\n"
            + "  uuid\n"
            + "  weekdayAvailability\n"
            + "  weekendAvailability\n"
            + "  weight\n"
            + "  soloTeamCode\n"
            + "  miniConsultCompleted\n"
            + "  smsAllowed\n"
            + "  lastMessageSentAt\n"
            + "}");

    // A single shared instance returned by name(); the string must equal the operation name
    // declared in QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public String name() {
            return "updateCustomerProfile";
        }

    };

    // Set once in the constructor and returned as-is by variables(), so each mutation instance
    // always sends the same uuid and input.
    private final UpdateCustomerProfileMutation.Variables variables;

    // Both arguments are checked for null before Variables is built, so a mutation can never exist
    // with a missing variable; a null argument raises an exception from Utils.checkNotNull.
    public UpdateCustomerProfileMutation (@NotNull String customerProfileUuid, @NotNull UpdateCustomerProfileInput input) {
        Utils.checkNotNull(customerProfileUuid , "customerProfileUuid == null");
        Utils.checkNotNull(input , "input == null");
        this.variables = new UpdateCustomerProfileMutation.Variables(customerProfileUuid, input);
    }

    // The default request has autoPersistQueries off and withQueryDocument on, so the full
    // document text is sent and the default scalar adapters are used.
    @Override
    @NotNull public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this , false , true , ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this , false , true , scalarTypeAdapters);
    }

    // The only overload that lets the caller choose both flags; the other two fix them at false
    // and true and differ only in which ScalarTypeAdapters they pass.
    @Override
    @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this , autoPersistQueries , withQueryDocument , scalarTypeAdapters);
    }

    // Both BufferedSource overloads end in SimpleOperationResponseParser; this one only fills in
    // ScalarTypeAdapters.DEFAULT.
    @Override
    @NotNull public Response<UpdateCustomerProfileMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source , ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<UpdateCustomerProfileMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source , this , scalarTypeAdapters);
    }

    @Override
    @NotNull public Response<UpdateCustomerProfileMutation.Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
        return parse(byteString , ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and reuses the stream
    // overload, so both input forms parse the same way.
    @Override
    @NotNull public Response<UpdateCustomerProfileMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return parse(new Buffer().write(byteString) , scalarTypeAdapters);
    }

    // Returns the same Variables object on every call, never a copy.
    @Override
    public UpdateCustomerProfileMutation.Variables variables() {
        return this.variables;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Collects the two variables one at a time; nothing is checked until build(), so setters may
    // be called in any order and more than once, with the last value winning.
    public static final class Builder {

        /**
         * Null until customerProfileUuid(...) is called, despite the annotation; build() is where
         * a missing value is caught.
         */
        private @NotNull String customerProfileUuid;

        private @NotNull UpdateCustomerProfileInput input;

        Builder() {
        }

        public Builder customerProfileUuid(@NotNull String customerProfileUuid) {
            this.customerProfileUuid = customerProfileUuid;
            return this;
        }

        public Builder input(@NotNull UpdateCustomerProfileInput input) {
            this.input = input;
            return this;
        }

        /**
         * Fails with an exception if either setter was never called or was given null, then goes
         * through the public constructor, which repeats the same checks.
         */
        public UpdateCustomerProfileMutation build() {
            Utils.checkNotNull(customerProfileUuid , "customerProfileUuid == null");
            Utils.checkNotNull(input , "input == null");
            return new UpdateCustomerProfileMutation(customerProfileUuid, input);
        }

    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A new Data.Mapper on each call, so mapper state is not shared between parses.
    @Override
    public ResponseFieldMapper<UpdateCustomerProfileMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    // Data is both the raw response type and the wrapped type here, so the parsed object is handed
    // back unchanged.
    @Override
    public UpdateCustomerProfileMutation.Data wrapData(UpdateCustomerProfileMutation.Data data) {
        return data;
    }

    // Holds the uuid and input twice: once in typed fields, which marshaller() and the getters
    // read, and once in valuesMap, which valueMap() exposes. Both are filled in the constructor
    // and never changed, so the two views stay in agreement.
    public static final class Variables extends Operation.Variables {

        /**
         * Transient, so Java serialization skips it. It is a LinkedHashMap so valueMap() lists
         * customerProfileUuid before input, in the order put.
         */
        @NotNull private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final @NotNull String profileUuid;

        private final @NotNull UpdateCustomerProfileInput profileInput;

        /**
         * Package-private, so outside callers obtain Variables only through the mutation's
         * constructor or Builder. Null checks are left to those callers.
         */
        Variables(@NotNull String customerProfileUuid, @NotNull UpdateCustomerProfileInput input) {
            this.profileUuid = customerProfileUuid;
            this.profileInput = input;

            // Keys are the variable names without the dollar sign and must match
            // $customerProfileUuid and $input in QUERY_DOCUMENT.
            this.valuesMap.put("customerProfileUuid", customerProfileUuid);
            this.valuesMap.put("input", input);
        }

        public @NotNull String customerProfileUuid() {
            return this.profileUuid;
        }

        public @NotNull UpdateCustomerProfileInput input() {
            return this.profileInput;
        }

        /**
         * Writes the uuid as a plain string, then delegates the input object to its own
         * marshaller, so the input's field layout is decided by UpdateCustomerProfileInput rather
         * than here.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {

                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("customerProfileUuid" , profileUuid);
                    writer.writeObject("input" , profileInput.marshaller());
                }

            };
        }

        /**
         * An unmodifiable view over valuesMap: callers cannot alter the variables through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    // Root of the parsed reply, holding the single account object that wraps the mutation result.
    public static class Data implements Operation.Data {

        /**
         * Non-optional object field with no arguments and no conditions; Mapper and marshaller
         * reach it by index 0, so the array order matters.
         */
        static final ResponseField[] fields = { ResponseField.forObject("account" , "account" , null , false , Collections.<ResponseField.Condition>emptyList()) };

        final @NotNull Account account;
        /**
         * The three transient volatile fields cache toString and hashCode. Two threads may both
         * compute on first use, but they produce the same value, so the race only costs extra
         * work.
         */
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null account with an exception, so a reply whose account is missing fails
         * during mapping instead of producing a half-built Data.
         */
        public Data(@NotNull Account account) {
            this.account = Utils.checkNotNull(account , "account == null");
        }

        public @NotNull Account account() {
            return this.account;
        }

        /**
         * Writes account under the same ResponseField used for reading, so a marshalled Data can
         * be read back by Mapper into an equal object.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(fields[0] , account.marshaller());
                }
            };
        }

        /**
         * Built on first call and reused afterwards. The cached string is only right as long as
         * the nested objects' toString does not change.
         */
        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Data{" + "account=" + this.account + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateCustomerProfileMutation.Data) {
                UpdateCustomerProfileMutation.Data that = (UpdateCustomerProfileMutation.Data) o;
                return this.account.equals(that.account);
            }
            return false;
        }

        /**
         * Mixes field hashes in the form h = (h * 1000003) ^ fieldHash, starting from 1. For
         * example, an account hash of 5 gives 1000003 ^ 5 = 1000006. With two fields, as in
         * Account, the multiply can overflow int and wrap, which is harmless for hashing. The
         * value is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.account.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds one Account.Mapper and reuses it for every map call on this instance.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateCustomerProfileMutation.Data> {

            final Account.Mapper accountFieldMapper = new Account.Mapper();

            /**
             * Reads the account object through an ObjectReader that hands the nested reader to
             * Account.Mapper, then wraps the result. A null account from the reader ends in the
             * constructor's null check.
             */
            @Override
            public Data map(ResponseReader reader) {
                final Account account = reader.readObject(fields[0] , new ResponseReader.ObjectReader<Account>() {

                    @Override
                    public Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }

                });
                return new UpdateCustomerProfileMutation.Data(account);
            }

        }
    }

    // The object under account: its __typename plus the updateCustomerProfile result.
    public static class Account {

        /**
         * Index 0 is __typename and index 1 is updateCustomerProfile. The argument map marks each
         * argument as kind Variable with a variableName, so its value is taken from the
         * operation's variables customerProfileUuid and input rather than fixed here. These names
         * must match the keys in Variables.valueMap().
         */
        static final ResponseField[] fields = { ResponseField.forString("__typename" , "__typename" , null , false , Collections.<ResponseField.Condition>emptyList()) , ResponseField.forObject("updateCustomerProfile" , "updateCustomerProfile" , new UnmodifiableMapBuilder<String, Object>(2)
                .put("customerProfileUuid" , new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind" , "Variable")
                        .put("variableName" , "customerProfileUuid")
                        .build())
                .put("input" , new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind" , "Variable")
                        .put("variableName" , "input")
                        .build())
                .build() , false , Collections.<ResponseField.Condition>emptyList()) };

        final @NotNull String typename;
        final @NotNull UpdateCustomerProfile updateCustomerProfile;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * The error message names __typename, the response key, rather than the Java field name
         * typename.
         */
        public Account(@NotNull String typename, @NotNull UpdateCustomerProfile updateCustomerProfile) {
            this.typename = Utils.checkNotNull(typename , "__typename == null");
            this.updateCustomerProfile = Utils.checkNotNull(updateCustomerProfile , "updateCustomerProfile == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then the nested result, matching the field order in fields
         * and in Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0] , typename);
                    writer.writeObject(fields[1] , updateCustomerProfile.marshaller());
                }
            };
        }

        public @NotNull UpdateCustomerProfile updateCustomerProfile() {
            return this.updateCustomerProfile;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Account{" + "__typename=" + this.typename + ", " + "updateCustomerProfile=" + this.updateCustomerProfile + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality needs both __typename and the nested result to match; an instance of
            // another class is never equal.
            if (o instanceof UpdateCustomerProfileMutation.Account) {
                UpdateCustomerProfileMutation.Account that = (UpdateCustomerProfileMutation.Account) o;
                return this.typename.equals(that.typename) && this.updateCustomerProfile.equals(that.updateCustomerProfile);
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
                h ^= this.updateCustomerProfile.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds one UpdateCustomerProfile.Mapper and reuses it for each account read.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateCustomerProfileMutation.Account> {

            final UpdateCustomerProfile.Mapper updateCustomerProfileFieldMapper = new UpdateCustomerProfile.Mapper();

            @Override
            public Account map(ResponseReader reader) {
                // Reads __typename before the nested object, matching the order of fields; either
                // value being null makes the Account constructor throw.
                final String typename = reader.readString(fields[0]);
                final UpdateCustomerProfile updateCustomerProfile = reader.readObject(fields[1] , new ResponseReader.ObjectReader<UpdateCustomerProfile>() {

                    @Override
                    public UpdateCustomerProfile read(ResponseReader reader) {
                        return updateCustomerProfileFieldMapper.map(reader);
                    }

                });
                return new UpdateCustomerProfileMutation.Account(typename , updateCustomerProfile);
            }

        }
    }

    // The mutation's result object, which carries only __typename plus the fragment data held in
    // Fragments.
    public static class UpdateCustomerProfile {

        static final ResponseField[] fields = { ResponseField.forString("__typename" , "__typename" , null , false , Collections.<ResponseField.Condition>emptyList()) , ResponseField.forString("__typename" , "__typename" , null , false , Collections.<ResponseField.Condition>emptyList()) };

        final @NotNull String typename;
        /**
         * The fragment's fields sit in the same response object as __typename, not under a
         * separate key, so they are kept in this holder instead of a named field.
         */
        private final @NotNull UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments fragments;
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public UpdateCustomerProfile(@NotNull String typename, @NotNull UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename , "__typename == null");
            this.fragments = Utils.checkNotNull(fragments , "fragments == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments marshaller write the fragment's fields
         * straight into the same writer, flattening them into this object as in the response.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0] , typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "UpdateCustomerProfile{" + "__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateCustomerProfileMutation.UpdateCustomerProfile) {
                UpdateCustomerProfileMutation.UpdateCustomerProfile that = (UpdateCustomerProfileMutation.UpdateCustomerProfile) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Wraps the one fragment spread in the document, ...CustomerProfileFragment, so that
         * type-specific data is kept apart from __typename.
         */
        public static class Fragments {

            final @NotNull CustomerProfileFragment customerProfileFragment;
            private transient volatile String stringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull CustomerProfileFragment customerProfileFragment) {
                this.customerProfileFragment = Utils.checkNotNull(customerProfileFragment , "customerProfileFragment == null");
            }

            public @NotNull CustomerProfileFragment customerProfileFragment() {
                return this.customerProfileFragment;
            }

            /**
             * Uses writeFragment, which writes the fragment's own fields into the current object
             * instead of nesting them under a key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(customerProfileFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{" + "customerProfileFragment=" + this.customerProfileFragment + "}";
                }
                return this.stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments) {
                    UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments that = (UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments) o;
                    return this.customerProfileFragment.equals(that.customerProfileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.customerProfileFragment.hashCode();
                    this.hashCodeCache = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the fragment from the same reader level as its parent, since the fragment's
             * fields are siblings of __typename in the reply.
             */
            public static final class Mapper implements ResponseFieldMapper<UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments> {

                /**
                 * The condition list is empty, so the fragment is read regardless of the object's
                 * __typename.
                 */
                static final ResponseField[] fields = { ResponseField.forFragment("__typename" , "__typename" , Collections.<ResponseField.Condition>emptyList()) };

                final CustomerProfileFragment.Mapper customerProfileFragmentFieldMapper = new CustomerProfileFragment.Mapper();

                @Override
                public @NotNull Fragments map(ResponseReader reader) {
                    // Delegates to CustomerProfileFragment.Mapper through the one mapper instance
                    // held by this Mapper. A null result makes the Fragments constructor throw.
                    final CustomerProfileFragment customerProfileFragment = reader.readFragment(fields[0] , new ResponseReader.ObjectReader<CustomerProfileFragment>() {

                        @Override
                        public CustomerProfileFragment read(ResponseReader reader) {
                            return customerProfileFragmentFieldMapper.map(reader);
                        }

                    });
                    return new UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments(customerProfileFragment);
                }

            }
        }

        /**
         * Holds one Fragments.Mapper and reuses it for every result read.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateCustomerProfileMutation.UpdateCustomerProfile> {

            final UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments.Mapper fragmentsFieldMapper = new UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments.Mapper();

            @Override
            public UpdateCustomerProfile map(ResponseReader reader) {
                // Reads __typename first, then passes the same reader, not a nested one, to the
                // fragments mapper, because the fragment's fields live at this same level.
                final String typename = reader.readString(fields[0]);
                // The fragments mapper reads from the same object whose __typename was just read;
                // passing a child reader here would miss the fragment's fields.
                final UpdateCustomerProfileMutation.UpdateCustomerProfile.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpdateCustomerProfileMutation.UpdateCustomerProfile(typename , fragments);
            }

        }
    }
}
