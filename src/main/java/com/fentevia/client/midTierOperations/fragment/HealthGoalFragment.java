/*
 * Holds one HealthGoal selection (__typename, name and urn) as an immutable value and converts it
 * to and from an Apollo response. The nested Mapper reads the three strings through the shared
 * $responseFields descriptors and passes them to the constructor, which rejects any null.
 * marshaller() writes the same fields back through the same descriptors in the same order.
 * toString and hashCode are computed on first use and cached, and equals compares the same three
 * strings that hashCode mixes.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthGoalFragment implements GraphqlFragment {

    public static final String FRAGMENT_DEFINITION = "fragment HealthGoalFragment on HealthGoal {\n"
            + "  __typename\n"
            + "  name\n"
            + "  urn\n"
            + "}";

    /**
     * Index order here is what marshaller() and Mapper rely on: 0 is __typename, 1 is name and 2
     * is urn. The false argument marks each field as non-optional, which matches the constructor's
     * null checks.
     */
    final static ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections
            .unmodifiableList(Arrays.asList("HealthGoal"));

    final String __typename;

    final String name;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HealthGoalFragment(String __typename, String name, String urn) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    /**
     * the name of the health goal
     */
    public String name() {
        return this.name;
    }

    /**
     * the URN of the health goal
     */
    public String urn() {
        return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], HealthGoalFragment.this.__typename);
                writer.writeString($responseFields[1], HealthGoalFragment.this.name);
                writer.writeString($responseFields[2], HealthGoalFragment.this.urn);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "HealthGoalFragment{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name + ", "
                    + "urn=" + urn
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HealthGoalFragment) {
            HealthGoalFragment that = (HealthGoalFragment) o;
            return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name)
                    && this.urn.equals(that.urn);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is stored before the flag, and both are volatile, so a thread that sees the
        // flag true also sees the finished value. Two threads racing here simply compute the same
        // number, since every input is final.
        if (!$hashCodeMemoized) {
            int h = 1;
            // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash, so
            // field order changes the result. Int overflow simply wraps around, which does no harm
            // to a hash.
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= urn.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String __typename(){
        return this.__typename;
    }

    public static final class Mapper implements ResponseFieldMapper<HealthGoalFragment> {
        @Override
        public HealthGoalFragment map(ResponseReader reader) {
            // Fields are read in descriptor order and handed straight to the constructor, so a
            // null from the reader for any field fails there rather than producing a partial
            // object.
            final String __typename = reader.readString($responseFields[0]);
            final String name = reader.readString($responseFields[1]);
            final String urn = reader.readString($responseFields[2]);
            return new HealthGoalFragment(__typename, name, urn);
        }
    }
}
