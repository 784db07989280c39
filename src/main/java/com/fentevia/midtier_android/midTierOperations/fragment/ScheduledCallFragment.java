/*
 * Holds one scheduled call read from a GraphQL response, along with its optional coach detail and
 * that coach's image, as immutable value objects. Each of the three classes pairs a
 * $responseFields table with a Mapper and a marshaller. The Mapper reads a ResponseReader field by
 * field into the constructor, and the marshaller writes the same fields to a ResponseWriter under
 * the same indices, so an index means the same field in both directions. Data moves down the
 * nesting: ScheduledCallFragment.Mapper hands the coachDetail object to CoachDetail.Mapper, which
 * hands image to Image.Mapper. Constructors reject null for required fields. Each class caches its
 * toString and hashCode in transient volatile fields, which works because every data field is
 * final.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Implements GraphqlFragment so the Apollo runtime can ask an instance for a marshaller; instances
 * are built by the nested Mapper or directly through the constructor.
 */
public class ScheduledCallFragment implements GraphqlFragment {
    /**
     * Lists the sixteen selections in the order the marshaller and Mapper address them by index;
     * inserting or reordering an entry shifts every later index and silently pairs values with the
     * wrong field. The fourth argument is the optional flag: it is false for __typename, coach,
     * created, customer and date, the same five the constructor null-checks. The three date
     * entries use forCustomType with CustomType.DATETIME, so they are CustomTypeField instances,
     * which is what lets indices 6, 8 and 12 be cast below.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("availabilityUri", "availabilityUri", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("callType", "callType", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("coach", "coach", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("coachDetail", "coachDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("customer", "customer", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("frequency", "frequency", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("isScheduledByCustomer", "isScheduledByCustomer", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("scheduledEndTime", "scheduledEndTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL text selecting the same top-level fields as $responseFields, plus the nested
     * coachDetail and image selections that CoachDetail and Image read. A field added here also
     * needs a table entry, a field, a constructor parameter, a Mapper read and a marshaller write,
     * or it is fetched but dropped.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ScheduledCallFragment on ScheduledCall {\n" +
            "  __typename\n" +
            "  availabilityUri\n" +
            "  callType\n" +
            "  category\n" +
            "  coach\n" +
            "  coachDetail {\n" +
            "    __typename\n" +
            "    firstName\n" +
            "    lastName\n" +
            "    image {\n" +
            "      __typename\n" +
            "      height\n" +
            "      width\n" +
            "      url\n" +
            "    }\n" +
            "    name\n" +
            "    resourceUri\n" +
            "    urn\n" +
            "    uuid\n" +
            "  }\n" +
            "  created\n" +
            "  customer\n" +
            "  date\n" +
            "  frequency\n" +
            "  isScheduledByCustomer\n" +
            "  resourceUri\n" +
            "  scheduledEndTime\n" +
            "  state\n" +
            "  uuid\n" +
            "  urn\n" +
            "}";

    /**
     * Non-null after construction, as are coach, created, customer and date; equals and hashCode
     * call methods on these five without a null check.
     */
    @SuppressWarnings("WeakerAccess")
    @NotNull
    final String __typename;

    /**
     * Nullable fields such as this one hold null when the response gives no value; equals treats
     * two nulls as equal and hashCode counts null as 0.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String availabilityUri;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String callType;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String category;

    @SuppressWarnings("WeakerAccess")
    @NotNull
    final String coach;

    /**
     * Optional as a whole, but when present every field inside it is non-null, since the
     * CoachDetail constructor checks all eight.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    final CoachDetail coachDetail;

    /**
     * Decoded through the CustomType.DATETIME entry; the Mapper casts the decoded value to a Joda
     * DateTime.
     */
    @SuppressWarnings("WeakerAccess")
    @NotNull
    final DateTime created;

    @SuppressWarnings("WeakerAccess")
    @NotNull
    final String customer;

    @SuppressWarnings("WeakerAccess")
    @NotNull
    final DateTime date;

    /**
     * Boxed so an absent value stays null instead of defaulting to 0, unlike Image's primitive
     * height and width.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    final Integer frequency;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final Boolean isScheduledByCustomer;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String resourceUri;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final DateTime scheduledEndTime;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String state;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String uuid;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    final String urn;

    /**
     * Built on the first toString call and reused afterwards. Two threads may both build it at
     * once, but both derive the same text from final fields, so the second write changes nothing.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot double as the
     * not-yet-computed marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the order of $responseFields, and the Mapper passes them by position.
     * Reordering them without updating that call can swap same-typed values, for example callType
     * and category, with no compile error.
     */
    public ScheduledCallFragment(@NotNull String __typename,
                                 @Nullable String availabilityUri,
                                 @Nullable String callType,
                                 @Nullable String category,
                                 @NotNull String coach,
                                 @Nullable CoachDetail coachDetail,
                                 @NotNull DateTime created,
                                 @NotNull String customer,
                                 @NotNull DateTime date,
                                 @Nullable Integer frequency,
                                 @Nullable Boolean isScheduledByCustomer,
                                 @Nullable String resourceUri,
                                 @Nullable DateTime scheduledEndTime,
                                 @Nullable String state,
                                 @Nullable String uuid,
                                 @Nullable String urn) {
        // Required values go through Utils.checkNotNull, which rejects null with the quoted
        // message. A response missing one therefore fails here rather than leaving a null that
        // equals or hashCode would later dereference.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        // Nullable values are stored as given, with no check.
        this.availabilityUri = availabilityUri;
        this.callType = callType;
        this.category = category;
        this.coach = Utils.checkNotNull(coach, "coach == null");
        this.coachDetail = coachDetail;
        this.created = Utils.checkNotNull(created, "created == null");
        this.customer = Utils.checkNotNull(customer, "customer == null");
        this.date = Utils.checkNotNull(date, "date == null");
        this.frequency = frequency;
        this.isScheduledByCustomer = isScheduledByCustomer;
        this.resourceUri = resourceUri;
        this.scheduledEndTime = scheduledEndTime;
        this.state = state;
        this.uuid = uuid;
        this.urn = urn;
    }

    /**
     * Accessors return the stored references directly; String and Joda DateTime are immutable and
     * CoachDetail has only final fields, so callers cannot change this object through them.
     */
    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @Nullable
    public String availabilityUri() {
        return this.availabilityUri;
    }

    @Nullable
    public String callType() {
        return this.callType;
    }

    @Nullable
    public String category() {
        return this.category;
    }

    @NotNull
    public String coach() {
        return this.coach;
    }

    @Nullable
    public CoachDetail coachDetail() {
        return this.coachDetail;
    }

    @NotNull
    public DateTime created() {
        return this.created;
    }

    @NotNull
    public String customer() {
        return this.customer;
    }

    @NotNull
    public DateTime date() {
        return this.date;
    }

    @Nullable
    public Integer frequency() {
        return this.frequency;
    }

    @Nullable
    public Boolean isScheduledByCustomer() {
        return this.isScheduledByCustomer;
    }

    @Nullable
    public String resourceUri() {
        return this.resourceUri;
    }

    @Nullable
    public DateTime scheduledEndTime() {
        return this.scheduledEndTime;
    }

    @Nullable
    public String state() {
        return this.state;
    }

    @Nullable
    public String uuid() {
        return this.uuid;
    }

    @Nullable
    public String urn() {
        return this.urn;
    }

    /**
     * Returns a new marshaller that reads this object's final fields; nothing is written until a
     * caller invokes marshal with a writer.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Each field is written under the index the Mapper reads it from, so a value read
                // and written back lands under its own response name.
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], availabilityUri);
                writer.writeString($responseFields[2], callType);
                writer.writeString($responseFields[3], category);
                writer.writeString($responseFields[4], coach);
                // A null coachDetail is written as a null object; otherwise the nested marshaller
                // writes CoachDetail's eight fields, including its image.
                writer.writeObject($responseFields[5], coachDetail != null ? coachDetail.marshaller() : null);
                // The cast holds only because entry 6 was made with forCustomType; the same cast
                // on an entry made with forString would throw ClassCastException.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created);
                writer.writeString($responseFields[7], customer);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], date);
                writer.writeInt($responseFields[9], frequency);
                writer.writeBoolean($responseFields[10], isScheduledByCustomer);
                writer.writeString($responseFields[11], resourceUri);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], scheduledEndTime);
                writer.writeString($responseFields[13], state);
                writer.writeString($responseFields[14], uuid);
                writer.writeString($responseFields[15], urn);
            }
        };
    }

    /**
     * Lists every field in table order, with null fields printed as null; coachDetail contributes
     * its own cached CoachDetail{...} text, which in turn embeds Image{...}.
     */
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "ScheduledCallFragment{"
                    + "__typename=" + __typename + ", "
                    + "availabilityUri=" + availabilityUri + ", "
                    + "callType=" + callType + ", "
                    + "category=" + category + ", "
                    + "coach=" + coach + ", "
                    + "coachDetail=" + coachDetail + ", "
                    + "created=" + created + ", "
                    + "customer=" + customer + ", "
                    + "date=" + date + ", "
                    + "frequency=" + frequency + ", "
                    + "isScheduledByCustomer=" + isScheduledByCustomer + ", "
                    + "resourceUri=" + resourceUri + ", "
                    + "scheduledEndTime=" + scheduledEndTime + ", "
                    + "state=" + state + ", "
                    + "uuid=" + uuid + ", "
                    + "urn=" + urn
                    + "}";
        }
        return $toString;
    }

    /**
     * Compares field by field with value equality, so two instances mapped from identical
     * responses are equal even though they are distinct objects.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also accepts subclasses; a null argument fails it and falls through
        // to false.
        if (o instanceof ScheduledCallFragment) {
            ScheduledCallFragment that = (ScheduledCallFragment) o;
            // Required fields are compared with a direct equals call because the constructor keeps
            // them non-null. Each nullable field uses the null-safe form, where two nulls match
            // and null never matches a value. The coachDetail comparison recurses into
            // CoachDetail.equals and from there into Image.equals.
            return this.__typename.equals(that.__typename)
                    && (this.availabilityUri == null ? that.availabilityUri == null : this.availabilityUri.equals(that.availabilityUri))
                    && (this.callType == null ? that.callType == null : this.callType.equals(that.callType))
                    && (this.category == null ? that.category == null : this.category.equals(that.category))
                    && this.coach.equals(that.coach)
                    && (this.coachDetail == null ? that.coachDetail == null : this.coachDetail.equals(that.coachDetail))
                    && this.created.equals(that.created)
                    && this.customer.equals(that.customer)
                    && this.date.equals(that.date)
                    && (this.frequency == null ? that.frequency == null : this.frequency.equals(that.frequency))
                    && (this.isScheduledByCustomer == null ? that.isScheduledByCustomer == null : this.isScheduledByCustomer.equals(that.isScheduledByCustomer))
                    && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri))
                    && (this.scheduledEndTime == null ? that.scheduledEndTime == null : this.scheduledEndTime.equals(that.scheduledEndTime))
                    && (this.state == null ? that.state == null : this.state.equals(that.state))
                    && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid))
                    && (this.urn == null ? that.urn == null : this.urn.equals(that.urn));
        }
        return false;
    }

    /**
     * Mixes fields in the same order and with the same null handling as equals, so equal objects
     * always produce equal hashes.
     */
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash,
            // so position matters: swapping the values of callType and category changes the
            // result. The first steps give h = 1 * 1000003 = 1000003, then h = 1000003 ^
            // __typename.hashCode(), then that is multiplied by 1000003 again. Products beyond the
            // int range wrap around silently, which only mixes the bits further.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (availabilityUri == null) ? 0 : availabilityUri.hashCode();
            h *= 1000003;
            h ^= (callType == null) ? 0 : callType.hashCode();
            h *= 1000003;
            h ^= (category == null) ? 0 : category.hashCode();
            h *= 1000003;
            h ^= coach.hashCode();
            h *= 1000003;
            h ^= (coachDetail == null) ? 0 : coachDetail.hashCode();
            h *= 1000003;
            h ^= created.hashCode();
            h *= 1000003;
            h ^= customer.hashCode();
            h *= 1000003;
            h ^= date.hashCode();
            h *= 1000003;
            h ^= (frequency == null) ? 0 : frequency.hashCode();
            h *= 1000003;
            h ^= (isScheduledByCustomer == null) ? 0 : isScheduledByCustomer.hashCode();
            h *= 1000003;
            h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
            h *= 1000003;
            h ^= (scheduledEndTime == null) ? 0 : scheduledEndTime.hashCode();
            h *= 1000003;
            h ^= (state == null) ? 0 : state.hashCode();
            h *= 1000003;
            h ^= (uuid == null) ? 0 : uuid.hashCode();
            h *= 1000003;
            h ^= (urn == null) ? 0 : urn.hashCode();
            // The hash is stored before the flag is set. Both fields are volatile, so a thread
            // that sees the flag true also sees the stored hash, and a thread that sees false
            // simply recomputes the same value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Turns one response object into a ScheduledCallFragment. It keeps no per-call state beyond
     * the nested mapper, so one instance can serve repeated reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ScheduledCallFragment> {
        /**
         * Created once per Mapper and reused for every coachDetail object it reads.
         */
        final CoachDetail.Mapper coachDetailFieldMapper = new CoachDetail.Mapper();

        @Override
        public ScheduledCallFragment map(ResponseReader reader) {
            // All sixteen fields are read before the object is built, so unless the reader itself
            // rejects a missing required value, the constructor's null checks report it after
            // every read has finished.
            final String __typename = reader.readString($responseFields[0]);
            final String availabilityUri = reader.readString($responseFields[1]);
            final String callType = reader.readString($responseFields[2]);
            final String category = reader.readString($responseFields[3]);
            final String coach = reader.readString($responseFields[4]);
            // readObject passes the nested object's reader to this callback, which only delegates
            // to coachDetailFieldMapper; the result may be null because the field is marked
            // optional.
            final CoachDetail coachDetail = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CoachDetail>() {
                @Override
                public CoachDetail read(ResponseReader reader) {
                    return coachDetailFieldMapper.map(reader);
                }
            });
            // readCustomType returns whatever was decoded for CustomType.DATETIME. The cast
            // assumes that value is a Joda DateTime; any other type fails here with
            // ClassCastException.
            final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
            final String customer = reader.readString($responseFields[7]);
            final DateTime date = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
            // Boxed reads, so an absent frequency or isScheduledByCustomer stays null instead of
            // becoming 0 or false.
            final Integer frequency = reader.readInt($responseFields[9]);
            final Boolean isScheduledByCustomer = reader.readBoolean($responseFields[10]);
            final String resourceUri = reader.readString($responseFields[11]);
            final DateTime scheduledEndTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
            final String state = reader.readString($responseFields[13]);
            final String uuid = reader.readString($responseFields[14]);
            final String urn = reader.readString($responseFields[15]);

            // Arguments are passed in constructor order, which is also the table order.
            return new ScheduledCallFragment(
                    __typename,
                    availabilityUri,
                    callType,
                    category,
                    coach,
                    coachDetail,
                    created,
                    customer,
                    date,
                    frequency,
                    isScheduledByCustomer,
                    resourceUri,
                    scheduledEndTime,
                    state,
                    uuid,
                    urn
            );
        }
    }

    /**
     * Coach details nested under coachDetail, with the same reader, marshaller and caching pattern
     * as the outer class. Every field here is required, so an instance exists only when all eight
     * values, image included, are present.
     */
    public static class CoachDetail {
        /**
         * Indices 0 to 7 are shared by the marshaller and Mapper below; index 3 is the nested
         * image object, handled through Image.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("firstName", "firstName", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastName", "lastName", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("image", "image", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("resourceUri", "resourceUri", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false,
                        Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String firstName;

        @NotNull
        final String lastName;

        /**
         * Non-null, so the marshaller calls image.marshaller() without the null test the outer
         * class applies to coachDetail.
         */
        @NotNull
        final Image image;

        @NotNull
        final String name;

        @NotNull
        final String resourceUri;

        @NotNull
        final String urn;

        @NotNull
        final String uuid;

        /**
         * Same lazily built caches as the outer class; a concurrent rebuild produces identical
         * values.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters are null-checked in declaration order, so when several are null the failure
         * names the first one checked, __typename before firstName and so on.
         */
        public CoachDetail(@NotNull String __typename, @NotNull String firstName,
                           @NotNull String lastName, @NotNull Image image, @NotNull String name,
                           @NotNull String resourceUri, @NotNull String urn,
                           @NotNull String uuid) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
            this.image = Utils.checkNotNull(image, "image == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String firstName() {
            return this.firstName;
        }

        @NotNull
        public String lastName() {
            return this.lastName;
        }

        @NotNull
        public Image image() {
            return this.image;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public String resourceUri() {
            return this.resourceUri;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        @NotNull
        public String uuid() {
            return this.uuid;
        }

        /**
         * Writes all eight fields under the indices the Mapper reads them from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], firstName);
                    writer.writeString($responseFields[2], lastName);
                    // Delegates to Image's marshaller, which writes its four fields inside this
                    // object.
                    writer.writeObject($responseFields[3], image.marshaller());
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], resourceUri);
                    writer.writeString($responseFields[6], urn);
                    writer.writeString($responseFields[7], uuid);
                }
            };
        }

        /**
         * Embeds image's own cached Image{...} text between lastName and name.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CoachDetail{"
                        + "__typename=" + __typename + ", "
                        + "firstName=" + firstName + ", "
                        + "lastName=" + lastName + ", "
                        + "image=" + image + ", "
                        + "name=" + name + ", "
                        + "resourceUri=" + resourceUri + ", "
                        + "urn=" + urn + ", "
                        + "uuid=" + uuid
                        + "}";
            }
            return $toString;
        }

        /**
         * Every field is required, so each is compared with a direct equals call; the image
         * comparison runs Image.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CoachDetail) {
                CoachDetail that = (CoachDetail) o;
                return this.__typename.equals(that.__typename)
                        && this.firstName.equals(that.firstName)
                        && this.lastName.equals(that.lastName)
                        && this.image.equals(that.image)
                        && this.name.equals(that.name)
                        && this.resourceUri.equals(that.resourceUri)
                        && this.urn.equals(that.urn)
                        && this.uuid.equals(that.uuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-1000003-then-XOR scheme as the outer class over eight
            // fields, with no null branches because none can be null. The hash is stored before
            // the flag for the same visibility reason.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= firstName.hashCode();
                h *= 1000003;
                h ^= lastName.hashCode();
                h *= 1000003;
                h ^= image.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= resourceUri.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one coachDetail object when the outer Mapper's readObject callback calls it.
         */
        public static final class Mapper implements ResponseFieldMapper<CoachDetail> {
            /**
             * Reused for every image object this mapper reads.
             */
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public CoachDetail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String firstName = reader.readString($responseFields[1]);
                final String lastName = reader.readString($responseFields[2]);
                // The callback delegates to imageFieldMapper; the returned Image goes to the
                // constructor, which rejects a null image.
                final Image image = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return imageFieldMapper.map(reader);
                    }
                });
                final String name = reader.readString($responseFields[4]);
                final String resourceUri = reader.readString($responseFields[5]);
                final String urn = reader.readString($responseFields[6]);
                final String uuid = reader.readString($responseFields[7]);

                return new CoachDetail(
                        __typename,
                        firstName,
                        lastName,
                        image,
                        name,
                        resourceUri,
                        urn,
                        uuid
                );
            }
        }
    }

    /**
     * Image of a coach, with two int dimensions and a url. Height and width are primitive, so they
     * always have a value once an Image exists.
     */
    public static class Image {
        /**
         * Every entry is required; indices 1 and 2 are ints read through readInt.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false,
                        Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Primitive, so equals compares it with == and hashCode XORs it in directly.
         */
        final int height;

        final int width;

        @NotNull
        final String url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the two String parameters need null checks, because the ints arrive already
         * unboxed.
         */
        public Image(@NotNull String __typename, int height, int width, @NotNull String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.height = height;
            this.width = width;
            this.url = Utils.checkNotNull(url, "url == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int height() {
            return this.height;
        }

        public int width() {
            return this.width;
        }

        @NotNull
        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The int values are boxed automatically for writeInt and written as plain
                    // numbers.
                    writer.writeInt($responseFields[1], height);
                    writer.writeInt($responseFields[2], width);
                    writer.writeString($responseFields[3], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "height=" + height + ", "
                        + "width=" + width + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // Ints compare with == and Strings with equals, so two images with the same url
                // but different sizes are not equal.
                return this.__typename.equals(that.__typename)
                        && this.height == that.height
                        && this.width == that.width
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // An int serves as its own hash, just as Integer.hashCode would give; height 0
                // leaves h as it was after the multiply, while height 600 flips exactly the bits
                // set in 600.
                h ^= height;
                h *= 1000003;
                h ^= width;
                h *= 1000003;
                h ^= url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one image object when CoachDetail.Mapper's callback calls it; it keeps no state.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readInt yields an Integer that is unboxed into int here, so a null height or
                // width fails with NullPointerException at this line rather than in the
                // constructor.
                final int height = reader.readInt($responseFields[1]);
                final int width = reader.readInt($responseFields[2]);
                final String url = reader.readString($responseFields[3]);

                // Arguments follow constructor order: __typename, height, width, url. Height and
                // width are both int, so swapping them compiles but transposes the dimensions.
                return new Image(
                        __typename,
                        height,
                        width,
                        url
                );
            }
        }
    }
}
