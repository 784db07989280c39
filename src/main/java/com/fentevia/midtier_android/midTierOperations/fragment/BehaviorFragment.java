/*
 * Holds one Behavior object from a GraphQL response: sixteen fields, including required
 * identifiers, titles and a task type, an optional amount and optional descriptions, and an
 * optional habitPalette object that itself carries a HabitPaletteFragment. Mapper reads each field
 * by index from responseFields. It turns the taskType string into a TaskType through
 * TaskType.safeValueOf, and it passes the habitPalette object to HabitPalette.Mapper, which reads
 * its nested fragment through HabitPalette.Fragments.Mapper. marshaller() walks the same indexes
 * in the same order to write the object back, writing the enum as its rawValue() and the palette
 * through its own marshaller. Every type here is immutable and caches toString and hashCode after
 * the first call.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.TaskType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BehaviorFragment implements GraphqlFragment {
    /**
     * Query text that the field table mirrors; habitPalette is a sub-selection with its own
     * __typename and the HabitPaletteFragment spread.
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

    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("defaultRepetition", "defaultRepetition", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("goalDescription", "goalDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("habitPalette", "habitPalette", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("howProgressCalculated", "howProgressCalculated", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("taskType", "taskType", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Boxed Double so that a missing amount can be null.
     */
    @Nullable
    final Double amount;

    /**
     * Primitive int: the Mapper unboxes the reader's Integer, so a null value throws before
     * construction.
     */
    final int defaultRepetition;

    @NotNull
    final String defaultRepetitionPeriod;

    @Nullable
    final String description;

    @Nullable
    final String goalDescription;

    /**
     * Null when the response has no palette; marshal then writes a null object.
     */
    @Nullable
    final HabitPalette habitPalette;

    @Nullable
    final String howProgressCalculated;

    @Nullable
    final String icon;

    @NotNull
    final String metric;

    @NotNull
    final String rawType;

    @NotNull
    final String resourceUri;

    /**
     * Stored as the enum and turned to and from its string form only in Mapper and marshal.
     */
    @NotNull
    final TaskType taskType;

    @NotNull
    final String title;

    @NotNull
    final String urn;

    @NotNull
    final String uuid;

    /**
     * Cached rendering of all sixteen fields, built once because the fields never change; volatile
     * so the finished string is visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because a computed hash of 0 would otherwise look as if it had not been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public BehaviorFragment(@NotNull String __typename, @Nullable Double amount, int defaultRepetition, @NotNull String defaultRepetitionPeriod, @Nullable String description, @Nullable String goalDescription, @Nullable HabitPalette habitPalette, @Nullable String howProgressCalculated, @Nullable String icon, @NotNull String metric, @NotNull String rawType, @NotNull String resourceUri, @NotNull TaskType taskType, @NotNull String title, @NotNull String urn, @NotNull String uuid) {
        // Nine reference fields are required and checked here with a NullPointerException naming
        // the field; the six nullable ones are stored as given, and defaultRepetition is a
        // primitive that cannot be null.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.amount = amount;
        this.defaultRepetition = defaultRepetition;
        this.defaultRepetitionPeriod = Utils.checkNotNull(defaultRepetitionPeriod, "defaultRepetitionPeriod == null");
        this.description = description;
        this.goalDescription = goalDescription;
        this.habitPalette = habitPalette;
        this.howProgressCalculated = howProgressCalculated;
        this.icon = icon;
        this.metric = Utils.checkNotNull(metric, "metric == null");
        this.rawType = Utils.checkNotNull(rawType, "rawType == null");
        this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
        // A null taskType, which Mapper passes when the response has no taskType string, fails
        // here.
        this.taskType = Utils.checkNotNull(taskType, "taskType == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
        this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @Nullable
    public Double amount() {
        return this.amount;
    }

    public int defaultRepetition() {
        return this.defaultRepetition;
    }

    @NotNull
    public String defaultRepetitionPeriod() {
        return this.defaultRepetitionPeriod;
    }

    @Nullable
    public String description() {
        return this.description;
    }

    @Nullable
    public String goalDescription() {
        return this.goalDescription;
    }

    @Nullable
    public HabitPalette habitPalette() {
        return this.habitPalette;
    }

    @Nullable
    public String howProgressCalculated() {
        return this.howProgressCalculated;
    }

    @Nullable
    public String icon() {
        return this.icon;
    }

    @NotNull
    public String metric() {
        return this.metric;
    }

    @NotNull
    public String rawType() {
        return this.rawType;
    }

    @NotNull
    public String resourceUri() {
        return this.resourceUri;
    }

    @NotNull
    public TaskType taskType() {
        return this.taskType;
    }

    @NotNull
    public String title() {
        return this.title;
    }

    @NotNull
    public String urn() {
        return this.urn;
    }

    @NotNull
    public String uuid() {
        return this.uuid;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(BehaviorFragment.responseFields[0], BehaviorFragment.this.__typename);
                // The writer takes the boxed value, so a null amount is passed through as is.
                writer.writeDouble(BehaviorFragment.responseFields[1], BehaviorFragment.this.amount);
                // The primitive int is auto-boxed for the writer call.
                writer.writeInt(BehaviorFragment.responseFields[2], BehaviorFragment.this.defaultRepetition);
                writer.writeString(BehaviorFragment.responseFields[3], BehaviorFragment.this.defaultRepetitionPeriod);
                writer.writeString(BehaviorFragment.responseFields[4], BehaviorFragment.this.description);
                writer.writeString(BehaviorFragment.responseFields[5], BehaviorFragment.this.goalDescription);
                // The nested object is written through the palette's own marshaller; a null
                // palette is written as a null object rather than skipped.
                writer.writeObject(BehaviorFragment.responseFields[6], (BehaviorFragment.this.habitPalette != null) ? BehaviorFragment.this.habitPalette.marshaller() : null);
                writer.writeString(BehaviorFragment.responseFields[7], BehaviorFragment.this.howProgressCalculated);
                writer.writeString(BehaviorFragment.responseFields[8], BehaviorFragment.this.icon);
                writer.writeString(BehaviorFragment.responseFields[9], BehaviorFragment.this.metric);
                writer.writeString(BehaviorFragment.responseFields[10], BehaviorFragment.this.rawType);
                writer.writeString(BehaviorFragment.responseFields[11], BehaviorFragment.this.resourceUri);
                // The enum is written as the string from rawValue(); on the way in, Mapper turns
                // that string back into a TaskType through TaskType.safeValueOf.
                writer.writeString(BehaviorFragment.responseFields[12], BehaviorFragment.this.taskType.rawValue());
                writer.writeString(BehaviorFragment.responseFields[13], BehaviorFragment.this.title);
                writer.writeString(BehaviorFragment.responseFields[14], BehaviorFragment.this.urn);
                writer.writeString(BehaviorFragment.responseFields[15], BehaviorFragment.this.uuid);
            }
        };
    }

    @Override
    public String toString() {
        // habitPalette and taskType are rendered through their own toString, so the palette's
        // output nests its fragments.
        if (this.$toString == null)
            this.$toString = "BehaviorFragment{__typename=" + this.__typename + ", amount=" + this.amount + ", defaultRepetition=" + this.defaultRepetition + ", defaultRepetitionPeriod=" + this.defaultRepetitionPeriod + ", description=" + this.description + ", goalDescription=" + this.goalDescription + ", habitPalette=" + this.habitPalette + ", howProgressCalculated=" + this.howProgressCalculated + ", icon=" + this.icon + ", metric=" + this.metric + ", rawType=" + this.rawType + ", resourceUri=" + this.resourceUri + ", taskType=" + this.taskType + ", title=" + this.title + ", urn=" + this.urn + ", uuid=" + this.uuid + "}";
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof BehaviorFragment) {
            BehaviorFragment that = (BehaviorFragment)o;
            // Required fields are compared directly and defaultRepetition with ==; each nullable
            // field uses a null-safe check, so two nulls count as equal.
            return (this.__typename.equals(that.__typename) && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount)) && this.defaultRepetition == that.defaultRepetition && this.defaultRepetitionPeriod.equals(that.defaultRepetitionPeriod) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && ((this.goalDescription == null) ? (that.goalDescription == null) : this.goalDescription.equals(that.goalDescription)) && ((this.habitPalette == null) ? (that.habitPalette == null) : this.habitPalette.equals(that.habitPalette)) && ((this.howProgressCalculated == null) ? (that.howProgressCalculated == null) : this.howProgressCalculated.equals(that.howProgressCalculated)) && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) && this.metric.equals(that.metric) && this.rawType.equals(that.rawType) && this.resourceUri.equals(that.resourceUri) && this.taskType.equals(that.taskType) && this.title.equals(that.title) && this.urn.equals(that.urn) && this.uuid.equals(that.uuid));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Same multiply-by-1000003-then-XOR chain over all sixteen fields in declaration
            // order, with defaultRepetition XORed in as its raw int and nulls contributing 0. For
            // example, if __typename hashed to 5, h would go from 1 to 1000003, then to 1000003 ^
            // 5 = 1000006, and then be multiplied again (wrapping in int) before amount is folded
            // in.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.amount == null) ? 0 : this.amount.hashCode();
            h *= 1000003;
            h ^= this.defaultRepetition;
            h *= 1000003;
            h ^= this.defaultRepetitionPeriod.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= (this.goalDescription == null) ? 0 : this.goalDescription.hashCode();
            h *= 1000003;
            h ^= (this.habitPalette == null) ? 0 : this.habitPalette.hashCode();
            h *= 1000003;
            h ^= (this.howProgressCalculated == null) ? 0 : this.howProgressCalculated.hashCode();
            h *= 1000003;
            h ^= (this.icon == null) ? 0 : this.icon.hashCode();
            h *= 1000003;
            h ^= this.metric.hashCode();
            h *= 1000003;
            h ^= this.rawType.hashCode();
            h *= 1000003;
            h ^= this.resourceUri.hashCode();
            h *= 1000003;
            h ^= this.taskType.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= this.urn.hashCode();
            h *= 1000003;
            h ^= this.uuid.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Holds the habitPalette sub-object: its __typename plus a Fragments holder for the
     * HabitPaletteFragment spread, both read from the same JSON object.
     */
    public static class HabitPalette {
        /**
         * Index 0 is the __typename entry that HabitPalette.Mapper reads and marshal writes.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public HabitPalette(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // fragments is never null, and its own constructor also requires a
            // HabitPaletteFragment, so a palette always carries its fragment.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The palette's __typename is written first, then its fragment's fields go
                    // into the same writer so they share this object.
                    writer.writeString(BehaviorFragment.HabitPalette.responseFields[0], BehaviorFragment.HabitPalette.this.__typename);
                    BehaviorFragment.HabitPalette.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "HabitPalette{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof HabitPalette) {
                HabitPalette that = (HabitPalette)o;
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * This holder requires its fragment, because the Mapper reads it with no type condition.
         */
        public static class Fragments {
            @NotNull
            final HabitPaletteFragment habitPaletteFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull HabitPaletteFragment habitPaletteFragment) {
                // Throws if the reader produced no fragment.
                this.habitPaletteFragment = Utils.checkNotNull(habitPaletteFragment, "habitPaletteFragment == null");
            }

            @NotNull
            public HabitPaletteFragment habitPaletteFragment() {
                return this.habitPaletteFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Written unconditionally, since the constructor already rules out null.
                        writer.writeFragment(BehaviorFragment.HabitPalette.Fragments.this.habitPaletteFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{habitPaletteFragment=" + this.habitPaletteFragment + "}";
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.habitPaletteFragment.equals(that.habitPaletteFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field the chain is just h = 1000003 ^
                    // habitPaletteFragment.hashCode().
                    h ^= this.habitPaletteFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * An empty condition list puts no type restriction on reading the fragment, which
                 * is why Fragments treats it as required.
                 */
                static final ResponseField[] responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

                @Override
                @NotNull
                public Fragments map(ResponseReader reader) {
                    // Reads from the same reader as the palette, not from a child object, so the
                    // fragment sees the palette's own fields.
                    HabitPaletteFragment habitPaletteFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<HabitPaletteFragment>() {
                        @Override
                        public HabitPaletteFragment read(ResponseReader reader) {
                            return BehaviorFragment.HabitPalette.Fragments.Mapper.this.habitPaletteFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(habitPaletteFragment);
                }
            }
        }

        /**
         * Builds a HabitPalette from a reader already positioned on the habitPalette object;
         * BehaviorFragment.Mapper uses it for field 6.
         */
        public static final class Mapper implements ResponseFieldMapper<HabitPalette> {
            final BehaviorFragment.HabitPalette.Fragments.Mapper fragmentsFieldMapper = new BehaviorFragment.HabitPalette.Fragments.Mapper();

            @Override
            public BehaviorFragment.HabitPalette map(ResponseReader reader) {
                // __typename is read before the fragment because Java evaluates arguments left to
                // right, and both come from the palette's JSON object.
                return new BehaviorFragment.HabitPalette(reader.readString(BehaviorFragment.HabitPalette.responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * Entry point that builds a BehaviorFragment from a response reader positioned on a Behavior
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<BehaviorFragment> {
        /**
         * One HabitPalette.Mapper per Mapper, reused for every read through the ObjectReader
         * below.
         */
        final BehaviorFragment.HabitPalette.Mapper habitPaletteFieldMapper = new BehaviorFragment.HabitPalette.Mapper();

        @Override
        public BehaviorFragment map(ResponseReader reader) {
            // Holds the taskType string so it can be tested for null and converted in one
            // expression: a null string yields a null TaskType, which the constructor rejects, and
            // any other string goes through TaskType.safeValueOf.
            String rawTaskType;
            // Arguments are read left to right in index order 0 to 15. readInt returns an Integer
            // that is unboxed with intValue(), so a missing defaultRepetition throws a
            // NullPointerException here. habitPalette is read as a child object through
            // habitPaletteFieldMapper.
            return new BehaviorFragment(reader.readString(BehaviorFragment.responseFields[0]), reader
                    .readDouble(BehaviorFragment.responseFields[1]), reader.readInt(BehaviorFragment.responseFields[2]).intValue(), reader
                    .readString(BehaviorFragment.responseFields[3]), reader.readString(BehaviorFragment.responseFields[4]), reader
                    .readString(BehaviorFragment.responseFields[5]), reader.readObject(BehaviorFragment.responseFields[6], new ResponseReader.ObjectReader<BehaviorFragment.HabitPalette>() {
                        @Override
                        public BehaviorFragment.HabitPalette read(ResponseReader reader) {
                            // Runs with a reader positioned on the habitPalette object, so
                            // HabitPalette.Mapper sees the palette's fields rather than the
                            // Behavior's.
                            return BehaviorFragment.Mapper.this.habitPaletteFieldMapper.map(reader);
                        }
                    }), reader.readString(BehaviorFragment.responseFields[7]), reader
                    .readString(BehaviorFragment.responseFields[8]), reader.readString(BehaviorFragment.responseFields[9]), reader
                    .readString(BehaviorFragment.responseFields[10]), reader.readString(BehaviorFragment.responseFields[11]), ((rawTaskType = reader
                    .readString(BehaviorFragment.responseFields[12])) != null) ? TaskType.safeValueOf(rawTaskType) : null, reader
                    .readString(BehaviorFragment.responseFields[13]), reader.readString(BehaviorFragment.responseFields[14]), reader
                    .readString(BehaviorFragment.responseFields[15]));
        }
    }
}
