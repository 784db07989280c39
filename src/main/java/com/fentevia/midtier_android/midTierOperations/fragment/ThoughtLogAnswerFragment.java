/*
 * Holds one answer to a thought-log question from a GraphQL response. questionUrn and __typename
 * are required, while answerChoiceUrn, freeResponse and urn may be null. The nested Mapper reads
 * the five fields from a ResponseReader by responseFields index into the constructor, and
 * marshaller() writes them back by the same indexes. Since all fields are final, toString and
 * hashCode are cached after the first computation.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThoughtLogAnswerFragment implements GraphqlFragment{
    /**
     * The Mapper and the marshaller share these indexes. Entries 1, 2 and 4 are marked optional,
     * the same three fields the constructor accepts as null.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("answerChoiceUrn", "answerChoiceUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("freeResponse", "freeResponse", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("questionUrn", "questionUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL text of the fragment, selecting the same five fields in responseFields order.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n" +
            "  __typename\n" +
            "  answerChoiceUrn\n" +
            "  freeResponse\n" +
            "  questionUrn\n" +
            "  urn\n" +
            "}";
    @NotNull
    final String typename;

    @Nullable
    final String answerChoiceUrn;

    @Nullable
    final String freeResponse;

    @NotNull
    final String questionUrn;

    @Nullable
    final String urn;

    /**
     * Lazily filled caches; a race between threads only repeats the same computation, since no
     * field can change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a legitimately zero hash is still treated as computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and questionUrn are checked; checkNotNull throws when either is null. The
     * three optional values are stored as given, null included.
     */
    public ThoughtLogAnswerFragment(@NotNull String typename, @Nullable String answerChoiceUrn, @Nullable String freeResponse, @NotNull String questionUrn, @Nullable String urn) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.answerChoiceUrn = answerChoiceUrn;
        this.freeResponse = freeResponse;
        this.questionUrn = Utils.checkNotNull(questionUrn, "questionUrn == null");
        this.urn = urn;
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @Nullable
    public String answerChoiceUrn() {
        return this.answerChoiceUrn;
    }

    @Nullable
    public String freeResponse() {
        return this.freeResponse;
    }

    /**
     * Writes the five fields in index order, passing null optional values through unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(ThoughtLogAnswerFragment.responseFields[0], ThoughtLogAnswerFragment.this.typename);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[1], ThoughtLogAnswerFragment.this.answerChoiceUrn);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[2], ThoughtLogAnswerFragment.this.freeResponse);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[3], ThoughtLogAnswerFragment.this.questionUrn);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[4], ThoughtLogAnswerFragment.this.urn);
            }
        };
    }

    @NotNull
    public String questionUrn() {
        return this.questionUrn;
    }

    @Nullable
    public String urn() {
        return this.urn;
    }

    /**
     * Built once; a null optional field shows as "null" in the text.
     */
    public String toString() {
        if (this.$toString == null)
            this.$toString = "ThoughtLogAnswerFragment{__typename=" + this.typename + ", answerChoiceUrn=" + this.answerChoiceUrn + ", freeResponse=" + this.freeResponse + ", questionUrn=" + this.questionUrn + ", urn=" + this.urn + "}";
        return this.$toString;
    }

    /**
     * Each step multiplies by 1000003 and XORs in a field hash, with 0 standing in for a null
     * optional field. For example, with a null answerChoiceUrn the second step is h * 1000003 ^ 0,
     * so the hash still changes at that step.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h = 1 * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ (this.answerChoiceUrn == null ? 0 : this.answerChoiceUrn.hashCode());
            h = h * 1000003 ^ (this.freeResponse == null ? 0 : this.freeResponse.hashCode());
            h = h * 1000003 ^ this.questionUrn.hashCode();
            h = h * 1000003 ^ (this.urn == null ? 0 : this.urn.hashCode());
            this.$hashCode = h;
            // Set after $hashCode so that, through the volatile writes, a reader that sees true
            // also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Optional fields count as equal when both are null or both are equal strings. A null argument
     * or another type yields false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ThoughtLogAnswerFragment))
            return false;
        ThoughtLogAnswerFragment that = (ThoughtLogAnswerFragment)o;
        return (this.typename
                .equals(that.typename) && ((this.answerChoiceUrn == null) ? (that.answerChoiceUrn == null) : this.answerChoiceUrn
                .equals(that.answerChoiceUrn)) && ((this.freeResponse == null) ? (that.freeResponse == null) : this.freeResponse
                .equals(that.freeResponse)) && this.questionUrn
                .equals(that.questionUrn) && ((this.urn == null) ? (that.urn == null) : this.urn
                .equals(that.urn)));
    }

    /**
     * Reads the five fields by index and constructs the fragment. A missing questionUrn or
     * __typename makes the constructor throw; the optional fields may come back null without
     * error.
     */
    public static final class Mapper implements ResponseFieldMapper<ThoughtLogAnswerFragment> {
        public ThoughtLogAnswerFragment map(ResponseReader reader) {
            String typename = reader.readString(ThoughtLogAnswerFragment.responseFields[0]);
            String answerChoiceUrn = reader.readString(ThoughtLogAnswerFragment.responseFields[1]);
            String freeResponse = reader.readString(ThoughtLogAnswerFragment.responseFields[2]);
            String questionUrn = reader.readString(ThoughtLogAnswerFragment.responseFields[3]);
            String urn = reader.readString(ThoughtLogAnswerFragment.responseFields[4]);
            return new ThoughtLogAnswerFragment(typename, answerChoiceUrn, freeResponse, questionUrn, urn);
        }
    }
}
