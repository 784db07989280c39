/*
 * Converts one GraphQL food-log-entry fragment between a server response and immutable Java
 * objects, and back again. Mapper reads the top-level scalars in a fixed order and hands the
 * image, each loggedFoods element and sourceObject to their nested Mappers. Each marshaller()
 * walks the same fields in the same order so a ResponseWriter can rebuild the response. Every
 * class here keys its reads and writes on positions in a static RESPONSE_FIELDS array, so the
 * array order, the Mapper and the marshaller must all change together. Each class lazily caches
 * its own toString and hashCode results.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value for one entry: required fields are checked in the constructor, nullable ones may
 * hold null, and equals/hashCode compare every field.
 */
public class FoodLogEntryItemFragment implements GraphqlFragment {
    @NotNull
    final String typename;

    @Nullable
    final String description;

    @Nullable
    final String fullnessRating;

    @Nullable
    final String healthyRating;

    @Nullable
    final Image image;

    /**
     * Required, but the constructor keeps the caller's list reference as is; an empty list is
     * accepted.
     */
    @NotNull
    final List<LoggedFood> loggedFoods;

    @NotNull
    final String time;

    @NotNull
    final String source;

    @Nullable
    final SourceObject sourceObject;

    @NotNull
    final String urn;

    /**
     * Holds the toString text after the first call, so later calls reuse it instead of rebuilding
     * the string.
     */
    private transient volatile String $toString;

    /**
     * Paired with $hashCodeMemoized: the hash is stored here first and only then is the flag set.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The required arguments go through Utils.checkNotNull, which fails with the quoted message on
     * null. The nullable ones are stored without checks.
     */
    public FoodLogEntryItemFragment(@NotNull String __typename, @Nullable String description,
            @Nullable String fullnessRating, @Nullable String healthyRating, @Nullable Image image,
            @NotNull List<LoggedFood> loggedFoods, @NotNull String time, @NotNull String source,
            @Nullable SourceObject sourceObject, @NotNull String urn) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.description = description;
        this.fullnessRating = fullnessRating;
        this.healthyRating = healthyRating;
        this.image = image;
        this.loggedFoods = Utils.checkNotNull(loggedFoods, "loggedFoods == null");
        this.time = Utils.checkNotNull(time, "time == null");
        this.source = Utils.checkNotNull(source, "source == null");
        this.sourceObject = sourceObject;
        this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @Nullable
    public String description() {
        return this.description;
    }

    @Nullable
    public String fullnessRating() {
        return this.fullnessRating;
    }

    @Nullable
    public String healthyRating() {
        return this.healthyRating;
    }

    @Nullable
    public Image image() {
        return this.image;
    }

    @NotNull
    public List<LoggedFood> loggedFoods() {
        return this.loggedFoods;
    }

    @NotNull
    public String time() {
        return this.time;
    }

    @NotNull
    public String source() {
        return this.source;
    }

    @Nullable
    public SourceObject sourceObject() {
        return this.sourceObject;
    }

    @NotNull
    public String urn() {
        return this.urn;
    }

    /**
     * Writes the fields to the writer in RESPONSE_FIELDS order, index 0 through 9, delegating
     * nested objects to their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[0], FoodLogEntryItemFragment.this.typename);
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[1], FoodLogEntryItemFragment.this.description);
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[2], FoodLogEntryItemFragment.this.fullnessRating);
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[3], FoodLogEntryItemFragment.this.healthyRating);
                // A null image is passed to writeObject as a null marshaller, so the optional
                // field is written as null instead of raising an error.
                writer.writeObject(FoodLogEntryItemFragment.RESPONSE_FIELDS[4], (FoodLogEntryItemFragment.this.image != null) ? FoodLogEntryItemFragment.this.image.marshaller() : null);
                // The ListWriter gets the raw list and casts it back to LoggedFood. Each element
                // writes itself through its own marshaller, which also emits its
                // LoggedFoodFragment fields.
                writer.writeList(FoodLogEntryItemFragment.RESPONSE_FIELDS[5], FoodLogEntryItemFragment.this.loggedFoods, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for ( FoodLogEntryItemFragment.LoggedFood item : (List<FoodLogEntryItemFragment.LoggedFood>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[6], FoodLogEntryItemFragment.this.time);
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[7], FoodLogEntryItemFragment.this.source);
                // Same null handling as image: an absent sourceObject becomes a null marshaller.
                writer.writeObject(FoodLogEntryItemFragment.RESPONSE_FIELDS[8], (FoodLogEntryItemFragment.this.sourceObject != null) ? FoodLogEntryItemFragment.this.sourceObject.marshaller() : null);
                writer.writeString(FoodLogEntryItemFragment.RESPONSE_FIELDS[9], FoodLogEntryItemFragment.this.urn);
            }
        };
    }

    /**
     * Built once from the field values and then cached, so the text reflects the fields as they
     * were at the first call.
     */
    public String toString() {
        if (this.$toString == null)
            this.$toString = "FoodLogEntryItemFragment{__typename=" + this.typename + ", description=" + this.description + ", fullnessRating=" + this.fullnessRating + ", healthyRating=" + this.healthyRating + ", image=" + this.image + ", loggedFoods=" + this.loggedFoods + ", time=" + this.time + ", source=" + this.source + ", sourceObject=" + this.sourceObject + ", urn=" + this.urn + "}";
        return this.$toString;
    }

    /**
     * Required fields are compared with equals directly because the constructor keeps them
     * non-null. Nullable fields count as equal when both sides are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // The class is not final, so instanceof also accepts subclasses.
        if (o instanceof FoodLogEntryItemFragment) {
            FoodLogEntryItemFragment that = (FoodLogEntryItemFragment)o;
            return (this.typename
                    .equals(that.typename) && ((this.description == null) ? (that.description == null) : this.description
                    .equals(that.description)) && ((this.fullnessRating == null) ? (that.fullnessRating == null) : this.fullnessRating
                    .equals(that.fullnessRating)) && ((this.healthyRating == null) ? (that.healthyRating == null) : this.healthyRating
                    .equals(that.healthyRating)) && ((this.image == null) ? (that.image == null) : this.image
                    .equals(that.image)) && this.loggedFoods
                    .equals(that.loggedFoods) && this.time
                    .equals(that.time) && this.source
                    .equals(that.source) && ((this.sourceObject == null) ? (that.sourceObject == null) : this.sourceObject
                    .equals(that.sourceObject)) && this.urn
                    .equals(that.urn));
        }
        return false;
    }

    /**
     * Fold each field into h: multiply by 1000003, then XOR in the field's hash (0 for a null
     * field), letting int overflow wrap. For example, after the first field h is 1000003 ^
     * typename.hashCode(). Field order matters, so swapping two fields gives a different hash.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= (this.fullnessRating == null) ? 0 : this.fullnessRating.hashCode();
            h *= 1000003;
            h ^= (this.healthyRating == null) ? 0 : this.healthyRating.hashCode();
            h *= 1000003;
            h ^= (this.image == null) ? 0 : this.image.hashCode();
            h *= 1000003;
            h ^= this.loggedFoods.hashCode();
            h *= 1000003;
            h ^= this.time.hashCode();
            h *= 1000003;
            h ^= this.source.hashCode();
            h *= 1000003;
            h ^= (this.sourceObject == null) ? 0 : this.sourceObject.hashCode();
            h *= 1000003;
            h ^= this.urn.hashCode();
            // The hash is written before the volatile flag is set. A thread that sees the flag as
            // true therefore also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }


    /**
     * Nested object describing where the entry came from. subsource is its only nullable field.
     */
    public static class SourceObject {
        /**
         * The boolean passed to each forString is whether the field is optional. Only subsource is
         * true, matching the constructor's null checks.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("display", "display", null, false, Collections.emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.emptyList()),
                ResponseField.forString("source", "source", null, false, Collections.emptyList()),
                ResponseField.forString("subsource", "subsource", null, true, Collections.emptyList()) };

        @NotNull
        final String typename;

        @NotNull
        final String display;

        @NotNull
        final String key;

        @NotNull
        final String source;

        @Nullable
        final String subsource;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws on a null display, key, source or __typename. That includes one returned by the
         * reader in Mapper.
         */
        public SourceObject(@NotNull String __typename, @NotNull String display, @NotNull String key, @NotNull String source, @Nullable String subsource) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.display = Utils.checkNotNull(display, "display == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.source = Utils.checkNotNull(source, "source == null");
            this.subsource = subsource;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public String display() {
            return this.display;
        }

        @NotNull
        public String key() {
            return this.key;
        }

        @NotNull
        public String source() {
            return this.source;
        }

        @Nullable
        public String subsource() {
            return this.subsource;
        }

        /**
         * Writes the five strings in RESPONSE_FIELDS index order. A null subsource is written as
         * null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[0], FoodLogEntryItemFragment.SourceObject.this.typename);
                    writer.writeString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[1], FoodLogEntryItemFragment.SourceObject.this.display);
                    writer.writeString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[2], FoodLogEntryItemFragment.SourceObject.this.key);
                    writer.writeString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[3], FoodLogEntryItemFragment.SourceObject.this.source);
                    writer.writeString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[4], FoodLogEntryItemFragment.SourceObject.this.subsource);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "SourceObject{__typename=" + this.typename + ", display=" + this.display + ", key=" + this.key + ", source=" + this.source + ", subsource=" + this.subsource + "}";
            return this.$toString;
        }

        /**
         * Field-by-field comparison. subsource is the only null-tolerant check.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof SourceObject) {
                FoodLogEntryItemFragment.SourceObject that = (FoodLogEntryItemFragment.SourceObject)o;
                return (this.typename
                        .equals(that.typename) && this.display
                        .equals(that.display) && this.key
                        .equals(that.key) && this.source
                        .equals(that.source) && ((this.subsource == null) ? (that.subsource == null) : this.subsource
                        .equals(that.subsource)));
            }
            return false;
        }

        /**
         * Same multiply-by-1000003-then-XOR fold as the outer class, over five fields. A null
         * subsource contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.display.hashCode();
                h *= 1000003;
                h ^= this.key.hashCode();
                h *= 1000003;
                h ^= this.source.hashCode();
                h *= 1000003;
                h ^= (this.subsource == null) ? 0 : this.subsource.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads each field by its RESPONSE_FIELDS index and passes it straight to the constructor.
         * A missing required value therefore surfaces as the constructor's null-check failure.
         */
        public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItemFragment.SourceObject> {
            public FoodLogEntryItemFragment.SourceObject map(ResponseReader reader) {
                String __typename = reader.readString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[0]);
                String display = reader.readString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[1]);
                String key = reader.readString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[2]);
                String source = reader.readString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[3]);
                String subsource = reader.readString(FoodLogEntryItemFragment.SourceObject.RESPONSE_FIELDS[4]);
                return new FoodLogEntryItemFragment.SourceObject(__typename, display, key, source, subsource);
            }
        }
    }

    /**
     * One element of loggedFoods: the typename plus the fields of LoggedFoodFragment, grouped in
     * Fragments.
     */
    public static class LoggedFood {
        /**
         * Both entries are __typename. The marshaller and Mapper here use only index 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

        @NotNull final String typename;

        /**
         * Holds the LoggedFoodFragment data read from the same response object as typename, not
         * from a nested field.
         */
        @NotNull private final FoodLogEntryItemFragment.LoggedFood.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. A null typename or fragments fails in checkNotNull.
         */
        public LoggedFood(@NotNull String __typename, @NotNull FoodLogEntryItemFragment.LoggedFood.Fragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public FoodLogEntryItemFragment.LoggedFood.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then lets the Fragments marshaller write the LoggedFoodFragment fields
         * into the same writer. Element and fragment therefore share one response object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FoodLogEntryItemFragment.LoggedFood.RESPONSE_FIELDS[0], FoodLogEntryItemFragment.LoggedFood.this.typename);
                    FoodLogEntryItemFragment.LoggedFood.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "LoggedFood{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Compares typename and fragments. Fragments.equals in turn delegates to
         * LoggedFoodFragment.equals.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FoodLogEntryItemFragment.LoggedFood) {
                FoodLogEntryItemFragment.LoggedFood that = (FoodLogEntryItemFragment.LoggedFood)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Two-step version of the shared hash fold: typename first, then fragments.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Wrapper around the fragment types spread into loggedFoods. Here that is only
         * LoggedFoodFragment.
         */
        public static class Fragments {
            /**
             * Required. The constructor rejects null.
             */
            @NotNull final LoggedFoodFragment loggedFoodFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull LoggedFoodFragment loggedFoodFragment) {
                this.loggedFoodFragment = Utils.checkNotNull(loggedFoodFragment, "loggedFoodFragment == null");
            }

            @NotNull
            public LoggedFoodFragment loggedFoodFragment() {
                return this.loggedFoodFragment;
            }

            /**
             * Delegates to writer.writeFragment with LoggedFoodFragment's own marshaller, so those
             * fields are emitted alongside the parent's typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(FoodLogEntryItemFragment.LoggedFood.Fragments.this.loggedFoodFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{loggedFoodFragment=" + this.loggedFoodFragment + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof FoodLogEntryItemFragment.LoggedFood.Fragments) {
                    FoodLogEntryItemFragment.LoggedFood.Fragments that = (FoodLogEntryItemFragment.LoggedFood.Fragments)o;
                    return this.loggedFoodFragment
                            .equals(that.loggedFoodFragment);
                }
                return false;
            }

            /**
             * With a single field, the result is 1000003 ^ loggedFoodFragment.hashCode(), computed
             * once and then reused.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.loggedFoodFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Builds Fragments from the reader of the enclosing object, not from a child field.
             */
            public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItemFragment.LoggedFood.Fragments> {
                /**
                 * One LoggedFoodFragment.Mapper per Fragments.Mapper instance, reused for every
                 * element this mapper reads.
                 */
                final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

                /**
                 * A forFragment field keyed on __typename. readFragment uses it to read
                 * LoggedFoodFragment from the current object.
                 */
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                @NotNull
                public FoodLogEntryItemFragment.LoggedFood.Fragments map(ResponseReader reader) {
                    // The ObjectReader hands the reader to LoggedFoodFragment.Mapper. The result
                    // goes into the Fragments constructor, which rejects null.
                    LoggedFoodFragment loggedFoodFragment = reader.readFragment(FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<LoggedFoodFragment>() {
                                public LoggedFoodFragment read(ResponseReader reader) {
                                    return FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper.this.loggedFoodFragmentFieldMapper.map(reader);
                                }
                            });
                    return new FoodLogEntryItemFragment.LoggedFood.Fragments(loggedFoodFragment);
                }
            }
        }

        /**
         * Reads one loggedFoods element: typename first, then the fragment fields from the same
         * reader.
         */
        public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItemFragment.LoggedFood> {
            /**
             * Created once per LoggedFood.Mapper, so the fragment mapper is shared across all list
             * items it maps.
             */
            final FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper fragmentsFieldMapper = new FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper();

            public FoodLogEntryItemFragment.LoggedFood map(ResponseReader reader) {
                String __typename = reader.readString(FoodLogEntryItemFragment.LoggedFood.RESPONSE_FIELDS[0]);
                // Passes the same reader rather than a child reader, because the fragment's fields
                // sit on the same response object as __typename.
                FoodLogEntryItemFragment.LoggedFood.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new FoodLogEntryItemFragment.LoggedFood(__typename, fragments);
            }
        }
    }


    /**
     * Top-level field descriptors. Index i here is what marshaller() writes and Mapper reads as
     * the i-th field, 0 through 9.
     */
    static final ResponseField[] RESPONSE_FIELDS;

    static {
        // The optional flag is true for description, fullnessRating, healthyRating, image and
        // sourceObject, matching the @Nullable fields. loggedFoods is a required list and
        // image/sourceObject are object fields.
        RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("fullnessRating", "fullnessRating", null, true, Collections.emptyList()), ResponseField.forString("healthyRating", "healthyRating", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList()), ResponseField.forList("loggedFoods", "loggedFoods", null, false, Collections.emptyList()), ResponseField.forString("time", "time", null, false, Collections.emptyList()), ResponseField.forString("source", "source", null, false, Collections.emptyList()), ResponseField.forObject("sourceObject", "sourceObject", null, true, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()) };
    }

    /**
     * Image attached to an entry. height and width are plain ints, so they cannot be null once
     * built.
     */
    public static class Image {
        /**
         * All four fields are marked non-optional. That matters for the int unboxing in Mapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
                ResponseField.forInt("width", "width", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()) };

        @NotNull final String typename;

        final int height;

        final int width;

        @NotNull final String url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and url are null-checked, because the int parameters cannot be null.
         */
        public Image(@NotNull String __typename, int height, int width, @NotNull String url) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.height = height;
            this.width = width;
            this.url = Utils.checkNotNull(url, "url == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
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

        /**
         * Writes typename, height, width and url in RESPONSE_FIELDS index order, using writeInt
         * for the two dimensions.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[0], FoodLogEntryItemFragment.Image.this.typename);
                    writer.writeInt(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[1], FoodLogEntryItemFragment.Image.this.height);
                    writer.writeInt(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[2], FoodLogEntryItemFragment.Image.this.width);
                    writer.writeString(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[3], FoodLogEntryItemFragment.Image.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Image{__typename=" + this.typename + ", height=" + this.height + ", width=" + this.width + ", url=" + this.url + "}";
            return this.$toString;
        }

        /**
         * ints are compared with ==, strings with equals. All four fields are required, so no null
         * handling is needed.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FoodLogEntryItemFragment.Image) {
                FoodLogEntryItemFragment.Image that = (FoodLogEntryItemFragment.Image)o;
                return (this.typename
                        .equals(that.typename) && this.height == that.height && this.width == that.width && this.url

                        .equals(that.url));
            }
            return false;
        }

        /**
         * The ints are XORed in directly as their own hash. For example, with h = X after
         * typename, the height step gives (X * 1000003) ^ height.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.height;
                h *= 1000003;
                h ^= this.width;
                h *= 1000003;
                h ^= this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the four fields in index order and builds an Image.
         */
        public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItemFragment.Image> {
            public FoodLogEntryItemFragment.Image map(ResponseReader reader) {
                String __typename = reader.readString(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[0]);
                // readInt returns a boxed Integer, and intValue() needs it to be non-null. The
                // field is declared non-optional for this reason.
                int height = reader.readInt(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[1]).intValue();
                int width = reader.readInt(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[2]).intValue();
                String url = reader.readString(FoodLogEntryItemFragment.Image.RESPONSE_FIELDS[3]);
                return new FoodLogEntryItemFragment.Image(__typename, height, width, url);
            }
        }
    }

    /**
     * Entry point for turning a ResponseReader positioned on this fragment into a
     * FoodLogEntryItemFragment.
     */
    public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItemFragment> {
        /**
         * The three child mappers are created once per Mapper and reused for every object and list
         * element it reads.
         */
        final FoodLogEntryItemFragment.Image.Mapper imageFieldMapper = new FoodLogEntryItemFragment.Image.Mapper();

        final FoodLogEntryItemFragment.LoggedFood.Mapper loggedFoodFieldMapper = new FoodLogEntryItemFragment.LoggedFood.Mapper();

        final FoodLogEntryItemFragment.SourceObject.Mapper sourceObjectFieldMapper = new FoodLogEntryItemFragment.SourceObject.Mapper();

        /**
         * Reads all ten fields in RESPONSE_FIELDS order. The objects and the list are built
         * through child readers, and the result goes to the constructor, which enforces the
         * required fields.
         */
        public FoodLogEntryItemFragment map(ResponseReader reader) {
            String __typename = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[0]);
            String description = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[1]);
            String fullnessRating = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[2]);
            String healthyRating = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[3]);
            // readObject opens the image child object and calls the ObjectReader on it.
            // Image.Mapper does the field reads.
            FoodLogEntryItemFragment.Image image = reader.readObject(FoodLogEntryItemFragment.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<FoodLogEntryItemFragment.Image>() {
                public FoodLogEntryItemFragment.Image read(ResponseReader reader) {
                    return FoodLogEntryItemFragment.Mapper.this.imageFieldMapper.map(reader);
                }
            });
            // The ListReader is called for each array element. Each element is opened as an object
            // and mapped by LoggedFood.Mapper, which also reads that element's LoggedFoodFragment
            // fields.
            List<LoggedFood> loggedFoods = reader.readList(FoodLogEntryItemFragment.RESPONSE_FIELDS[5], new ResponseReader.ListReader<LoggedFood>() {
                public FoodLogEntryItemFragment.LoggedFood read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.<FoodLogEntryItemFragment.LoggedFood>readObject(new ResponseReader.ObjectReader<FoodLogEntryItemFragment.LoggedFood>() {
                        public FoodLogEntryItemFragment.LoggedFood read(ResponseReader reader) {
                            return FoodLogEntryItemFragment.Mapper.this.loggedFoodFieldMapper.map(reader);
                        }
                    });
                }
            });

            String time = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[6]);
            String source = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[7]);
            // Same pattern as image, using SourceObject.Mapper for the nested object.
            FoodLogEntryItemFragment.SourceObject sourceObject = reader.readObject(FoodLogEntryItemFragment.RESPONSE_FIELDS[8], new ResponseReader.ObjectReader<FoodLogEntryItemFragment.SourceObject>() {
                public FoodLogEntryItemFragment.SourceObject read(ResponseReader reader) {
                    return FoodLogEntryItemFragment.Mapper.this.sourceObjectFieldMapper.map(reader);
                }
            });
            String urn = reader.readString(FoodLogEntryItemFragment.RESPONSE_FIELDS[9]);
            // A null __typename, loggedFoods, time, source or urn from the reader makes this
            // constructor call fail.
            return new FoodLogEntryItemFragment(__typename, description, fullnessRating, healthyRating, image, loggedFoods, time, source, sourceObject, urn);
        }
    }

    /**
     * GraphQL text for this fragment. Its selection order and nesting match RESPONSE_FIELDS and
     * the nested arrays. The ...LoggedFoodFragment spread corresponds to LoggedFood.Fragments, so
     * adding a field means updating this text, the arrays, the Mapper and the marshaller together.
     */
    public static final String FRAGMENT_DEFINITION = "fragment FoodLogEntryItemFragment on FoodLogEntryItem {\n  __typename\n  description\n  fullnessRating\n  healthyRating\n  image {\n    __typename\n    height\n    width\n    url\n  }\n  loggedFoods {\n    __typename\n    ...LoggedFoodFragment\n  }\n  time\n  source\n  sourceObject {\n    __typename\n    display\n    key\n    source\n    subsource\n  }\n  urn\n}";
}
