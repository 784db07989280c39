/*
 * Models one habit-instance record from a GraphQL response and converts it in both directions with
 * the Apollo runtime. Mapper reads a ResponseReader into an immutable HabitInstanceV2Fragment, and
 * marshaller() writes the same fields back out through a ResponseWriter. Both directions index the
 * shared static responseFields array, so the array order, the constructor's argument order and the
 * marshal order must stay aligned. Nested Streak and Action objects follow the same pattern with
 * their own field arrays and mappers, and each Action carries a HabitActionFragment read from the
 * same object through Action.Fragments. Every class caches toString and hashCode on first use, and
 * all their data fields are final.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

/**
 * Value object for the fragment; equals and hashCode cover all fourteen data fields, so two
 * instances built from identical field values compare equal.
 */
public class HabitInstanceV2Fragment implements GraphqlFragment {
    /**
     * GraphQL text of the fragment, for operations that spread it. Its top-level selections appear
     * in the same order as responseFields. The actions selection spreads HabitActionFragment,
     * which is why Action wraps a Fragments holder instead of declaring those fields itself.
     */
    public static final String FRAGMENT_DEFINITION = "fragment HabitInstanceV2Fragment on HabitInstanceV2 {\n"
            + "  __typename\n"
            + "  actions {\n"
            + "    __typename\n"
            + "    ...HabitActionFragment\n"
            + "  }\n"
            + "  contextualIdentifierText\n"
            + "  effectiveDate\n"
            + "  mostRelevantBehaviorUrn\n"
            + "  programUrnOnCreation\n"
            + "  relatedBehaviorUrns\n"
            + "  remindersRrule\n"
            + "  routineText\n"
            + "  scheduledRrule\n"
            + "  streak {\n"
            + "    __typename\n"
            + "    current\n"
            + "    lifetimeCompletions\n"
            + "    longest\n"
            + "  }\n"
            + "  timesADay\n"
            + "  urn\n"
            + "  userUrn\n"
            + "}";

    /**
     * Field descriptors indexed 0 to 13 by the Mapper and the marshaller. The boolean argument
     * marks optionality and is true only for mostRelevantBehaviorUrn and remindersRrule, the two
     * fields the constructor lets be null. effectiveDate is declared with CustomType.DATE, so both
     * directions can cast index 3 to CustomTypeField. Reordering entries means updating every
     * index below.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("actions", "actions", null, false, Collections.emptyList()),
            ResponseField
                    .forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.emptyList()),
            ResponseField.forCustomType("effectiveDate", "effectiveDate", null, false, CustomType.DATE, Collections.emptyList()),
            ResponseField
                    .forString("mostRelevantBehaviorUrn", "mostRelevantBehaviorUrn", null, true,
                            Collections.emptyList()),
            ResponseField
                    .forString("programUrnOnCreation", "programUrnOnCreation", null, false, Collections.emptyList()),
            ResponseField
                    .forList("relatedBehaviorUrns", "relatedBehaviorUrns", null, false, Collections.emptyList()),
            ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.emptyList()),
            ResponseField.forString("routineText", "routineText", null, false, Collections.emptyList()),
            ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.emptyList()),
            ResponseField.forObject("streak", "streak", null, false, Collections.emptyList()),
            ResponseField.forInt("timesADay", "timesADay", null, false, Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
            ResponseField.forString("userUrn", "userUrn", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final List<Action> actions;

    @NotNull
    final String contextualIdentifierText;

    @NotNull
    final LocalDate effectiveDate;

    /**
     * One of the two optional fields; equals and hashCode guard it against null.
     */
    @Nullable
    final String mostRelevantBehaviorUrn;

    @NotNull
    final String programUrnOnCreation;

    @NotNull
    final List<String> relatedBehaviorUrns;

    @Nullable
    final String remindersRrule;

    @NotNull
    final String routineText;

    @NotNull
    final String scheduledRrule;

    @NotNull
    final Streak streak;

    /**
     * Primitive, so it has no null check here; a missing value fails earlier, when the Mapper
     * unboxes it.
     */
    final int timesADay;

    @NotNull
    final String urn;

    @NotNull
    final String userUrn;

    /**
     * Cache for toString, where null means not yet built. Transient keeps the caches out of Java
     * serialization, and volatile makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is a valid hash.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, as hashCode() does.
     */
    private transient volatile boolean $hashCodeMemoized;

    public HabitInstanceV2Fragment(@NotNull String typename, @NotNull List<Action> actions, @NotNull String contextualIdentifierText,
            @NotNull LocalDate effectiveDate, @Nullable String mostRelevantBehaviorUrn, @NotNull String programUrnOnCreation,
            @NotNull List<String> relatedBehaviorUrns, @Nullable String remindersRrule, @NotNull String routineText,
            @NotNull String scheduledRrule, @NotNull Streak streak, int timesADay, @NotNull String urn,
            @NotNull String userUrn) {
        // Each required argument goes through Utils.checkNotNull, so a missing value is rejected
        // here with a message naming the field, e.g. "urn == null". Catching it here matters
        // because equals and hashCode dereference these fields without guards.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.actions = Utils.checkNotNull(actions, "actions == null");
        this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
        this.effectiveDate = Utils.checkNotNull(effectiveDate, "effectiveDate == null");
        // Optional fields are stored without a check, so null passes through.
        this.mostRelevantBehaviorUrn = mostRelevantBehaviorUrn;
        this.programUrnOnCreation = Utils.checkNotNull(programUrnOnCreation, "programUrnOnCreation == null");
        this.relatedBehaviorUrns = Utils.checkNotNull(relatedBehaviorUrns, "relatedBehaviorUrns == null");
        this.remindersRrule = remindersRrule;
        this.routineText = Utils.checkNotNull(routineText, "routineText == null");
        this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
        this.streak = Utils.checkNotNull(streak, "streak == null");
        // Any int is accepted, including zero and negatives.
        this.timesADay = timesADay;
        this.urn = Utils.checkNotNull(urn, "urn == null");
        this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @NotNull
    public List<Action> actions() {
        return this.actions;
    }

    @NotNull
    public String contextualIdentifierText() {
        return this.contextualIdentifierText;
    }

    @NotNull
    public LocalDate effectiveDate() {
        return this.effectiveDate;
    }

    @Nullable
    public String mostRelevantBehaviorUrn() {
        return this.mostRelevantBehaviorUrn;
    }

    @NotNull
    public String programUrnOnCreation() {
        return this.programUrnOnCreation;
    }

    @NotNull
    public List<String> relatedBehaviorUrns() {
        return this.relatedBehaviorUrns;
    }

    @Nullable
    public String remindersRrule() {
        return this.remindersRrule;
    }

    @NotNull
    public String routineText() {
        return this.routineText;
    }

    @NotNull
    public String scheduledRrule() {
        return this.scheduledRrule;
    }

    @NotNull
    public Streak streak() {
        return this.streak;
    }

    public int timesADay() {
        return this.timesADay;
    }

    @NotNull
    public String urn() {
        return this.urn;
    }

    @NotNull
    public String userUrn() {
        return this.userUrn;
    }

    /**
     * Returns a new marshaller on each call. It writes the fields in index order 0 to 13, pairing
     * each value with the descriptor at the same position the Mapper reads from.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(HabitInstanceV2Fragment.responseFields[0], HabitInstanceV2Fragment.this.typename);
                // The list is written element by element, and each Action supplies its own
                // marshaller as a nested object.
                writer.writeList(HabitInstanceV2Fragment.responseFields[1], HabitInstanceV2Fragment.this.actions, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The raw List from the callback is cast back to List<Action>; the list
                        // passed in is this.actions, so the cast matches.
                        for (Action $item : (List<Action>)items)
                            listItemWriter.writeObject($item.marshaller());
                    }
                });
                writer.writeString(HabitInstanceV2Fragment.responseFields[2], HabitInstanceV2Fragment.this.contextualIdentifierText);
                // The descriptor at index 3 was built with forCustomType, so the cast holds; the
                // writer serializes the LocalDate as CustomType.DATE.
                writer.writeCustom((ResponseField.CustomTypeField)HabitInstanceV2Fragment.responseFields[3], HabitInstanceV2Fragment.this.effectiveDate);
                // Null is written as is for this optional field.
                writer.writeString(HabitInstanceV2Fragment.responseFields[4], HabitInstanceV2Fragment.this.mostRelevantBehaviorUrn);
                writer.writeString(HabitInstanceV2Fragment.responseFields[5], HabitInstanceV2Fragment.this.programUrnOnCreation);
                writer.writeList(HabitInstanceV2Fragment.responseFields[6], HabitInstanceV2Fragment.this.relatedBehaviorUrns, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (String $item : (List<String>)items)
                            listItemWriter.writeString($item);
                    }
                });
                writer.writeString(HabitInstanceV2Fragment.responseFields[7], HabitInstanceV2Fragment.this.remindersRrule);
                writer.writeString(HabitInstanceV2Fragment.responseFields[8], HabitInstanceV2Fragment.this.routineText);
                writer.writeString(HabitInstanceV2Fragment.responseFields[9], HabitInstanceV2Fragment.this.scheduledRrule);
                // Streak is required, so its marshaller is called without a null check.
                writer.writeObject(HabitInstanceV2Fragment.responseFields[10], HabitInstanceV2Fragment.this.streak.marshaller());
                writer.writeInt(HabitInstanceV2Fragment.responseFields[11], HabitInstanceV2Fragment.this.timesADay);
                writer.writeString(HabitInstanceV2Fragment.responseFields[12], HabitInstanceV2Fragment.this.urn);
                writer.writeString(HabitInstanceV2Fragment.responseFields[13], HabitInstanceV2Fragment.this.userUrn);
            }
        };
    }

    @Override
    public String toString() {
        // Built once from all fields and then reused. Concurrent first calls may each build the
        // string, and the last write wins.
        if (this.$toString == null)
            this.$toString = "HabitInstanceV2Fragment{__typename=" + this.typename + ", actions=" + this.actions + ", contextualIdentifierText=" + this.contextualIdentifierText + ", effectiveDate=" + this.effectiveDate + ", mostRelevantBehaviorUrn=" + this.mostRelevantBehaviorUrn + ", programUrnOnCreation=" + this.programUrnOnCreation + ", relatedBehaviorUrns=" + this.relatedBehaviorUrns + ", remindersRrule=" + this.remindersRrule + ", routineText=" + this.routineText + ", scheduledRrule=" + this.scheduledRrule + ", streak=" + this.streak + ", timesADay=" + this.timesADay + ", urn=" + this.urn + ", userUrn=" + this.userUrn + "}";
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof HabitInstanceV2Fragment) {
            HabitInstanceV2Fragment that = (HabitInstanceV2Fragment)o;
            // Compares every field. The two optional strings use a null-aware check, timesADay
            // uses ==, and the rest call equals directly because the constructor guarantees they
            // are non-null. Nested Action and Streak values compare through their own equals.
            return (this.typename.equals(that.typename) && this.actions
                    .equals(that.actions) && this.contextualIdentifierText
                    .equals(that.contextualIdentifierText) && this.effectiveDate
                    .equals(that.effectiveDate) && ((this.mostRelevantBehaviorUrn == null) ? (that.mostRelevantBehaviorUrn == null) : this.mostRelevantBehaviorUrn
                    .equals(that.mostRelevantBehaviorUrn)) && this.programUrnOnCreation
                    .equals(that.programUrnOnCreation) && this.relatedBehaviorUrns
                    .equals(that.relatedBehaviorUrns) && ((this.remindersRrule == null) ? (that.remindersRrule == null) : this.remindersRrule
                    .equals(that.remindersRrule)) && this.routineText
                    .equals(that.routineText) && this.scheduledRrule
                    .equals(that.scheduledRrule) && this.streak
                    .equals(that.streak) && this.timesADay == that.timesADay && this.urn
                    .equals(that.urn) && this.userUrn.equals(that.userUrn));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes the hash on the first call only; later calls return the cached value.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // in field order, and int overflow simply wraps. For example, starting from h = 1, the
            // first step gives 1000003 ^ typename.hashCode().
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.actions.hashCode();
            h *= 1000003;
            h ^= this.contextualIdentifierText.hashCode();
            h *= 1000003;
            h ^= this.effectiveDate.hashCode();
            h *= 1000003;
            // A null optional field contributes 0.
            h ^= ((this.mostRelevantBehaviorUrn == null) ? 0 : this.mostRelevantBehaviorUrn.hashCode());
            h *= 1000003;
            h ^= this.programUrnOnCreation.hashCode();
            h *= 1000003;
            h ^= this.relatedBehaviorUrns.hashCode();
            h *= 1000003;
            h ^= ((this.remindersRrule == null) ? 0 : this.remindersRrule.hashCode());
            h *= 1000003;
            h ^= this.routineText.hashCode();
            h *= 1000003;
            h ^= this.scheduledRrule.hashCode();
            h *= 1000003;
            h ^= this.streak.hashCode();
            h *= 1000003;
            // The int contributes its own value, e.g. timesADay = 3 flips the low two bits of h.
            h ^= this.timesADay;
            h *= 1000003;
            h ^= this.urn.hashCode();
            h *= 1000003;
            h ^= this.userUrn.hashCode();
            // The value is stored before the flag is set. Because both are volatile, a thread that
            // sees the flag as true also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds a fragment from a ResponseReader positioned on a HabitInstanceV2 object. The child
     * mappers are fields, so one Mapper instance reuses them across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceV2Fragment> {
        /**
         * Created once per Mapper and reused for every item of every actions list it reads.
         */
        final HabitInstanceV2Fragment.Action.Mapper actionFieldMapper = new HabitInstanceV2Fragment.Action.Mapper();

        final HabitInstanceV2Fragment.Streak.Mapper streakFieldMapper = new HabitInstanceV2Fragment.Streak.Mapper();

        @Override
        public HabitInstanceV2Fragment map(ResponseReader reader) {
            // The reads are passed straight into the constructor, so they run in argument order,
            // which equals field index order. A required field absent from the response reaches
            // the constructor's null checks. The date at index 3 comes from readCustomType and is
            // cast to LocalDate, which throws ClassCastException if the reader yields another type
            // for CustomType.DATE.
            return new HabitInstanceV2Fragment(reader.readString(HabitInstanceV2Fragment.responseFields[0]), reader
                    .readList(HabitInstanceV2Fragment.responseFields[1], new ResponseReader.ListReader<Action>() {
                        @Override
                        public HabitInstanceV2Fragment.Action read(ResponseReader.ListItemReader listItemReader) {
                            // Each list item is an object, read by delegating to the shared
                            // Action.Mapper.
                            return (HabitInstanceV2Fragment.Action)listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
                                @Override
                                public HabitInstanceV2Fragment.Action read(ResponseReader reader) {
                                    return HabitInstanceV2Fragment.Mapper.this.actionFieldMapper.map(reader);
                                }
                            });
                        }
                    }), reader.readString(HabitInstanceV2Fragment.responseFields[2]), (LocalDate)reader

                    .readCustomType((ResponseField.CustomTypeField)HabitInstanceV2Fragment.responseFields[3]), reader
                    .readString(HabitInstanceV2Fragment.responseFields[4]), reader.readString(HabitInstanceV2Fragment.responseFields[5]), reader
                    .readList(HabitInstanceV2Fragment.responseFields[6], new ResponseReader.ListReader<String>() {
                        // Related behavior URNs form a flat list of strings, read with one
                        // readString per item.
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    }), reader.readString(HabitInstanceV2Fragment.responseFields[7]), reader
                    .readString(HabitInstanceV2Fragment.responseFields[8]), reader.readString(HabitInstanceV2Fragment.responseFields[9]), reader

                    .readObject(HabitInstanceV2Fragment.responseFields[10], new ResponseReader.ObjectReader<Streak>() {
                        // streak is read as a nested object through Streak.Mapper. After it,
                        // timesADay is read as an Integer and unboxed with intValue, so a null
                        // there throws NullPointerException.
                        @Override
                        public HabitInstanceV2Fragment.Streak read(ResponseReader reader) {
                            return HabitInstanceV2Fragment.Mapper.this.streakFieldMapper.map(reader);
                        }
                    }), reader.readInt(HabitInstanceV2Fragment.responseFields[11]).intValue(), reader
                    .readString(HabitInstanceV2Fragment.responseFields[12]), reader.readString(HabitInstanceV2Fragment.responseFields[13]));
        }
    }

    /**
     * Nested streak counters, with the same value semantics as the outer class, over a typename
     * and three int counters.
     */
    public static class Streak {
        /**
         * Indexed 0 to 3 by Streak.marshaller and Streak.Mapper; all four fields are required.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("current", "current", null, false, Collections.emptyList()),
                ResponseField
                        .forInt("lifetimeCompletions", "lifetimeCompletions", null, false, Collections.emptyList()),
                ResponseField.forInt("longest", "longest", null, false, Collections.emptyList())
        };

        @NotNull
        final String typename;

        final int current;

        final int lifetimeCompletions;

        final int longest;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked; the counters are primitives and take any int value, including
         * negatives.
         */
        public Streak(@NotNull String typename, int current, int lifetimeCompletions, int longest) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.current = current;
            this.lifetimeCompletions = lifetimeCompletions;
            this.longest = longest;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        public int current() {
            return this.current;
        }

        public int lifetimeCompletions() {
            return this.lifetimeCompletions;
        }

        public int longest() {
            return this.longest;
        }

        /**
         * Writes typename and then the three counters in index order, mirroring Streak.Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HabitInstanceV2Fragment.Streak.responseFields[0], HabitInstanceV2Fragment.Streak.this.typename);
                    writer.writeInt(HabitInstanceV2Fragment.Streak.responseFields[1], HabitInstanceV2Fragment.Streak.this.current);
                    writer.writeInt(HabitInstanceV2Fragment.Streak.responseFields[2], HabitInstanceV2Fragment.Streak.this.lifetimeCompletions);
                    writer.writeInt(HabitInstanceV2Fragment.Streak.responseFields[3], HabitInstanceV2Fragment.Streak.this.longest);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Streak{__typename=" + this.typename + ", current=" + this.current + ", lifetimeCompletions=" + this.lifetimeCompletions + ", longest=" + this.longest + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Streak) {
                Streak that = (Streak)o;
                // The typename must match exactly, and each counter must be equal by ==.
                return (this.typename.equals(that.typename) && this.current == that.current && this.lifetimeCompletions == that.lifetimeCompletions && this.longest == that.longest);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same multiply-by-1000003-then-XOR scheme as the outer hashCode; e.g.
                // the second step yields ((1000003 ^ typename.hashCode()) * 1000003) ^ current.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.current;
                h *= 1000003;
                h ^= this.lifetimeCompletions;
                h *= 1000003;
                h ^= this.longest;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds no state, so one instance can serve any number of reads.
         */
        public static final class Mapper implements ResponseFieldMapper<HabitInstanceV2Fragment.Streak> {
            @Override
            public HabitInstanceV2Fragment.Streak map(ResponseReader reader) {
                // Reads in index order. Each counter is unboxed with intValue, so a null from the
                // reader throws NullPointerException instead of producing a Streak.
                return new HabitInstanceV2Fragment.Streak(reader.readString(HabitInstanceV2Fragment.Streak.responseFields[0]), reader.readInt(HabitInstanceV2Fragment.Streak.responseFields[1]).intValue(), reader

                        .readInt(HabitInstanceV2Fragment.Streak.responseFields[2]).intValue(), reader
                        .readInt(HabitInstanceV2Fragment.Streak.responseFields[3]).intValue());
            }
        }
    }

    /**
     * One element of the actions list: its own __typename plus the HabitActionFragment spread onto
     * the same object, held in Fragments.
     */
    public static class Action {
        /**
         * Index 0 describes the action's __typename and is the entry used by both
         * Action.marshaller and Action.Mapper.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        final String typename;

        /**
         * Holds the spread fragment data in place of separate fields; it is reached through
         * fragments().
         */
        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required and checked for null.
         */
        public Action(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the typename first, then lets Fragments write into the same writer, so the
         * fragment's output goes to the action object rather than under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HabitInstanceV2Fragment.Action.responseFields[0], HabitInstanceV2Fragment.Action.this.typename);
                    HabitInstanceV2Fragment.Action.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Action{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Action) {
                Action that = (Action)o;
                // Equal only when the typename and the wrapped fragment data both match.
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hash over typename and fragments, using the same 1000003 scheme.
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
         * Holder for the fragments spread into an action. Here there is exactly one,
         * HabitActionFragment, and it is required.
         */
        public static class Fragments {
            @NotNull
            final HabitActionFragment habitActionFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull HabitActionFragment habitActionFragment) {
                this.habitActionFragment = Utils.checkNotNull(habitActionFragment, "habitActionFragment == null");
            }

            @NotNull
            public HabitActionFragment habitActionFragment() {
                return this.habitActionFragment;
            }

            /**
             * Delegates to writeFragment with the HabitActionFragment marshaller, so the fragment
             * writes through the enclosing action's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(HabitInstanceV2Fragment.Action.Fragments.this.habitActionFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{habitActionFragment=" + this.habitActionFragment + "}";
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // Equality depends solely on the wrapped HabitActionFragment.
                    return this.habitActionFragment.equals(that.habitActionFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field, the scheme reduces to 1000003 ^
                    // habitActionFragment.hashCode().
                    int h = 1;
                    h *= 1000003;
                    h ^= this.habitActionFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the HabitActionFragment from the reader passed in by Action.Mapper, which is
             * positioned on the action object itself.
             */
            public static final class Mapper implements ResponseFieldMapper<HabitInstanceV2Fragment.Action.Fragments> {
                /**
                 * Created once per Mapper and reused for each action read.
                 */
                final HabitActionFragment.Mapper habitActionFragmentFieldMapper = new HabitActionFragment.Mapper();

                /**
                 * The single fragment descriptor handed to readFragment, keyed on __typename.
                 */
                static final ResponseField[] responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                @NotNull
                public HabitInstanceV2Fragment.Action.Fragments map(ResponseReader reader) {
                    // readFragment passes the current object to the ObjectReader, which delegates
                    // to the reused HabitActionFragment.Mapper. The generic result is then cast to
                    // HabitActionFragment.
                    HabitActionFragment habitActionFragment = (HabitActionFragment)reader.readFragment(HabitInstanceV2Fragment.Action.Fragments.Mapper.responseFields[0], new ResponseReader.ObjectReader<HabitActionFragment>() {
                        @Override
                        public HabitActionFragment read(ResponseReader reader) {
                            return HabitInstanceV2Fragment.Action.Fragments.Mapper.this.habitActionFragmentFieldMapper.map(reader);
                        }
                    });
                    // A null result from readFragment is rejected by the Fragments constructor.
                    return new HabitInstanceV2Fragment.Action.Fragments(habitActionFragment);
                }
            }
        }

        /**
         * Builds an Action by reading its typename and then reusing the same reader for the
         * fragment data.
         */
        public static final class Mapper implements ResponseFieldMapper<HabitInstanceV2Fragment.Action> {
            /**
             * Created once per Action.Mapper, so each action read reuses the same fragments
             * mapper.
             */
            final HabitInstanceV2Fragment.Action.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceV2Fragment.Action.Fragments.Mapper();

            @Override
            public HabitInstanceV2Fragment.Action map(ResponseReader reader) {
                // The same reader serves both reads, since the spread fragment's fields sit on the
                // action object rather than in a nested one. Java evaluates arguments left to
                // right, so the typename is read first.
                return new HabitInstanceV2Fragment.Action(reader.readString(HabitInstanceV2Fragment.Action.responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }
}
