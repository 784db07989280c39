/*
 * Holds one Behavior object from a GraphQL response as an immutable value and converts it in both
 * directions. Mapper reads each field from q_2 through the shared $responseFields table and builds
 * the nested palette through HabitPalette.Mapper, Fragments.Mapper and
 * HabitPaletteFragment.Mapper. It then passes everything to the constructor. marshaller() walks
 * the same table in the same order to write the object back out through r_2. Both directions find
 * a field by its table index, so adding, removing or reordering a field means changing
 * FRAGMENT_DEFINITION, $responseFields, the fields, the constructor, the marshaller and Mapper
 * together.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.TaskType;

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

/*
* GraphQL fragment model for the Behavior type
*/
public class BehaviorFragment implements d {
    /**
     * GraphQL text for the selection this class models; its field list matches $responseFields one
     * for one. Because habitPalette uses the spread ...HabitPaletteFragment, any request that
     * includes this text must also include the HabitPaletteFragment definition, since GraphQL
     * requires every spread fragment to be defined in the same document.
     */
    public static final String FRAGMENT_DEFINITION = "fragment BehaviorFragment on Behavior {\n"
            + "  __typename\n"
            + "  amount\n"
            + "  defaultRepetition\n"
            + "  defaultRepetitionPeriod\n"
            + "  description\n"
            + "  goalDescription\n"
            + "  habitPalette {\n"
            + "    __typename\n"
            + "    ...HabitPaletteFragment\n"
            + "  }\n"
            + "  howProgressCalculated\n"
            + "  icon\n"
            + "  metric\n"
            + "  rawType\n"
            + "  resourceUri\n"
            + "  taskType\n"
            + "  title\n"
            + "  urn\n"
            + "  uuid\n"
            + "}";

    /**
     * One entry per selected field, in the order of FRAGMENT_DEFINITION, with __typename at index
     * 0 and uuid at index 15. The marshaller and Mapper refer to entries only by position, so a
     * field's index here must match the index they use; taskType, for example, is 12 in both.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.b("amount", "amount", null, true, Collections.emptyList()), n_2.c("defaultRepetition", "defaultRepetition", null, false, Collections.emptyList()), n_2.f("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.emptyList()), n_2.f("description", "description", null, true, Collections.emptyList()), n_2.f("goalDescription", "goalDescription", null, true, Collections.emptyList()), n_2.e("habitPalette", "habitPalette", null, true, Collections.emptyList()), n_2.f("howProgressCalculated", "howProgressCalculated", null, true, Collections.emptyList()), n_2.f("icon", "icon", null, true, Collections.emptyList()), n_2.f("metric", "metric", null, false, Collections.emptyList()), n_2.f("rawType", "rawType", null, false, Collections.emptyList()), n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), n_2.f("taskType", "taskType", null, false, Collections.emptyList()), n_2.f("title", "title", null, false, Collections.emptyList()), n_2.f("urn", "urn", null, false, Collections.emptyList()), n_2.f("uuid", "uuid", null, false, Collections.emptyList())};

    /**
     * Holds only the type named in the fragment's condition "on Behavior".
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Behavior"));

    final String __typename;

    final Double amount;

    /**
     * Primitive int, so it cannot be absent; equals compares it with != and hashCode XORs the raw
     * value in.
     */
    final int defaultRepetition;

    final String defaultRepetitionPeriod;

    final String description;

    final String goalDescription;

    /**
     * Nullable; equals, hashCode and the marshaller all check it for null before using it.
     */
    final HabitPalette habitPalette;

    final String howProgressCalculated;

    @Deprecated
    final String icon;

    final String metric;

    final String rawType;

    final String resourceUri;

    /**
     * Mapper builds this from the raw string at table index 12, and the marshaller writes it back
     * out with rawValue().
     */
    final TaskType taskType;

    @Deprecated
    final String title;

    final String urn;

    final String uuid;

    /**
     * Cache for toString, filled on the first call. transient keeps it out of Java serialization,
     * and volatile makes a value written by one thread visible to others. Because every data field
     * is final, threads that race to fill it build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a legitimate hash; without it, an object whose hash came out as 0
     * would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The fields not passed through g_2.a here (amount, description, goalDescription,
     * habitPalette, howProgressCalculated, icon) are exactly the ones equals and hashCode guard
     * against null. The rest are dereferenced there without a check, so they need non-null values.
     */
    public BehaviorFragment(String typename, Double amount, int defaultRepetition, String defaultRepetitionPeriod, String description, String goalDescription, HabitPalette habitPalette, String howProgressCalculated, @Deprecated String icon, String metric, String rawType, String resourceUri, TaskType taskType, @Deprecated String title, String urn, String uuid) {
        this.__typename = (String) g_2.a(typename, "__typename == null");
        this.amount = amount;
        this.defaultRepetition = defaultRepetition;
        this.defaultRepetitionPeriod = (String) g_2.a(defaultRepetitionPeriod, "defaultRepetitionPeriod == null");
        this.description = description;
        this.goalDescription = goalDescription;
        this.habitPalette = habitPalette;
        this.howProgressCalculated = howProgressCalculated;
        this.icon = icon;
        this.metric = (String) g_2.a(metric, "metric == null");
        this.rawType = (String) g_2.a(rawType, "rawType == null");
        this.resourceUri = (String) g_2.a(resourceUri, "resourceUri == null");
        this.taskType = (TaskType) g_2.a(taskType, "taskType == null");
        this.title = (String) g_2.a(title, "title == null");
        this.urn = (String) g_2.a(urn, "urn == null");
        this.uuid = (String) g_2.a(uuid, "uuid == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public Double amount() {
        return this.amount;
    }

    public int defaultRepetition() {
        return this.defaultRepetition;
    }

    public String defaultRepetitionPeriod() {
        return this.defaultRepetitionPeriod;
    }

    public String description() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        // result starts as true and is cleared if any comparison differs, and the long || chain
        // stops at the first differing field. Nullable fields use a != null ? !a.equals(b) : b !=
        // null, so two nulls count as equal and a null against a value counts as different. amount
        // uses Double.equals, so 0.0 and -0.0 differ while two NaN values match.
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BehaviorFragment)) {
            return false;
        }
        BehaviorFragment behaviorFragment = (BehaviorFragment) obj;
        if (!this.__typename.equals(behaviorFragment.__typename) || ((this.amount != null ? !this.amount.equals(behaviorFragment.amount) : behaviorFragment.amount != null) || this.defaultRepetition != behaviorFragment.defaultRepetition || !this.defaultRepetitionPeriod.equals(behaviorFragment.defaultRepetitionPeriod) || ((this.description != null ? !this.description.equals(behaviorFragment.description) : behaviorFragment.description != null) || ((this.goalDescription != null ? !this.goalDescription.equals(behaviorFragment.goalDescription) : behaviorFragment.goalDescription != null) || ((this.habitPalette != null ? !this.habitPalette.equals(behaviorFragment.habitPalette) : behaviorFragment.habitPalette != null) || ((this.howProgressCalculated != null ? !this.howProgressCalculated.equals(behaviorFragment.howProgressCalculated) : behaviorFragment.howProgressCalculated != null) || ((this.icon != null ? !this.icon.equals(behaviorFragment.icon) : behaviorFragment.icon != null) || !this.metric.equals(behaviorFragment.metric) || !this.rawType.equals(behaviorFragment.rawType) || !this.resourceUri.equals(behaviorFragment.resourceUri) || !this.taskType.equals(behaviorFragment.taskType) || !this.title.equals(behaviorFragment.title) || !this.urn.equals(behaviorFragment.urn) || !this.uuid.equals(behaviorFragment.uuid)))))))) {
            result = false;
        }
        return result;
    }

    public String goalDescription() {
        return this.goalDescription;
    }

    public HabitPalette habitPalette() {
        return this.habitPalette;
    }

    @Override
    public int hashCode() {
        // Computed once and then reused; the fields it reads are final, so the cached value never
        // goes stale.
        if (!this.$hashCodeMemoized) {
            // Starts from (__typename hash ^ 1000003) * 1000003. For each later field it
            // multiplies the running value by 1000003 and XORs in that field's hash, using 0 for a
            // null nullable field and the int itself for defaultRepetition. The amount term is
            // written first in the expression, but XOR is commutative, so it lands in field order.
            // The int arithmetic wraps on overflow without error.
            this.$hashCode = (((((((((((((((this.amount == null ? 0 : this.amount.hashCode()) ^ ((this.__typename.hashCode() ^ 1000003) * 1000003)) * 1000003 ^ this.defaultRepetition) * 1000003 ^ this.defaultRepetitionPeriod.hashCode()) * 1000003 ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003 ^ (this.goalDescription == null ? 0 : this.goalDescription.hashCode())) * 1000003 ^ (this.habitPalette == null ? 0 : this.habitPalette.hashCode())) * 1000003 ^ (this.howProgressCalculated == null ? 0 : this.howProgressCalculated.hashCode())) * 1000003 ^ (this.icon == null ? 0 : this.icon.hashCode())) * 1000003 ^ this.metric.hashCode()) * 1000003 ^ this.rawType.hashCode()) * 1000003 ^ this.resourceUri.hashCode()) * 1000003 ^ this.taskType.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.urn.hashCode()) * 1000003 ^ this.uuid.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String howProgressCalculated() {
        return this.howProgressCalculated;
    }

    @Deprecated
    public String icon() {
        return this.icon;
    }

    public p_2 marshaller() {
        // Each call returns a new writer bound to this instance, and nothing is written until
        // marshal is called.
        return new p_2() {
            @Override
            public void marshal(r_2 responseWriter) {
                responseWriter.a(BehaviorFragment.$responseFields[0], BehaviorFragment.this.__typename);
                responseWriter.a(BehaviorFragment.$responseFields[1], BehaviorFragment.this.amount);
                // Boxed to Integer before it is handed to the writer.
                responseWriter.a(BehaviorFragment.$responseFields[2], Integer.valueOf(BehaviorFragment.this.defaultRepetition));
                responseWriter.a(BehaviorFragment.$responseFields[3], BehaviorFragment.this.defaultRepetitionPeriod);
                responseWriter.a(BehaviorFragment.$responseFields[4], BehaviorFragment.this.description);
                responseWriter.a(BehaviorFragment.$responseFields[5], BehaviorFragment.this.goalDescription);
                n_2 responseField = BehaviorFragment.$responseFields[6];
                // The nested object is passed as its own marshaller, or as null when there is no
                // palette.
                responseWriter.a(responseField, BehaviorFragment.this.habitPalette != null ? BehaviorFragment.this.habitPalette.marshaller() : null);
                responseWriter.a(BehaviorFragment.$responseFields[7], BehaviorFragment.this.howProgressCalculated);
                responseWriter.a(BehaviorFragment.$responseFields[8], BehaviorFragment.this.icon);
                responseWriter.a(BehaviorFragment.$responseFields[9], BehaviorFragment.this.metric);
                responseWriter.a(BehaviorFragment.$responseFields[10], BehaviorFragment.this.rawType);
                responseWriter.a(BehaviorFragment.$responseFields[11], BehaviorFragment.this.resourceUri);
                // The enum goes out as its raw string, which is the same form Mapper reads back at
                // index 12.
                responseWriter.a(BehaviorFragment.$responseFields[12], BehaviorFragment.this.taskType.rawValue());
                responseWriter.a(BehaviorFragment.$responseFields[13], BehaviorFragment.this.title);
                responseWriter.a(BehaviorFragment.$responseFields[14], BehaviorFragment.this.urn);
                responseWriter.a(BehaviorFragment.$responseFields[15], BehaviorFragment.this.uuid);
            }
        };
    }

    public String metric() {
        return this.metric;
    }

    public String rawType() {
        return this.rawType;
    }

    public String resourceUri() {
        return this.resourceUri;
    }

    public TaskType taskType() {
        return this.taskType;
    }

    @Deprecated
    public String title() {
        return this.title;
    }

    @Override
    public String toString() {
        // Built once and cached. The nested habitPalette contributes its own cached toString, and
        // null fields print as the text null.
        if (this.$toString == null) {
            this.$toString = "BehaviorFragment{__typename=" + this.__typename + ", amount=" + this.amount + ", defaultRepetition=" + this.defaultRepetition + ", defaultRepetitionPeriod=" + this.defaultRepetitionPeriod + ", description=" + this.description + ", goalDescription=" + this.goalDescription + ", habitPalette=" + this.habitPalette + ", howProgressCalculated=" + this.howProgressCalculated + ", icon=" + this.icon + ", metric=" + this.metric + ", rawType=" + this.rawType + ", resourceUri=" + this.resourceUri + ", taskType=" + this.taskType + ", title=" + this.title + ", urn=" + this.urn + ", uuid=" + this.uuid + "}";
        }
        return this.$toString;
    }

    public String urn() {
        return this.urn;
    }

    public String uuid() {
        return this.uuid;
    }

    /**
     * Wrapper for the habitPalette field: the __typename plus a Fragments holder for the spread
     * HabitPaletteFragment. Both constructor arguments are required.
     */
    public static class HabitPalette {
        /**
         * Entry 0 reads the type name. Entry 1 carries a type list containing only HabitPalette,
         * and Mapper uses it to obtain the Fragments.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.a("__typename", "__typename", Arrays.asList("HabitPalette"))};

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public HabitPalette(String typename, Fragments fragments) {
            this.__typename = (String) g_2.a(typename, "__typename == null");
            this.fragments = (Fragments) g_2.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HabitPalette)) {
                return false;
            }
            HabitPalette habitPalette = (HabitPalette) obj;
            // Both fields are compared without null guards, which matches the constructor
            // requiring both of them.
            return this.__typename.equals(habitPalette.__typename) && this.fragments.equals(habitPalette.fragments);
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: with a __typename hash of 1 and a fragments hash of 0, 1 ^ 1000003 =
                // 1000002. Times 1000003 this is 1000005000006, which wraps in 32-bit int
                // arithmetic to -722379962, and XOR with 0 leaves -722379962.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 responseWriter) {
                    responseWriter.a(HabitPalette.$responseFields[0], HabitPalette.this.__typename);
                    // Fragments writes its data into the same responseWriter right after
                    // __typename, not through a separate field entry.
                    HabitPalette.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "HabitPalette{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements o_2<HabitPalette> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public HabitPalette map(q_2 responseReader) {
                // Reads __typename from entry 0, then hands entry 1 and a callback to the reader.
                // The callback receives a string and a reader and forwards both to
                // Fragments.Mapper, whose map ignores the string.
                return new HabitPalette(responseReader.d(HabitPalette.$responseFields[0]), responseReader.a(HabitPalette.$responseFields[1], new q_2.a<Fragments>() {
                    @Override
                    public Fragments read(String str, q_2 responseReader2) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Holds the single spread fragment of HabitPalette; it is compared and hashed only by that
         * fragment.
         */
        public static class Fragments {
            final HabitPaletteFragment habitPaletteFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(HabitPaletteFragment habitPaletteFragment) {
                this.habitPaletteFragment = (HabitPaletteFragment) g_2.a(habitPaletteFragment, "habitPaletteFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.habitPaletteFragment.equals(((Fragments) obj).habitPaletteFragment);
            }

            public HabitPaletteFragment habitPaletteFragment() {
                return this.habitPaletteFragment;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a HabitPaletteFragment hash of 0 gives 1000003, and a hash of
                    // 1000003 gives 0.
                    this.$hashCode = 1000003 ^ this.habitPaletteFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public p_2 marshaller() {
                return new p_2() {
                    @Override
                    public void marshal(r_2 responseWriter) {
                        // Writes nothing at all when the fragment is absent.
                        if (Fragments.this.habitPaletteFragment != null) {
                            Fragments.this.habitPaletteFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{habitPaletteFragment=" + this.habitPaletteFragment + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements c<Fragments> {
                final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

                public Fragments map(q_2 responseReader, String str) {
                    // Maps the fragment from the same reader the callback received. The str
                    // argument is not used, and the result is passed through g_2.a before
                    // wrapping.
                    return new Fragments((HabitPaletteFragment) g_2.a(this.habitPaletteFragmentFieldMapper.map(responseReader), "habitPaletteFragment == null"));
                }
            }
        }
    }

    /**
     * Reads the fields in table order, 0 to 15, and builds the nested palette through one
     * HabitPalette.Mapper created with this instance.
     */
    public static final class Mapper implements o_2<BehaviorFragment> {
        final HabitPalette.Mapper habitPaletteFieldMapper = new HabitPalette.Mapper();

        @Override
        public BehaviorFragment map(q_2 responseReader) {
            String typename = responseReader.d(BehaviorFragment.$responseFields[0]);
            Double amount = responseReader.c(BehaviorFragment.$responseFields[1]);
            // Stored as an int to match the primitive field.
            int defaultRepetition = responseReader.a(BehaviorFragment.$responseFields[2]);
            String defaultRepetitionPeriod = responseReader.d(BehaviorFragment.$responseFields[3]);
            String description = responseReader.d(BehaviorFragment.$responseFields[4]);
            String goalDescription = responseReader.d(BehaviorFragment.$responseFields[5]);
            // The nested object is read through a callback that delegates to HabitPalette.Mapper
            // using the reader it is given.
            HabitPalette habitPalette = responseReader.a(BehaviorFragment.$responseFields[6], new q_2.d<HabitPalette>() {
                @Override
                public HabitPalette read(q_2 responseReader2) {
                    return Mapper.this.habitPaletteFieldMapper.map(responseReader2);
                }
            });
            String howProgressCalculated = responseReader.d(BehaviorFragment.$responseFields[7]);
            String icon = responseReader.d(BehaviorFragment.$responseFields[8]);
            String metric = responseReader.d(BehaviorFragment.$responseFields[9]);
            String rawType = responseReader.d(BehaviorFragment.$responseFields[10]);
            String resourceUri = responseReader.d(BehaviorFragment.$responseFields[11]);
            // Kept as a string first, so that a missing value becomes a null taskType instead of
            // being passed to TaskType.safeValueOf.
            String taskTypeValue = responseReader.d(BehaviorFragment.$responseFields[12]);
            // Entries 13, 14 and 15 are read inside the argument list. Java evaluates arguments
            // left to right, so they are still read after entry 12 and in table order.
            return new BehaviorFragment(typename, amount, defaultRepetition, defaultRepetitionPeriod, description, goalDescription, habitPalette, howProgressCalculated, icon, metric, rawType, resourceUri, taskTypeValue != null ? TaskType.safeValueOf(taskTypeValue) : null, responseReader.d(BehaviorFragment.$responseFields[13]), responseReader.d(BehaviorFragment.$responseFields[14]), responseReader.d(BehaviorFragment.$responseFields[15]));
        }
    }
}
