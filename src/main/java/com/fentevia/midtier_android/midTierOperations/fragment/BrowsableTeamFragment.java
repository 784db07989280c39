/*
 * Holds one team record from a GraphQL response as an immutable value with ten required strings
 * and one boolean. The nested Mapper reads each field from a ResponseReader by its index in
 * $responseFields and passes the values to the constructor, which rejects null strings.
 * marshaller() writes the fields back through a ResponseWriter using the same indices. The array
 * order is therefore what ties reading, writing and the FRAGMENT_DEFINITION selection together.
 * toString and hashCode are computed once and cached in transient volatile fields, which stay
 * valid because every data field is final.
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

public class BrowsableTeamFragment implements GraphqlFragment {
    /**
     * Field descriptors in a fixed order that Mapper reads and marshaller writes by position, so
     * index 6 must stay the boolean hasJoined and index 10 must stay urn. Inserting or reordering
     * an entry without updating both shifts every later field. Each entry passes false as the
     * optional flag, so each field is declared required.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("groupDetailsAsset", "groupDetailsAsset", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("groupDetailsText", "groupDetailsText", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("groupIcon", "groupIcon", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("groupName", "groupName", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("hasJoined", "hasJoined", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("joinDeepLink", "joinDeepLink", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("tagline", "tagline", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("teamCode", "teamCode", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL selection text for the BrowsableTeam type. It names the same eleven fields in the
     * same order as $responseFields, so a field added to one also has to be added to the other and
     * to the constructor.
     */
    public static final String FRAGMENT_DEFINITION = "fragment BrowsableTeamFragment on BrowsableTeam {\n"
            + "  __typename\n"
            + "  backgroundColor\n"
            + "  groupDetailsAsset\n"
            + "  groupDetailsText\n"
            + "  groupIcon\n"
            + "  groupName\n"
            + "  hasJoined\n"
            + "  joinDeepLink\n"
            + "  tagline\n"
            + "  teamCode\n"
            + "  urn\n"
            + "}";

    /**
     * Concrete GraphQL type name read from the response; it is stored, printed, hashed and
     * compared like any other field.
     */
    @NotNull final String __typename;

    @NotNull final String backgroundColor;

    @NotNull final String groupDetailsAsset;

    @NotNull final String groupDetailsText;

    @NotNull final String groupIcon;

    @NotNull final String groupName;

    /**
     * Primitive, so unlike the strings it needs no null check and cannot be absent once the object
     * is built.
     */
    final boolean hasJoined;

    @NotNull final String joinDeepLink;

    @NotNull final String tagline;

    @NotNull final String teamCode;

    @NotNull final String urn;

    /**
     * Cached result of toString, null until the first call; since all fields are final, the cached
     * text never needs refreshing.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used instead of testing $hashCode for zero, because a computed hash can
     * itself be 0 and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public BrowsableTeamFragment(@NotNull String __typename, @NotNull String backgroundColor,
            @NotNull String groupDetailsAsset, @NotNull String groupDetailsText,
            @NotNull String groupIcon, @NotNull String groupName, boolean hasJoined,
            @NotNull String joinDeepLink, @NotNull String tagline, @NotNull String teamCode,
            @NotNull String urn) {
        // Each string argument goes through checkNotNull, so a null from Mapper or another caller
        // fails here with the field name in the message, rather than later inside hashCode or
        // equals.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
        this.groupDetailsAsset = Utils.checkNotNull(groupDetailsAsset, "groupDetailsAsset == null");
        this.groupDetailsText = Utils.checkNotNull(groupDetailsText, "groupDetailsText == null");
        this.groupIcon = Utils.checkNotNull(groupIcon, "groupIcon == null");
        this.groupName = Utils.checkNotNull(groupName, "groupName == null");
        this.hasJoined = hasJoined;
        this.joinDeepLink = Utils.checkNotNull(joinDeepLink, "joinDeepLink == null");
        this.tagline = Utils.checkNotNull(tagline, "tagline == null");
        this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @NotNull
    public String backgroundColor() {
        return this.backgroundColor;
    }

    @NotNull
    public String groupDetailsAsset() {
        return this.groupDetailsAsset;
    }

    @NotNull
    public String groupDetailsText() {
        return this.groupDetailsText;
    }

    @NotNull
    public String groupIcon() {
        return this.groupIcon;
    }

    @NotNull
    public String groupName() {
        return this.groupName;
    }

    public boolean hasJoined() {
        return this.hasJoined;
    }

    @NotNull
    public String joinDeepLink() {
        return this.joinDeepLink;
    }

    @NotNull
    public String tagline() {
        return this.tagline;
    }

    @NotNull
    public String teamCode() {
        return this.teamCode;
    }

    @NotNull
    public String urn() {
        return this.urn;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        // Returns a new marshaller that closes over this instance's fields; nothing is written
        // until the caller invokes marshal with a writer.
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Writes in $responseFields order, pairing each descriptor index with the same
                // field that Mapper reads from that index.
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], backgroundColor);
                writer.writeString($responseFields[2], groupDetailsAsset);
                writer.writeString($responseFields[3], groupDetailsText);
                writer.writeString($responseFields[4], groupIcon);
                writer.writeString($responseFields[5], groupName);
                // The only boolean, written with writeBoolean to match the readBoolean call in
                // Mapper.
                writer.writeBoolean($responseFields[6], hasJoined);
                writer.writeString($responseFields[7], joinDeepLink);
                writer.writeString($responseFields[8], tagline);
                writer.writeString($responseFields[9], teamCode);
                writer.writeString($responseFields[10], urn);
            }
        };
    }

    @Override
    public String toString() {
        // Builds the string only once. Two threads making the first call at the same time may both
        // build it, but they produce identical text from the same final fields, and either
        // volatile write leaves the same result.
        if ($toString == null) {
            $toString = "BrowsableTeamFragment{"
                    + "__typename=" + __typename + ", "
                    + "backgroundColor=" + backgroundColor + ", "
                    + "groupDetailsAsset=" + groupDetailsAsset + ", "
                    + "groupDetailsText=" + groupDetailsText + ", "
                    + "groupIcon=" + groupIcon + ", "
                    + "groupName=" + groupName + ", "
                    + "hasJoined=" + hasJoined + ", "
                    + "joinDeepLink=" + joinDeepLink + ", "
                    + "tagline=" + tagline + ", "
                    + "teamCode=" + teamCode + ", "
                    + "urn=" + urn
                    + "}";
        }
        return $toString;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
            // XORs in that field's hash, with int overflow wrapping silently. For example, the
            // first step yields 1 * 1000003 = 1000003 before the hash of __typename is mixed in.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= backgroundColor.hashCode();
            h *= 1000003;
            h ^= groupDetailsAsset.hashCode();
            h *= 1000003;
            h ^= groupDetailsText.hashCode();
            h *= 1000003;
            h ^= groupIcon.hashCode();
            h *= 1000003;
            h ^= groupName.hashCode();
            h *= 1000003;
            // Boxes the primitive so it can use Boolean.hashCode, which gives 1231 for true and
            // 1237 for false.
            h ^= Boolean.valueOf(hasJoined).hashCode();
            h *= 1000003;
            h ^= joinDeepLink.hashCode();
            h *= 1000003;
            h ^= tagline.hashCode();
            h *= 1000003;
            h ^= teamCode.hashCode();
            h *= 1000003;
            h ^= urn.hashCode();
            // The hash is stored before the flag is set, so a thread that sees the volatile flag
            // as true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips comparing all eleven fields.
        if (o == this) {
            return true;
        }
        // instanceof also returns false for null. equals compares exactly the fields that hashCode
        // mixes, so equal objects produce equal hashes.
        if (o instanceof BrowsableTeamFragment) {
            BrowsableTeamFragment that = (BrowsableTeamFragment) o;
            // No null guards are needed before calling equals, because the constructor forbids
            // null strings.
            return this.__typename.equals(that.__typename)
                    && this.backgroundColor.equals(that.backgroundColor)
                    && this.groupDetailsAsset.equals(that.groupDetailsAsset)
                    && this.groupDetailsText.equals(that.groupDetailsText)
                    && this.groupIcon.equals(that.groupIcon)
                    && this.groupName.equals(that.groupName)
                    && this.hasJoined == that.hasJoined
                    && this.joinDeepLink.equals(that.joinDeepLink)
                    && this.tagline.equals(that.tagline)
                    && this.teamCode.equals(that.teamCode)
                    && this.urn.equals(that.urn);
        }
        return false;
    }

    /**
     * Turns one response object into a BrowsableTeamFragment; it keeps no state between calls, so
     * one instance can be reused.
     */
    public static final class Mapper implements ResponseFieldMapper<BrowsableTeamFragment> {
        @Override
        public BrowsableTeamFragment map(ResponseReader reader) {
            // Reads are positional by $responseFields index and follow the constructor's argument
            // order, with hasJoined between groupName and joinDeepLink in both.
            final String __typename = reader.readString($responseFields[0]);
            final String backgroundColor = reader.readString($responseFields[1]);
            final String groupDetailsAsset = reader.readString($responseFields[2]);
            final String groupDetailsText = reader.readString($responseFields[3]);
            final String groupIcon = reader.readString($responseFields[4]);
            final String groupName = reader.readString($responseFields[5]);
            final boolean hasJoined = reader.readBoolean($responseFields[6]);
            final String joinDeepLink = reader.readString($responseFields[7]);
            final String tagline = reader.readString($responseFields[8]);
            final String teamCode = reader.readString($responseFields[9]);
            final String urn = reader.readString($responseFields[10]);
            return new BrowsableTeamFragment(__typename, backgroundColor, groupDetailsAsset, groupDetailsText, groupIcon, groupName, hasJoined, joinDeepLink, tagline, teamCode, urn);
        }
    }
}
