/*
 * Holds one NutritionPathway response object as an immutable value, built from a response reader
 * and written back through a response writer. The Mapper reads the twelve fields in the index
 * order of $responseFields and passes them to the constructor, which rejects null for every String
 * field except category. marshaller() writes the same fields back in that same index order. Each
 * testimonials entry is a nested Testimonial whose Fragments wrapper carries a
 * TestimonialFragment, read through a conditional field and written flat into the testimonial's
 * own writer. toString and hashCode are computed on first use and cached in transient volatile
 * fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NutritionPathwayFragment implements GraphqlFragment {
  /**
   * The query text selects the same twelve fields that $responseFields lists and spreads
   * TestimonialFragment inside testimonials, which is why each Testimonial holds a Fragments
   * wrapper rather than fields of its own.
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
      + "}";

  /**
   * Positions in this array are shared by index with marshaller() and Mapper.map, so index 9 must
   * stay testimonials and index 11 must stay urn; reordering or inserting an entry without
   * updating both would write and read values under the wrong field. The fourth argument is true
   * only for category and testimonials, the two reference fields the constructor leaves unchecked
   * for null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.c("carbPercentage", "carbPercentage", null, false, Collections.emptyList()),
    ResponseField.f("category", "category", null, true, Collections.emptyList()),
    ResponseField.f("detailedDescription", "detailedDescription", null, false, Collections.emptyList()),
    ResponseField.f("detailImage", "detailImage", null, false, Collections.emptyList()),
    ResponseField.c("fatPercentage", "fatPercentage", null, false, Collections.emptyList()),
    ResponseField.f("listingImage", "listingImage", null, false, Collections.emptyList()),
    ResponseField.c("proteinPercentage", "proteinPercentage", null, false, Collections.emptyList()),
    ResponseField.f("smallDescription", "smallDescription", null, false, Collections.emptyList()),
    ResponseField.d("testimonials", "testimonials", null, true, Collections.emptyList()),
    ResponseField.f("title", "title", null, false, Collections.emptyList()),
    ResponseField.f("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Contains only the type named after "on" in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("NutritionPathway"));

  final String __typename;

  final int carbPercentage;

  final String category;

  final String detailedDescription;

  final String detailImage;

  final int fatPercentage;

  final String listingImage;

  final int proteinPercentage;

  final String smallDescription;

  final List<Testimonial> testimonials;

  final String title;

  final String urn;

  /**
   * Stays null until the first toString call fills it.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * The flag is kept apart from $hashCode because 0 is a legal hash value and could not mark a
   * hash as not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * A null category or testimonials is stored as given; a null in any other String argument makes
   * checkNotNull fail with the matching message. The three int values are stored without any range
   * check.
   */
  public NutritionPathwayFragment(String __typename, int carbPercentage,
      String category, String detailedDescription, String detailImage,
      int fatPercentage, String listingImage, int proteinPercentage,
      String smallDescription, List<Testimonial> testimonials,
      String title, String urn) {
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
  }

  public String __typename() {
    return this.__typename;
  }

  public int carbPercentage() {
    return this.carbPercentage;
  }

  public String category() {
    return this.category;
  }

  public String detailedDescription() {
    return this.detailedDescription;
  }

  public String detailImage() {
    return this.detailImage;
  }

  public int fatPercentage() {
    return this.fatPercentage;
  }

  public String listingImage() {
    return this.listingImage;
  }

  public int proteinPercentage() {
    return this.proteinPercentage;
  }

  public String smallDescription() {
    return this.smallDescription;
  }

  public List<Testimonial> testimonials() {
    return this.testimonials;
  }

  public String title() {
    return this.title;
  }

  public String urn() {
    return this.urn;
  }

  /**
   * A new marshaller is returned on each call, and it reads this object's final fields when
   * marshal runs, writing indices 0 through 11 in order.
   */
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
        writer.writeList($responseFields[9], testimonials, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is cast to Testimonial and written as a nested object through that
            // testimonial's own marshaller.
            for (Object item : items) {
              listItemWriter.writeObject(((Testimonial) item).marshaller());
            }
          }
        });
        writer.writeString($responseFields[10], title);
        writer.writeString($responseFields[11], urn);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string and store it; the last write is the one
    // kept.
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
        + "urn=" + urn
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
      // Only category and testimonials get the null-aware comparison, since the constructor
      // guarantees the other references are non-null; the ints are compared with ==.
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
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field, wrapping on int overflow;
      // a null category or testimonials contributes 0. For example, after the first step h is 1 *
      // 1000003 = 1000003 before __typename's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= carbPercentage;
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= detailedDescription.hashCode();
      h *= 1000003;
      h ^= detailImage.hashCode();
      h *= 1000003;
      h ^= fatPercentage;
      h *= 1000003;
      h ^= listingImage.hashCode();
      h *= 1000003;
      h ^= proteinPercentage;
      h *= 1000003;
      h ^= smallDescription.hashCode();
      h *= 1000003;
      h ^= (testimonials == null) ? 0 : testimonials.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      // $hashCode is written before the flag; because both are volatile, a thread that sees the
      // flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<NutritionPathwayFragment> {
    /**
     * One Testimonial mapper is created per Mapper and reused for every element of the
     * testimonials list.
     */
    final Testimonial.Mapper testimonialFieldMapper = new Testimonial.Mapper();

    @Override
    public NutritionPathwayFragment map(ResponseReader reader) {
      // Values are taken in the same index order as $responseFields and the marshaller, and the
      // results go straight into the constructor, so its null checks apply to what was read.
      final String __typename = reader.d($responseFields[0]);
      final int carbPercentage = reader.a($responseFields[1]);
      final String category = reader.d($responseFields[2]);
      final String detailedDescription = reader.d($responseFields[3]);
      final String detailImage = reader.d($responseFields[4]);
      final int fatPercentage = reader.a($responseFields[5]);
      final String listingImage = reader.d($responseFields[6]);
      final int proteinPercentage = reader.a($responseFields[7]);
      final String smallDescription = reader.d($responseFields[8]);
      // Each list element is read as an object whose reader is handed to testimonialFieldMapper,
      // and the resulting list is passed to the constructor unchanged.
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
      final String title = reader.d($responseFields[10]);
      final String urn = reader.d($responseFields[11]);
      return new NutritionPathwayFragment(__typename, carbPercentage, category, detailedDescription,
          detailImage, fatPercentage, listingImage, proteinPercentage, smallDescription,
          testimonials, title, urn);
    }
  }

  public static class Testimonial {
    /**
     * The second entry ties the TestimonialFragment spread to the type name Testimonial; Mapper
     * reads it with readConditional rather than as a plain value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Testimonial"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; either one null makes checkNotNull fail.
     */
    public Testimonial(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments writes into this same writer, so the TestimonialFragment fields sit
          // alongside __typename rather than under a separate key.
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
        // Neither field can be null after construction, so both are compared directly.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Testimonial> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Testimonial map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // The callback receives the conditional type name and a reader, and forwards both to
        // fragmentsFieldMapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Testimonial(__typename, fragments);
      }
    }

    public static class Fragments {
      final TestimonialFragment testimonialFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * testimonialFragment is required; a null argument makes checkNotNull fail.
       */
      public Fragments(TestimonialFragment testimonialFragment) {
        this.testimonialFragment = Utils.checkNotNull(testimonialFragment, "testimonialFragment == null");
      }

      public TestimonialFragment testimonialFragment() {
        return this.testimonialFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The field is read once into a local before the null test and the marshal call.
            final TestimonialFragment $testimonialFragment = testimonialFragment;
            if ($testimonialFragment != null) {
              $testimonialFragment.marshaller().marshal(writer);
            }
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
          // With one field the result is 1000003 XOR the fragment's hash, so a fragment hashing to
          // 0 gives exactly 1000003.
          h *= 1000003;
          h ^= testimonialFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final TestimonialFragment.Mapper testimonialFragmentFieldMapper = new TestimonialFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted here: the TestimonialFragment mapper is always
          // applied, and a null result fails the check before Fragments is built.
          TestimonialFragment testimonialFragment = testimonialFragmentFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(testimonialFragment, "testimonialFragment == null"));
        }
      }
    }
  }
}
