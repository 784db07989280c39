/*
 * Holds one AddToCalendarTask object from a GraphQL response: a type name, a required call type,
 * two optional availability resource URIs, and a nested Fragments holder for the spread
 * CustomerTaskFragment. Mapper builds an instance by reading the four scalar fields through the
 * shared responseFields table, then hands the same reader to Fragments.Mapper. marshaller() writes
 * those four fields back in the same index order and then lets Fragments write the nested
 * fragment. Instances are immutable, so toString and hashCode cache their results in volatile
 * fields after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddToCalendarTaskFragment implements GraphqlFragment {
    /**
     * GraphQL text of the fragment; its scalar fields correspond to the entries read and written
     * by index in responseFields, and the CustomerTaskFragment spread is what Fragments carries.
     */
    public static final String FRAGMENT_DEFINITION = "fragment AddToCalendarTaskFragment on AddToCalendarTask {\n"
            + "  __typename\n"
            + "  ...CustomerTaskFragment\n"
            + "  callType\n"
            + "  followUpAvailabilityResourceUri\n"
            + "  initialAvailabilityResourceUri\n"
            + "}";

    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("callType", "callType", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("followUpAvailabilityResourceUri", "followUpAvailabilityResourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("initialAvailabilityResourceUri", "initialAvailabilityResourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String callType;

    @Nullable
    final String followUpAvailabilityResourceUri;

    @Nullable
    final String initialAvailabilityResourceUri;

    /**
     * Never null, because the constructor checks it, even when it holds no CustomerTaskFragment.
     */
    @NotNull
    private final Fragments fragments;

    /**
     * Filled by toString on its first call; volatile so other threads see the finished string, and
     * because every field is final a concurrent first call just rebuilds an identical string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 could not otherwise be told apart from a hash not
     * yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AddToCalendarTaskFragment(@NotNull String __typename, @NotNull String callType, @Nullable String followUpAvailabilityResourceUri, @Nullable String initialAvailabilityResourceUri, @NotNull Fragments fragments) {
        // Required fields fail at once with a NullPointerException carrying the given message; the
        // two URI fields may be null.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.callType = Utils.checkNotNull(callType, "callType == null");
        this.followUpAvailabilityResourceUri = followUpAvailabilityResourceUri;
        this.initialAvailabilityResourceUri = initialAvailabilityResourceUri;
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @NotNull
    public String callType() {
        return this.callType;
    }

    @Nullable
    public String followUpAvailabilityResourceUri() {
        return this.followUpAvailabilityResourceUri;
    }

    @Nullable
    public String initialAvailabilityResourceUri() {
        return this.initialAvailabilityResourceUri;
    }

    @NotNull
    public Fragments fragments() {
        return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Writes in the same index order that Mapper reads; nulls for the optional URIs
                // are passed straight to the writer.
                writer.writeString(AddToCalendarTaskFragment.responseFields[0], AddToCalendarTaskFragment.this.__typename);
                writer.writeString(AddToCalendarTaskFragment.responseFields[1], AddToCalendarTaskFragment.this.callType);
                writer.writeString(AddToCalendarTaskFragment.responseFields[2], AddToCalendarTaskFragment.this.followUpAvailabilityResourceUri);
                writer.writeString(AddToCalendarTaskFragment.responseFields[3], AddToCalendarTaskFragment.this.initialAvailabilityResourceUri);
                // The nested fragment is written into the same writer, so its fields land in this
                // object rather than under a separate key.
                AddToCalendarTaskFragment.this.fragments.marshaller().marshal(writer);
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null)
            this.$toString = "AddToCalendarTaskFragment{__typename=" + this.__typename + ", callType=" + this.callType + ", followUpAvailabilityResourceUri=" + this.followUpAvailabilityResourceUri + ", initialAvailabilityResourceUri=" + this.initialAvailabilityResourceUri + ", fragments=" + this.fragments + "}";
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof AddToCalendarTaskFragment) {
            AddToCalendarTaskFragment that = (AddToCalendarTaskFragment)o;
            // Required fields are compared directly because the constructor rules out null; the
            // optional URIs use a null-safe comparison, so two nulls count as equal.
            return (this.__typename.equals(that.__typename) && this.callType.equals(that.callType) && ((this.followUpAvailabilityResourceUri == null) ? (that.followUpAvailabilityResourceUri == null) : this.followUpAvailabilityResourceUri.equals(that.followUpAvailabilityResourceUri)) && ((this.initialAvailabilityResourceUri == null) ? (that.initialAvailabilityResourceUri == null) : this.initialAvailabilityResourceUri.equals(that.initialAvailabilityResourceUri)) && this.fragments.equals(that.fragments));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Multiply by 1000003, then XOR in each field in declaration order, with a null
            // optional field contributing 0; for example the first step gives h = 1 * 1000003 =
            // 1000003, which is then XORed with the hash of __typename.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.callType.hashCode();
            h *= 1000003;
            h ^= (this.followUpAvailabilityResourceUri == null) ? 0 : this.followUpAvailabilityResourceUri.hashCode();
            h *= 1000003;
            h ^= (this.initialAvailabilityResourceUri == null) ? 0 : this.initialAvailabilityResourceUri.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Wraps the spread CustomerTaskFragment, which is nullable because the Mapper reads it only
     * under a type condition.
     */
    public static class Fragments {
        @Nullable
        final CustomerTaskFragment customerTaskFragment;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Fragments(@Nullable CustomerTaskFragment customerTaskFragment) {
            this.customerTaskFragment = customerTaskFragment;
        }

        @Nullable
        public CustomerTaskFragment customerTaskFragment() {
            return this.customerTaskFragment;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Null means no CustomerTaskFragment was read, so nothing is written for it.
                    if (Fragments.this.customerTaskFragment != null)
                        writer.writeFragment(Fragments.this.customerTaskFragment.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Fragments{customerTaskFragment=" + this.customerTaskFragment + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Fragments) {
                Fragments that = (Fragments)o;
                return ((this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With no CustomerTaskFragment the hash is 1 * 1000003 ^ 0 = 1000003, so all empty
                // holders hash alike, which agrees with equals treating them as equal.
                h ^= (this.customerTaskFragment == null) ? 0 : this.customerTaskFragment.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Fragments> {
            final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

            /**
             * Type condition: the reader reads CustomerTaskFragment only when the object's
             * __typename is one of these six names, and yields null otherwise.
             */
            static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "AddToCalendarTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "MetricTask", "ProgramUnitInstanceTask" }) }))
            };

            @Override
            @NotNull
            public Fragments map(ResponseReader reader) {
                // Uses the same reader as the outer object, so the fragment's fields come from the
                // same JSON object, not from a child.
                CustomerTaskFragment customerTaskFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
                    @Override
                    public CustomerTaskFragment read(ResponseReader reader) {
                        return AddToCalendarTaskFragment.Fragments.Mapper.this.customerTaskFragmentFieldMapper.map(reader);
                    }
                });
                return new Fragments(customerTaskFragment);
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<AddToCalendarTaskFragment> {
        final AddToCalendarTaskFragment.Fragments.Mapper fragmentsFieldMapper = new AddToCalendarTaskFragment.Fragments.Mapper();

        @Override
        public AddToCalendarTaskFragment map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the four scalars are read before the
            // nested fragment; a missing __typename or callType makes the constructor throw.
            return new AddToCalendarTaskFragment(reader.readString(AddToCalendarTaskFragment.responseFields[0]), reader.readString(AddToCalendarTaskFragment.responseFields[1]), reader.readString(AddToCalendarTaskFragment.responseFields[2]), reader.readString(AddToCalendarTaskFragment.responseFields[3]), this.fragmentsFieldMapper.map(reader));
        }
    }
}
