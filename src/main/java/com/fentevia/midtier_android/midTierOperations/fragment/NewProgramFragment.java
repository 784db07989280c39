/*
 * Holds one GraphQL NewProgram fragment result as an immutable value object. FRAGMENT_DEFINITION
 * and the $responseFields table list the same 22 fields in the same order. Mapper reads a response
 * through a ResponseReader field by field, using table indices, and passes the values to the
 * constructor, which rejects null for every field the table marks as required. marshaller writes
 * the fields back out by the same indices. toString and hashCode are each computed once and cached
 * on the instance, and equals compares every field, handling null only for the fields that may be
 * absent.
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
import org.jetbrains.annotations.Nullable;

public class NewProgramFragment implements GraphqlFragment {
  /**
   * Selection text for this fragment, sent as part of any query that uses it. Adding or removing a
   * field here needs the same change in $responseFields, the fields, the constructor, marshaller,
   * equals, hashCode, toString and Mapper, or reads and writes will disagree with the query.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment NewProgramFragment on NewProgram {\n"
          + "  __typename\n"
          + "  category\n"
          + "  description\n"
          + "  detailDescription\n"
          + "  groupDetailDescription\n"
          + "  disclaimer\n"
          + "  icon\n"
          + "  image\n"
          + "  internalName\n"
          + "  isTester\n"
          + "  leaderTitle\n"
          + "  length\n"
          + "  longProgramName\n"
          + "  overviewDescription\n"
          + "  programColor\n"
          + "  requireStateMatch\n"
          + "  resourceUri\n"
          + "  title\n"
          + "  recommendationScore\n"
          + "  recommendationInsight\n"
          + "  urn\n"
          + "  uuid\n"
          + "}";

  /**
   * Each entry gives the response name, the field name, no arguments, an optional flag (true means
   * the value may be null) and no conditions. Entries are addressed only by position: marshaller
   * and Mapper use fixed indices, so index 11 must stay length (read with readInt) and index 18
   * must stay recommendationScore (read with readDouble). Inserting an entry shifts every later
   * index and breaks both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("detailDescription", "detailDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("groupDetailDescription", "groupDetailDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("internalName", "internalName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isTester", "isTester", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("leaderTitle", "leaderTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("longProgramName", "longProgramName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("overviewDescription", "overviewDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programColor", "programColor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("requireStateMatch", "requireStateMatch", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("recommendationScore", "recommendationScore", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("recommendationInsight", "recommendationInsight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Marked non-optional in the table and checked in the constructor, so it is never null on a
   * built instance.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String category;

  @Nullable
  final String description;

  @Nullable
  final String detailDescription;

  @Nullable
  final String groupDetailDescription;

  @Nullable
  final String disclaimer;

  @NotNull
  final String icon;

  @Nullable
  final String image;

  @NotNull
  final String internalName;

  /**
   * A primitive, so it always holds true or false; its table entry is non-optional.
   */
  final boolean isTester;

  @NotNull
  final String leaderTitle;

  /**
   * Boxed so that an absent length can be held as null, unlike the primitive booleans.
   */
  @Nullable
  final Integer length;

  @Nullable
  final String longProgramName;

  @Nullable
  final String overviewDescription;

  @Nullable
  final String programColor;

  final boolean requireStateMatch;

  @NotNull
  final String resourceUri;

  @NotNull
  final String title;

  /**
   * Boxed and nullable; equals compares it with Double.equals, so two NaN scores count as equal
   * while 0.0 and -0.0 do not.
   */
  @Nullable
  final Double recommendationScore;

  @Nullable
  final String recommendationInsight;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  /**
   * Cache for toString, built on first call. Transient keeps it out of Java serialization, and
   * volatile lets another thread see a string once it is stored. Because every field is final,
   * threads that race to build it produce equal strings, so which one wins does not matter.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode; only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash of 0 is possible, so 0 in $hashCode cannot by itself
   * mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters follow the table order. Nullable values are stored as passed, and required strings
   * are checked one by one, so the first null among them stops construction and no instance is
   * created.
   */
  public NewProgramFragment(@NotNull String __typename, @Nullable String category,
      @Nullable String description, @Nullable String detailDescription,
      @Nullable String groupDetailDescription, @Nullable String disclaimer, @NotNull String icon,
      @Nullable String image, @NotNull String internalName, boolean isTester,
      @NotNull String leaderTitle, @Nullable Integer length, @Nullable String longProgramName,
      @Nullable String overviewDescription, @Nullable String programColor, boolean requireStateMatch,
      @NotNull String resourceUri, @NotNull String title, @Nullable Double recommendationScore,
      @Nullable String recommendationInsight, @NotNull String urn, @NotNull String uuid) {
    // Utils.checkNotNull rejects a null with the message given, which names the missing field and
    // makes a bad response easy to trace.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.category = category;
    this.description = description;
    this.detailDescription = detailDescription;
    this.groupDetailDescription = groupDetailDescription;
    this.disclaimer = disclaimer;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.image = image;
    this.internalName = Utils.checkNotNull(internalName, "internalName == null");
    this.isTester = isTester;
    this.leaderTitle = Utils.checkNotNull(leaderTitle, "leaderTitle == null");
    this.length = length;
    this.longProgramName = longProgramName;
    this.overviewDescription = overviewDescription;
    this.programColor = programColor;
    this.requireStateMatch = requireStateMatch;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.recommendationScore = recommendationScore;
    this.recommendationInsight = recommendationInsight;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String category() {
    return this.category;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String detailDescription() {
    return this.detailDescription;
  }

  @Nullable
  public String groupDetailDescription() {
    return this.groupDetailDescription;
  }

  @Nullable
  public String disclaimer() {
    return this.disclaimer;
  }

  @NotNull
  public String icon() {
    return this.icon;
  }

  @Nullable
  public String image() {
    return this.image;
  }

  @NotNull
  public String internalName() {
    return this.internalName;
  }

  public boolean isTester() {
    return this.isTester;
  }

  @NotNull
  public String leaderTitle() {
    return this.leaderTitle;
  }

  /**
   * Returns null when the response had no length, so callers must check before unboxing to int.
   */
  @Nullable
  public Integer length() {
    return this.length;
  }

  @Nullable
  public String longProgramName() {
    return this.longProgramName;
  }

  @Nullable
  public String overviewDescription() {
    return this.overviewDescription;
  }

  @Nullable
  public String programColor() {
    return this.programColor;
  }

  public boolean requireStateMatch() {
    return this.requireStateMatch;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  /**
   * May be null; callers must check before unboxing to double.
   */
  @Nullable
  public Double recommendationScore() {
    return this.recommendationScore;
  }

  @Nullable
  public String recommendationInsight() {
    return this.recommendationInsight;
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
   * Each call returns a new marshaller that captures this instance's final fields; nothing is
   * written until marshal runs with a writer.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes go in table order with the matching typed method per entry; nullable fields pass
        // their null through to the writer unchanged.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], category);
        writer.writeString($responseFields[2], description);
        writer.writeString($responseFields[3], detailDescription);
        writer.writeString($responseFields[4], groupDetailDescription);
        writer.writeString($responseFields[5], disclaimer);
        writer.writeString($responseFields[6], icon);
        writer.writeString($responseFields[7], image);
        writer.writeString($responseFields[8], internalName);
        // The primitive boolean is boxed for writeBoolean, so this field is always written with a
        // value.
        writer.writeBoolean($responseFields[9], isTester);
        writer.writeString($responseFields[10], leaderTitle);
        // writeInt and writeDouble below take the boxed values, so an absent length or score is
        // written as null rather than as 0.
        writer.writeInt($responseFields[11], length);
        writer.writeString($responseFields[12], longProgramName);
        writer.writeString($responseFields[13], overviewDescription);
        writer.writeString($responseFields[14], programColor);
        writer.writeBoolean($responseFields[15], requireStateMatch);
        writer.writeString($responseFields[16], resourceUri);
        writer.writeString($responseFields[17], title);
        writer.writeDouble($responseFields[18], recommendationScore);
        writer.writeString($responseFields[19], recommendationInsight);
        writer.writeString($responseFields[20], urn);
        writer.writeString($responseFields[21], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // Lazy build on first call; later calls return the cached string. The check and the store are
    // not atomic, which only means concurrent first calls may each build the string.
    if ($toString == null) {
      // String concatenation renders a null field as the text "null", so an absent field appears
      // as, for example, "image=null".
      $toString = "NewProgramFragment{"
        + "__typename=" + __typename + ", "
        + "category=" + category + ", "
        + "description=" + description + ", "
        + "detailDescription=" + detailDescription + ", "
        + "groupDetailDescription=" + groupDetailDescription + ", "
        + "disclaimer=" + disclaimer + ", "
        + "icon=" + icon + ", "
        + "image=" + image + ", "
        + "internalName=" + internalName + ", "
        + "isTester=" + isTester + ", "
        + "leaderTitle=" + leaderTitle + ", "
        + "length=" + length + ", "
        + "longProgramName=" + longProgramName + ", "
        + "overviewDescription=" + overviewDescription + ", "
        + "programColor=" + programColor + ", "
        + "requireStateMatch=" + requireStateMatch + ", "
        + "resourceUri=" + resourceUri + ", "
        + "title=" + title + ", "
        + "recommendationScore=" + recommendationScore + ", "
        + "recommendationInsight=" + recommendationInsight + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; skips the field-by-field comparison when both references are the same
    // object.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) returns false through this branch.
    if (o instanceof NewProgramFragment) {
      NewProgramFragment that = (NewProgramFragment) o;
      // Required fields are compared directly, since the constructor guarantees they are non-null.
      // Optional fields use the ternary so that two nulls count as equal and a null never has
      // equals called on it. The primitive booleans are compared with ==. The chain stops at the
      // first mismatch.
      return this.__typename.equals(that.__typename)
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.detailDescription == null) ? (that.detailDescription == null) : this.detailDescription.equals(that.detailDescription))
       && ((this.groupDetailDescription == null) ? (that.groupDetailDescription == null) : this.groupDetailDescription.equals(that.groupDetailDescription))
       && ((this.disclaimer == null) ? (that.disclaimer == null) : this.disclaimer.equals(that.disclaimer))
       && this.icon.equals(that.icon)
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && this.internalName.equals(that.internalName)
       && this.isTester == that.isTester
       && this.leaderTitle.equals(that.leaderTitle)
       && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
       && ((this.longProgramName == null) ? (that.longProgramName == null) : this.longProgramName.equals(that.longProgramName))
       && ((this.overviewDescription == null) ? (that.overviewDescription == null) : this.overviewDescription.equals(that.overviewDescription))
       && ((this.programColor == null) ? (that.programColor == null) : this.programColor.equals(that.programColor))
       && this.requireStateMatch == that.requireStateMatch
       && this.resourceUri.equals(that.resourceUri)
       && this.title.equals(that.title)
       && ((this.recommendationScore == null) ? (that.recommendationScore == null) : this.recommendationScore.equals(that.recommendationScore))
       && ((this.recommendationInsight == null) ? (that.recommendationInsight == null) : this.recommendationInsight.equals(that.recommendationInsight))
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start from 1, then for each field in table order multiply by 1000003 and XOR in the field's
    // hash, with null contributing 0. For example, with __typename "A" (hash 65), the first step
    // gives 1 * 1000003 = 1000003, and 1000003 XOR 65 = 999938. Multiplication overflows and wraps
    // as int arithmetic, which is expected here. Because this uses the same fields as equals,
    // equal instances get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (detailDescription == null) ? 0 : detailDescription.hashCode();
      h *= 1000003;
      h ^= (groupDetailDescription == null) ? 0 : groupDetailDescription.hashCode();
      h *= 1000003;
      h ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= internalName.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
      // hash.
      h ^= Boolean.valueOf(isTester).hashCode();
      h *= 1000003;
      h ^= leaderTitle.hashCode();
      h *= 1000003;
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (longProgramName == null) ? 0 : longProgramName.hashCode();
      h *= 1000003;
      h ^= (overviewDescription == null) ? 0 : overviewDescription.hashCode();
      h *= 1000003;
      h ^= (programColor == null) ? 0 : programColor.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(requireStateMatch).hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (recommendationScore == null) ? 0 : recommendationScore.hashCode();
      h *= 1000003;
      h ^= (recommendationInsight == null) ? 0 : recommendationInsight.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
      // flag as true also sees the stored hash, not a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless, so one instance can map any number of responses. Each map call returns a fresh
   * fragment.
   */
  public static final class Mapper implements ResponseFieldMapper<NewProgramFragment> {
    @Override
    public NewProgramFragment map(ResponseReader reader) {
      // Reads follow table indices 0 to 21, using the typed read method that matches each entry;
      // the values stay in locals until the constructor validates them together.
      final String __typename = reader.readString($responseFields[0]);
      final String category = reader.readString($responseFields[1]);
      final String description = reader.readString($responseFields[2]);
      final String detailDescription = reader.readString($responseFields[3]);
      final String groupDetailDescription = reader.readString($responseFields[4]);
      final String disclaimer = reader.readString($responseFields[5]);
      final String icon = reader.readString($responseFields[6]);
      final String image = reader.readString($responseFields[7]);
      final String internalName = reader.readString($responseFields[8]);
      // The reader's result is assigned to a primitive, so the response must carry a value for
      // this non-optional field; the same holds for requireStateMatch below.
      final boolean isTester = reader.readBoolean($responseFields[9]);
      final String leaderTitle = reader.readString($responseFields[10]);
      // readInt and readDouble results stay boxed, so an absent length or score reaches the
      // constructor as null.
      final Integer length = reader.readInt($responseFields[11]);
      final String longProgramName = reader.readString($responseFields[12]);
      final String overviewDescription = reader.readString($responseFields[13]);
      final String programColor = reader.readString($responseFields[14]);
      final boolean requireStateMatch = reader.readBoolean($responseFields[15]);
      final String resourceUri = reader.readString($responseFields[16]);
      final String title = reader.readString($responseFields[17]);
      final Double recommendationScore = reader.readDouble($responseFields[18]);
      final String recommendationInsight = reader.readString($responseFields[19]);
      final String urn = reader.readString($responseFields[20]);
      final String uuid = reader.readString($responseFields[21]);
      // Arguments follow the constructor's parameter order, which matches table order. A response
      // that lacks a required string, such as title, fails inside the constructor with the message
      // "title == null" instead of producing a partial object.
      return new NewProgramFragment(__typename, category, description, detailDescription, groupDetailDescription, disclaimer, icon, image, internalName, isTester, leaderTitle, length, longProgramName, overviewDescription, programColor, requireStateMatch, resourceUri, title, recommendationScore, recommendationInsight, urn, uuid);
    }
  }
}
