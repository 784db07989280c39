/*
 * Holds one Testimonial result from a GraphQL response as an immutable value of seven required
 * strings: an image, a text, a user name and several identifiers. Mapper reads them by index from
 * a ResponseReader into the constructor, which rejects any null. marshaller() writes them back
 * under the same descriptors. equals and hashCode compare every field, and hashCode and toString
 * cache their result.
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

public class TestimonialFragment implements GraphqlFragment {
    /**
     * GraphQL text whose field order matches responseFields. Changing one means changing the
     * other, along with the positional reads and writes below.
     */
    public static final String FRAGMENT_DEFINITION = "fragment TestimonialFragment on Testimonial {\n  __typename\n  image\n  text\n  objectUrn\n  urn\n  userName\n  uuid\n}";
    /**
     * Seven descriptors at indexes 0 to 6, each with optional set to false, no arguments and no
     * conditions. Mapper and marshaller address them only by index.
     */
    static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("image", "image", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forString("objectUrn", "objectUrn", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forString("userName", "userName", null, false, Collections.emptyList()), ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())};
    /**
     * The single type name this fragment applies to.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Testimonial"}));
    final String __typename;
    /**
     * hashCode memo: the flag is set after the value, and both are skipped by Java serialization.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeMemoized;
    final String image;
    final String objectUrn;
    final String text;
    /**
     * Lazily built toString text; null until the first call.
     */
    private transient volatile String toStringCache;
    final String urn;
    final String userName;
    final String uuid;

    public static final class Mapper implements ResponseFieldMapper<TestimonialFragment> {
        @Override // com.apollographql.apollo.api.ResponseFieldMapper
        public TestimonialFragment map(ResponseReader reader) {
            // Argument i comes from responseFields[i], so the reads follow constructor order:
            // __typename, image, text, objectUrn, urn, userName, uuid.
            return new TestimonialFragment(reader.readString(TestimonialFragment.responseFields[0]), reader.readString(TestimonialFragment.responseFields[1]), reader.readString(TestimonialFragment.responseFields[2]), reader.readString(TestimonialFragment.responseFields[3]), reader.readString(TestimonialFragment.responseFields[4]), reader.readString(TestimonialFragment.responseFields[5]), reader.readString(TestimonialFragment.responseFields[6]));
        }
    }

    /**
     * Each of the seven values is null-checked before it is stored. A field missing from the
     * response fails here with a message naming it, so every getter returns non-null.
     */
    public TestimonialFragment(String __typename, String image, String text, String objectUrn, String urn, String userName, String uuid) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(image, "image == null");
        this.image = image;
        Utils.checkNotNull(text, "text == null");
        this.text = text;
        Utils.checkNotNull(objectUrn, "objectUrn == null");
        this.objectUrn = objectUrn;
        Utils.checkNotNull(urn, "urn == null");
        this.urn = urn;
        Utils.checkNotNull(userName, "userName == null");
        this.userName = userName;
        Utils.checkNotNull(uuid, "uuid == null");
        this.uuid = uuid;
    }

    public String __typename() {
        return this.__typename;
    }

    public String image() {
        return this.image;
    }

    public String text() {
        return this.text;
    }

    public String objectUrn() {
        return this.objectUrn;
    }

    public String urn() {
        return this.urn;
    }

    public String userName() {
        return this.userName;
    }

    public String uuid() {
        return this.uuid;
    }

    /**
     * Returns a new marshaller on each call that writes this instance's fields in descriptor
     * order, the inverse of Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter writer) {
                writer.writeString(TestimonialFragment.responseFields[0], TestimonialFragment.this.__typename);
                writer.writeString(TestimonialFragment.responseFields[1], TestimonialFragment.this.image);
                writer.writeString(TestimonialFragment.responseFields[2], TestimonialFragment.this.text);
                writer.writeString(TestimonialFragment.responseFields[3], TestimonialFragment.this.objectUrn);
                writer.writeString(TestimonialFragment.responseFields[4], TestimonialFragment.this.urn);
                writer.writeString(TestimonialFragment.responseFields[5], TestimonialFragment.this.userName);
                writer.writeString(TestimonialFragment.responseFields[6], TestimonialFragment.this.uuid);
            }
        };
    }

    @Override // java.lang.Object
    public String toString() {
        // The fields are final, so the first string built stays correct; a race only builds it
        // twice.
        if (this.toStringCache == null) {
            this.toStringCache = "TestimonialFragment{__typename=" + this.__typename + ", image=" + this.image + ", text=" + this.text + ", objectUrn=" + this.objectUrn + ", urn=" + this.urn + ", userName=" + this.userName + ", uuid=" + this.uuid + "}";
        }
        return this.toStringCache;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TestimonialFragment) {
            TestimonialFragment that = (TestimonialFragment) o;
            // No null guards are needed because the constructor forbids nulls; all seven strings
            // must match.
            if (this.__typename.equals(that.__typename) && this.image.equals(that.image) && this.text.equals(that.text) && this.objectUrn.equals(that.objectUrn) && this.urn.equals(that.urn) && this.userName.equals(that.userName) && this.uuid.equals(that.uuid)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Same XOR-and-multiply-by-1000003 chain over the seven fields in constructor order,
        // computed once and then reused. Equal objects always produce the same value.
        if (!this.hashCodeMemoized) {
            this.hashCodeCache = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.objectUrn.hashCode()) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.userName.hashCode()) * 1000003) ^ this.uuid.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCodeCache;
    }
}
