/*
 * Holds one testimonial record from a GraphQL response: seven required string fields and no nested
 * objects. The nested Mapper reads the fields from a ResponseReader by responseFields index and
 * passes them to the constructor, and marshaller() writes them back to a ResponseWriter by the
 * same indexes. All fields are final, so toString and hashCode are computed once and cached.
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

public class TestimonialFragment implements GraphqlFragment{
    /**
     * The Mapper and the marshaller share indexes 0 to 6, so reordering entries breaks both. No
     * entry is optional, which matches the constructor's null check on every argument.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("objectUrn", "objectUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("userName", "userName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL text of the fragment, listing the same fields in the same order as responseFields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment TestimonialFragment on Testimonial {\n" +
            "  __typename\n" +
            "  image\n" +
            "  text\n" +
            "  objectUrn\n" +
            "  urn\n" +
            "  userName\n" +
            "  uuid\n" +
            "}";
    @NotNull
    final String typename;

    @NotNull
    final String image;

    @NotNull
    final String text;

    @NotNull
    final String objectUrn;

    @NotNull
    final String urn;

    @NotNull
    final String userName;

    @NotNull
    final String uuid;

    /**
     * Lazily filled caches. Because every field is final, a race between threads can only compute
     * the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Tracks whether $hashCode is set, since a hash of 0 cannot by itself mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required. A null one makes checkNotNull throw with a message naming the
     * field, so a response missing any field fails when it is mapped.
     */
    public TestimonialFragment(@NotNull String typename, @NotNull String image, @NotNull String text, @NotNull String objectUrn, @NotNull String urn, @NotNull String userName, @NotNull String uuid) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.image = Utils.checkNotNull(image, "image == null");
        this.text = Utils.checkNotNull(text, "text == null");
        this.objectUrn = Utils.checkNotNull(objectUrn, "objectUrn == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
        this.userName = Utils.checkNotNull(userName, "userName == null");
        this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @NotNull
    public String image() {
        return this.image;
    }

    /**
     * Each call returns a new marshaller bound to this instance. marshal writes the seven fields
     * in responseFields index order, matching the order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(TestimonialFragment.responseFields[0], TestimonialFragment.this.typename);
                writer.writeString(TestimonialFragment.responseFields[1], TestimonialFragment.this.image);
                writer.writeString(TestimonialFragment.responseFields[2], TestimonialFragment.this.text);
                writer.writeString(TestimonialFragment.responseFields[3], TestimonialFragment.this.objectUrn);
                writer.writeString(TestimonialFragment.responseFields[4], TestimonialFragment.this.urn);
                writer.writeString(TestimonialFragment.responseFields[5], TestimonialFragment.this.userName);
                writer.writeString(TestimonialFragment.responseFields[6], TestimonialFragment.this.uuid);
            }
        };
    }

    @NotNull
    public String objectUrn() {
        return this.objectUrn;
    }

    @NotNull
    public String text() {
        return this.text;
    }

    @NotNull
    public String urn() {
        return this.urn;
    }

    @NotNull
    public String userName() {
        return this.userName;
    }

    @NotNull
    public String uuid() {
        return this.uuid;
    }

    /**
     * Built once on first use and then reused; it stays accurate because no field can change.
     */
    public String toString() {
        if (this.$toString == null)
            this.$toString = "TestimonialFragment{__typename=" + this.typename + ", image=" + this.image + ", text=" + this.text + ", objectUrn=" + this.objectUrn + ", urn=" + this.urn + ", userName=" + this.userName + ", uuid=" + this.uuid + "}";
        return this.$toString;
    }

    /**
     * Same scheme as the sibling fragments: start from 1 * 1000003 ^ typename's hash, then for
     * each later field multiply by 1000003 and XOR in its hash. With no nullable fields, no null
     * checks are needed; an overflow simply wraps the int.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h = 1 * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ this.image.hashCode();
            h = h * 1000003 ^ this.text.hashCode();
            h = h * 1000003 ^ this.objectUrn.hashCode();
            h = h * 1000003 ^ this.urn.hashCode();
            h = h * 1000003 ^ this.userName.hashCode();
            h = h * 1000003 ^ this.uuid.hashCode();
            // The value is stored before the flag, so through the volatile writes any thread that
            // sees the flag as true also reads the finished hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Equal only when all seven strings match. A null argument or another type fails the
     * instanceof test and yields false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TestimonialFragment))
            return false;
        TestimonialFragment that = (TestimonialFragment)o;
        return (this.typename
                .equals(that.typename) && this.image
                .equals(that.image) && this.text
                .equals(that.text) && this.objectUrn
                .equals(that.objectUrn) && this.urn
                .equals(that.urn) && this.userName
                .equals(that.userName) && this.uuid
                .equals(that.uuid));
    }

    /**
     * Reads the fields by index and builds the fragment. A null value from the reader surfaces as
     * the constructor's exception for that field.
     */
    public static final class Mapper implements ResponseFieldMapper<TestimonialFragment> {
        public TestimonialFragment map(ResponseReader reader) {
            String typename = reader.readString(TestimonialFragment.responseFields[0]);
            String image = reader.readString(TestimonialFragment.responseFields[1]);
            String text = reader.readString(TestimonialFragment.responseFields[2]);
            String objectUrn = reader.readString(TestimonialFragment.responseFields[3]);
            String urn = reader.readString(TestimonialFragment.responseFields[4]);
            String userName = reader.readString(TestimonialFragment.responseFields[5]);
            String uuid = reader.readString(TestimonialFragment.responseFields[6]);
            return new TestimonialFragment(typename, image, text, objectUrn, urn, userName, uuid);
        }
    }
}
