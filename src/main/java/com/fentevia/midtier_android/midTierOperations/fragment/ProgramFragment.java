/*
 * Turns one "Program" object from a GraphQL response into an immutable Java value and can write it
 * back out in the same shape. Mapper reads each field by its index in $responseFields, turns the
 * category and programColor strings into enums, and builds the nested HabitPalette through its own
 * chain of mappers before calling the constructor. The constructor rejects nulls in required
 * fields, so a response missing one fails at mapping time. marshaller writes the same fields at
 * the same indices, so $responseFields is the contract that reading and writing share. equals,
 * hashCode and toString cover all 28 fields, and the hash and string are each computed once and
 * cached.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.ProgramCategory;
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every data field is final, so an instance never changes after construction; this is what lets
 * the cached hash and string stay valid.
 */
public class ProgramFragment implements GraphqlFragment {
  /**
   * GraphQL text of the fragment, with fields listed in the same order as $responseFields;
   * habitPalette spreads HabitPaletteFragment, so any document that uses this text also needs that
   * fragment defined.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProgramFragment on Program {\n"
      + "  __typename\n"
      + "  category\n"
      + "  description\n"
      + "  detailDescription\n"
      + "  groupDetailDescription\n"
      + "  disclaimer\n"
      + "  habitPalette {\n"
      + "    __typename\n"
      + "    ...HabitPaletteFragment\n"
      + "  }\n"
      + "  icon\n"
      + "  image\n"
      + "  internalName\n"
      + "  isGroup\n"
      + "  isIndividual\n"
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
      + "  hgSupportedCreation\n"
      + "  existingCoachableTeams\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category", "category", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("detailDescription", "detailDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("groupDetailDescription", "groupDetailDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("habitPalette", "habitPalette", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("internalName", "internalName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isGroup", "isGroup", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isIndividual", "isIndividual", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isTester", "isTester", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("leaderTitle", "leaderTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("length", "length", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("longProgramName", "longProgramName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("overviewDescription", "overviewDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programColor", "programColor", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("requireStateMatch", "requireStateMatch", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("recommendationScore", "recommendationScore", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("recommendationInsight", "recommendationInsight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hgSupportedCreation", "hgSupportedCreation", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("existingCoachableTeams", "existingCoachableTeams", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String __typename;

  /**
   * Held as an enum here but carried as its raw string on the wire (see marshal and Mapper.map).
   */
  @NotNull
  final ProgramCategory category;

  @Nullable
  final String description;

  @Nullable
  final String detailDescription;

  @Nullable
  final String groupDetailDescription;

  @Nullable
  final String disclaimer;

  /**
   * Nested object; null when the response has no habitPalette, and marshal then writes a null
   * object for it.
   */
  @Nullable
  final HabitPalette habitPalette;

  @NotNull
  final String icon;

  @Nullable
  final String image;

  @NotNull
  final String internalName;

  /**
   * The required booleans are primitives, so they can never be null once an instance exists.
   */
  final boolean isGroup;

  final boolean isIndividual;

  final boolean isTester;

  @NotNull
  final String leaderTitle;

  /**
   * Boxed so that an absent length stays null rather than becoming 0.
   */
  @Nullable
  final Integer length;

  @Nullable
  final String longProgramName;

  @Nullable
  final String overviewDescription;

  @NotNull
  final StyleGuideColor programColor;

  @NotNull
  final String rawType;

  final boolean requireStateMatch;

  @NotNull
  final String resourceUri;

  @NotNull
  final String title;

  /**
   * Compared with Double.equals in equals(), so NaN equals NaN while 0.0 and -0.0 are treated as
   * different.
   */
  @Nullable
  final Double recommendationScore;

  @Nullable
  final String recommendationInsight;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  @Nullable
  final Boolean hgSupportedCreation;

  /**
   * Compared with List.equals, so two lists with the same names in a different order are not
   * equal.
   */
  @Nullable
  final List<String> existingCoachableTeams;

  /**
   * Lazily built by toString; volatile so a string built on one thread is seen whole by others.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode; only valid once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored; because both are volatile, a thread that reads true also sees
   * the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes all 28 values in $responseFields order; Mapper.map passes them positionally, so the
   * parameter order must match its call.
   */
  public ProgramFragment(@NotNull String __typename, @NotNull ProgramCategory category,
      @Nullable String description, @Nullable String detailDescription,
      @Nullable String groupDetailDescription, @Nullable String disclaimer,
      @Nullable HabitPalette habitPalette, @NotNull String icon, @Nullable String image,
      @NotNull String internalName, boolean isGroup, boolean isIndividual, boolean isTester,
      @NotNull String leaderTitle, @Nullable Integer length, @Nullable String longProgramName,
      @Nullable String overviewDescription, @NotNull StyleGuideColor programColor,
      @NotNull String rawType, boolean requireStateMatch, @NotNull String resourceUri,
      @NotNull String title, @Nullable Double recommendationScore,
      @Nullable String recommendationInsight, @NotNull String urn, @NotNull String uuid,
      @Nullable Boolean hgSupportedCreation, @Nullable List<String> existingCoachableTeams) {
    // Apollo's Utils.checkNotNull throws NullPointerException with the given message, so a
    // required value missing from the response stops construction here.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.category = Utils.checkNotNull(category, "category == null");
    // Optional values need no check; null is a legal state for them.
    this.description = description;
    this.detailDescription = detailDescription;
    this.groupDetailDescription = groupDetailDescription;
    this.disclaimer = disclaimer;
    this.habitPalette = habitPalette;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.image = image;
    this.internalName = Utils.checkNotNull(internalName, "internalName == null");
    // Primitive parameters cannot be null, so no check is needed.
    this.isGroup = isGroup;
    this.isIndividual = isIndividual;
    this.isTester = isTester;
    this.leaderTitle = Utils.checkNotNull(leaderTitle, "leaderTitle == null");
    this.length = length;
    this.longProgramName = longProgramName;
    this.overviewDescription = overviewDescription;
    this.programColor = Utils.checkNotNull(programColor, "programColor == null");
    this.rawType = Utils.checkNotNull(rawType, "rawType == null");
    this.requireStateMatch = requireStateMatch;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.recommendationScore = recommendationScore;
    this.recommendationInsight = recommendationInsight;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.hgSupportedCreation = hgSupportedCreation;
    this.existingCoachableTeams = existingCoachableTeams;
  }

  /**
   * Accessors return the stored values; non-null ones are guaranteed by the constructor checks.
   */
  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public ProgramCategory category() {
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

  @Nullable
  public HabitPalette habitPalette() {
    return this.habitPalette;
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

  public boolean isGroup() {
    return this.isGroup;
  }

  public boolean isIndividual() {
    return this.isIndividual;
  }

  public boolean isTester() {
    return this.isTester;
  }

  @NotNull
  public String leaderTitle() {
    return this.leaderTitle;
  }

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

  @NotNull
  public StyleGuideColor programColor() {
    return this.programColor;
  }

  @NotNull
  public String rawType() {
    return this.rawType;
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

  @Nullable
  public Boolean hgSupportedCreation() {
    return this.hgSupportedCreation;
  }

  @Nullable
  public List<String> existingCoachableTeams() {
    return this.existingCoachableTeams;
  }

  /**
   * Each call returns a new writer callback that emits every field in $responseFields order,
   * mirroring Mapper.map field for field.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Written as the enum's raw string, the same form Mapper.map reads and converts back.
        writer.writeString($responseFields[1], category.rawValue());
        writer.writeString($responseFields[2], description);
        writer.writeString($responseFields[3], detailDescription);
        writer.writeString($responseFields[4], groupDetailDescription);
        writer.writeString($responseFields[5], disclaimer);
        // Delegates to the nested object's own marshaller when present; otherwise hands the writer
        // null for this object field.
        writer.writeObject($responseFields[6], habitPalette != null ? habitPalette.marshaller() : null);
        writer.writeString($responseFields[7], icon);
        writer.writeString($responseFields[8], image);
        writer.writeString($responseFields[9], internalName);
        writer.writeBoolean($responseFields[10], isGroup);
        writer.writeBoolean($responseFields[11], isIndividual);
        writer.writeBoolean($responseFields[12], isTester);
        writer.writeString($responseFields[13], leaderTitle);
        // length may be null; writeInt takes the boxed value, so an absent length is written as
        // absent rather than 0.
        writer.writeInt($responseFields[14], length);
        writer.writeString($responseFields[15], longProgramName);
        writer.writeString($responseFields[16], overviewDescription);
        // The colour enum is written as its raw string, like category.
        writer.writeString($responseFields[17], programColor.rawValue());
        writer.writeString($responseFields[18], rawType);
        writer.writeBoolean($responseFields[19], requireStateMatch);
        writer.writeString($responseFields[20], resourceUri);
        writer.writeString($responseFields[21], title);
        writer.writeDouble($responseFields[22], recommendationScore);
        writer.writeString($responseFields[23], recommendationInsight);
        writer.writeString($responseFields[24], urn);
        writer.writeString($responseFields[25], uuid);
        // hgSupportedCreation is the only nullable boolean, so the boxed value is passed as it is.
        writer.writeBoolean($responseFields[26], hgSupportedCreation);
        // The ListWriter callback receives the list and writes each element through the item
        // writer.
        writer.writeList($responseFields[27], existingCoachableTeams, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast back to List<String>, which holds because
            // existingCoachableTeams is declared as a list of strings.
            for (final String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  /**
   * The string is built on the first call and reused afterward; two threads calling at once may
   * each build it, but since all fields are final both results are equal.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ProgramFragment{"
        + "__typename=" + __typename + ", "
        + "category=" + category + ", "
        + "description=" + description + ", "
        + "detailDescription=" + detailDescription + ", "
        + "groupDetailDescription=" + groupDetailDescription + ", "
        + "disclaimer=" + disclaimer + ", "
        + "habitPalette=" + habitPalette + ", "
        + "icon=" + icon + ", "
        + "image=" + image + ", "
        + "internalName=" + internalName + ", "
        + "isGroup=" + isGroup + ", "
        + "isIndividual=" + isIndividual + ", "
        + "isTester=" + isTester + ", "
        + "leaderTitle=" + leaderTitle + ", "
        + "length=" + length + ", "
        + "longProgramName=" + longProgramName + ", "
        + "overviewDescription=" + overviewDescription + ", "
        + "programColor=" + programColor + ", "
        + "rawType=" + rawType + ", "
        + "requireStateMatch=" + requireStateMatch + ", "
        + "resourceUri=" + resourceUri + ", "
        + "title=" + title + ", "
        + "recommendationScore=" + recommendationScore + ", "
        + "recommendationInsight=" + recommendationInsight + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
        + "hgSupportedCreation=" + hgSupportedCreation + ", "
        + "existingCoachableTeams=" + existingCoachableTeams
        + "}";
    }
    return $toString;
  }

  /**
   * Two instances are equal only when all 28 fields match; nullable fields count as equal when
   * both are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgramFragment) {
      ProgramFragment that = (ProgramFragment) o;
      // Required fields are dereferenced directly because the constructor guarantees they are
      // non-null.
      return this.__typename.equals(that.__typename)
       && this.category.equals(that.category)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.detailDescription == null) ? (that.detailDescription == null) : this.detailDescription.equals(that.detailDescription))
       && ((this.groupDetailDescription == null) ? (that.groupDetailDescription == null) : this.groupDetailDescription.equals(that.groupDetailDescription))
       && ((this.disclaimer == null) ? (that.disclaimer == null) : this.disclaimer.equals(that.disclaimer))
       && ((this.habitPalette == null) ? (that.habitPalette == null) : this.habitPalette.equals(that.habitPalette))
       && this.icon.equals(that.icon)
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && this.internalName.equals(that.internalName)
       && this.isGroup == that.isGroup
       && this.isIndividual == that.isIndividual
       && this.isTester == that.isTester
       && this.leaderTitle.equals(that.leaderTitle)
       && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
       && ((this.longProgramName == null) ? (that.longProgramName == null) : this.longProgramName.equals(that.longProgramName))
       && ((this.overviewDescription == null) ? (that.overviewDescription == null) : this.overviewDescription.equals(that.overviewDescription))
       && this.programColor.equals(that.programColor)
       && this.rawType.equals(that.rawType)
       && this.requireStateMatch == that.requireStateMatch
       && this.resourceUri.equals(that.resourceUri)
       && this.title.equals(that.title)
       && ((this.recommendationScore == null) ? (that.recommendationScore == null) : this.recommendationScore.equals(that.recommendationScore))
       && ((this.recommendationInsight == null) ? (that.recommendationInsight == null) : this.recommendationInsight.equals(that.recommendationInsight))
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid)
       && ((this.hgSupportedCreation == null) ? (that.hgSupportedCreation == null) : this.hgSupportedCreation.equals(that.hgSupportedCreation))
       && ((this.existingCoachableTeams == null) ? (that.existingCoachableTeams == null) : this.existingCoachableTeams.equals(that.existingCoachableTeams));
    }
    return false;
  }

  /**
   * Computed once and cached; the int arithmetic wraps on overflow, which is harmless for a hash.
   * Each step multiplies by 1000003 and then XORs in one field's hash, in the same order as
   * equals.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, the first step gives 1 * 1000003 = 1000003, and that is then XORed with
      // __typename's hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      // A null field contributes 0, matching equals, where two nulls count as equal.
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (detailDescription == null) ? 0 : detailDescription.hashCode();
      h *= 1000003;
      h ^= (groupDetailDescription == null) ? 0 : groupDetailDescription.hashCode();
      h *= 1000003;
      h ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
      h *= 1000003;
      h ^= (habitPalette == null) ? 0 : habitPalette.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= internalName.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so each flag changes the hash.
      h ^= Boolean.valueOf(isGroup).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isIndividual).hashCode();
      h *= 1000003;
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
      h ^= programColor.hashCode();
      h *= 1000003;
      h ^= rawType.hashCode();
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
      h *= 1000003;
      h ^= (hgSupportedCreation == null) ? 0 : hgSupportedCreation.hashCode();
      h *= 1000003;
      h ^= (existingCoachableTeams == null) ? 0 : existingCoachableTeams.hashCode();
      // Store the hash first and set the flag second; in the reverse order another thread could
      // see the flag and read a hash of 0 that was never computed.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ProgramFragment from a response reader; each Mapper keeps one HabitPalette.Mapper and
   * reuses it on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgramFragment> {
    final HabitPalette.Mapper habitPaletteFieldMapper = new HabitPalette.Mapper();

    @Override
    public ProgramFragment map(ResponseReader reader) {
      // Reads by the same $responseFields indices that marshal writes, so the two stay symmetric.
      final String __typename = reader.readString($responseFields[0]);
      final ProgramCategory category;
      final String categoryStr = reader.readString($responseFields[1]);
      // A missing category string gives a null here, and the constructor then throws "category ==
      // null".
      category = categoryStr != null ? ProgramCategory.safeValueOf(categoryStr) : null;
      final String description = reader.readString($responseFields[2]);
      final String detailDescription = reader.readString($responseFields[3]);
      final String groupDetailDescription = reader.readString($responseFields[4]);
      final String disclaimer = reader.readString($responseFields[5]);
      // readObject calls this ObjectReader only when habitPalette is present in the response; the
      // nested fields are read through habitPaletteFieldMapper.
      final HabitPalette habitPalette = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<HabitPalette>() {
        @Override
        public HabitPalette read(ResponseReader reader) {
          return habitPaletteFieldMapper.map(reader);
        }
      });
      final String icon = reader.readString($responseFields[7]);
      final String image = reader.readString($responseFields[8]);
      final String internalName = reader.readString($responseFields[9]);
      // readBoolean returns a Boolean; assigning it to a primitive unboxes it, so a null here
      // would throw NullPointerException before the constructor runs.
      final boolean isGroup = reader.readBoolean($responseFields[10]);
      final boolean isIndividual = reader.readBoolean($responseFields[11]);
      final boolean isTester = reader.readBoolean($responseFields[12]);
      final String leaderTitle = reader.readString($responseFields[13]);
      // Kept boxed, so an absent length remains null.
      final Integer length = reader.readInt($responseFields[14]);
      final String longProgramName = reader.readString($responseFields[15]);
      final String overviewDescription = reader.readString($responseFields[16]);
      final StyleGuideColor programColor;
      final String programColorStr = reader.readString($responseFields[17]);
      // Same conversion as category; a null string gives a null colour, which the constructor
      // rejects.
      programColor = programColorStr != null ? StyleGuideColor.safeValueOf(programColorStr) : null;
      final String rawType = reader.readString($responseFields[18]);
      final boolean requireStateMatch = reader.readBoolean($responseFields[19]);
      final String resourceUri = reader.readString($responseFields[20]);
      final String title = reader.readString($responseFields[21]);
      final Double recommendationScore = reader.readDouble($responseFields[22]);
      final String recommendationInsight = reader.readString($responseFields[23]);
      final String urn = reader.readString($responseFields[24]);
      final String uuid = reader.readString($responseFields[25]);
      // Left boxed, unlike the other booleans, because hgSupportedCreation is optional.
      final Boolean hgSupportedCreation = reader.readBoolean($responseFields[26]);
      // Each list element is read as a string through the item reader.
      final List<String> existingCoachableTeams = reader.readList($responseFields[27], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Arguments are passed in constructor order; the required-field checks there are what turn a
      // missing value into an exception.
      return new ProgramFragment(__typename, category, description, detailDescription, groupDetailDescription, disclaimer, habitPalette, icon, image, internalName, isGroup, isIndividual, isTester, leaderTitle, length, longProgramName, overviewDescription, programColor, rawType, requireStateMatch, resourceUri, title, recommendationScore, recommendationInsight, urn, uuid, hgSupportedCreation, existingCoachableTeams);
    }
  }

  /**
   * Wraps the habitPalette object: its own __typename plus the spread HabitPaletteFragment, held
   * in Fragments.
   */
  public static class HabitPalette {
    /**
     * Only index 0 is read and written by this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Required; the spread fragment's fields are read from the same object level as __typename,
     * not from a nested object.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and checkNotNull throws on either null.
     */
    public HabitPalette(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    /**
     * Writes __typename and then lets Fragments write the spread fragment into the same writer, so
     * both end up at one object level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Ordering matters only in that __typename is written first; the fragment's fields
          // follow in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached on first call, as in the outer class.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitPalette{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both the typename and the wrapped fragments match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitPalette) {
        HabitPalette that = (HabitPalette) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as the outer class: ((1000003 ^ typenameHash) * 1000003) ^
     * fragmentsHash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then hands the same reader to Fragments.Mapper so the fragment is built
     * from that object's fields.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitPalette> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public HabitPalette map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No readObject here: the fragment's values sit alongside __typename in the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new HabitPalette(__typename, fragments);
      }
    }

    /**
     * Holds the one spread fragment of habitPalette; the constructor requires it to be non-null.
     */
    public static class Fragments {
      @NotNull
      final HabitPaletteFragment habitPaletteFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws "habitPaletteFragment == null" when the fragment is absent.
       */
      public Fragments(@NotNull HabitPaletteFragment habitPaletteFragment) {
        this.habitPaletteFragment = Utils.checkNotNull(habitPaletteFragment, "habitPaletteFragment == null");
      }

      @NotNull
      public HabitPaletteFragment habitPaletteFragment() {
        return this.habitPaletteFragment;
      }

      /**
       * writeFragment hands the fragment's own marshaller to the current writer, so its fields
       * merge into the enclosing habitPalette object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(habitPaletteFragment.marshaller());
          }
        };
      }

      /**
       * Built once and cached, like the other toString methods here.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitPaletteFragment=" + habitPaletteFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Equality depends only on the wrapped fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.habitPaletteFragment.equals(that.habitPaletteFragment);
        }
        return false;
      }

      /**
       * With a single field, h = 1000003 ^ fragmentHash; for example a fragment hash of 3 gives
       * 1000003 ^ 3 = 1000000.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitPaletteFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the reader positioned at the habitPalette object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no type conditions.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Mapper and reused for each map call.
         */
        final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes the reader to HabitPaletteFragment.Mapper, which builds the
          // fragment from this object's fields.
          final HabitPaletteFragment habitPaletteFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HabitPaletteFragment>() {
            @Override
            public HabitPaletteFragment read(ResponseReader reader) {
              return habitPaletteFragmentFieldMapper.map(reader);
            }
          });
          // If readFragment gives back null, this constructor throws, so a habitPalette always
          // carries its fragment.
          return new Fragments(habitPaletteFragment);
        }
      }
    }
  }
}
