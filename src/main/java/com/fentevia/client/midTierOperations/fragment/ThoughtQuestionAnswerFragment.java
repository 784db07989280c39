/*
 * Holds one answer choice of a thought question as an immutable set of seven string fields and
 * converts it to and from a GraphQL response. The nested Mapper builds an instance by reading each
 * entry of $responseFields in array order into the matching constructor argument. marshaller()
 * writes the same fields back in that same order, so the array, the query text, the constructor
 * and the writer calls must stay aligned. Equality, hash and string form are value-based, and the
 * hash and string are cached per instance.
 */
package com.fentevia.client.midTierOperations.fragment;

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

public class ThoughtQuestionAnswerFragment implements GraphqlFragment {
    /**
     * Query text for the server; it selects the same seven fields, in the same order, that
     * $responseFields describes.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n" +
            "  __typename\n" +
            "  description\n" +
            "  freeResponseType\n" +
            "  imageUrl\n" +
            "  questionUrn\n" +
            "  text\n" +
            "  urn\n" +
            "}";
    /**
     * Index positions here are the contract used by Mapper and marshaller(): index 0 is
     * __typename, 4 is questionUrn and 6 is urn. Those three pass false as the fourth argument and
     * the others pass true, which matches the fields that equals and hashCode compare without a
     * null check.
     */
    static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.f("description", "description", null, true, Collections.emptyList()), ResponseField.f("freeResponseType", "freeResponseType", null, true, Collections.emptyList()), ResponseField.f("imageUrl", "imageUrl", null, true, Collections.emptyList()), ResponseField.f("questionUrn", "questionUrn", null, false, Collections.emptyList()), ResponseField.f("text", "text", null, true, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"ThoughtQuestionAnswerChoice"}));
    final String __typename;
    final String description;
    final String freeResponseType;
    final String imageUrl;
    final String questionUrn;
    final String text;
    final String urn;
    /**
     * The memoized flag is written only after $hashCode, so a reader that sees the flag true also
     * sees the stored value; two threads may both compute it, but with all fields final they get
     * the same number.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public static final class Mapper implements ResponseFieldMapper<ThoughtQuestionAnswerFragment> {
        @Override
        public ThoughtQuestionAnswerFragment map(ResponseReader responseReader) {
            // Reading entry i of $responseFields fills the i-th parameter, so reordering the array
            // without reordering the parameters swaps values.
            return new ThoughtQuestionAnswerFragment(responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[0]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[1]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[2]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[3]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[4]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[5]), responseReader.d(ThoughtQuestionAnswerFragment.$responseFields[6]));
        }
    }

    /**
     * Only __typename, questionUrn and urn go through Utils.a; the other four are stored as given
     * and may be null, which equals, hashCode and toString all handle.
     */
    public ThoughtQuestionAnswerFragment(String typename, String description, String freeResponseType, String imageUrl, String questionUrn, String text, String urn) {
        Utils.a(typename, "__typename == null");
        this.__typename = typename;
        this.description = description;
        this.freeResponseType = freeResponseType;
        this.imageUrl = imageUrl;
        Utils.a(questionUrn, "questionUrn == null");
        this.questionUrn = questionUrn;
        this.text = text;
        Utils.a(urn, "urn == null");
        this.urn = urn;
    }

    public String __typename() {
        return this.__typename;
    }

    public String description() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        String description;
        String freeResponseType;
        String imageUrl;
        String text;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThoughtQuestionAnswerFragment)) {
            return false;
        }
        ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = (ThoughtQuestionAnswerFragment) obj;
        // Compares all seven fields in declaration order and stops at the first difference; each
        // optional field treats two nulls as equal and a null against a non-null as different.
        if (!this.__typename.equals(thoughtQuestionAnswerFragment.__typename) || ((description = this.description) != null ? !description.equals(thoughtQuestionAnswerFragment.description) : thoughtQuestionAnswerFragment.description != null) || ((freeResponseType = this.freeResponseType) != null ? !freeResponseType.equals(thoughtQuestionAnswerFragment.freeResponseType) : thoughtQuestionAnswerFragment.freeResponseType != null) || (((imageUrl = this.imageUrl) != null ? !imageUrl.equals(thoughtQuestionAnswerFragment.imageUrl) : thoughtQuestionAnswerFragment.imageUrl != null) || !this.questionUrn.equals(thoughtQuestionAnswerFragment.questionUrn) || ((text = this.text) != null ? !text.equals(thoughtQuestionAnswerFragment.text) : thoughtQuestionAnswerFragment.text != null) || !this.urn.equals(thoughtQuestionAnswerFragment.urn))) {
            return false;
        }
        return true;
    }

    public String freeResponseType() {
        return this.freeResponseType;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded in as (h * 1000003) ^ fieldHash, and a null field contributes
            // 0; for example, if __typename hashed to 0 this step gives 1000003, and a null
            // description then yields 1000003 * 1000003, which wraps in int to -721379959.
            int typenameHash = this.__typename.hashCode() ^ 1000003;
            String description = this.description;
            int textHash = 0;
            int descriptionHash = (typenameHash * 1000003) ^ (description == null ? 0 : description.hashCode());
            String freeResponseType = this.freeResponseType;
            int freeResponseTypeHash = (descriptionHash * 1000003) ^ (freeResponseType == null ? 0 : freeResponseType.hashCode());
            String imageUrl = this.imageUrl;
            int questionUrnHash = (((freeResponseTypeHash * 1000003) ^ (imageUrl == null ? 0 : imageUrl.hashCode())) * 1000003) ^ this.questionUrn.hashCode();
            String text = this.text;
            // textHash stays 0 when text is null, which matches the inline null checks used for
            // the other optional fields.
            if (text != null) {
                textHash = text.hashCode();
            }
            this.$hashCode = ((questionUrnHash * 1000003) ^ textHash) * 1000003 ^ this.urn.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String imageUrl() {
        return this.imageUrl;
    }

    /**
     * Returns a new callback on each call; the callback reads this instance's fields only when
     * marshal runs and passes optional fields through even when null.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[0], ThoughtQuestionAnswerFragment.this.__typename);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[1], ThoughtQuestionAnswerFragment.this.description);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[2], ThoughtQuestionAnswerFragment.this.freeResponseType);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[3], ThoughtQuestionAnswerFragment.this.imageUrl);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[4], ThoughtQuestionAnswerFragment.this.questionUrn);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[5], ThoughtQuestionAnswerFragment.this.text);
                responseWriter.a(ThoughtQuestionAnswerFragment.$responseFields[6], ThoughtQuestionAnswerFragment.this.urn);
            }
        };
    }

    public String questionUrn() {
        return this.questionUrn;
    }

    public String text() {
        return this.text;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Null optional fields appear as the text null through string concatenation.
            this.$toString = "ThoughtQuestionAnswerFragment{__typename=" + this.__typename + ", description=" + this.description + ", freeResponseType=" + this.freeResponseType + ", imageUrl=" + this.imageUrl + ", questionUrn=" + this.questionUrn + ", text=" + this.text + ", urn=" + this.urn + "}";
        }
        return this.$toString;
    }

    public String urn() {
        return this.urn;
    }
}
