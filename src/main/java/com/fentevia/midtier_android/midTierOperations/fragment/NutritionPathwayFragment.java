/*
 * Represents a nutrition pathway from a GraphQL response: its macronutrient percentages,
 * descriptions, images, title and urn, plus a nullable list of testimonials, each wrapping a
 * TestimonialFragment. Mapper reads the thirteen top-level fields in $responseFields order. For
 * the list, it builds each Testimonial through Testimonial.Mapper, which reads __typename and then
 * lets Fragments.Mapper read the spread TestimonialFragment from the same reader. marshaller()
 * walks the same path in reverse: each Testimonial is written through its own marshaller, and the
 * fragment through writeFragment. Every class here is immutable and caches its toString and
 * hashCode results.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NutritionPathwayFragment implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("carbPercentage", "carbPercentage", null, false, Collections.emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.emptyList()),
    ResponseField.forString("detailedDescription", "detailedDescription", null, false, Collections.emptyList()),
    ResponseField.forString("detailImage", "detailImage", null, false, Collections.emptyList()),
    ResponseField.forInt("fatPercentage", "fatPercentage", null, false, Collections.emptyList()),
    ResponseField.forString("listingImage", "listingImage", null, false, Collections.emptyList()),
    ResponseField.forInt("proteinPercentage", "proteinPercentage", null, false, Collections.emptyList()),
    ResponseField.forString("smallDescription", "smallDescription", null, false, Collections.emptyList()),
    ResponseField.forList("testimonials", "testimonials", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
    ResponseField.forString("circleIcon", "circleIcon", null, true, Collections.emptyList())
  };

  /**
   * The testimonials selection spreads TestimonialFragment, which is defined outside this class.
   * That spread is what the Testimonial.Fragments wrapper below reads and writes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment NutritionPathwayFragment on NutritionPathway {\n"
      + "  __typename\n"
      + "  carbPercentage\n"
      + "  category\n"
      + "  detailedDescription\n"
      + "  detailImage\n"
      + "  fatPercentage\n"
      + "  listingImage\n"
      + "  proteinPercentage\n"
      + "  smallDescription\n"
      + "  testimonials {\n"
      + "    __typename\n"
      + "    ...TestimonialFragment\n"
      + "  }\n"
      + "  title\n"
      + "  urn\n"
      + "  circleIcon\n"
      + "}";

  @NotNull
  final String __typename;

  /**
   * Stored as a primitive int with no range check. Nothing here keeps the value within 0 to 100 or
   * makes the three percentages sum to 100.
   */
  final int carbPercentage;

  @Nullable
  final String category;

  @NotNull
  final String detailedDescription;

  @NotNull
  final String detailImage;

  final int fatPercentage;

  @NotNull
  final String listingImage;

  final int proteinPercentage;

  @NotNull
  final String smallDescription;

  /**
   * Stored exactly as passed. Equality and hashing therefore follow List.equals and List.hashCode,
   * which compare elements in order, so the same testimonials in a different order give an unequal
   * object.
   */
  @Nullable
  final List<Testimonial> testimonials;

  @NotNull
  final String title;

  @NotNull
  final String urn;

  @Nullable
  final String circleIcon;

  /**
   * Cached toString text. For the list it includes each Testimonial's own cached string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public NutritionPathwayFragment(@NotNull String __typename, int carbPercentage,
      @Nullable String category, @NotNull String detailedDescription, @NotNull String detailImage,
      int fatPercentage, @NotNull String listingImage, int proteinPercentage,
      @NotNull String smallDescription, @Nullable List<Testimonial> testimonials,
      @NotNull String title, @NotNull String urn, @Nullable String circleIcon) {
    // Seven strings are checked for null here. The three int fields cannot be null, and the three
    // @Nullable fields are stored without a check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.carbPercentage = carbPercentage;
    this.category = category;
    this.detailedDescription = Utils.checkNotNull(detailedDescription, "detailedDescription == null");
    this.detailImage = Utils.checkNotNull(detailImage, "detailImage == null");
    this.fatPercentage = fatPercentage;
    this.listingImage = Utils.checkNotNull(listingImage, "listingImage == null");
    this.proteinPercentage = proteinPercentage;
    this.smallDescription = Utils.checkNotNull(smallDescription, "smallDescription == null");
    this.testimonials = testimonials;
    this.title = Utils.checkNotNull(title, "title == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.circleIcon = circleIcon;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public int carbPercentage() {
    return this.carbPercentage;
  }

  @Nullable
  public String category() {
    return this.category;
  }

  @NotNull
  public String detailedDescription() {
    return this.detailedDescription;
  }

  @NotNull
  public String detailImage() {
    return this.detailImage;
  }

  public int fatPercentage() {
    return this.fatPercentage;
  }

  @NotNull
  public String listingImage() {
    return this.listingImage;
  }

  public int proteinPercentage() {
    return this.proteinPercentage;
  }

  @NotNull
  public String smallDescription() {
    return this.smallDescription;
  }

  @Nullable
  public List<Testimonial> testimonials() {
    return this.testimonials;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Nullable
  public String circleIcon() {
    return this.circleIcon;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], carbPercentage);
        writer.writeString($responseFields[2], category);
        writer.writeString($responseFields[3], detailedDescription);
        writer.writeString($responseFields[4], detailImage);
        writer.writeInt($responseFields[5], fatPercentage);
        writer.writeString($responseFields[6], listingImage);
        writer.writeInt($responseFields[7], proteinPercentage);
        writer.writeString($responseFields[8], smallDescription);
        // The ListWriter receives the list as a raw List and casts it back to Testimonial. Each
        // element is written as a nested object through Testimonial.marshaller, in list order.
        writer.writeList($responseFields[9], testimonials, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Testimonial item : (List<Testimonial>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[10], title);
        writer.writeString($responseFields[11], urn);
        writer.writeString($responseFields[12], circleIcon);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "NutritionPathwayFragment{"
        + "__typename=" + __typename + ", "
        + "carbPercentage=" + carbPercentage + ", "
        + "category=" + category + ", "
        + "detailedDescription=" + detailedDescription + ", "
        + "detailImage=" + detailImage + ", "
        + "fatPercentage=" + fatPercentage + ", "
        + "listingImage=" + listingImage + ", "
        + "proteinPercentage=" + proteinPercentage + ", "
        + "smallDescription=" + smallDescription + ", "
        + "testimonials=" + testimonials + ", "
        + "title=" + title + ", "
        + "urn=" + urn + ", "
        + "circleIcon=" + circleIcon
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionPathwayFragment) {
      NutritionPathwayFragment that = (NutritionPathwayFragment) o;
      // Ints compare with ==, required strings call equals directly, and nullable fields treat two
      // nulls as equal. The testimonials comparison reaches down through Testimonial.equals and
      // Fragments.equals to TestimonialFragment.equals.
      return this.__typename.equals(that.__typename)
       && this.carbPercentage == that.carbPercentage
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && this.detailedDescription.equals(that.detailedDescription)
       && this.detailImage.equals(that.detailImage)
       && this.fatPercentage == that.fatPercentage
       && this.listingImage.equals(that.listingImage)
       && this.proteinPercentage == that.proteinPercentage
       && this.smallDescription.equals(that.smallDescription)
       && ((this.testimonials == null) ? (that.testimonials == null) : this.testimonials.equals(that.testimonials))
       && this.title.equals(that.title)
       && this.urn.equals(that.urn)
       && ((this.circleIcon == null) ? (that.circleIcon == null) : this.circleIcon.equals(that.circleIcon));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-by-1000003-then-XOR scheme as the other classes. Int fields are
      // XORed in as their own value, so a carbPercentage of 40 contributes h ^= 40 at the second
      // step.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.carbPercentage;
      h *= 1000003;
      h ^= (category == null) ? 0 : this.category.hashCode();
      h *= 1000003;
      h ^= this.detailedDescription.hashCode();
      h *= 1000003;
      h ^= this.detailImage.hashCode();
      h *= 1000003;
      h ^= this.fatPercentage;
      h *= 1000003;
      h ^= this.listingImage.hashCode();
      h *= 1000003;
      h ^= this.proteinPercentage;
      h *= 1000003;
      h ^= this.smallDescription.hashCode();
      h *= 1000003;
      h ^= (testimonials == null) ? 0 : this.testimonials.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= (circleIcon == null) ? 0 : this.circleIcon.hashCode();
      // The hash is stored before the volatile flag is set, so a reader that sees the flag also
      // sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<NutritionPathwayFragment> {
    /**
     * Created once per Mapper and reused for every testimonial in every list this Mapper reads.
     */
    final Testimonial.Mapper testimonialFieldMapper = new Testimonial.Mapper();

    @Override
    public NutritionPathwayFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int carbPercentage = reader.readInt($responseFields[1]);
      final String category = reader.readString($responseFields[2]);
      final String detailedDescription = reader.readString($responseFields[3]);
      final String detailImage = reader.readString($responseFields[4]);
      final int fatPercentage = reader.readInt($responseFields[5]);
      final String listingImage = reader.readString($responseFields[6]);
      final int proteinPercentage = reader.readInt($responseFields[7]);
      final String smallDescription = reader.readString($responseFields[8]);
      // Each list item is read as an object and handed to Testimonial.Mapper. A null list result
      // is passed straight to the constructor, which accepts it because testimonials is nullable.
      final List<Testimonial> testimonials = reader.readList($responseFields[9], new ResponseReader.ListReader<Testimonial>() {
        @Override
        public Testimonial read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Testimonial>() {
            @Override
            public Testimonial read(ResponseReader reader) {
              return testimonialFieldMapper.map(reader);
            }
          });
        }
      });
      final String title = reader.readString($responseFields[10]);
      final String urn = reader.readString($responseFields[11]);
      final String circleIcon = reader.readString($responseFields[12]);
      return new NutritionPathwayFragment(__typename, carbPercentage, category, detailedDescription, detailImage, fatPercentage, listingImage, proteinPercentage, smallDescription, testimonials, title, urn, circleIcon);
    }
  }

  /**
   * One entry of the testimonials list: its __typename plus a Fragments holder carrying the
   * TestimonialFragment data read from the same response object.
   */
  public static class Testimonial {
    /**
     * Entry 0 is the one Testimonial.Mapper reads and the marshaller writes for __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. Testimonial.Mapper passes the Fragments object that
     * Fragments.Mapper.map constructs, so a mapped Testimonial always has one.
     */
    public Testimonial(@NotNull String __typename, @NotNull Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The Fragments marshaller then receives this same writer,
          // so the fragment's fields go into the current object rather than a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Testimonial{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Testimonial) {
        Testimonial that = (Testimonial) o;
        // Two testimonials are equal only if their typenames match and their Fragments holders are
        // equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Relies on Fragments.hashCode, which in turn relies on TestimonialFragment.hashCode.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single fragment spread inside a Testimonial and has no other data. Its equality,
     * hash and string form all come from testimonialFragment.
     */
    public static class Fragments {
      @NotNull
      final TestimonialFragment testimonialFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TestimonialFragment testimonialFragment) {
        this.testimonialFragment = Utils.checkNotNull(testimonialFragment, "testimonialFragment == null");
      }

      @NotNull
      public TestimonialFragment testimonialFragment() {
        return this.testimonialFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all writing to TestimonialFragment's own marshaller through writeFragment.
            writer.writeFragment(testimonialFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "testimonialFragment=" + testimonialFragment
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
          return this.testimonialFragment.equals(that.testimonialFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.testimonialFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The only descriptor this mapper uses; it is passed to readFragment to locate the
         * fragment data.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for each fragment it reads.
         */
        final TestimonialFragment.Mapper testimonialFragmentFieldMapper = new TestimonialFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The ObjectReader hands the reader to the shared TestimonialFragment.Mapper. The result
          // goes to the Fragments constructor, which rejects null.
          final TestimonialFragment testimonialFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TestimonialFragment>() {
            @Override
            public TestimonialFragment read(ResponseReader reader) {
              return testimonialFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(testimonialFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Testimonial> {
      /**
       * One Fragments.Mapper per Testimonial.Mapper, and therefore one per
       * NutritionPathwayFragment.Mapper, reused for each testimonial.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Testimonial map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment's fields are read from the object that
        // supplied __typename, not from a nested field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Testimonial(__typename, fragments);
      }
    }
  }
}
