/*
 * Holds one Program object selected by the GraphQL fragment in FRAGMENT_DEFINITION and converts it
 * in both directions. Mapper.map reads the 23 entries of $responseFields in index order from a q_2
 * reader. It turns the category and programColor strings into enums, builds the nested
 * HabitPalette through HabitPalette.Mapper and Fragments.Mapper, and passes everything to the
 * constructor. marshaller() walks the same array in the same order and writes each value back. The
 * array index is the contract between reading and writing, so both sides must stay aligned with
 * it. All data fields are final, and hashCode and toString are computed once and cached.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.ProgramCategory;
import com.fentevia.client.midTierOperations.type.StyleGuideColor;

import j.a.a.j.c;
import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProgramFragment implements d {
    /**
     * Field order in this text matches the order of $responseFields. The habitPalette selection
     * spreads HabitPaletteFragment, which is why HabitPalette carries a Fragments holder rather
     * than plain fields. A field added here is not read unless it also gets an array entry, a
     * Mapper read and a marshaller write at the same index.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ProgramFragment on Program {\n"
            + "  __typename\n"
            + "  category\n"
            + "  description\n"
            + "  detailDescription\n"
            + "  disclaimer\n"
            + "  habitPalette {\n"
            + "    __typename\n"
            + "    ...HabitPaletteFragment\n"
            + "  }\n"
            + "  icon\n"
            + "  image\n"
            + "  internalName\n"
            + "  isTester\n"
            + "  leaderTitle\n"
            + "  length\n"
            + "  longProgramName\n"
            + "  overviewDescription\n"
            + "  programColor\n"
            + "  rawType\n"
            + "  requireStateMatch\n"
            + "  resourceUri\n"
            + "  title\n"
            + "  recommendationScore\n"
            + "  recommendationInsight\n"
            + "  urn\n"
            + "  uuid\n"
            + "}";

    /**
     * Index n here is the n-th field of the fragment text, from 0 (__typename) to 22 (uuid), and
     * both the Mapper and the marshaller address entries only by these positions. The fourth
     * argument is true exactly for the fields the constructor stores without a g_2.a check. The
     * factory used tracks the Java type: for example, index 11 (length) is built with n_2.c and
     * read through responseReader.a into an Integer, while index 19 (recommendationScore) uses
     * n_2.b and responseReader.c for a Double.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("category", "category", null, false, Collections.emptyList()), n_2.f("description", "description", null, true, Collections.emptyList()), n_2.f("detailDescription", "detailDescription", null, true, Collections.emptyList()), n_2.f("disclaimer", "disclaimer", null, true, Collections.emptyList()), n_2.e("habitPalette", "habitPalette", null, true, Collections.emptyList()), n_2.f("icon", "icon", null, false, Collections.emptyList()), n_2.f("image", "image", null, true, Collections.emptyList()), n_2.f("internalName", "internalName", null, false, Collections.emptyList()), n_2.a("isTester", "isTester", null, false, Collections.emptyList()), n_2.f("leaderTitle", "leaderTitle", null, false, Collections.emptyList()), n_2.c("length", "length", null, true, Collections.emptyList()), n_2.f("longProgramName", "longProgramName", null, true, Collections.emptyList()), n_2.f("overviewDescription", "overviewDescription", null, true, Collections.emptyList()), n_2.f("programColor", "programColor", null, false, Collections.emptyList()), n_2.f("rawType", "rawType", null, false, Collections.emptyList()), n_2.a("requireStateMatch", "requireStateMatch", null, false, Collections.emptyList()), n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), n_2.f("title", "title", null, false, Collections.emptyList()), n_2.b("recommendationScore", "recommendationScore", null, true, Collections.emptyList()), n_2.f("recommendationInsight", "recommendationInsight", null, true, Collections.emptyList()), n_2.f("urn", "urn", null, false, Collections.emptyList()), n_2.f("uuid", "uuid", null, false, Collections.emptyList())};
    /**
     * The one entry, "Program", is the same type named by "on Program" in the fragment text.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Program"}));
    final String __typename;
    /**
     * Never null after construction, so the marshaller calls rawValue() on it without a check.
     */
    final ProgramCategory category;
    final String description;
    final String detailDescription;
    final String disclaimer;
    /**
     * May be null; the marshaller then hands a null marshaller for index 5, and equals and
     * hashCode treat null as a value of its own.
     */
    final HabitPalette habitPalette;
    final String icon;
    final String image;
    final String internalName;
    /**
     * Kept as a primitive, so it is boxed with Boolean.valueOf when written and compared with ==
     * in equals.
     */
    final boolean isTester;
    final String leaderTitle;
    /**
     * Nullable box, unlike the two boolean fields, because its array entry is flagged true.
     */
    final Integer length;
    final String longProgramName;
    final String overviewDescription;
    final StyleGuideColor programColor;
    final String rawType;
    final boolean requireStateMatch;
    final String resourceUri;
    /**
     * Still passed through g_2.a in the constructor and compared in equals, so callers must supply
     * it like any required field.
     */
    @Deprecated
    final String title;
    final Double recommendationScore;
    final String recommendationInsight;
    final String urn;
    final String uuid;
    /**
     * Cached hash, valid only once $hashCodeMemoized is true; fields are final, so a race only
     * recomputes the same number.
     */
    private transient volatile int $hashCode;
    /**
     * Set after $hashCode is written; both are volatile, so a thread that sees true also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Null means the string has not been built yet; a race can build it twice with the same
     * content.
     */
    private transient volatile String $toString;

    /**
     * Wraps the nested habitPalette object: its own __typename plus a Fragments holder whose
     * HabitPaletteFragment carries the actual palette data.
     */
    public static class HabitPalette {
        /**
         * Both entries are named __typename; the second, made by n_2.a with the list
         * ["HabitPalette"], is the one the Mapper reads with a callback to build Fragments, while
         * the marshaller writes only entry 0 and then delegates.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.a("__typename", "__typename", Arrays.asList(new String[]{"HabitPalette"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the HabitPaletteFragment read at the same reader position as the enclosing
         * palette, with the same cached hash and string pattern as the outer classes.
         */
        public static class Fragments {
            final HabitPaletteFragment habitPaletteFragment;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            class FragmentsMarshaller implements p_2 {
                FragmentsMarshaller() {
                }

                @Override
                public void marshal(r_2 responseWriter) {
                    // Writes into the writer it was given, so the fragment's fields land inside
                    // the palette object rather than under a new field entry.
                    if (Fragments.this.habitPaletteFragment != null) {
                        Fragments.this.habitPaletteFragment.marshaller().marshal(responseWriter);
                    }
                }
            }

            public static final class Mapper implements c<Fragments> {
                /**
                 * Created once per Fragments.Mapper and reused for every read.
                 */
                final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

                public Fragments map(q_2 responseReader, String typename) {
                    // Passes straight through, so map and readFragments give the same result.
                    return readFragments(responseReader, typename);
                }

                public Fragments readFragments(q_2 responseReader, String typename) {
                    // The typename argument plays no part here; the fragment is mapped the same
                    // way whatever type name was read.
                    HabitPaletteFragment map = this.habitPaletteFragmentFieldMapper.map(responseReader);
                    // This result is checked with g_2.a here, and the constructor checks it again.
                    g_2.a(map, "habitPaletteFragment == null");
                    return new Fragments(map);
                }
            }

            public Fragments(HabitPaletteFragment habitPaletteFragment) {
                // Makes habitPaletteFragment required, so equals and hashCode dereference it
                // without a null check.
                this.habitPaletteFragment = (HabitPaletteFragment) g_2.a((Object) habitPaletteFragment, "habitPaletteFragment == null");
            }

            public HabitPaletteFragment habitPaletteFragment() {
                return this.habitPaletteFragment;
            }

            public p_2 marshaller() {
                return new FragmentsMarshaller();
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Only the wrapped fragment is compared, matching the single input to hashCode.
                return this.habitPaletteFragment.equals(((Fragments) obj).habitPaletteFragment);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // XOR with the constant 1000003; for example, a fragment hash of 5 gives 5 ^
                    // 1000003 = 1000006, and a hash of 0 gives 1000003.
                    this.$hashCode = this.habitPaletteFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{habitPaletteFragment=");
                    stringBuilder.append(this.habitPaletteFragment);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        class HabitPaletteMarshaller implements p_2 {
            HabitPaletteMarshaller() {
            }

            @Override
            public void marshal(r_2 responseWriter) {
                // Writes the type name at entry 0, then the Fragments marshaller fills in the
                // fragment fields through the same writer; entry 1 is never written under its own
                // name.
                responseWriter.a(HabitPalette.$responseFields[0], HabitPalette.this.__typename);
                HabitPalette.this.fragments.marshaller().marshal(responseWriter);
            }
        }

        public static final class Mapper implements o_2<HabitPalette> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads entry 0 first for the type name, then entry 1 through the anonymous reader,
             * which receives a type name and a reader and hands both to readFragments.
             */
            public HabitPalette map(q_2 responseReader) {
                return new HabitPalette(responseReader.d(HabitPalette.$responseFields[0]), (Fragments) responseReader.a(HabitPalette.$responseFields[1], new q_2.a<Fragments>() {
                    public Fragments read(String typename, q_2 responseReader) {
                        return Mapper.this.fragmentsFieldMapper.readFragments(responseReader, typename);
                    }
                }));
            }
        }

        public HabitPalette(String __typename, Fragments fragments) {
            // Both parts are required, so equals and hashCode below use them without null checks.
            this.__typename = (String) g_2.a((Object) __typename, "__typename == null");
            this.fragments = (Fragments) g_2.a((Object) fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public p_2 marshaller() {
            return new HabitPaletteMarshaller();
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HabitPalette)) {
                return false;
            }
            HabitPalette habitPalette = (HabitPalette) obj;
            // Equal only when the type name and the Fragments holder both match, the same two
            // inputs hashCode mixes.
            return this.__typename.equals(habitPalette.__typename) && this.fragments.equals(habitPalette.fragments);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses int arithmetic that wraps on overflow: with both hashes 0, (0 ^ 1000003) *
                // 1000003 = 1000006000009, which wraps to -721379959, and XOR with 0 keeps that
                // value.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("HabitPalette{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Writes each field at the index its array entry has, from 0 to 22, and follows the same order
     * the Mapper reads in.
     */
    class ProgramFragmentMarshaller implements p_2 {
        ProgramFragmentMarshaller() {
        }

        @Override
        public void marshal(r_2 responseWriter) {
            responseWriter.a(ProgramFragment.$responseFields[0], ProgramFragment.this.__typename);
            // Enums go out as their rawValue() strings, which the Mapper turns back with
            // safeValueOf.
            responseWriter.a(ProgramFragment.$responseFields[1], ProgramFragment.this.category.rawValue());
            responseWriter.a(ProgramFragment.$responseFields[2], ProgramFragment.this.description);
            responseWriter.a(ProgramFragment.$responseFields[3], ProgramFragment.this.detailDescription);
            responseWriter.a(ProgramFragment.$responseFields[4], ProgramFragment.this.disclaimer);
            // The palette entry gets a marshaller, or null when there is no palette, rather than a
            // plain value.
            n_2 responseField = ProgramFragment.$responseFields[5];
            p_2 habitPaletteMarshaller = null;
            if (ProgramFragment.this.habitPalette != null) {
                habitPaletteMarshaller = ProgramFragment.this.habitPalette.marshaller();
            }
            responseWriter.a(responseField, habitPaletteMarshaller);
            responseWriter.a(ProgramFragment.$responseFields[6], ProgramFragment.this.icon);
            responseWriter.a(ProgramFragment.$responseFields[7], ProgramFragment.this.image);
            responseWriter.a(ProgramFragment.$responseFields[8], ProgramFragment.this.internalName);
            // Boxed so the primitive can go through the same writer call as the object-typed
            // fields.
            responseWriter.a(ProgramFragment.$responseFields[9], Boolean.valueOf(ProgramFragment.this.isTester));
            responseWriter.a(ProgramFragment.$responseFields[10], ProgramFragment.this.leaderTitle);
            responseWriter.a(ProgramFragment.$responseFields[11], ProgramFragment.this.length);
            responseWriter.a(ProgramFragment.$responseFields[12], ProgramFragment.this.longProgramName);
            responseWriter.a(ProgramFragment.$responseFields[13], ProgramFragment.this.overviewDescription);
            // programColor is required by the constructor, so rawValue() is called without a null
            // check, as for category.
            responseWriter.a(ProgramFragment.$responseFields[14], ProgramFragment.this.programColor.rawValue());
            responseWriter.a(ProgramFragment.$responseFields[15], ProgramFragment.this.rawType);
            responseWriter.a(ProgramFragment.$responseFields[16], Boolean.valueOf(ProgramFragment.this.requireStateMatch));
            responseWriter.a(ProgramFragment.$responseFields[17], ProgramFragment.this.resourceUri);
            responseWriter.a(ProgramFragment.$responseFields[18], ProgramFragment.this.title);
            responseWriter.a(ProgramFragment.$responseFields[19], ProgramFragment.this.recommendationScore);
            responseWriter.a(ProgramFragment.$responseFields[20], ProgramFragment.this.recommendationInsight);
            responseWriter.a(ProgramFragment.$responseFields[21], ProgramFragment.this.urn);
            responseWriter.a(ProgramFragment.$responseFields[22], ProgramFragment.this.uuid);
        }
    }

    public static final class Mapper implements o_2<ProgramFragment> {
        /**
         * One palette mapper per Mapper instance, shared by every HabitPaletteReader this Mapper
         * creates.
         */
        final HabitPalette.Mapper habitPaletteFieldMapper = new HabitPalette.Mapper();

        class HabitPaletteReader implements q_2.d<HabitPalette> {
            HabitPaletteReader() {
            }

            @Override
            public HabitPalette read(q_2 responseReader) {
                return Mapper.this.habitPaletteFieldMapper.map(responseReader);
            }
        }

        /**
         * Reads fields 0 through 22 in array order and returns a new instance; any required field
         * that comes back null reaches the constructor's g_2.a check.
         */
        public ProgramFragment map(q_2 responseReader) {
            ProgramCategory programCategory;
            StyleGuideColor styleGuideColor;
            String typename = responseReader.d(ProgramFragment.$responseFields[0]);
            String categoryValue = responseReader.d(ProgramFragment.$responseFields[1]);
            // A null category string gives a null enum, which then meets the g_2.a check on
            // category in the constructor; only non-null strings go through safeValueOf.
            if (categoryValue != null) {
                programCategory = ProgramCategory.safeValueOf(categoryValue);
            } else {
                programCategory = null;
            }
            String description = responseReader.d(ProgramFragment.$responseFields[2]);
            String detailDescription = responseReader.d(ProgramFragment.$responseFields[3]);
            String disclaimer = responseReader.d(ProgramFragment.$responseFields[4]);
            // Entry 5 is read with HabitPaletteReader, which delegates to HabitPalette.Mapper for
            // the nested object.
            HabitPalette habitPalette = (HabitPalette) responseReader.a(ProgramFragment.$responseFields[5], new HabitPaletteReader());
            String icon = responseReader.d(ProgramFragment.$responseFields[6]);
            String image = responseReader.d(ProgramFragment.$responseFields[7]);
            String internalName = responseReader.d(ProgramFragment.$responseFields[8]);
            // Booleans come back as primitives from responseReader.b, so isTester has no null
            // state.
            boolean isTester = responseReader.b(ProgramFragment.$responseFields[9]);
            String leaderTitle = responseReader.d(ProgramFragment.$responseFields[10]);
            Integer length = responseReader.a(ProgramFragment.$responseFields[11]);
            String longProgramName = responseReader.d(ProgramFragment.$responseFields[12]);
            String overviewDescription = responseReader.d(ProgramFragment.$responseFields[13]);
            // Handled like category: null stays null and then hits the constructor's check on
            // programColor.
            String programColorValue = responseReader.d(ProgramFragment.$responseFields[14]);
            if (programColorValue != null) {
                styleGuideColor = StyleGuideColor.safeValueOf(programColorValue);
            } else {
                styleGuideColor = null;
            }
            // Fields 15 to 22 are read inline as arguments; Java evaluates arguments left to
            // right, so the reads still happen in index order after 14.
            return new ProgramFragment(typename, programCategory, description, detailDescription, disclaimer, habitPalette, icon, image, internalName, isTester, leaderTitle, length, longProgramName, overviewDescription, styleGuideColor, responseReader.d(ProgramFragment.$responseFields[15]), responseReader.b(ProgramFragment.$responseFields[16]), responseReader.d(ProgramFragment.$responseFields[17]), responseReader.d(ProgramFragment.$responseFields[18]), responseReader.c(ProgramFragment.$responseFields[19]), responseReader.d(ProgramFragment.$responseFields[20]), responseReader.d(ProgramFragment.$responseFields[21]), responseReader.d(ProgramFragment.$responseFields[22]));
        }
    }

    /**
     * Required references (type name, category, icon, internalName, leaderTitle, programColor,
     * rawType, resourceUri, title, urn, uuid) go through g_2.a with a "name == null" message; the
     * others are stored as given and may be null.
     */
    public ProgramFragment(String __typename, ProgramCategory category, String description, String detailDescription, String disclaimer, HabitPalette habitPalette, String icon, String image, String internalName, boolean isTester, String leaderTitle, Integer length, String longProgramName, String overviewDescription, StyleGuideColor programColor, String rawType, boolean requireStateMatch, String resourceUri, @Deprecated String title, Double recommendationScore, String recommendationInsight, String urn, String uuid) {
        this.__typename = (String) g_2.a((Object) __typename, "__typename == null");
        this.category = (ProgramCategory) g_2.a((Object) category, "category == null");
        // Nullable fields like this one are stored unchecked, matching the true flag in their
        // array entries.
        this.description = description;
        this.detailDescription = detailDescription;
        this.disclaimer = disclaimer;
        this.habitPalette = habitPalette;
        this.icon = (String) g_2.a((Object) icon, "icon == null");
        this.image = image;
        this.internalName = (String) g_2.a((Object) internalName, "internalName == null");
        this.isTester = isTester;
        this.leaderTitle = (String) g_2.a((Object) leaderTitle, "leaderTitle == null");
        this.length = length;
        this.longProgramName = longProgramName;
        this.overviewDescription = overviewDescription;
        this.programColor = (StyleGuideColor) g_2.a((Object) programColor, "programColor == null");
        this.rawType = (String) g_2.a((Object) rawType, "rawType == null");
        this.requireStateMatch = requireStateMatch;
        this.resourceUri = (String) g_2.a((Object) resourceUri, "resourceUri == null");
        this.title = (String) g_2.a((Object) title, "title == null");
        this.recommendationScore = recommendationScore;
        this.recommendationInsight = recommendationInsight;
        this.urn = (String) g_2.a((Object) urn, "urn == null");
        this.uuid = (String) g_2.a((Object) uuid, "uuid == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public ProgramCategory category() {
        return this.category;
    }

    public String description() {
        return this.description;
    }

    public String detailDescription() {
        return this.detailDescription;
    }

    public String disclaimer() {
        return this.disclaimer;
    }

    /**
     * May return null when the response had no palette.
     */
    public HabitPalette habitPalette() {
        return this.habitPalette;
    }

    public String icon() {
        return this.icon;
    }

    public String image() {
        return this.image;
    }

    public String internalName() {
        return this.internalName;
    }

    public boolean isTester() {
        return this.isTester;
    }

    public String leaderTitle() {
        return this.leaderTitle;
    }

    public Integer length() {
        return this.length;
    }

    public String longProgramName() {
        return this.longProgramName;
    }

    public String overviewDescription() {
        return this.overviewDescription;
    }

    public StyleGuideColor programColor() {
        return this.programColor;
    }

    public String rawType() {
        return this.rawType;
    }

    public boolean requireStateMatch() {
        return this.requireStateMatch;
    }

    public String resourceUri() {
        return this.resourceUri;
    }

    @Deprecated
    public String title() {
        return this.title;
    }

    public Double recommendationScore() {
        return this.recommendationScore;
    }

    public String recommendationInsight() {
        return this.recommendationInsight;
    }

    public String urn() {
        return this.urn;
    }

    public String uuid() {
        return this.uuid;
    }

    /**
     * Returns a new marshaller each call, bound to this instance's field values.
     */
    public p_2 marshaller() {
        return new ProgramFragmentMarshaller();
    }

    /**
     * Required fields are compared with equals directly, nullable ones with a null-aware test, and
     * the two booleans with ==. This is the same set of fields hashCode mixes, so equal instances
     * hash alike.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProgramFragment)) {
            return false;
        }
        ProgramFragment programFragment = (ProgramFragment) obj;
        if (this.__typename.equals(programFragment.__typename)
                && this.category.equals(programFragment.category)
                && (this.description == null ? programFragment.description == null : this.description.equals(programFragment.description))
                && (this.detailDescription == null ? programFragment.detailDescription == null : this.detailDescription.equals(programFragment.detailDescription))
                && (this.disclaimer == null ? programFragment.disclaimer == null : this.disclaimer.equals(programFragment.disclaimer))
                && (this.habitPalette == null ? programFragment.habitPalette == null : this.habitPalette.equals(programFragment.habitPalette))
                && this.icon.equals(programFragment.icon)
                && (this.image == null ? programFragment.image == null : this.image.equals(programFragment.image))
                && this.internalName.equals(programFragment.internalName)
                && this.isTester == programFragment.isTester
                && this.leaderTitle.equals(programFragment.leaderTitle)
                && (this.length == null ? programFragment.length == null : this.length.equals(programFragment.length))
                && (this.longProgramName == null ? programFragment.longProgramName == null : this.longProgramName.equals(programFragment.longProgramName))
                && (this.overviewDescription == null ? programFragment.overviewDescription == null : this.overviewDescription.equals(programFragment.overviewDescription))
                && this.programColor.equals(programFragment.programColor)
                && this.rawType.equals(programFragment.rawType)
                && this.requireStateMatch == programFragment.requireStateMatch
                && this.resourceUri.equals(programFragment.resourceUri)
                && this.title.equals(programFragment.title)
                && (this.recommendationScore == null ? programFragment.recommendationScore == null : this.recommendationScore.equals(programFragment.recommendationScore))
                && (this.recommendationInsight == null ? programFragment.recommendationInsight == null : this.recommendationInsight.equals(programFragment.recommendationInsight))
                && this.urn.equals(programFragment.urn)
                && this.uuid.equals(programFragment.uuid)) {
            return true;
        }
        return false;
    }

    /**
     * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs the
     * field's hash, with null counting as 0. The result is stored once in $hashCode.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = 1;
            // For example, the first step gives 1 * 1000003 = 1000003; a __typename of "A" (hash
            // 65) then yields 1000003 ^ 65 = 999938. Later multiplications wrap on int overflow.
            hashCode *= 1000003;
            hashCode ^= this.__typename.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.category.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.description == null ? 0 : this.description.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.detailDescription == null ? 0 : this.detailDescription.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.disclaimer == null ? 0 : this.disclaimer.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.habitPalette == null ? 0 : this.habitPalette.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.icon.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.image == null ? 0 : this.image.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.internalName.hashCode();
            hashCode *= 1000003;
            // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so both booleans
            // always change the mix.
            hashCode ^= Boolean.valueOf(this.isTester).hashCode();
            hashCode *= 1000003;
            hashCode ^= this.leaderTitle.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.length == null ? 0 : this.length.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.longProgramName == null ? 0 : this.longProgramName.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.overviewDescription == null ? 0 : this.overviewDescription.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.programColor.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.rawType.hashCode();
            hashCode *= 1000003;
            hashCode ^= Boolean.valueOf(this.requireStateMatch).hashCode();
            hashCode *= 1000003;
            hashCode ^= this.resourceUri.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.title.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.recommendationScore == null ? 0 : this.recommendationScore.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.recommendationInsight == null ? 0 : this.recommendationInsight.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.urn.hashCode();
            hashCode *= 1000003;
            hashCode ^= this.uuid.hashCode();
            // The value is stored before the flag is set, so a thread that sees the flag also sees
            // the stored hash.
            this.$hashCode = hashCode;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built once and cached; null fields print as "null", and enums print through their own
     * toString.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ProgramFragment{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", category=");
            stringBuilder.append(this.category);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", detailDescription=");
            stringBuilder.append(this.detailDescription);
            stringBuilder.append(", disclaimer=");
            stringBuilder.append(this.disclaimer);
            stringBuilder.append(", habitPalette=");
            stringBuilder.append(this.habitPalette);
            stringBuilder.append(", icon=");
            stringBuilder.append(this.icon);
            stringBuilder.append(", image=");
            stringBuilder.append(this.image);
            stringBuilder.append(", internalName=");
            stringBuilder.append(this.internalName);
            stringBuilder.append(", isTester=");
            stringBuilder.append(this.isTester);
            stringBuilder.append(", leaderTitle=");
            stringBuilder.append(this.leaderTitle);
            stringBuilder.append(", length=");
            stringBuilder.append(this.length);
            stringBuilder.append(", longProgramName=");
            stringBuilder.append(this.longProgramName);
            stringBuilder.append(", overviewDescription=");
            stringBuilder.append(this.overviewDescription);
            stringBuilder.append(", programColor=");
            stringBuilder.append(this.programColor);
            stringBuilder.append(", rawType=");
            stringBuilder.append(this.rawType);
            stringBuilder.append(", requireStateMatch=");
            stringBuilder.append(this.requireStateMatch);
            stringBuilder.append(", resourceUri=");
            stringBuilder.append(this.resourceUri);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", recommendationScore=");
            stringBuilder.append(this.recommendationScore);
            stringBuilder.append(", recommendationInsight=");
            stringBuilder.append(this.recommendationInsight);
            stringBuilder.append(", urn=");
            stringBuilder.append(this.urn);
            stringBuilder.append(", uuid=");
            stringBuilder.append(this.uuid);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }
}
