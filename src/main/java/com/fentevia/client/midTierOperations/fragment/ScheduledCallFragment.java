/*
 * Holds one ScheduledCall object from a GraphQL response as an immutable value, with nested
 * CoachDetail and Image values for the coach and the coach's image. Each class keeps a static
 * $responseFields table. Its Mapper builds an instance by reading those entries in table order
 * through a ResponseReader, and marshaller() writes them back through a ResponseWriter in the same
 * order. The outer Mapper hands the coachDetail object to CoachDetail.Mapper, which hands image to
 * Image.Mapper, so parsing walks the same tree that FRAGMENT_DEFINITION selects. Constructors
 * reject null for required fields, and equals, hashCode and toString cover all fields, caching the
 * latter two.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.client.midTierOperations.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Instances never change after construction, which is what lets toString and hashCode cache their
 * first result.
 */
public class ScheduledCallFragment implements GraphqlFragment {
    /**
     * Holds the single GraphQL type name this fragment applies to, matching the "on ScheduledCall"
     * clause of FRAGMENT_DEFINITION. Callers cannot modify the list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ScheduledCall"));

    /**
     * The selection in this GraphQL text lists the same fields, in the same order, as
     * $responseFields here and in CoachDetail and Image. A field added to one place must also be
     * added to the others and to the constructor, marshaller and Mapper.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ScheduledCallFragment on ScheduledCall {\n  __typename\n  availabilityUri\n  callType\n  category\n  coach\n  coachDetail {\n    __typename\n    firstName\n    lastName\n    image {\n      __typename\n      height\n      width\n      url\n    }\n    name\n    resourceUri\n    urn\n    uuid\n  }\n  created\n  customer\n  date\n  frequency\n  isScheduledByCustomer\n  resourceUri\n  scheduledEndTime\n  state\n  uuid\n  urn\n}";
    /**
     * The index in this array is the contract between marshaller() and Mapper.map(): position 0 is
     * __typename and position 15 is urn, and both walk the array in that order. The true/false
     * flag in each entry lines up with the constructor: the entries marked true (callType,
     * category, coachDetail, frequency, uuid, urn) are exactly the ones stored without a null
     * check. Entries 6, 8 and 12 are DATETIME custom types, handled as Joda DateTime.
     */
    static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.f("availabilityUri", "availabilityUri", null, false, Collections.emptyList()), ResponseField.f("callType", "callType", null, true, Collections.emptyList()), ResponseField.f("category", "category", null, true, Collections.emptyList()), ResponseField.f("coach", "coach", null, false, Collections.emptyList()), ResponseField.e("coachDetail", "coachDetail", null, true, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.f("customer", "customer", null, false, Collections.emptyList()), ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.c("frequency", "frequency", null, true, Collections.emptyList()), ResponseField.a("isScheduledByCustomer", "isScheduledByCustomer", null, false, Collections.emptyList()), ResponseField.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), ResponseField.forCustomType("scheduledEndTime", "scheduledEndTime", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.f("state", "state", null, false, Collections.emptyList()), ResponseField.f("uuid", "uuid", null, true, Collections.emptyList()), ResponseField.f("urn", "urn", null, true, Collections.emptyList())};
    final String __typename;
    final String availabilityUri;
    final String callType;
    final String category;
    final String coach;
    final CoachDetail coachDetail;
    final DateTime created;
    final String customer;
    final DateTime date;
    /**
     * Boxed so it can be null. isScheduledByCustomer below is a primitive, so it always has a
     * value.
     */
    final Integer frequency;
    final boolean isScheduledByCustomer;
    final String resourceUri;
    final DateTime scheduledEndTime;
    final String state;
    final String urn;
    final String uuid;
    /**
     * Cached hash. $hashCodeMemoized marks it as filled in, since 0 is itself a possible hash.
     * Volatile makes a stored value visible to other threads. Two threads racing on the first call
     * compute the same number, because every field is final.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Cached result of toString(); null means it has not been built yet.
     */
    private transient volatile String $toString;

    /**
     * Parameters follow $responseFields order, which puts uuid before urn even though the fields
     * are declared urn first; Mapper.map() depends on this order. Required values go through
     * Utils.checkNotNull, and construction fails on null with the quoted message. The six optional
     * references and the primitive flag are stored as given.
     */
    public ScheduledCallFragment(String __typename2, String availabilityUri2, String callType2, String category2, String coach2, CoachDetail coachDetail2, DateTime created2, String customer2, DateTime date2, Integer frequency2, boolean isScheduledByCustomer2, String resourceUri2, DateTime scheduledEndTime2, String state2, String uuid2, String urn2) {
        this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
        this.availabilityUri = (String) Utils.checkNotNull(availabilityUri2, "availabilityUri == null");
        this.callType = callType2;
        this.category = category2;
        this.coach = (String) Utils.checkNotNull(coach2, "coach == null");
        this.coachDetail = coachDetail2;
        this.created = (DateTime) Utils.checkNotNull(created2, "created == null");
        this.customer = (String) Utils.checkNotNull(customer2, "customer == null");
        this.date = (DateTime) Utils.checkNotNull(date2, "date == null");
        this.frequency = frequency2;
        this.isScheduledByCustomer = isScheduledByCustomer2;
        this.resourceUri = (String) Utils.checkNotNull(resourceUri2, "resourceUri == null");
        this.scheduledEndTime = (DateTime) Utils.checkNotNull(scheduledEndTime2, "scheduledEndTime == null");
        this.state = (String) Utils.checkNotNull(state2, "state == null");
        this.uuid = uuid2;
        this.urn = urn2;
    }

    public String __typename() {
        return this.__typename;
    }

    public String availabilityUri() {
        return this.availabilityUri;
    }

    public String callType() {
        return this.callType;
    }

    public String category() {
        return this.category;
    }

    public String coach() {
        return this.coach;
    }

    public CoachDetail coachDetail() {
        return this.coachDetail;
    }

    public DateTime created() {
        return this.created;
    }

    public String customer() {
        return this.customer;
    }

    public DateTime date() {
        return this.date;
    }

    public Integer frequency() {
        return this.frequency;
    }

    public boolean isScheduledByCustomer() {
        return this.isScheduledByCustomer;
    }

    public String resourceUri() {
        return this.resourceUri;
    }

    public DateTime scheduledEndTime() {
        return this.scheduledEndTime;
    }

    public String state() {
        return this.state;
    }

    public String uuid() {
        return this.uuid;
    }

    public String urn() {
        return this.urn;
    }

    /**
     * Returns a new marshaller on each call. It reads this object's fields only when marshal runs,
     * and those fields cannot change in between.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ScheduledCallFragment.$responseFields[0], ScheduledCallFragment.this.__typename);
                writer.writeString(ScheduledCallFragment.$responseFields[1], ScheduledCallFragment.this.availabilityUri);
                writer.writeString(ScheduledCallFragment.$responseFields[2], ScheduledCallFragment.this.callType);
                writer.writeString(ScheduledCallFragment.$responseFields[3], ScheduledCallFragment.this.category);
                writer.writeString(ScheduledCallFragment.$responseFields[4], ScheduledCallFragment.this.coach);
                // coachDetail may be null, so its nested marshaller is built only when it is
                // present; otherwise null is written for the whole object.
                ResponseField coachDetailField = ScheduledCallFragment.$responseFields[5];
                CoachDetail coachDetail = ScheduledCallFragment.this.coachDetail;
                writer.writeObject(coachDetailField, coachDetail != null ? coachDetail.marshaller() : null);
                // The cast is needed because writeCustom takes the custom-type field subclass.
                // Entries 6, 8 and 12 are built with forCustomType, so the cast holds for them.
                writer.writeCustom((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[6], (Object) ScheduledCallFragment.this.created);
                writer.writeString(ScheduledCallFragment.$responseFields[7], ScheduledCallFragment.this.customer);
                writer.writeCustom((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[8], (Object) ScheduledCallFragment.this.date);
                writer.writeInt(ScheduledCallFragment.$responseFields[9], ScheduledCallFragment.this.frequency);
                writer.writeBoolean(ScheduledCallFragment.$responseFields[10], Boolean.valueOf(ScheduledCallFragment.this.isScheduledByCustomer));
                writer.writeString(ScheduledCallFragment.$responseFields[11], ScheduledCallFragment.this.resourceUri);
                writer.writeCustom((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[12], (Object) ScheduledCallFragment.this.scheduledEndTime);
                writer.writeString(ScheduledCallFragment.$responseFields[13], ScheduledCallFragment.this.state);
                // uuid is at index 14 and urn at index 15, matching FRAGMENT_DEFINITION and the
                // argument order the Mapper passes to the constructor.
                writer.writeString(ScheduledCallFragment.$responseFields[14], ScheduledCallFragment.this.uuid);
                writer.writeString(ScheduledCallFragment.$responseFields[15], ScheduledCallFragment.this.urn);
            }
        };
    }

    @Override
    public String toString() {
        // Built once and reused. The text embeds coachDetail's toString, which caches itself the
        // same way.
        if (this.$toString == null) {
            this.$toString = "ScheduledCallFragment{__typename=" + this.__typename + ", availabilityUri=" + this.availabilityUri + ", callType=" + this.callType + ", category=" + this.category + ", coach=" + this.coach + ", coachDetail=" + this.coachDetail + ", created=" + this.created + ", customer=" + this.customer + ", date=" + this.date + ", frequency=" + this.frequency + ", isScheduledByCustomer=" + this.isScheduledByCustomer + ", resourceUri=" + this.resourceUri + ", scheduledEndTime=" + this.scheduledEndTime + ", state=" + this.state + ", uuid=" + this.uuid + ", urn=" + this.urn + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScheduledCallFragment) {
            ScheduledCallFragment that = (ScheduledCallFragment) o;
            // Fields the constructor checked for null are compared with equals directly. The six
            // optional ones use a null-aware test, so two nulls count as equal while null against
            // a value does not. For example, callType null here and "x" there gives false.
            if (!this.__typename.equals(that.__typename) || !this.availabilityUri.equals(that.availabilityUri) || ((this.callType != null ? !this.callType.equals(that.callType) : that.callType != null) || ((this.category != null ? !this.category.equals(that.category) : that.category != null) || !this.coach.equals(that.coach) || ((this.coachDetail != null ? !this.coachDetail.equals(that.coachDetail) : that.coachDetail != null) || !this.created.equals(that.created) || !this.customer.equals(that.customer) || !this.date.equals(that.date) || ((this.frequency != null ? !this.frequency.equals(that.frequency) : that.frequency != null) || this.isScheduledByCustomer != that.isScheduledByCustomer || !this.resourceUri.equals(that.resourceUri) || !this.scheduledEndTime.equals(that.scheduledEndTime) || !this.state.equals(that.state) || ((this.uuid != null ? !this.uuid.equals(that.uuid) : that.uuid != null) || (this.urn == null ? that.urn != null : !this.urn.equals(that.urn)))))))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // i stays 0 when coachDetail is null, so a missing coachDetail adds 0, like the other
        // optional fields.
        int i = 0;
        if (!this.$hashCodeMemoized) {
            // Each step xors in one field's hash and multiplies by 1000003, in $responseFields
            // order, and int overflow simply wraps. Splitting the chain into hashCode and
            // hashCode2 does not change the result compared with one long expression.
            int hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.availabilityUri.hashCode()) * 1000003) ^ (this.callType == null ? 0 : this.callType.hashCode());
            int hashCode2 = ((((hashCode * 1000003) ^ (this.category == null ? 0 : this.category.hashCode())) * 1000003) ^ this.coach.hashCode()) * 1000003;
            if (this.coachDetail != null) {
                i = this.coachDetail.hashCode();
            }
            // isScheduledByCustomer is boxed so Boolean.hashCode() can be used, and null optional
            // fields add 0. The flag is written after the value, so a thread that sees the
            // volatile flag as true also sees the stored hash.
            this.$hashCode = ((((((((((((((((((((hashCode2 ^ i) * 1000003) ^ this.created.hashCode()) * 1000003) ^ this.customer.hashCode()) * 1000003) ^ this.date.hashCode()) * 1000003) ^ (this.frequency == null ? 0 : this.frequency.hashCode())) * 1000003) ^ Boolean.valueOf(this.isScheduledByCustomer).hashCode()) * 1000003) ^ this.resourceUri.hashCode()) * 1000003) ^ this.scheduledEndTime.hashCode()) * 1000003) ^ this.state.hashCode()) * 1000003) ^ (this.uuid == null ? 0 : this.uuid.hashCode())) * 1000003) ^ (this.urn == null ? 0 : this.urn.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds a ScheduledCallFragment from a response. One Mapper keeps a single CoachDetail.Mapper
     * and reuses it for every coachDetail it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ScheduledCallFragment> {
        final CoachDetail.Mapper coachDetailFieldMapper = new CoachDetail.Mapper();

        @Override
        public ScheduledCallFragment map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reader is asked for entries 0 through
            // 15 in order, the same order marshal writes them. The ObjectReader callback passes
            // the nested reader for coachDetail on to CoachDetail.Mapper. The DateTime casts throw
            // ClassCastException if a DATETIME value does not arrive as a Joda DateTime.
            return new ScheduledCallFragment(reader.d(ScheduledCallFragment.$responseFields[0]), reader.d(ScheduledCallFragment.$responseFields[1]), reader.d(ScheduledCallFragment.$responseFields[2]), reader.d(ScheduledCallFragment.$responseFields[3]), reader.d(ScheduledCallFragment.$responseFields[4]), (CoachDetail) reader.readObject(ScheduledCallFragment.$responseFields[5], new ResponseReader.ObjectReader<CoachDetail>() {
                @Override
                public CoachDetail read(ResponseReader reader) {
                    return Mapper.this.coachDetailFieldMapper.map(reader);
                }
            }), (DateTime) reader.readCustomType((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[6]), reader.d(ScheduledCallFragment.$responseFields[7]), (DateTime) reader.readCustomType((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[8]), reader.a(ScheduledCallFragment.$responseFields[9]), reader.b(ScheduledCallFragment.$responseFields[10]), reader.d(ScheduledCallFragment.$responseFields[11]), (DateTime) reader.readCustomType((ResponseField.CustomTypeField) ScheduledCallFragment.$responseFields[12]), reader.d(ScheduledCallFragment.$responseFields[13]), reader.d(ScheduledCallFragment.$responseFields[14]), reader.d(ScheduledCallFragment.$responseFields[15]));
        }
    }

    /**
     * Coach data nested in a scheduled call. Unlike the outer class, every field here is required,
     * including image.
     */
    public static class CoachDetail {
        /**
         * Same contract as the outer table: index order drives both marshal and Mapper, running
         * from 0 (__typename) to 7 (uuid). Entry 3 is the nested image object.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.f("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.f("lastName", "lastName", null, false, Collections.emptyList()), ResponseField.e("image", "image", null, false, Collections.emptyList()), ResponseField.f("name", "name", null, false, Collections.emptyList()), ResponseField.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList()), ResponseField.f("uuid", "uuid", null, false, Collections.emptyList())};
        final String __typename;
        final String firstName;
        final Image image;
        final String lastName;
        final String name;
        final String resourceUri;
        final String urn;
        final String uuid;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Parameter order puts lastName before image, matching $responseFields rather than the
         * field declaration order. Every argument is rejected if null.
         */
        public CoachDetail(String __typename2, String firstName2, String lastName2, Image image2, String name2, String resourceUri2, String urn2, String uuid2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.firstName = (String) Utils.checkNotNull(firstName2, "firstName == null");
            this.lastName = (String) Utils.checkNotNull(lastName2, "lastName == null");
            this.image = (Image) Utils.checkNotNull(image2, "image == null");
            this.name = (String) Utils.checkNotNull(name2, "name == null");
            this.resourceUri = (String) Utils.checkNotNull(resourceUri2, "resourceUri == null");
            this.urn = (String) Utils.checkNotNull(urn2, "urn == null");
            this.uuid = (String) Utils.checkNotNull(uuid2, "uuid == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String firstName() {
            return this.firstName;
        }

        public String lastName() {
            return this.lastName;
        }

        public Image image() {
            return this.image;
        }

        public String name() {
            return this.name;
        }

        public String resourceUri() {
            return this.resourceUri;
        }

        public String urn() {
            return this.urn;
        }

        public String uuid() {
            return this.uuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CoachDetail.$responseFields[0], CoachDetail.this.__typename);
                    writer.writeString(CoachDetail.$responseFields[1], CoachDetail.this.firstName);
                    writer.writeString(CoachDetail.$responseFields[2], CoachDetail.this.lastName);
                    // image can never be null after construction, so its marshaller is called
                    // directly, with no null check as coachDetail needs in the outer class.
                    writer.writeObject(CoachDetail.$responseFields[3], CoachDetail.this.image.marshaller());
                    writer.writeString(CoachDetail.$responseFields[4], CoachDetail.this.name);
                    writer.writeString(CoachDetail.$responseFields[5], CoachDetail.this.resourceUri);
                    writer.writeString(CoachDetail.$responseFields[6], CoachDetail.this.urn);
                    writer.writeString(CoachDetail.$responseFields[7], CoachDetail.this.uuid);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Embeds image's own cached toString text.
                this.$toString = "CoachDetail{__typename=" + this.__typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", image=" + this.image + ", name=" + this.name + ", resourceUri=" + this.resourceUri + ", urn=" + this.urn + ", uuid=" + this.uuid + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CoachDetail) {
                CoachDetail that = (CoachDetail) o;
                // Every field is required, so plain equals is used throughout. Comparing image
                // checks its __typename, height, width and url.
                if (!this.__typename.equals(that.__typename) || !this.firstName.equals(that.firstName) || !this.lastName.equals(that.lastName) || !this.image.equals(that.image) || !this.name.equals(that.name) || !this.resourceUri.equals(that.resourceUri) || !this.urn.equals(that.urn) || !this.uuid.equals(that.uuid)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same xor-and-multiply chain as the outer class, in $responseFields order. No
                // field can be null, so there are no zero branches.
                this.$hashCode = ((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.firstName.hashCode()) * 1000003) ^ this.lastName.hashCode()) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.resourceUri.hashCode()) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.uuid.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reuses one Image.Mapper for every image it reads. Left-to-right argument evaluation
         * reads entries 0 to 7 in table order.
         */
        public static final class Mapper implements ResponseFieldMapper<CoachDetail> {
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public CoachDetail map(ResponseReader reader) {
                return new CoachDetail(reader.d(CoachDetail.$responseFields[0]), reader.d(CoachDetail.$responseFields[1]), reader.d(CoachDetail.$responseFields[2]), (Image) reader.readObject(CoachDetail.$responseFields[3], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return Mapper.this.imageFieldMapper.map(reader);
                    }
                }), reader.d(CoachDetail.$responseFields[4]), reader.d(CoachDetail.$responseFields[5]), reader.d(CoachDetail.$responseFields[6]), reader.d(CoachDetail.$responseFields[7]));
            }
        }
    }

    /**
     * Size and location of a coach image. height and width are primitive ints, so they always hold
     * a number.
     */
    public static class Image {
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.c("height", "height", null, false, Collections.emptyList()), ResponseField.c("width", "width", null, false, Collections.emptyList()), ResponseField.f("url", "url", null, false, Collections.emptyList())};
        final String __typename;
        final int height;
        final int width;
        final String url;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Image(String __typename2, int height2, int width2, String url2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.height = height2;
            this.width = width2;
            this.url = (String) Utils.checkNotNull(url2, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public int height() {
            return this.height;
        }

        public int width() {
            return this.width;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Image.$responseFields[0], Image.this.__typename);
                    // The primitive height and width are boxed because writeInt takes an Integer.
                    writer.writeInt(Image.$responseFields[1], Integer.valueOf(Image.this.height));
                    writer.writeInt(Image.$responseFields[2], Integer.valueOf(Image.this.width));
                    writer.writeString(Image.$responseFields[3], Image.this.url);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", height=" + this.height + ", width=" + this.width + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // The int fields are compared with != and the strings with equals, since none of
                // them can be null.
                if (!this.__typename.equals(that.__typename) || this.height != that.height || this.width != that.width || !this.url.equals(that.url)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked shape: with a __typename hash h, height 2, width 3 and url hash u, the
                // result is (((((h ^ 1000003) * 1000003) ^ 2) * 1000003) ^ 3) * 1000003 ^ u, with
                // ints wrapping on overflow. The int fields are mixed in as their own values.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.height) * 1000003) ^ this.width) * 1000003) ^ this.url.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {
                // The values read for entries 1 and 2 are unboxed with intValue() to fit the int
                // parameters, so they must not be null in the response. Arguments are read in
                // table order, 0 to 3.
                return new Image(reader.d(Image.$responseFields[0]), reader.a(Image.$responseFields[1]).intValue(), reader.a(Image.$responseFields[2]).intValue(), reader.d(Image.$responseFields[3]));
            }
        }
    }
}
