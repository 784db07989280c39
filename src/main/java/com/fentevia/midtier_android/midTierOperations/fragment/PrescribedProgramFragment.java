/*
 * Carries the fields of a GraphQL Program selection as one immutable value: strings, two enums,
 * booleans, optional numbers and a list of strings. The nested Mapper reads each field from a
 * ResponseReader by its FIELDS index, turns the two enum fields from strings into ProgramCategory
 * and StyleGuideColor, and calls the constructor. The constructor rejects nulls in the required
 * reference fields. marshaller() walks the same indexes in the same order to write the value back,
 * sending enums as their raw strings. FIELDS, FRAGMENT_DEFINITION, the constructor's argument
 * order, map() and marshal() must stay in step. toString() and hashCode() are computed once and
 * cached.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

public class PrescribedProgramFragment implements GraphqlFragment {
  /**
   * This text selects exactly the fields listed in FIELDS, in the same order. A field added here
   * but not to FIELDS, the constructor, map() and marshal() would be fetched and then dropped.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PrescribedProgramFragment on Program {\n"
      + "  __typename\n"
      + "  category\n"
      + "  description\n"
      + "  detailDescription\n"
      + "  groupDetailDescription\n"
      + "  disclaimer\n"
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
      + "  prescribedCoachingMethod\n"
      + "  urn\n"
      + "  uuid\n"
      + "  hgSupportedCreation\n"
      + "  existingCoachableTeams\n"
      + "}";

  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("category", "category", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("detailDescription", "detailDescription", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("groupDetailDescription", "groupDetailDescription", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("internalName", "internalName", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("isGroup", "isGroup", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("isIndividual", "isIndividual", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("isTester", "isTester", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("leaderTitle", "leaderTitle", null, false, Collections.<Condition>emptyList()),
    ResponseField.forInt("length", "length", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("longProgramName", "longProgramName", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("overviewDescription", "overviewDescription", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("programColor", "programColor", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("rawType", "rawType", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("requireStateMatch", "requireStateMatch", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
    ResponseField.forDouble("recommendationScore", "recommendationScore", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("prescribedCoachingMethod", "prescribedCoachingMethod", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("hgSupportedCreation", "hgSupportedCreation", null, true, Collections.<Condition>emptyList()),
    ResponseField.forList("existingCoachableTeams", "existingCoachableTeams", null, true, Collections.<Condition>emptyList())
  };

  @NotNull
  final String __typename;

  /**
   * This field is typed as the enum, while the wire form is a string. The mapper converts inbound
   * values and marshal() calls rawValue() to convert outbound.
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

  @NotNull
  final String icon;

  @Nullable
  final String image;

  @NotNull
  final String internalName;

  /**
   * Required booleans are kept as primitives, so they need no null check. The optional
   * hgSupportedCreation is boxed so it can hold null.
   */
  final boolean isGroup;

  final boolean isIndividual;

  final boolean isTester;

  @NotNull
  final String leaderTitle;

  /**
   * Boxed so that an absent value from the response is kept as null rather than turned into 0.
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
   * Boxed Double, so equals() follows Double.equals: two NaN values compare equal, while 0.0 and
   * -0.0 do not.
   */
  @Nullable
  final Double recommendationScore;

  @Nullable
  final String prescribedCoachingMethod;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  @Nullable
  final Boolean hgSupportedCreation;

  /**
   * Null means the field was absent. An empty list is a distinct, non-null value, and equals()
   * treats the two differently.
   */
  @Nullable
  final List<String> existingCoachableTeams;

  /**
   * toString() fills this lazily. Racing threads produce equal strings because every field is
   * final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PrescribedProgramFragment(@NotNull String __typename, @NotNull ProgramCategory category,
      @Nullable String description, @Nullable String detailDescription,
      @Nullable String groupDetailDescription, @Nullable String disclaimer, @NotNull String icon,
      @Nullable String image, @NotNull String internalName, boolean isGroup, boolean isIndividual,
      boolean isTester, @NotNull String leaderTitle, @Nullable Integer length,
      @Nullable String longProgramName, @Nullable String overviewDescription,
      @NotNull StyleGuideColor programColor, @NotNull String rawType, boolean requireStateMatch,
      @NotNull String resourceUri, @NotNull String title, @Nullable Double recommendationScore,
      @Nullable String prescribedCoachingMethod, @NotNull String urn, @NotNull String uuid,
      @Nullable Boolean hgSupportedCreation, @Nullable List<String> existingCoachableTeams) {
    // Eleven reference fields pass through checkNotNull: __typename, category, icon, internalName,
    // leaderTitle, programColor, rawType, resourceUri, title, urn and uuid. The primitive booleans
    // need no check. Nullable fields are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.category = Utils.checkNotNull(category, "category == null");
    this.description = description;
    this.detailDescription = detailDescription;
    this.groupDetailDescription = groupDetailDescription;
    this.disclaimer = disclaimer;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.image = image;
    this.internalName = Utils.checkNotNull(internalName, "internalName == null");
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
    this.prescribedCoachingMethod = prescribedCoachingMethod;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.hgSupportedCreation = hgSupportedCreation;
    // The list reference is stored as passed; no copy is made here.
    this.existingCoachableTeams = existingCoachableTeams;
  }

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
  public String prescribedCoachingMethod() {
    return this.prescribedCoachingMethod;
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // Each enum goes out as its raw string to match the forString declaration at this index.
        // This is unlike toString(), which prints the enum's own toString().
        writer.writeString(FIELDS[1], category.rawValue());
        writer.writeString(FIELDS[2], description);
        writer.writeString(FIELDS[3], detailDescription);
        writer.writeString(FIELDS[4], groupDetailDescription);
        writer.writeString(FIELDS[5], disclaimer);
        writer.writeString(FIELDS[6], icon);
        writer.writeString(FIELDS[7], image);
        writer.writeString(FIELDS[8], internalName);
        // The primitive booleans are autoboxed to Boolean for the writer.
        writer.writeBoolean(FIELDS[9], isGroup);
        writer.writeBoolean(FIELDS[10], isIndividual);
        writer.writeBoolean(FIELDS[11], isTester);
        writer.writeString(FIELDS[12], leaderTitle);
        // length may be null and is handed to the writer boxed.
        writer.writeInt(FIELDS[13], length);
        writer.writeString(FIELDS[14], longProgramName);
        writer.writeString(FIELDS[15], overviewDescription);
        writer.writeString(FIELDS[16], programColor.rawValue());
        writer.writeString(FIELDS[17], rawType);
        writer.writeBoolean(FIELDS[18], requireStateMatch);
        writer.writeString(FIELDS[19], resourceUri);
        writer.writeString(FIELDS[20], title);
        writer.writeDouble(FIELDS[21], recommendationScore);
        writer.writeString(FIELDS[22], prescribedCoachingMethod);
        writer.writeString(FIELDS[23], urn);
        writer.writeString(FIELDS[24], uuid);
        writer.writeBoolean(FIELDS[25], hgSupportedCreation);
        // ListWriter receives an untyped List, so items are cast back to String and written one by
        // one in list order.
        writer.writeList(FIELDS[26], existingCoachableTeams, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String item : (List<String>) items) {
              listItemWriter.writeString(item);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Concatenation turns null fields into the text "null" and prints the booleans as true or
    // false. For example, a program with no image shows "image=null".
    if ($toString == null) {
      $toString = "PrescribedProgramFragment{"
        + "__typename=" + __typename + ", "
        + "category=" + category + ", "
        + "description=" + description + ", "
        + "detailDescription=" + detailDescription + ", "
        + "groupDetailDescription=" + groupDetailDescription + ", "
        + "disclaimer=" + disclaimer + ", "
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
        + "prescribedCoachingMethod=" + prescribedCoachingMethod + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
        + "hgSupportedCreation=" + hgSupportedCreation + ", "
        + "existingCoachableTeams=" + existingCoachableTeams
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrescribedProgramFragment) {
      PrescribedProgramFragment that = (PrescribedProgramFragment) o;
      // The checks short-circuit at the first mismatch. Required references are compared directly,
      // since the constructor guarantees they are non-null. Nullable ones count as equal when both
      // are null, and primitives use ==. The list compares element by element through List.equals.
      return this.__typename.equals(that.__typename)
       && this.category.equals(that.category)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.detailDescription == null) ? (that.detailDescription == null) : this.detailDescription.equals(that.detailDescription))
       && ((this.groupDetailDescription == null) ? (that.groupDetailDescription == null) : this.groupDetailDescription.equals(that.groupDetailDescription))
       && ((this.disclaimer == null) ? (that.disclaimer == null) : this.disclaimer.equals(that.disclaimer))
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
       && ((this.prescribedCoachingMethod == null) ? (that.prescribedCoachingMethod == null) : this.prescribedCoachingMethod.equals(that.prescribedCoachingMethod))
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid)
       && ((this.hgSupportedCreation == null) ? (that.hgSupportedCreation == null) : this.hgSupportedCreation.equals(that.hgSupportedCreation))
       && ((this.existingCoachableTeams == null) ? (that.existingCoachableTeams == null) : this.existingCoachableTeams.equals(that.existingCoachableTeams));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Twenty-seven rounds of multiply by 1000003, then XOR, in field order, so moving a field
    // changes every hash. A null field adds 0 but still takes the multiply. Int overflow wraps
    // without error.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.category.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (detailDescription == null) ? 0 : detailDescription.hashCode();
      h *= 1000003;
      h ^= (groupDetailDescription == null) ? 0 : groupDetailDescription.hashCode();
      h *= 1000003;
      h ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
      h *= 1000003;
      h ^= this.icon.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= this.internalName.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false. So isGroup = true XORs in 1231 at
      // this step.
      h ^= Boolean.valueOf(this.isGroup).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isIndividual).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isTester).hashCode();
      h *= 1000003;
      h ^= this.leaderTitle.hashCode();
      h *= 1000003;
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (longProgramName == null) ? 0 : longProgramName.hashCode();
      h *= 1000003;
      h ^= (overviewDescription == null) ? 0 : overviewDescription.hashCode();
      h *= 1000003;
      h ^= this.programColor.hashCode();
      h *= 1000003;
      h ^= this.rawType.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.requireStateMatch).hashCode();
      h *= 1000003;
      h ^= this.resourceUri.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (recommendationScore == null) ? 0 : recommendationScore.hashCode();
      h *= 1000003;
      h ^= (prescribedCoachingMethod == null) ? 0 : prescribedCoachingMethod.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      h *= 1000003;
      h ^= (hgSupportedCreation == null) ? 0 : hgSupportedCreation.hashCode();
      h *= 1000003;
      h ^= (existingCoachableTeams == null) ? 0 : existingCoachableTeams.hashCode();
      // The hash is stored before the volatile flag, so a thread that sees the flag as true also
      // reads the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no state and can be reused. It reads every field in FIELDS order, converts the two enum
   * strings, then builds the fragment, whose constructor enforces the non-null fields.
   */
  public static final class Mapper implements ResponseFieldMapper<PrescribedProgramFragment> {
    @Override
    public PrescribedProgramFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final ProgramCategory category;
      String categoryStr = reader.readString(FIELDS[1]);
      // safeValueOf runs only when the string is present. If category is absent, null reaches the
      // constructor and its checkNotNull throws.
      category = categoryStr != null ? ProgramCategory.safeValueOf(categoryStr) : null;
      final String description = reader.readString(FIELDS[2]);
      final String detailDescription = reader.readString(FIELDS[3]);
      final String groupDetailDescription = reader.readString(FIELDS[4]);
      final String disclaimer = reader.readString(FIELDS[5]);
      final String icon = reader.readString(FIELDS[6]);
      final String image = reader.readString(FIELDS[7]);
      final String internalName = reader.readString(FIELDS[8]);
      // These three are declared required in FIELDS, so the reader's Boolean is unboxed straight
      // into a primitive.
      final boolean isGroup = reader.readBoolean(FIELDS[9]);
      final boolean isIndividual = reader.readBoolean(FIELDS[10]);
      final boolean isTester = reader.readBoolean(FIELDS[11]);
      final String leaderTitle = reader.readString(FIELDS[12]);
      final Integer length = reader.readInt(FIELDS[13]);
      final String longProgramName = reader.readString(FIELDS[14]);
      final String overviewDescription = reader.readString(FIELDS[15]);
      final StyleGuideColor programColor;
      String programColorStr = reader.readString(FIELDS[16]);
      // Same conversion as category. An absent programColor reaches the constructor as null and is
      // rejected there.
      programColor = programColorStr != null ? StyleGuideColor.safeValueOf(programColorStr) : null;
      final String rawType = reader.readString(FIELDS[17]);
      final boolean requireStateMatch = reader.readBoolean(FIELDS[18]);
      final String resourceUri = reader.readString(FIELDS[19]);
      final String title = reader.readString(FIELDS[20]);
      final Double recommendationScore = reader.readDouble(FIELDS[21]);
      final String prescribedCoachingMethod = reader.readString(FIELDS[22]);
      final String urn = reader.readString(FIELDS[23]);
      final String uuid = reader.readString(FIELDS[24]);
      // Optional, so it stays boxed and an absent value remains null.
      final Boolean hgSupportedCreation = reader.readBoolean(FIELDS[25]);
      // Each list element is read as a string and returned in response order.
      final List<String> existingCoachableTeams = reader.readList(FIELDS[26], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the String run from description to disclaimer or isGroup,
      // isIndividual and isTester, so a swap between them would still compile.
      return new PrescribedProgramFragment(__typename, category, description, detailDescription, groupDetailDescription, disclaimer, icon, image, internalName, isGroup, isIndividual, isTester, leaderTitle, length, longProgramName, overviewDescription, programColor, rawType, requireStateMatch, resourceUri, title, recommendationScore, prescribedCoachingMethod, urn, uuid, hgSupportedCreation, existingCoachableTeams);
    }
  }
}
