/*
 * Holds one ThoughtLogAnswer result from a GraphQL response as an immutable value: the question
 * URN it answers, plus an optional chosen-answer URN, an optional free-text response and an
 * optional URN of its own. Mapper reads the five fields by index into the constructor, which
 * requires only __typename and questionUrn to be non-null. marshaller() writes them back under the
 * same descriptors. equals and hashCode treat a null optional field as a value in its own right,
 * and hashCode and toString cache their result.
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

public class ThoughtLogAnswerFragment implements GraphqlFragment {
    public static final String FRAGMENT_DEFINITION = "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n  __typename\n  answerChoiceUrn\n  freeResponse\n  questionUrn\n  urn\n}";
    /**
     * Indexes 1, 2 and 4 are marked optional (true) and may be null; indexes 0 and 3 are required.
     */
    static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("answerChoiceUrn", "answerChoiceUrn", null, true, Collections.emptyList()), ResponseField.forString("freeResponse", "freeResponse", null, true, Collections.emptyList()), ResponseField.forString("questionUrn", "questionUrn", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"ThoughtLogAnswer"}));
    final String __typename;
    final String answerChoiceUrn;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeMemoized;
    final String freeResponse;
    final String questionUrn;
    /**
     * Cached toString; null here means not built yet, not a null field.
     */
    private transient volatile String toStringCache;
    final String urn;

    public static final class Mapper implements ResponseFieldMapper<ThoughtLogAnswerFragment> {
        @Override // com.apollographql.apollo.api.ResponseFieldMapper
        public ThoughtLogAnswerFragment map(ResponseReader reader) {
            // Nulls read for the optional fields pass straight through to the constructor.
            return new ThoughtLogAnswerFragment(reader.readString(ThoughtLogAnswerFragment.responseFields[0]), reader.readString(ThoughtLogAnswerFragment.responseFields[1]), reader.readString(ThoughtLogAnswerFragment.responseFields[2]), reader.readString(ThoughtLogAnswerFragment.responseFields[3]), reader.readString(ThoughtLogAnswerFragment.responseFields[4]));
        }
    }

    /**
     * Only __typename and questionUrn are checked. The other three are stored as given, null
     * included, so their getters may return null.
     */
    public ThoughtLogAnswerFragment(String __typename, String answerChoiceUrn, String freeResponse, String questionUrn, String urn) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.answerChoiceUrn = answerChoiceUrn;
        this.freeResponse = freeResponse;
        Utils.checkNotNull(questionUrn, "questionUrn == null");
        this.questionUrn = questionUrn;
        this.urn = urn;
    }

    public String __typename() {
        return this.__typename;
    }

    public String answerChoiceUrn() {
        return this.answerChoiceUrn;
    }

    public String freeResponse() {
        return this.freeResponse;
    }

    public String questionUrn() {
        return this.questionUrn;
    }

    public String urn() {
        return this.urn;
    }

    /**
     * Writes all five fields in descriptor order, passing nulls through for absent optional
     * values.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter writer) {
                writer.writeString(ThoughtLogAnswerFragment.responseFields[0], ThoughtLogAnswerFragment.this.__typename);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[1], ThoughtLogAnswerFragment.this.answerChoiceUrn);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[2], ThoughtLogAnswerFragment.this.freeResponse);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[3], ThoughtLogAnswerFragment.this.questionUrn);
                writer.writeString(ThoughtLogAnswerFragment.responseFields[4], ThoughtLogAnswerFragment.this.urn);
            }
        };
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.toStringCache == null) {
            // String concatenation prints a null optional field as the text null.
            this.toStringCache = "ThoughtLogAnswerFragment{__typename=" + this.__typename + ", answerChoiceUrn=" + this.answerChoiceUrn + ", freeResponse=" + this.freeResponse + ", questionUrn=" + this.questionUrn + ", urn=" + this.urn + "}";
        }
        return this.toStringCache;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThoughtLogAnswerFragment) {
            ThoughtLogAnswerFragment that = (ThoughtLogAnswerFragment) o;
            // Optional fields use a null-aware test: two nulls match, but a null and a value do
            // not. The urn test is split into the nested ifs below, so two answers that differ
            // only in one having a null urn return false.
            if (this.__typename.equals(that.__typename) && ((this.answerChoiceUrn == null ? that.answerChoiceUrn == null : this.answerChoiceUrn.equals(that.answerChoiceUrn)) && ((this.freeResponse == null ? that.freeResponse == null : this.freeResponse.equals(that.freeResponse)) && this.questionUrn.equals(that.questionUrn)))) {
                if (this.urn == null) {
                    if (that.urn == null) {
                        return true;
                    }
                } else if (this.urn.equals(that.urn)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // A null optional field contributes 0. Here the urn hash is XORed in after the final
            // multiply instead of before it. Equal objects still get equal hashes, because each
            // field is hashed the same way on both sides.
            this.hashCodeCache = (this.urn == null ? 0 : this.urn.hashCode()) ^ ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.answerChoiceUrn == null ? 0 : this.answerChoiceUrn.hashCode())) * 1000003) ^ (this.freeResponse == null ? 0 : this.freeResponse.hashCode())) * 1000003) ^ this.questionUrn.hashCode()) * 1000003);
            this.hashCodeMemoized = true;
        }
        return this.hashCodeCache;
    }
}
