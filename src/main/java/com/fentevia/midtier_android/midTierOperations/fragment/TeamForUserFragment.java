/*
 * Holds one team record read from a GraphQL response and converts it in both directions. The
 * nested Mapper reads the twelve fields from a ResponseReader in responseFields index order and
 * passes them to the constructor; marshaller() writes them back to a ResponseWriter in that same
 * order. The messageInfo field is a nested object whose contents come from a
 * MessageInfoForUserFragment spread, so reading and writing descend through MessageInfo and then
 * Fragments, both on the same object level. Every field is final, so toString and hashCode are
 * computed once and cached in transient volatile fields.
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

public class TeamForUserFragment implements GraphqlFragment{
    /**
     * The Mapper and the marshaller both reach these descriptors by index, so entries 0 to 11 must
     * keep this order or each side reads or writes the wrong field. The fourth argument marks a
     * field optional. The optional entries (icon, modality, primaryCoach, subtitle, title) are
     * exactly the fields the constructor lets be null.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("messageInfo", "messageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("modality", "modality", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("teamType", "teamType", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL text of the fragment. Its selection lists the same fields in the same order as
     * responseFields. The messageInfo selection spreads MessageInfoForUserFragment, which is what
     * MessageInfo.Fragments holds.
     */
    public static final String FRAGMENT_DEFINITION = "fragment TeamForUserFragment on TeamForUser {\n" +
            "  __typename\n" +
            "  code\n" +
            "  created\n" +
            "  icon\n" +
            "  messageInfo {\n" +
            "    __typename\n" +
            "    ...MessageInfoForUserFragment\n" +
            "  }\n" +
            "  modality\n" +
            "  primaryCoach\n" +
            "  subtitle\n" +
            "  teamType\n" +
            "  title\n" +
            "  uuid\n" +
            "  urn\n" +
            "}";
    /**
     * Type name returned with the object; it is required, and like every other field it takes part
     * in equals and hashCode.
     */
    @NotNull
    final String typename;

    @NotNull
    final String code;

    /**
     * Parsed through the DATETIME custom type into a Joda DateTime; required.
     */
    @NotNull
    final DateTime created;

    @Nullable
    final String icon;

    /**
     * Required nested object; its own equals and hashCode feed into this object's.
     */
    @NotNull
    final MessageInfo messageInfo;

    @Nullable
    final String modality;

    @Nullable
    final String primaryCoach;

    @Nullable
    final String subtitle;

    @NotNull
    final String teamType;

    @Nullable
    final String title;

    @NotNull
    final String uuid;

    @NotNull
    final String urn;

    /**
     * Lazily filled caches for toString and hashCode. Being transient keeps them out of any Java
     * serialization, and being volatile makes a value written by one thread visible to others. If
     * two threads race, the only cost is computing the same value twice, since every field these
     * caches derive from is final.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * A separate flag is needed because 0 is a valid hash; testing $hashCode against 0 instead
     * would recompute the hash on every call for such an object.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required arguments pass through Utils.checkNotNull, which throws with the given message when
     * the value is null. So a response lacking __typename, code, created, messageInfo, teamType,
     * uuid or urn fails here rather than producing a half-filled object. Optional arguments are
     * stored as given, null included.
     */
    public TeamForUserFragment(@NotNull String typename, @NotNull String code, @NotNull DateTime created, @Nullable String icon, @NotNull MessageInfo messageInfo, @Nullable String modality, @Nullable String primaryCoach, @Nullable String subtitle, @NotNull String teamType, @Nullable String title, @NotNull String uuid, @NotNull String urn) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.code = Utils.checkNotNull(code, "code == null");
        this.created = Utils.checkNotNull(created, "created == null");
        this.icon = icon;
        this.messageInfo = Utils.checkNotNull(messageInfo, "messageInfo == null");
        this.modality = modality;
        this.primaryCoach = primaryCoach;
        this.subtitle = subtitle;
        this.teamType = Utils.checkNotNull(teamType, "teamType == null");
        this.title = title;
        this.uuid = Utils.checkNotNull(uuid, "uuid == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
        return this.typename;
    }

    @NotNull
    public String code() {
        return this.code;
    }

    @NotNull
    public DateTime created() {
        return this.created;
    }

    @Nullable
    public String icon() {
        return this.icon;
    }

    @NotNull
    public MessageInfo messageInfo() {
        return this.messageInfo;
    }

    @Nullable
    public String modality() {
        return this.modality;
    }

    @Nullable
    public String primaryCoach() {
        return this.primaryCoach;
    }

    @Nullable
    public String subtitle() {
        return this.subtitle;
    }

    @NotNull
    public String teamType() {
        return this.teamType;
    }

    @Nullable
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

    /**
     * Returns a marshaller bound to this instance. Each call builds a new one, and nothing is
     * written until marshal is invoked on it.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // Writes the fields by the same responseFields indexes the Mapper reads with; null
                // values for optional fields are passed through as they are.
                writer.writeString(TeamForUserFragment.responseFields[0], TeamForUserFragment.this.typename);
                writer.writeString(TeamForUserFragment.responseFields[1], TeamForUserFragment.this.code);
                // The cast is needed because writeCustom takes a CustomTypeField; it holds because
                // entry 2 was built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField)TeamForUserFragment.responseFields[2], TeamForUserFragment.this.created);
                writer.writeString(TeamForUserFragment.responseFields[3], TeamForUserFragment.this.icon);
                // messageInfo is written as a nested object through its own marshaller rather than
                // as a scalar.
                writer.writeObject(TeamForUserFragment.responseFields[4], TeamForUserFragment.this.messageInfo.marshaller());
                writer.writeString(TeamForUserFragment.responseFields[5], TeamForUserFragment.this.modality);
                writer.writeString(TeamForUserFragment.responseFields[6], TeamForUserFragment.this.primaryCoach);
                writer.writeString(TeamForUserFragment.responseFields[7], TeamForUserFragment.this.subtitle);
                writer.writeString(TeamForUserFragment.responseFields[8], TeamForUserFragment.this.teamType);
                writer.writeString(TeamForUserFragment.responseFields[9], TeamForUserFragment.this.title);
                writer.writeString(TeamForUserFragment.responseFields[10], TeamForUserFragment.this.uuid);
                writer.writeString(TeamForUserFragment.responseFields[11], TeamForUserFragment.this.urn);
            }
        };
    }

    /**
     * Built on the first call and reused afterwards; the text embeds messageInfo's own toString.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TeamForUserFragment{__typename=" + this.typename + ", code=" + this.code + ", created=" + this.created + ", icon=" + this.icon + ", messageInfo=" + this.messageInfo + ", modality=" + this.modality + ", primaryCoach=" + this.primaryCoach + ", subtitle=" + this.subtitle + ", teamType=" + this.teamType + ", title=" + this.title + ", uuid=" + this.uuid + ", urn=" + this.urn + "}";
        }
        return this.$toString;
    }

    /**
     * Folds the fields together by multiplying by 1000003 and XOR-ing in each field's hash, using
     * 0 for a null optional field. For example, if every field hashed to 0, the first step gives 1
     * * 1000003 ^ 0 = 1000003, and the second gives 1000003 * 1000003 ^ 0, which wraps around in
     * int arithmetic without error.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h = 1 * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ this.code.hashCode();
            h = h * 1000003 ^ this.created.hashCode();
            h = h * 1000003 ^ (this.icon == null ? 0 : this.icon.hashCode());
            h = h * 1000003 ^ this.messageInfo.hashCode();
            h = h * 1000003 ^ (this.modality == null ? 0 : this.modality.hashCode());
            h = h * 1000003 ^ (this.primaryCoach == null ? 0 : this.primaryCoach.hashCode());
            h = h * 1000003 ^ (this.subtitle == null ? 0 : this.subtitle.hashCode());
            h = h * 1000003 ^ this.teamType.hashCode();
            h = h * 1000003 ^ (this.title == null ? 0 : this.title.hashCode());
            h = h * 1000003 ^ this.uuid.hashCode();
            h = h * 1000003 ^ this.urn.hashCode();
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that sees the flag as true also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Compares all twelve fields, treating two null optional fields as equal. A null argument, or
     * an argument of another type, fails the instanceof test and yields false. It uses the same
     * fields as hashCode, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TeamForUserFragment)) {
            return false;
        }
        TeamForUserFragment that = (TeamForUserFragment)o;
        return (
                this.typename.equals(that.typename) &&
                        this.code.equals(that.code) &&
                        this.created.equals(that.created) &&
                        ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) &&
                        this.messageInfo.equals(that.messageInfo) &&
                        ((this.modality == null) ? (that.modality == null) : this.modality.equals(that.modality)) &&
                        ((this.primaryCoach == null) ? (that.primaryCoach == null) : this.primaryCoach.equals(that.primaryCoach)) &&
                        ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle)) &&
                        this.teamType.equals(that.teamType) &&
                        ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) &&
                        this.uuid.equals(that.uuid) &&
                        this.urn.equals(that.urn));
    }

    /**
     * Builds a TeamForUserFragment from a ResponseReader positioned on a TeamForUser object.
     */
    public static final class Mapper implements ResponseFieldMapper<TeamForUserFragment> {
        /**
         * A single MessageInfo mapper per Mapper instance, reused for every messageInfo it reads.
         */
        final TeamForUserFragment.MessageInfo.Mapper messageInfoFieldMapper = new TeamForUserFragment.MessageInfo.Mapper();

        public TeamForUserFragment map(ResponseReader reader) {
            // Reads each field by the same responseFields index the marshaller writes with. A
            // value may come back null; the constructor then rejects it if the field is required.
            String typename = reader.readString(TeamForUserFragment.responseFields[0]);
            String code = reader.readString(TeamForUserFragment.responseFields[1]);
            // The cast assumes the adapter for the DATETIME custom type returns a Joda DateTime;
            // any other type throws ClassCastException here.
            DateTime created = (DateTime)reader.readCustomType((ResponseField.CustomTypeField)TeamForUserFragment.responseFields[2]);
            String icon = reader.readString(TeamForUserFragment.responseFields[3]);
            // readObject hands the nested messageInfo object to this callback, which delegates to
            // messageInfoFieldMapper.
            TeamForUserFragment.MessageInfo messageInfo = (TeamForUserFragment.MessageInfo)reader.readObject(TeamForUserFragment.responseFields[4], new ResponseReader.ObjectReader<TeamForUserFragment.MessageInfo>() {
                public TeamForUserFragment.MessageInfo read(ResponseReader reader) {
                    return TeamForUserFragment.Mapper.this.messageInfoFieldMapper.map(reader);
                }
            });
            String modality = reader.readString(TeamForUserFragment.responseFields[5]);
            String primaryCoach = reader.readString(TeamForUserFragment.responseFields[6]);
            String subtitle = reader.readString(TeamForUserFragment.responseFields[7]);
            String teamType = reader.readString(TeamForUserFragment.responseFields[8]);
            String title = reader.readString(TeamForUserFragment.responseFields[9]);
            String uuid = reader.readString(TeamForUserFragment.responseFields[10]);
            String urn = reader.readString(TeamForUserFragment.responseFields[11]);
            return new TeamForUserFragment(typename, code, created, icon, messageInfo, modality, primaryCoach, subtitle, teamType, title, uuid, urn);
        }
    }

    /**
     * The nested messageInfo object: its __typename plus a Fragments holder for the spread
     * MessageInfoForUserFragment. Both are read from and written to this same object level.
     */
    public static class MessageInfo {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        @NotNull
        private final MessageInfo.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; checkNotNull throws on null.
         */
        public MessageInfo(@NotNull String typename, @NotNull MessageInfo.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public MessageInfo.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragment write into the same writer, so the
         * fragment's fields appear beside __typename rather than inside a sub-object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TeamForUserFragment.MessageInfo.responseFields[0], TeamForUserFragment.MessageInfo.this.typename);
                    TeamForUserFragment.MessageInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Cached after the first call, like the outer class's toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MessageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Uses the same caching and multiply-then-XOR scheme as the outer class, over typename and
         * fragments.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = 1 * 1000003 ^ this.typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Equal only when both typename and fragments are equal; null or another type yields
         * false.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof TeamForUserFragment.MessageInfo))
                return false;
            TeamForUserFragment.MessageInfo that = (TeamForUserFragment.MessageInfo)o;
            return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
        }

        /**
         * Reads __typename, then maps the fragment from the same reader, because the spread
         * fragment's fields sit in this same object.
         */
        public static final class Mapper implements ResponseFieldMapper<TeamForUserFragment.MessageInfo> {
            final TeamForUserFragment.MessageInfo.Fragments.Mapper fragmentsFieldMapper = new TeamForUserFragment.MessageInfo.Fragments.Mapper();

            public TeamForUserFragment.MessageInfo map(ResponseReader reader) {
                String typename = reader.readString(TeamForUserFragment.MessageInfo.responseFields[0]);
                TeamForUserFragment.MessageInfo.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new TeamForUserFragment.MessageInfo(typename, fragments);
            }
        }

        /**
         * Wraps the single fragment spread into messageInfo; the wrapped
         * MessageInfoForUserFragment must be non-null.
         */
        public static class Fragments {
            @NotNull
            final MessageInfoForUserFragment messageInfoForUserFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull MessageInfoForUserFragment messageInfoForUserFragment) {
                this.messageInfoForUserFragment = Utils.checkNotNull(messageInfoForUserFragment, "messageInfoForUserFragment == null");
            }

            @NotNull
            public MessageInfoForUserFragment messageInfoForUserFragment() {
                return this.messageInfoForUserFragment;
            }

            /**
             * writeFragment hands the writer to the child fragment's marshaller, so the child's
             * fields join the enclosing messageInfo object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(TeamForUserFragment.MessageInfo.Fragments.this.messageInfoForUserFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{messageInfoForUserFragment=" + this.messageInfoForUserFragment + "}";
                }
                return this.$toString;
            }

            /**
             * With one field the cached hash is 1000003 XOR the child's hash. For example, a child
             * hash of 0 gives 1000003.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = 1 * 1000003 ^ this.messageInfoForUserFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (!(o instanceof TeamForUserFragment.MessageInfo.Fragments))
                    return false;
                TeamForUserFragment.MessageInfo.Fragments that = (TeamForUserFragment.MessageInfo.Fragments)o;
                return this.messageInfoForUserFragment.equals(that.messageInfoForUserFragment);
            }

            public static final class Mapper implements ResponseFieldMapper<TeamForUserFragment.MessageInfo.Fragments> {
                /**
                 * The one descriptor passed to readFragment below.
                 */
                static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

                final MessageInfoForUserFragment.Mapper messageInfoForUserFragmentFieldMapper = new MessageInfoForUserFragment.Mapper();

                @NotNull
                public TeamForUserFragment.MessageInfo.Fragments map(ResponseReader reader) {
                    // readFragment passes the reader to this callback, which maps
                    // MessageInfoForUserFragment with the shared child mapper. If the result is
                    // null, the Fragments constructor throws.
                    MessageInfoForUserFragment messageInfoForUserFragment = (MessageInfoForUserFragment)reader.readFragment(TeamForUserFragment.MessageInfo.Fragments.Mapper.responseFields[0], new ResponseReader.ObjectReader<MessageInfoForUserFragment>() {
                        public MessageInfoForUserFragment read(ResponseReader reader) {
                            return TeamForUserFragment.MessageInfo.Fragments.Mapper.this.messageInfoForUserFragmentFieldMapper.map(reader);
                        }
                    });
                    return new TeamForUserFragment.MessageInfo.Fragments(messageInfoForUserFragment);
                }
            }
        }

    }
}
