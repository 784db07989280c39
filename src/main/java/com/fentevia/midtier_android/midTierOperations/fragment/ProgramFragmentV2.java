/*
 * Holds one program record decoded from a GraphQL response as an immutable value, and turns it
 * back into response form. The shared fields table ties both directions together. Mapper reads
 * each entry by index and passes the values to the constructor. marshaller() writes the same
 * indices back, turning the two enum values into their raw strings. The nested HabitPalette keeps
 * only its type name plus a Fragments wrapper, which hands decoding and encoding to the
 * HabitPaletteFragment mapper and marshaller on the same reader or writer. toString and hashCode
 * are computed on first use and cached per instance.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgramFragmentV2 implements GraphqlFragment {
  /**
   * GraphQL text of the fragment, with selections in the same order as the fields table below. The
   * habitPalette selection spreads HabitPaletteFragment, and GraphQL requires every spread
   * fragment to be defined in the document. So a query using this fragment must also include that
   * fragment's definition.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProgramFragmentV2 on ProgramV2 {\n"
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
   * Response field descriptors, indexed 0 to 20 in selection order; the fourth argument marks the
   * field as optional. Mapper and marshaller address entries by position, so inserting or
   * reordering an entry shifts every index used below and must be matched in both places. category
   * and programColor are declared as strings because their enum values travel as raw strings.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("category", "category", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("detailDescription", "detailDescription", null, true, Collections.emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.emptyList()),
      ResponseField.forObject("habitPalette", "habitPalette", null, true, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forString("leaderTitle", "leaderTitle", null, false, Collections.emptyList()),
      ResponseField.forInt("length", "length", null, true, Collections.emptyList()),
      ResponseField.forString("longProgramName", "longProgramName", null, true, Collections.emptyList()),
      ResponseField.forString("overviewDescription", "overviewDescription", null, true, Collections.emptyList()),
      ResponseField.forString("programColor", "programColor", null, false, Collections.emptyList()),
      ResponseField.forString("rawType", "rawType", null, false, Collections.emptyList()),
      ResponseField.forBoolean("requireStateMatch", "requireStateMatch", null, false, Collections.emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forDouble("recommendationScore", "recommendationScore", null, true, Collections.emptyList()),
      ResponseField.forString("recommendationInsight", "recommendationInsight", null, true, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final ProgramCategory category;

  @Nullable
  final String description;

  @Nullable
  final String detailDescription;

  @Nullable
  final String disclaimer;

  @Nullable
  final HabitPalette habitPalette;

  @NotNull
  final String icon;

  @Nullable
  final String image;

  @NotNull
  final String leaderTitle;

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

  /**
   * A primitive, so unlike the boxed length and recommendationScore it has no null state: every
   * instance carries true or false.
   */
  final boolean requireStateMatch;

  @NotNull
  final String resourceUri;

  @NotNull
  final String title;

  @Nullable
  final Double recommendationScore;

  @Nullable
  final String recommendationInsight;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  /**
   * Cached toString text, built on the first call. transient keeps it out of any Java
   * serialization, and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once the flag below is true. A separate flag is used because a
   * computed hash can legitimately be 0, so testing for 0 could not tell "not computed" from
   * "computed as 0".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required fields are passed through Utils.checkNotNull with a message naming the field.
   * Optional fields are stored as given, null included. Every field is final, which is what makes
   * caching toString and hashCode per instance sound.
   */
  public ProgramFragmentV2(@NotNull String typename, @NotNull ProgramCategory category,
      @Nullable String description, @Nullable String detailDescription,
      @Nullable String disclaimer, @Nullable HabitPalette habitPalette, @NotNull String icon,
      @Nullable String image, @NotNull String leaderTitle, @Nullable Integer length,
      @Nullable String longProgramName, @Nullable String overviewDescription,
      @NotNull StyleGuideColor programColor, @NotNull String rawType, boolean requireStateMatch,
      @NotNull String resourceUri, @NotNull String title, @Nullable Double recommendationScore,
      @Nullable String recommendationInsight, @NotNull String urn, @NotNull String uuid) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.category = Utils.checkNotNull(category, "category == null");
    this.description = description;
    this.detailDescription = detailDescription;
    this.disclaimer = disclaimer;
    this.habitPalette = habitPalette;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.image = image;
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
  }

  @NotNull
  public String __typename() {
    return this.typename;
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

  /**
   * Returns a new marshaller that writes this value's fields into a ResponseWriter in the same
   * index order that Mapper reads them. Any field added here must be added to Mapper at the same
   * index.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // Enums are written as their raw value strings, the counterpart of safeValueOf in Mapper.
        // category and programColor are non-null by construction, so unlike habitPalette they need
        // no null guard.
        writer.writeString(fields[1], category.rawValue());
        writer.writeString(fields[2], description);
        writer.writeString(fields[3], detailDescription);
        writer.writeString(fields[4], disclaimer);
        // A null palette writes a null object for the field rather than skipping it. Otherwise the
        // palette supplies its own marshaller for the nested object.
        writer.writeObject(fields[5], habitPalette != null ? habitPalette.marshaller() : null);
        writer.writeString(fields[6], icon);
        writer.writeString(fields[7], image);
        writer.writeString(fields[8], leaderTitle);
        // length and recommendationScore are boxed and may be null; they are passed to the writer
        // as they are.
        writer.writeInt(fields[9], length);
        writer.writeString(fields[10], longProgramName);
        writer.writeString(fields[11], overviewDescription);
        writer.writeString(fields[12], programColor.rawValue());
        writer.writeString(fields[13], rawType);
        writer.writeBoolean(fields[14], requireStateMatch);
        writer.writeString(fields[15], resourceUri);
        writer.writeString(fields[16], title);
        writer.writeDouble(fields[17], recommendationScore);
        writer.writeString(fields[18], recommendationInsight);
        writer.writeString(fields[19], urn);
        writer.writeString(fields[20], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // Built lazily and then reused. Two threads racing here may both build the string, but all
    // fields are final, so both produce the same text and either write is fine. Null optional
    // fields appear as the text "null".
    if ($toString == null) {
      $toString = "ProgramFragmentV2{"
        + "__typename=" + typename + ", "
        + "category=" + category + ", "
        + "description=" + description + ", "
        + "detailDescription=" + detailDescription + ", "
        + "disclaimer=" + disclaimer + ", "
        + "habitPalette=" + habitPalette + ", "
        + "icon=" + icon + ", "
        + "image=" + image + ", "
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
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because the class is not final, instanceof also accepts subclasses. A null argument fails
    // this test and yields false.
    if (o instanceof ProgramFragmentV2) {
      ProgramFragmentV2 that = (ProgramFragmentV2) o;
      // Required fields are compared directly because the constructor rejected null for them,
      // while each optional field treats two nulls as equal. recommendationScore uses
      // Double.equals, which counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
      return this.typename.equals(that.typename)
       && this.category.equals(that.category)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.detailDescription == null ? that.detailDescription == null : this.detailDescription.equals(that.detailDescription))
       && (this.disclaimer == null ? that.disclaimer == null : this.disclaimer.equals(that.disclaimer))
       && (this.habitPalette == null ? that.habitPalette == null : this.habitPalette.equals(that.habitPalette))
       && this.icon.equals(that.icon)
       && (this.image == null ? that.image == null : this.image.equals(that.image))
       && this.leaderTitle.equals(that.leaderTitle)
       && (this.length == null ? that.length == null : this.length.equals(that.length))
       && (this.longProgramName == null ? that.longProgramName == null : this.longProgramName.equals(that.longProgramName))
       && (this.overviewDescription == null ? that.overviewDescription == null : this.overviewDescription.equals(that.overviewDescription))
       && this.programColor.equals(that.programColor)
       && this.rawType.equals(that.rawType)
       && this.requireStateMatch == that.requireStateMatch
       && this.resourceUri.equals(that.resourceUri)
       && this.title.equals(that.title)
       && (this.recommendationScore == null ? that.recommendationScore == null : this.recommendationScore.equals(that.recommendationScore))
       && (this.recommendationInsight == null ? that.recommendationInsight == null : this.recommendationInsight.equals(that.recommendationInsight))
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag is set. Because both are volatile, a thread that sees the
    // flag true also sees the stored hash; a racing thread may recompute it, but gets the same
    // value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
      // field order; int multiplication wraps silently on overflow. Example: starting from 1, the
      // first multiply gives 1000003, which is then XORed with the type name's hash. Null optional
      // fields contribute 0, consistent with equals treating two nulls as equal.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (detailDescription == null) ? 0 : detailDescription.hashCode();
      h *= 1000003;
      h ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
      h *= 1000003;
      h ^= (habitPalette == null) ? 0 : habitPalette.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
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
      // Boolean.hashCode is 1231 for true and 1237 for false.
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Decodes a ProgramFragmentV2 from the reader's current object. It reads each entry of the
   * fields table once and hands the results to the constructor, which rejects any missing required
   * value.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgramFragmentV2> {
    /**
     * Created once per Mapper and reused for every palette that this mapper decodes.
     */
    final HabitPalette.Mapper habitPaletteFieldMapper = new HabitPalette.Mapper();

    @Override
    public ProgramFragmentV2 map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      final ProgramCategory category;
      // A null category string leaves category null, and the constructor then rejects it because
      // category is required. A non-null string is converted through ProgramCategory.safeValueOf.
      String categoryStr = reader.readString(fields[1]);
      if (categoryStr != null) {
        category = ProgramCategory.safeValueOf(categoryStr);
      } else {
        category = null;
      }
      final String description = reader.readString(fields[2]);
      final String detailDescription = reader.readString(fields[3]);
      final String disclaimer = reader.readString(fields[4]);
      // The callback decodes the nested palette object by handing its reader to the palette mapper
      // held above. The result may be null because the field is optional.
      final HabitPalette habitPalette = reader.readObject(fields[5], new ResponseReader.ObjectReader<HabitPalette>() {
        @Override
        public HabitPalette read(ResponseReader reader) {
          return habitPaletteFieldMapper.map(reader);
        }
      });
      final String icon = reader.readString(fields[6]);
      final String image = reader.readString(fields[7]);
      final String leaderTitle = reader.readString(fields[8]);
      final Integer length = reader.readInt(fields[9]);
      final String longProgramName = reader.readString(fields[10]);
      final String overviewDescription = reader.readString(fields[11]);
      final StyleGuideColor programColor;
      // Same handling as category: a null color string reaches the constructor as null and is
      // rejected there.
      String programColorStr = reader.readString(fields[12]);
      if (programColorStr != null) {
        programColor = StyleGuideColor.safeValueOf(programColorStr);
      } else {
        programColor = null;
      }
      final String rawType = reader.readString(fields[13]);
      final boolean requireStateMatch = reader.readBoolean(fields[14]);
      final String resourceUri = reader.readString(fields[15]);
      final String title = reader.readString(fields[16]);
      final Double recommendationScore = reader.readDouble(fields[17]);
      final String recommendationInsight = reader.readString(fields[18]);
      final String urn = reader.readString(fields[19]);
      final String uuid = reader.readString(fields[20]);
      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters are all String, so a swap would still compile and silently put values in the
      // wrong fields.
      return new ProgramFragmentV2(typename, category, description, detailDescription, disclaimer, habitPalette, icon, image, leaderTitle, length, longProgramName, overviewDescription, programColor, rawType, requireStateMatch, resourceUri, title, recommendationScore, recommendationInsight, urn, uuid);
    }
  }

  /**
   * Wrapper for the nested palette object. It records the object's type name and leaves all other
   * content to Fragments, which holds the decoded HabitPaletteFragment.
   */
  public static class HabitPalette {
    /**
     * Descriptors for the palette object. Index 0 is its type name, which both Mapper and the
     * marshaller address.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a palette cannot be built without its fragment data.
     */
    public HabitPalette(@NotNull String typename, @NotNull Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragments writes into the same writer right after the type name. The fragment's fields
          // therefore land beside __typename in one object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitPalette{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitPalette) {
        HabitPalette that = (HabitPalette) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the outer class, applied to the type name and then the
     * Fragments value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HabitPalette> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public HabitPalette map(ResponseReader reader) {
        // The type name is read first; the same reader is then given to the Fragments mapper, so
        // the fragment's fields are read from this same palette object.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new HabitPalette(typename, fragments);
      }
    }

    /**
     * Holds the named fragment data decoded from the palette object. toString, equals and hashCode
     * all defer to the single HabitPaletteFragment it wraps.
     */
    public static class Fragments {
      @NotNull
      final HabitPaletteFragment habitPaletteFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitPaletteFragment habitPaletteFragment) {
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
            // writeFragment hands the fragment's marshaller the current writer instead of opening
            // a nested object field.
            writer.writeFragment(habitPaletteFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitPaletteFragment=" + habitPaletteFragment
            + "}";
        }
        return $toString;
      }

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor keyed on __typename with an empty condition list; map reads
         * through it at index 0.
         */
        static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused across every map call.
         */
        final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment gives the callback a reader over the palette object, and the callback
          // decodes it with the HabitPaletteFragment mapper.
          final HabitPaletteFragment habitPaletteFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<HabitPaletteFragment>() {
            @Override
            public HabitPaletteFragment read(ResponseReader reader) {
              return habitPaletteFragmentFieldMapper.map(reader);
            }
          });
          // The fragment is required, so a null result from readFragment is rejected by the
          // Fragments constructor.
          return new Fragments(habitPaletteFragment);
        }
      }
    }
  }
}
