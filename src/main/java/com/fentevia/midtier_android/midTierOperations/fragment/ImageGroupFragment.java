/*
 * Immutable value objects for one GraphQL fragment with three required strings and two required
 * nested objects, nub and thin, each holding a typename and size strings. Mapper builds an
 * instance from a ResponseReader: it reads the outer fields by their responseFields entries and
 * hands the nested objects to the Nub and Thin mappers through ObjectReader callbacks.
 * marshaller() does the reverse through a ResponseWriter, with nested marshallers for nub and
 * thin. Reading and writing both address fields by array index, so each responseFields array, its
 * mapper and its marshaller must keep the same order. Each class builds its hash code and string
 * on first use and caches them.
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

public class ImageGroupFragment implements GraphqlFragment{

    /**
     * The selection set here matches responseFields one to one: __typename, fullScreen, halfSize,
     * then nub with three sizes and thin with two.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ImageGroupFragment on ImageGroup {\n" +
            "  __typename\n" +
            "  fullScreen\n" +
            "  halfSize\n" +
            "  nub {\n" +
            "    __typename\n" +
            "    large\n" +
            "    medium\n" +
            "    small\n" +
            "  }\n" +
            "  thin {\n" +
            "    __typename\n" +
            "    large\n" +
            "    small\n" +
            "  }\n" +
            "}";

    /**
     * In each entry the response name and field name are the same, there are no arguments (null),
     * optional is false so the field is non-null, and no conditions apply. Mapper.map and
     * marshaller use these by position, so index 3 must stay nub and index 4 thin.
     */
    final static ResponseField[] responseFields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("fullScreen", "fullScreen", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("halfSize", "halfSize", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("nub", "nub", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("thin", "thin", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    /**
     * A separate flag is needed because zero is a legal hash value, so cachedHashCode alone cannot
     * show whether the hash was computed; transient keeps these caches out of Java serialization.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int cachedHashCode;
    /**
     * Stays null until the first toString call builds it.
     */
    private transient volatile String cachedString;
    @NotNull
    final String typename;

    @NotNull
    final String fullScreen;

    @NotNull
    final String halfSize;

    @NotNull
    final Nub nub;

    @NotNull
    final Thin thin;

    /**
     * Every argument must be non-null; checkNotNull fails with the given message otherwise.
     * Mapper.map passes reader results straight in, so a null value in a response fails here.
     */
    public ImageGroupFragment(@NotNull String typename, @NotNull String fullScreen, @NotNull String halfSize, @NotNull Nub nub, @NotNull Thin thin) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.fullScreen = Utils.checkNotNull(fullScreen, "fullScreen == null");
        this.halfSize = Utils.checkNotNull(halfSize, "halfSize == null");
        this.nub = Utils.checkNotNull(nub, "nub == null");
        this.thin = Utils.checkNotNull(thin, "thin == null");
    }

    /**
     * Equality uses all five value fields and ignores the cache fields; nub and thin are compared
     * with their own equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ImageGroupFragment)) {
            return false;
        } else {
            ImageGroupFragment fragmentObj = (ImageGroupFragment)o;
            return this.typename.equals(fragmentObj.typename) && this.fullScreen.equals(fragmentObj.fullScreen) && this.halfSize.equals(fragmentObj.halfSize) && this.nub.equals(fragmentObj.nub) && this.thin.equals(fragmentObj.thin);
        }
    }

    /**
     * Multiplies by 1000003 and XORs in each field's hash, in the same field order equals uses, so
     * equal objects hash the same. From h = 1, the first step gives 1000003 before the typename
     * hash is mixed in. Later multiplications overflow int and wrap, which only scrambles the bits
     * further. Two threads may both compute the hash, but the fields are final, so both get the
     * same value.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.fullScreen.hashCode();
            h *= 1000003;
            h ^= this.halfSize.hashCode();
            h *= 1000003;
            h ^= this.nub.hashCode();
            h *= 1000003;
            h ^= this.thin.hashCode();
            // cachedHashCode is written before the volatile flag, so a thread that sees the flag
            // as true also sees the stored hash.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    public String toString() {
        // Built once; nub and thin appear through their own toString. If two threads race, each
        // builds the same text.
        if (this.cachedString == null) {
            this.cachedString = "ImageGroupFragment{__typename=" + this.typename + ", " + "fullScreen=" + this.fullScreen + ", " + "halfSize=" + this.halfSize + ", " + "nub=" + this.nub + ", " + "thin=" + this.thin + "}";
        }

        return this.cachedString;
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @NotNull
    public String fullScreen() {
        return this.fullScreen;
    }
    @NotNull
    public String halfSize() {
        return this.halfSize;
    }
    /**
     * The returned callback writes indices 0 to 4 in order. For nub and thin it passes their own
     * marshallers instead of plain values, and the writer uses those to write the nested fields.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(ImageGroupFragment.responseFields[0], ImageGroupFragment.this.typename);
                writer.writeString(ImageGroupFragment.responseFields[1], ImageGroupFragment.this.fullScreen);
                writer.writeString(ImageGroupFragment.responseFields[2], ImageGroupFragment.this.halfSize);
                writer.writeObject(ImageGroupFragment.responseFields[3], ImageGroupFragment.this.nub.marshaller());
                writer.writeObject(ImageGroupFragment.responseFields[4], ImageGroupFragment.this.thin.marshaller());
            }
        };
    }

    @NotNull
    public Nub nub() {
        return this.nub;
    }

    @NotNull
    public Thin thin() {
        return this.thin;
    }

    /**
     * One Nub mapper and one Thin mapper are created per outer Mapper and reused on every map
     * call; they hold no state.
     */
    public static final class Mapper implements ResponseFieldMapper<ImageGroupFragment> {
        final ImageGroupFragment.Nub.Mapper nubFieldMapper = new ImageGroupFragment.Nub.Mapper();
        final ImageGroupFragment.Thin.Mapper thinFieldMapper = new ImageGroupFragment.Thin.Mapper();
        public Mapper() {
        }

        /**
         * Java evaluates arguments left to right, so fields are read in array order 0 to 4. Each
         * readObject callback hands the nested reader to the matching nested mapper, and the
         * constructor then rejects any null result.
         */
        public ImageGroupFragment map(ResponseReader reader) {
            return new ImageGroupFragment(reader.readString(ImageGroupFragment.responseFields[0]), reader.readString(ImageGroupFragment.responseFields[1]), reader.readString(ImageGroupFragment.responseFields[2]), (ImageGroupFragment.Nub)reader.readObject(ImageGroupFragment.responseFields[3], new ResponseReader.ObjectReader<ImageGroupFragment.Nub>() {
                public ImageGroupFragment.Nub read(ResponseReader reader) {
                    return ImageGroupFragment.Mapper.this.nubFieldMapper.map(reader);
                }
            }), (ImageGroupFragment.Thin)reader.readObject(ImageGroupFragment.responseFields[4], new ResponseReader.ObjectReader<ImageGroupFragment.Thin>() {
                public ImageGroupFragment.Thin read(ResponseReader reader) {
                    return ImageGroupFragment.Mapper.this.thinFieldMapper.map(reader);
                }
            }));
        }
    }
    /**
     * Holds the nub object's typename and large, medium and small strings, with the same null
     * checks and caching as the outer class.
     */
    public static class Nub {

        @NotNull
        final String large;
        @NotNull
        final String medium;
        @NotNull
        final String small;

        @NotNull
        final String typename;

        /**
         * The array order (typename, large, medium, small) differs from the field declaration
         * order, but only the array order matters: map and marshal both use it by index.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("large", "large", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("medium", "medium", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("small", "small", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Same lazy-cache scheme as the outer class: the flag marks a computed hash, since zero is
         * a valid hash.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int cachedHashCode;

        private transient volatile String cachedString;

        /**
         * Parameters follow the responseFields order, with typename first, which is the order
         * Mapper.map passes the values in.
         */
        public Nub(@NotNull String typename, @NotNull String large, @NotNull String medium, @NotNull String small) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.large = Utils.checkNotNull(large, "large == null");
            this.medium = Utils.checkNotNull(medium, "medium == null");
            this.small = Utils.checkNotNull(small, "small == null");
        }


        /**
         * Compares typename and all three sizes by value.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ImageGroupFragment.Nub)) {
                return false;
            } else {
                ImageGroupFragment.Nub nubObj = (ImageGroupFragment.Nub)o;
                return this.typename.equals(nubObj.typename) && this.large.equals(nubObj.large) && this.medium.equals(nubObj.medium) && this.small.equals(nubObj.small);
            }
        }

        /**
         * Same multiply-by-1000003 and XOR scheme over typename, large, medium and small, matching
         * the fields equals compares.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.large.hashCode();
                h *= 1000003;
                h ^= this.medium.hashCode();
                h *= 1000003;
                h ^= this.small.hashCode();
                // The hash is stored before the volatile flag is set, so a reader that sees the
                // flag also sees the hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        public String large() {
            return this.large;
        }
        @NotNull
        public String medium() {
            return this.medium;
        }
        @NotNull
        public String small() {
            return this.small;
        }
        @NotNull
        public String __typename() {
            return this.typename;
        }

        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Nub{__typename=" + this.typename + ", " + "large=" + this.large + ", " + "medium=" + this.medium + ", " + "small=" + this.small + "}";
            }

            return this.cachedString;
        }

        /**
         * Writes indices 0 to 3 as plain strings; the outer marshaller passes this callback to
         * writeObject for the nub field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ImageGroupFragment.Nub.responseFields[0], ImageGroupFragment.Nub.this.typename);
                    writer.writeString(ImageGroupFragment.Nub.responseFields[1], ImageGroupFragment.Nub.this.large);
                    writer.writeString(ImageGroupFragment.Nub.responseFields[2], ImageGroupFragment.Nub.this.medium);
                    writer.writeString(ImageGroupFragment.Nub.responseFields[3], ImageGroupFragment.Nub.this.small);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<ImageGroupFragment.Nub> {
            public Mapper() {
            }

            /**
             * Reads the four strings in array order; a missing value fails in the constructor's
             * null check.
             */
            public ImageGroupFragment.Nub map(ResponseReader reader) {
                return new ImageGroupFragment.Nub(reader.readString(ImageGroupFragment.Nub.responseFields[0]), reader.readString(ImageGroupFragment.Nub.responseFields[1]), reader.readString(ImageGroupFragment.Nub.responseFields[2]), reader.readString(ImageGroupFragment.Nub.responseFields[3]));
            }
        }
    }

    /**
     * Holds the thin object's typename and its large and small strings; unlike Nub it has no
     * medium size.
     */
    public static class Thin {

        @NotNull
        final String large;
        @NotNull
        final String small;

        @NotNull
        final String typename;

        /**
         * Three entries, typename, large, small; marshal and map both use these indices, so
         * inserting a field means updating both.
         */
        static final ResponseField[] responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("large", "large", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("small", "small", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        private transient volatile boolean hashCodeComputed;
        private transient volatile int cachedHashCode;

        private transient volatile String cachedString;

        /**
         * Parameter order matches the array order used by Mapper.map.
         */
        public Thin(@NotNull String typename, @NotNull String large, @NotNull String small) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.large = Utils.checkNotNull(large, "large == null");
            this.small = Utils.checkNotNull(small, "small == null");
        }


        /**
         * Compares typename, large and small by value.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ImageGroupFragment.Thin)) {
                return false;
            } else {
                ImageGroupFragment.Thin thinObj = (ImageGroupFragment.Thin)o;
                return this.typename.equals(thinObj.typename) && this.large.equals(thinObj.large) && this.small.equals(thinObj.small);
            }
        }

        /**
         * Mixes the three field hashes in equals order with the 1000003 multiplier; the hash is
         * stored before the flag so other threads see a complete value.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;

                h ^= this.large.hashCode();
                h *= 1000003;
                h ^= this.small.hashCode();

                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        public String large() {
            return this.large;
        }
        @NotNull
        public String small() {
            return this.small;
        }
        @NotNull
        public String __typename() {
            return this.typename;
        }

        public String toString() {
            // Built once on first call; a racing thread builds the same text.
            if (this.cachedString == null) {
                this.cachedString = "Thin{__typename=" + this.typename + ", " + "large=" + this.large + ", " + "small=" + this.small + "}";
            }

            return this.cachedString;
        }

        /**
         * Writes indices 0 to 2 as strings for the outer marshaller's thin object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ImageGroupFragment.Thin.responseFields[0], ImageGroupFragment.Thin.this.typename);
                    writer.writeString(ImageGroupFragment.Thin.responseFields[1], ImageGroupFragment.Thin.this.large);
                    writer.writeString(ImageGroupFragment.Thin.responseFields[2], ImageGroupFragment.Thin.this.small);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<ImageGroupFragment.Thin> {
            public Mapper() {
            }

            /**
             * Reads typename, large and small in array order into the constructor, which rejects
             * any null.
             */
            public ImageGroupFragment.Thin map(ResponseReader reader) {
                return new ImageGroupFragment.Thin(reader.readString(ImageGroupFragment.Thin.responseFields[0]), reader.readString(ImageGroupFragment.Thin.responseFields[1]), reader.readString(ImageGroupFragment.Thin.responseFields[2]));
            }
        }
    }
}
