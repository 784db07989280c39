/*
 * Models an ImageGroup selection as an immutable value tree. The top level holds three strings
 * (__typename, fullScreen and halfSize) plus two nested objects: Nub, with large, medium and small
 * strings, and Thin, with large and small strings. Reading runs top-down: the outer Mapper reads
 * the strings, then asks the reader for the nub and thin objects and delegates each one to that
 * nested type's Mapper. Writing mirrors this: the outer marshaller writes its strings and hands
 * each nested object's own marshaller to writeObject. Each of the three types caches toString and
 * hashCode on first use, and its equals compares the same fields its hashCode mixes.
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

public class ImageGroupFragment implements GraphqlFragment {

    /**
     * The selection text lists the same fields, including the nub and thin sub-selections, that
     * $responseFields and the nested descriptor arrays describe. A field added to one must also be
     * added to the other, and to the constructor, marshaller and Mapper.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ImageGroupFragment on ImageGroup {\n"
            + "  __typename\n"
            + "  fullScreen\n"
            + "  halfSize\n"
            + "  nub {\n"
            + "    __typename\n"
            + "    large\n"
            + "    medium\n"
            + "    small\n"
            + "  }\n"
            + "  thin {\n"
            + "    __typename\n"
            + "    large\n"
            + "    small\n"
            + "  }\n"
            + "}";

    /**
     * Positions 3 and 4 are object fields, and their contents are described by Nub.$responseFields
     * and Thin.$responseFields rather than here. Every entry is non-optional, which matches the
     * constructor's null checks.
     */
    final static ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("fullScreen", "fullScreen", null, false, Collections.emptyList()),
            ResponseField.forString("halfSize", "halfSize", null, false, Collections.emptyList()),
            ResponseField.forObject("nub", "nub", null, false, Collections.emptyList()),
            ResponseField.forObject("thin", "thin", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections
            .unmodifiableList(Arrays.asList("ImageGroup"));

    final String __typename;

    final String fullScreen;

    final String halfSize;

    final Nub nub;

    final Thin thin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five arguments are required. A null one fails here through checkNotNull, so no
     * half-built instance ever exists.
     */
    public ImageGroupFragment(String __typename, String fullScreen, String halfSize, Nub nub, Thin thin) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.fullScreen = Utils.checkNotNull(fullScreen, "fullScreen == null");
        this.halfSize = Utils.checkNotNull(halfSize, "halfSize == null");
        this.nub = Utils.checkNotNull(nub, "nub == null");
        this.thin = Utils.checkNotNull(thin, "thin == null");
    }

    public String fullScreen() {
        return this.fullScreen;
    }

    public String halfSize() {
        return this.halfSize;
    }

    public Nub nub() {
        return this.nub;
    }

    public Thin thin() {
        return this.thin;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], ImageGroupFragment.this.__typename);
                writer.writeString($responseFields[1], ImageGroupFragment.this.fullScreen);
                writer.writeString($responseFields[2], ImageGroupFragment.this.halfSize);
                // Nested objects are written by passing their own marshaller, so each nested type
                // writes its fields against its own descriptor array, not this one.
                writer.writeObject($responseFields[3], ImageGroupFragment.this.nub.marshaller());
                writer.writeObject($responseFields[4], ImageGroupFragment.this.thin.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // The nub and thin parts come from their own cached toString, so the result shows the
            // whole tree, for example ...nub=Nub{__typename=..., large=..., medium=...,
            // small=...}, thin=Thin{...}}. Caching is sound because every field is final.
            $toString = "ImageGroupFragment{"
                    + "__typename=" + __typename + ", "
                    + "fullScreen=" + fullScreen + ", "
                    + "halfSize=" + halfSize + ", "
                    + "nub=" + nub + ", "
                    + "thin=" + thin
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImageGroupFragment) {
            ImageGroupFragment that = (ImageGroupFragment) o;
            // Nested objects are compared with Nub.equals and Thin.equals, which check field by
            // field. Two separately mapped but identical responses are therefore equal.
            return this.__typename.equals(that.__typename)
                    && this.fullScreen.equals(that.fullScreen)
                    && this.halfSize.equals(that.halfSize)
                    && this.nub.equals(that.nub)
                    && this.thin.equals(that.thin);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // As in the nested types, the hash is stored before the volatile flag is set, so a reader
        // that sees the flag also sees the hash. Racing threads that both recompute it get the
        // same number.
        if (!$hashCodeMemoized) {
            int h = 1;
            // Each of the five fields is folded in by multiplying by 1000003 and XORing its hash,
            // wrapping on int overflow. The nub and thin terms use their own memoized hashCode, so
            // the first call here may compute those as well.
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= fullScreen.hashCode();
            h *= 1000003;
            h ^= halfSize.hashCode();
            h *= 1000003;
            h ^= nub.hashCode();
            h *= 1000003;
            h ^= thin.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String __typename(){
        return this.__typename;
    }

    /**
     * Nub holds four required strings, including large, medium and small. It follows the same
     * read, write, equality and caching pattern as the outer type, but with its own descriptor
     * array.
     */
    public static class Nub {

        /**
         * Inside Nub this array shadows the outer $responseFields, so the indices used by Nub's
         * marshaller and Mapper refer to these four entries.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("large", "large", null, false, Collections.emptyList()),
                ResponseField.forString("medium", "medium", null, false, Collections.emptyList()),
                ResponseField.forString("small", "small", null, false, Collections.emptyList())
        };

        final String __typename;

        final String large;

        final String medium;

        final String small;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Nub(String __typename, String large, String medium, String small) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.large = Utils.checkNotNull(large, "large == null");
            this.medium = Utils.checkNotNull(medium, "medium == null");
            this.small = Utils.checkNotNull(small, "small == null");
        }

        public String large() {
            return this.large;
        }

        public String medium() {
            return this.medium;
        }

        public String small() {
            return this.small;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Nub.this.__typename);
                    writer.writeString($responseFields[1], Nub.this.large);
                    writer.writeString($responseFields[2], Nub.this.medium);
                    writer.writeString($responseFields[3], Nub.this.small);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Nub{"
                        + "__typename=" + __typename + ", "
                        + "large=" + large + ", "
                        + "medium=" + medium + ", "
                        + "small=" + small
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Nub) {
                Nub that = (Nub) o;
                return this.__typename.equals(that.__typename)
                        && this.large.equals(that.large)
                        && this.medium.equals(that.medium)
                        && this.small.equals(that.small);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same memoization as the outer hashCode: the value is stored before the flag
            // is set.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= large.hashCode();
                h *= 1000003;
                h ^= medium.hashCode();
                h *= 1000003;
                h ^= small.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String __typename() {
            return this.__typename;
        }

        public static final class Mapper implements ResponseFieldMapper<Nub> {
            @Override
            public Nub map(ResponseReader reader) {
                // Reads follow array order 0 to 3 and the constructor's argument order. Because
                // every value is a plain string, swapping two indices would silently put one
                // size's value into another's field.
                final String __typename = reader.readString($responseFields[0]);
                final String large = reader.readString($responseFields[1]);
                final String medium = reader.readString($responseFields[2]);
                final String small = reader.readString($responseFields[3]);
                return new Nub(__typename, large, medium, small);
            }
        }
    }

    /**
     * Thin holds a required __typename, large and small, with no medium, and is otherwise built
     * like Nub.
     */
    public static class Thin {

        /**
         * Inside Thin this array shadows the outer one; its three indices are the ones Thin's
         * marshaller and Mapper use.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("large", "large", null, false, Collections.emptyList()),
                ResponseField.forString("small", "small", null, false, Collections.emptyList())
        };

        final String __typename;

        final String large;

        final String small;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Thin(String __typename, String large, String small) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.large = Utils.checkNotNull(large, "large == null");
            this.small = Utils.checkNotNull(small, "small == null");
        }

        public String large() {
            return this.large;
        }

        public String small() {
            return this.small;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Thin.this.__typename);
                    writer.writeString($responseFields[1], Thin.this.large);
                    writer.writeString($responseFields[2], Thin.this.small);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thin{"
                        + "__typename=" + __typename + ", "
                        + "large=" + large + ", "
                        + "small=" + small
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Thin) {
                Thin that = (Thin) o;
                return this.__typename.equals(that.__typename)
                        && this.large.equals(that.large)
                        && this.small.equals(that.small);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Runs three multiply-XOR rounds over __typename, large and small, cached under the
            // same value-before-flag order as the other hashCode methods.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= large.hashCode();
                h *= 1000003;
                h ^= small.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String __typename() {
            return this.__typename;
        }

        public static final class Mapper implements ResponseFieldMapper<Thin> {
            @Override
            public Thin map(ResponseReader reader) {
                // Indices 0, 1 and 2 must line up with the constructor's (__typename, large,
                // small) order. Every value is a plain string, so a mix-up would not be caught.
                final String __typename = reader.readString($responseFields[0]);
                final String large = reader.readString($responseFields[1]);
                final String small = reader.readString($responseFields[2]);
                return new Thin(__typename, large, small);
            }
        }
    }

    /**
     * The top-level mapper holds one Nub.Mapper and one Thin.Mapper as fields, so repeated map
     * calls reuse them instead of creating new ones each time.
     */
    public static final class Mapper implements ResponseFieldMapper<ImageGroupFragment> {

        final Nub.Mapper nubFieldMapper = new Nub.Mapper();

        final Thin.Mapper thinFieldMapper = new Thin.Mapper();

        @Override
        public ImageGroupFragment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String fullScreen = reader.readString($responseFields[1]);
            final String halfSize = reader.readString($responseFields[2]);
            // readObject hands this callback a reader for the nub object. The callback delegates
            // to Nub.Mapper, so Nub's own descriptors are used for the nested fields.
            final Nub nub = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Nub>() {
                @Override
                public Nub read(ResponseReader reader) {
                    return nubFieldMapper.map(reader);
                }
            });
            // Thin is read the same way, and the nested mappers run in field order, nub before
            // thin.
            final Thin thin = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thin>() {
                @Override
                public Thin read(ResponseReader reader) {
                    return thinFieldMapper.map(reader);
                }
            });
            // If readObject yields null for either nested object, the constructor rejects it, so a
            // missing nub or thin ends mapping with an exception.
            return new ImageGroupFragment(__typename, fullScreen, halfSize, nub, thin);
        }
    }
}
