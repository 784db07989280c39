/*
 * Represents a CreateGoalTask result as its __typename plus a Fragments holder, which carries a
 * CustomerTaskFragment only when the response's type is one of
 * CustomerTaskFragment.POSSIBLE_TYPES. The outer Mapper reads the typename, then passes
 * RESPONSE_FIELDS[1] and a ConditionalTypeReader to the reader. That callback forwards the type
 * string to Fragments.Mapper, which decides whether to map the nested fragment. Writing mirrors
 * this: marshaller writes the typename, then delegates to the Fragments marshaller. Both classes
 * cache hashCode and toString after first use.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreateGoalTaskFragment implements GraphqlFragment {
    /**
     * The text spreads CustomerTaskFragment, so under GraphQL rules any document using this
     * fragment must also contain CustomerTaskFragment's definition.
     */
    public static final String FRAGMENT_DEFINITION = "fragment CreateGoalTaskFragment on CreateGoalTask {\n  __typename\n  ...CustomerTaskFragment\n}";
    /**
     * Entry 1 repeats the __typename name but carries the same five type names, in the same order,
     * as CustomerTaskFragment.POSSIBLE_TYPES. Mapper reads it through a ConditionalTypeReader
     * rather than with a plain read.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[]{"MetricTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "ProgramUnitInstanceTask"}))};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"CreateGoalTask"}));
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;
    private transient volatile String toStringValue;
    final String __typename;
    /**
     * Passes the constructor check, so equals, hashCode and marshaller use it without a null test.
     * Its own customerTaskFragment may still be null.
     */
    private final Fragments fragments;

    public static class Fragments {
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toStringValue;
        final CustomerTaskFragment customerTaskFragment;

        public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
            /**
             * The nested mapper is created once per Fragments.Mapper and reused for every map
             * call. CustomerTaskFragment.Mapper has no fields to carry between calls.
             */
            final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

            @Override
            public Fragments map(ResponseReader responseReader, String conditionalType) {
                CustomerTaskFragment customerTaskFragment = null;
                // For conditionalType "CreateGoalTask", which is in the list, the nested fragment
                // is mapped from the same reader. For a type outside the five names,
                // customerTaskFragment stays null and a Fragments holding null is still returned.
                if (CustomerTaskFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                    customerTaskFragment = this.customerTaskFragmentFieldMapper.map(responseReader);
                }
                return new Fragments(customerTaskFragment);
            }
        }

        public Fragments(CustomerTaskFragment customerTaskFragment) {
            this.customerTaskFragment = customerTaskFragment;
        }

        public CustomerTaskFragment customerTaskFragment() {
            return this.customerTaskFragment;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the nested fragment is absent, nothing is written for it, so the output
                    // holds only what the outer marshaller wrote.
                    if (Fragments.this.customerTaskFragment != null) {
                        Fragments.this.customerTaskFragment.marshaller().marshal(writer);
                    }
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Fragments{customerTaskFragment=" + this.customerTaskFragment + "}";
            }
            return this.toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Fragments) {
                Fragments that = (Fragments) o;
                // Two holders that both lack a nested fragment compare equal. A holder with one
                // never equals a holder without one.
                if (this.customerTaskFragment != null) {
                    if (this.customerTaskFragment.equals(that.customerTaskFragment)) {
                        return true;
                    }
                } else if (that.customerTaskFragment == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int h;
            if (!this.hashCodeMemoized) {
                // A missing fragment contributes 0, so an empty holder hashes to 1000003 ^ 0 =
                // 1000003.
                if (this.customerTaskFragment == null) {
                    h = 0;
                } else {
                    h = this.customerTaskFragment.hashCode();
                }
                this.hashCodeValue = 1000003 ^ h;
                this.hashCodeMemoized = true;
            }
            return this.hashCodeValue;
        }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateGoalTaskFragment> {
        final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

        @Override
        public CreateGoalTaskFragment map(ResponseReader responseReader) {
            // The anonymous reader receives the conditional type string and forwards it, along
            // with the reader, to fragmentsFieldMapper. Note that this map method takes its
            // arguments as (reader, conditionalType), the reverse of the read callback's order.
            return new CreateGoalTaskFragment(responseReader.d(CreateGoalTaskFragment.RESPONSE_FIELDS[0]), responseReader.a(CreateGoalTaskFragment.RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                @Override
                public Fragments read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
            }));
        }
    }

    public CreateGoalTaskFragment(String typename, Fragments fragments) {
        Utils.a(typename, "__typename == null");
        this.__typename = (String) typename;
        // fragments goes through the same check as typename, so the Fragments holder is always
        // passed in, even when it is empty.
        Utils.a(fragments, "fragments == null");
        this.fragments = (Fragments) fragments;
    }

    public String __typename() {
        return this.__typename;
    }

    public Fragments fragments() {
        return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.a(CreateGoalTaskFragment.RESPONSE_FIELDS[0], CreateGoalTaskFragment.this.__typename);
                // The typename is written before the nested fields. The nested marshaller then
                // writes CustomerTaskFragment's own entries, including its own __typename entry.
                CreateGoalTaskFragment.this.fragments.marshaller().marshal(writer);
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringValue == null) {
            this.toStringValue = "CreateGoalTaskFragment{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
        }
        return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreateGoalTaskFragment) {
            CreateGoalTaskFragment that = (CreateGoalTaskFragment) o;
            // fragments is compared with equals directly, which relies on the constructor check.
            // The comparison then goes on into Fragments.equals and from there into
            // CustomerTaskFragment.equals.
            if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // The same multiply-by-1000003-and-XOR chain as the other fragments, over two fields.
            // The fragments term comes from Fragments.hashCode, which is itself cached.
            this.hashCodeValue = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCodeValue;
    }
}
