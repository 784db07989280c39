/*
 * Holds one coach profile from a GraphQL CoachProfile selection as a value object with final
 * fields, and writes it back out field by field. Mapper.map reads the top-level fields in
 * $responseFields order and hands each list element or nested object to its own nested Mapper
 * (License, Qualification, Specialty, Testimonial, User and, under User, Image). Each nested
 * type's marshaller writes its fields with the same descriptors and in the same order. Testimonial
 * content comes from a separate TestimonialFragment, held in a Fragments wrapper. Every value type
 * caches its toString and hash code in volatile fields after the first call.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.c;
import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Top-level value for one coach profile with fourteen final fields. Required fields are checked at
 * construction, and the marshaller and Mapper both index the same $responseFields array.
 */
public class CoachProfileFragment implements d {
  /**
   * One descriptor per selection in FRAGMENT_DEFINITION, in the same order. The marshaller and
   * Mapper.map use indexes 0 to 13, so inserting or reordering an entry shifts every index used
   * below. The factory matches the field's Java type: f for the Strings, a for the Boolean, d for
   * the four lists and e for user. The boolean argument is true exactly for the fields the
   * constructor stores without the g_2.a check.
   */
  static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("description", "description", null, false, Collections.emptyList()), n_2.a("isOutOfOffice", "isOutOfOffice", null, true, Collections.emptyList()), n_2.f("largeImage", "largeImage", null, true, Collections.emptyList()), n_2.d("licenses", "licenses", null, true, Collections.emptyList()), n_2.f("longDescription", "longDescription", null, true, Collections.emptyList()), n_2.f("outOfOfficeMessage", "outOfOfficeMessage", null, true, Collections.emptyList()), n_2.d("qualifications", "qualifications", null, false, Collections.emptyList()), n_2.f("quote", "quote", null, true, Collections.emptyList()), n_2.f("shortDescription", "shortDescription", null, true, Collections.emptyList()), n_2.d("specialties", "specialties", null, false, Collections.emptyList()), n_2.d("testimonials", "testimonials", null, false, Collections.emptyList()), n_2.e("user", "user", null, false, Collections.emptyList()), n_2.f("uuid", "uuid", null, false, Collections.emptyList())};

  /**
   * GraphQL selection text for the fragment. It names the same fields as $responseFields, so a
   * field added here also needs a descriptor, a constructor argument, a marshaller write and a
   * mapper read. The testimonials selection spreads ...TestimonialFragment, so any document that
   * includes this text must also include that fragment's definition before the server will accept
   * it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CoachProfileFragment on CoachProfile {\n"
      + "  __typename\n"
      + "  description\n"
      + "  isOutOfOffice\n"
      + "  largeImage\n"
      + "  licenses {\n"
      + "    __typename\n"
      + "    expirationDate\n"
      + "    imageUrl\n"
      + "    number\n"
      + "    state\n"
      + "    type\n"
      + "  }\n"
      + "  longDescription\n"
      + "  outOfOfficeMessage\n"
      + "  qualifications {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  quote\n"
      + "  shortDescription\n"
      + "  specialties {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  testimonials {\n"
      + "    __typename\n"
      + "    ...TestimonialFragment\n"
      + "  }\n"
      + "  user {\n"
      + "    __typename\n"
      + "    coachTitle\n"
      + "    firstName\n"
      + "    image {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    resourceUri\n"
      + "    uuid\n"
      + "  }\n"
      + "  uuid\n"
      + "}";

  /**
   * The one schema type name this fragment applies to. The list is wrapped as unmodifiable, so
   * callers cannot add names to it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CoachProfile"));

  final String __typename;

  final String description;

  final Boolean isOutOfOffice;

  final String largeImage;

  /**
   * Optional. It is stored without the g_2.a check, and equals and hashCode test it for null
   * before use. The other three lists are required and are dereferenced directly.
   */
  final List<License> licenses;

  final String longDescription;

  final String outOfOfficeMessage;

  final List<Qualification> qualifications;

  final String quote;

  final String shortDescription;

  final List<Specialty> specialties;

  final List<Testimonial> testimonials;

  final User user;

  final String uuid;

  /**
   * Lazily built result of toString, null until the first call. Two threads may both build it, but
   * they produce the same text from the same final fields.
   */
  private transient volatile String $toString;

  /**
   * Holds a real value only once $hashCodeMemoized is true. A computed hash can itself be 0, so a
   * separate flag records that the value is computed instead of testing for 0.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Arguments follow $responseFields order. __typename, description, qualifications, specialties,
   * testimonials, user and uuid pass through g_2.a with a named message. The other seven are
   * stored as given and may be null.
   */
  public CoachProfileFragment(String __typename, String description,
      Boolean isOutOfOffice, String largeImage, List<License> licenses,
      String longDescription, String outOfOfficeMessage,
      List<Qualification> qualifications, String quote,
      String shortDescription, List<Specialty> specialties,
      List<Testimonial> testimonials, User user, String uuid) {
    this.__typename = g_2.a(__typename, "__typename == null");
    this.description = g_2.a(description, "description == null");
    this.isOutOfOffice = isOutOfOffice;
    this.largeImage = largeImage;
    // Assigned directly with no copy, so the caller's list is the same object this instance
    // exposes and marshals.
    this.licenses = licenses;
    this.longDescription = longDescription;
    this.outOfOfficeMessage = outOfOfficeMessage;
    this.qualifications = g_2.a(qualifications, "qualifications == null");
    this.quote = quote;
    this.shortDescription = shortDescription;
    this.specialties = g_2.a(specialties, "specialties == null");
    this.testimonials = g_2.a(testimonials, "testimonials == null");
    this.user = g_2.a(user, "user == null");
    this.uuid = g_2.a(uuid, "uuid == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String description() {
    return this.description;
  }

  public Boolean isOutOfOffice() {
    return this.isOutOfOffice;
  }

  public String largeImage() {
    return this.largeImage;
  }

  public List<License> licenses() {
    return this.licenses;
  }

  public String longDescription() {
    return this.longDescription;
  }

  public String outOfOfficeMessage() {
    return this.outOfOfficeMessage;
  }

  public List<Qualification> qualifications() {
    return this.qualifications;
  }

  public String quote() {
    return this.quote;
  }

  public String shortDescription() {
    return this.shortDescription;
  }

  public List<Specialty> specialties() {
    return this.specialties;
  }

  public List<Testimonial> testimonials() {
    return this.testimonials;
  }

  public User user() {
    return this.user;
  }

  public String uuid() {
    return this.uuid;
  }

  /**
   * Returns a new callback on each call. It reads this object's fields only when marshal runs.
   */
  public p_2 marshaller() {
    return new p_2() {
      public void marshal(r_2 writer) {
        // Each write pairs a value with the descriptor at the same index. Using the wrong index
        // would write the value under another field's name.
        writer.a(CoachProfileFragment.$responseFields[0], __typename);
        writer.a(CoachProfileFragment.$responseFields[1], description);
        writer.a(CoachProfileFragment.$responseFields[2], isOutOfOffice);
        writer.a(CoachProfileFragment.$responseFields[3], largeImage);
        // A list field takes a third argument that writes each element through that element's own
        // marshaller. Qualifications, specialties and testimonials below use the same pattern.
        writer.a(CoachProfileFragment.$responseFields[4], licenses, new r_2.b() {
          public void write(List items, r_2.a listItemWriter) {
            for (CoachProfileFragment.License $item : (List<CoachProfileFragment.License>) items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        writer.a(CoachProfileFragment.$responseFields[5], longDescription);
        writer.a(CoachProfileFragment.$responseFields[6], outOfOfficeMessage);
        writer.a(CoachProfileFragment.$responseFields[7], qualifications, new r_2.b() {
          public void write(List items, r_2.a listItemWriter) {
            for (CoachProfileFragment.Qualification $item : (List<CoachProfileFragment.Qualification>) items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        writer.a(CoachProfileFragment.$responseFields[8], quote);
        writer.a(CoachProfileFragment.$responseFields[9], shortDescription);
        writer.a(CoachProfileFragment.$responseFields[10], specialties, new r_2.b() {
          public void write(List items, r_2.a listItemWriter) {
            for (CoachProfileFragment.Specialty $item : (List<CoachProfileFragment.Specialty>) items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        writer.a(CoachProfileFragment.$responseFields[11], testimonials, new r_2.b() {
          public void write(List items, r_2.a listItemWriter) {
            for (CoachProfileFragment.Testimonial $item : (List<CoachProfileFragment.Testimonial>) items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        // user is written through its own marshaller with no null test. This relies on the
        // constructor's g_2.a check for user.
        writer.a(CoachProfileFragment.$responseFields[12], user.marshaller());
        writer.a(CoachProfileFragment.$responseFields[13], uuid);
      }
    };
  }

  /**
   * Builds the joined text once and returns the cached string afterwards. Lists and nested objects
   * render through their own toString methods, which also cache.
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "CoachProfileFragment{__typename=" + this.__typename + ", description=" + this.description + ", isOutOfOffice=" + this.isOutOfOffice + ", largeImage=" + this.largeImage + ", licenses=" + this.licenses + ", longDescription=" + this.longDescription + ", outOfOfficeMessage=" + this.outOfOfficeMessage + ", qualifications=" + this.qualifications + ", quote=" + this.quote + ", shortDescription=" + this.shortDescription + ", specialties=" + this.specialties + ", testimonials=" + this.testimonials + ", user=" + this.user + ", uuid=" + this.uuid + "}";
    } 
    return this.$toString;
  }

  /**
   * Compares all fourteen fields. The seven optional ones use a null-safe test, while the required
   * ones call equals directly on this side. Lists compare with List.equals, which checks elements
   * in order, so the same licenses in a different order make two profiles unequal.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CoachProfileFragment) {
      CoachProfileFragment that = (CoachProfileFragment)o;
      return (this.__typename.equals(that.__typename) && this.description.equals(that.description) && ((this.isOutOfOffice == null) ? (that.isOutOfOffice == null) : this.isOutOfOffice.equals(that.isOutOfOffice)) && ((this.largeImage == null) ? (that.largeImage == null) : this.largeImage.equals(that.largeImage)) && ((this.licenses == null) ? (that.licenses == null) : this.licenses.equals(that.licenses)) && ((this.longDescription == null) ? (that.longDescription == null) : this.longDescription.equals(that.longDescription)) && ((this.outOfOfficeMessage == null) ? (that.outOfOfficeMessage == null) : this.outOfOfficeMessage.equals(that.outOfOfficeMessage)) && this.qualifications.equals(that.qualifications) && ((this.quote == null) ? (that.quote == null) : this.quote.equals(that.quote)) && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription)) && this.specialties.equals(that.specialties) && this.testimonials.equals(that.testimonials) && this.user.equals(that.user) && this.uuid.equals(that.uuid));
    } 
    return false;
  }

  /**
   * Starts at 1 and, for each field in the order equals uses, multiplies by 1000003 and then XORs
   * in that field's hash. A null optional field contributes 0, and int overflow wraps as Java int
   * arithmetic does. Because the fields match those compared in equals, equal profiles get equal
   * hashes.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= (this.isOutOfOffice == null) ? 0 : this.isOutOfOffice.hashCode();
      h *= 1000003;
      h ^= (this.largeImage == null) ? 0 : this.largeImage.hashCode();
      h *= 1000003;
      h ^= (this.licenses == null) ? 0 : this.licenses.hashCode();
      h *= 1000003;
      h ^= (this.longDescription == null) ? 0 : this.longDescription.hashCode();
      h *= 1000003;
      h ^= (this.outOfOfficeMessage == null) ? 0 : this.outOfOfficeMessage.hashCode();
      h *= 1000003;
      h ^= this.qualifications.hashCode();
      h *= 1000003;
      h ^= (this.quote == null) ? 0 : this.quote.hashCode();
      h *= 1000003;
      h ^= (this.shortDescription == null) ? 0 : this.shortDescription.hashCode();
      h *= 1000003;
      h ^= this.specialties.hashCode();
      h *= 1000003;
      h ^= this.testimonials.hashCode();
      h *= 1000003;
      h ^= this.user.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that
      // reads the flag as true also sees the stored hash. Reversing these two writes could let
      // another thread return the default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Builds a CoachProfileFragment from a reader. The five nested mappers are created once per
   * Mapper and reused for every list element and for user.
   */
  public static final class Mapper implements o_2<CoachProfileFragment> {
    final CoachProfileFragment.License.Mapper licenseFieldMapper = new CoachProfileFragment.License.Mapper();

    final CoachProfileFragment.Qualification.Mapper qualificationFieldMapper = new CoachProfileFragment.Qualification.Mapper();

    final CoachProfileFragment.Specialty.Mapper specialtyFieldMapper = new CoachProfileFragment.Specialty.Mapper();

    final CoachProfileFragment.Testimonial.Mapper testimonialFieldMapper = new CoachProfileFragment.Testimonial.Mapper();

    final CoachProfileFragment.User.Mapper userFieldMapper = new CoachProfileFragment.User.Mapper();

    public CoachProfileFragment map(q_2 reader) {
      // Values are read in constructor order, each with the descriptor at the same index. reader.d
      // is used for each String, reader.b for isOutOfOffice, and reader.a with a callback for the
      // four lists and for user. Each list callback takes one item and reads it as an object
      // through the matching nested mapper.
      return new CoachProfileFragment(reader.d(CoachProfileFragment.$responseFields[0]), reader.d(CoachProfileFragment.$responseFields[1]), reader.b(CoachProfileFragment.$responseFields[2]), reader.d(CoachProfileFragment.$responseFields[3]), reader.a(CoachProfileFragment.$responseFields[4], new q_2.c<CoachProfileFragment.License>() {
            public CoachProfileFragment.License read(q_2.b listItemReader) {
              return listItemReader.a(new q_2.d<CoachProfileFragment.License>() {
                    public CoachProfileFragment.License read(q_2 reader) {
                      // Mapper.this reaches the enclosing Mapper's field from inside the nested
                      // anonymous classes, so no new License.Mapper is created per item.
                      return CoachProfileFragment.Mapper.this.licenseFieldMapper.map(reader);
                    }
                  });
            }
          }), reader.d(CoachProfileFragment.$responseFields[5]), reader.d(CoachProfileFragment.$responseFields[6]), reader.a(CoachProfileFragment.$responseFields[7], new q_2.c<CoachProfileFragment.Qualification>() {
            public CoachProfileFragment.Qualification read(q_2.b listItemReader) {
              return listItemReader.a(new q_2.d<CoachProfileFragment.Qualification>() {
                    public CoachProfileFragment.Qualification read(q_2 reader) {
                      return CoachProfileFragment.Mapper.this.qualificationFieldMapper.map(reader);
                    }
                  });
            }
          }), reader.d(CoachProfileFragment.$responseFields[8]), reader.d(CoachProfileFragment.$responseFields[9]), reader.a(CoachProfileFragment.$responseFields[10], new q_2.c<CoachProfileFragment.Specialty>() {
            public CoachProfileFragment.Specialty read(q_2.b listItemReader) {
              return listItemReader.a(new q_2.d<CoachProfileFragment.Specialty>() {
                    public CoachProfileFragment.Specialty read(q_2 reader) {
                      return CoachProfileFragment.Mapper.this.specialtyFieldMapper.map(reader);
                    }
                  });
            }
          }), reader.a(CoachProfileFragment.$responseFields[11], new q_2.c<CoachProfileFragment.Testimonial>() {
            public CoachProfileFragment.Testimonial read(q_2.b listItemReader) {
              return listItemReader.a(new q_2.d<CoachProfileFragment.Testimonial>() {
                    public CoachProfileFragment.Testimonial read(q_2 reader) {
                      return CoachProfileFragment.Mapper.this.testimonialFieldMapper.map(reader);
                    }
                  });
            }
          }), reader.a(CoachProfileFragment.$responseFields[12], new q_2.d<CoachProfileFragment.User>() {
            public CoachProfileFragment.User read(q_2 reader) {
              return CoachProfileFragment.Mapper.this.userFieldMapper.map(reader);
            }
          }), reader.d(CoachProfileFragment.$responseFields[13]));
    }
  }

  /**
   * One named qualification with two required fields. Its marshaller, equals, hashCode and Mapper
   * all work from descriptors 0 and 1.
   */
  public static class Qualification {
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("name", "name", null, false, Collections.emptyList())};

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Qualification(String __typename, String name) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.name = g_2.a(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.Qualification.$responseFields[0], __typename);
          writer.a(CoachProfileFragment.Qualification.$responseFields[1], name);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Qualification{__typename=" + this.__typename + ", name=" + this.name + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Qualification) {
        Qualification that = (Qualification)o;
        return (this.__typename.equals(that.__typename) && this.name.equals(that.name));
      } 
      return false;
    }

    /**
     * Worked case with __typename "A" (hash 65): 1 times 1000003 is 1000003, XOR 65 gives 999938,
     * and times 1000003 wraps to -786380154 as an int. The name's hash is then XORed into that.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Reads the two String fields by descriptor index. The result goes through the same
     * constructor checks as a hand-built Qualification.
     */
    public static final class Mapper implements o_2<CoachProfileFragment.Qualification> {
      public CoachProfileFragment.Qualification map(q_2 reader) {
        return new CoachProfileFragment.Qualification(reader.d(CoachProfileFragment.Qualification.$responseFields[0]), reader.d(CoachProfileFragment.Qualification.$responseFields[1]));
      }
    }
  }

  /**
   * The coach's user record nested in the profile. coachTitle is its only optional field, and
   * image is a required nested object with its own descriptors.
   */
  public static class User {
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("coachTitle", "coachTitle", null, true, Collections.emptyList()), n_2.f("firstName", "firstName", null, false, Collections.emptyList()), n_2.e("image", "image", null, false, Collections.emptyList()), n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), n_2.f("uuid", "uuid", null, false, Collections.emptyList())};

    final String __typename;

    final String coachTitle;

    final String firstName;

    final Image image;

    final String resourceUri;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String coachTitle, String firstName,
        Image image, String resourceUri, String uuid) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.coachTitle = coachTitle;
      this.firstName = g_2.a(firstName, "firstName == null");
      // image itself is required here, even though Image.url inside it may be null.
      this.image = g_2.a(image, "image == null");
      this.resourceUri = g_2.a(resourceUri, "resourceUri == null");
      this.uuid = g_2.a(uuid, "uuid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String coachTitle() {
      return this.coachTitle;
    }

    public String firstName() {
      return this.firstName;
    }

    public Image image() {
      return this.image;
    }

    public String resourceUri() {
      return this.resourceUri;
    }

    public String uuid() {
      return this.uuid;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.User.$responseFields[0], __typename);
          writer.a(CoachProfileFragment.User.$responseFields[1], coachTitle);
          writer.a(CoachProfileFragment.User.$responseFields[2], firstName);
          // image is written through its own marshaller with no null test, relying on the
          // constructor check.
          writer.a(CoachProfileFragment.User.$responseFields[3], image.marshaller());
          writer.a(CoachProfileFragment.User.$responseFields[4], resourceUri);
          writer.a(CoachProfileFragment.User.$responseFields[5], uuid);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "User{__typename=" + this.__typename + ", coachTitle=" + this.coachTitle + ", firstName=" + this.firstName + ", image=" + this.image + ", resourceUri=" + this.resourceUri + ", uuid=" + this.uuid + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof User) {
        User that = (User)o;
        // coachTitle is the only null-safe comparison. image compares through Image.equals, which
        // checks __typename and url.
        return (this.__typename.equals(that.__typename) && ((this.coachTitle == null) ? (that.coachTitle == null) : this.coachTitle.equals(that.coachTitle)) && this.firstName.equals(that.firstName) && this.image.equals(that.image) && this.resourceUri.equals(that.resourceUri) && this.uuid.equals(that.uuid));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.coachTitle == null) ? 0 : this.coachTitle.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.image.hashCode();
        h *= 1000003;
        h ^= this.resourceUri.hashCode();
        h *= 1000003;
        h ^= this.uuid.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds one Image.Mapper, reused for every User this mapper reads.
     */
    public static final class Mapper implements o_2<CoachProfileFragment.User> {
      final CoachProfileFragment.Image.Mapper imageFieldMapper = new CoachProfileFragment.Image.Mapper();

      public CoachProfileFragment.User map(q_2 reader) {
        // Reads User fields 0 to 5 in order. Index 3 uses reader.a with an object callback that
        // delegates to imageFieldMapper.
        return new CoachProfileFragment.User(reader.d(CoachProfileFragment.User.$responseFields[0]), reader.d(CoachProfileFragment.User.$responseFields[1]), reader.d(CoachProfileFragment.User.$responseFields[2]), reader.a(CoachProfileFragment.User.$responseFields[3], new q_2.d<CoachProfileFragment.Image>() {
              public CoachProfileFragment.Image read(q_2 reader) {
                return CoachProfileFragment.User.Mapper.this.imageFieldMapper.map(reader);
              }
            }), reader.d(CoachProfileFragment.User.$responseFields[4]), reader.d(CoachProfileFragment.User.$responseFields[5]));
      }
    }
  }

  /**
   * A testimonial whose content fields live in the TestimonialFragment held by fragments.
   * __typename is its only own field.
   */
  public static class Testimonial {
    /**
     * Index 1 comes from a different n_2.a overload that takes a list holding the type name
     * Testimonial. The mapper reads it with a callback that also receives a conditionalType
     * string. Like index 0, it is keyed on __typename.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.a("__typename", "__typename", Arrays.asList("Testimonial"))};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Testimonial(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.Testimonial.$responseFields[0], __typename);
          // The fragment's fields are written onto the same writer as __typename, so they land in
          // this testimonial's own object rather than under a nested key. This mirrors the
          // ...TestimonialFragment spread in FRAGMENT_DEFINITION.
          CoachProfileFragment.Testimonial.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Testimonial{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Testimonial) {
        Testimonial that = (Testimonial)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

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
     * Wrapper for the fragment spread selected on a testimonial. It holds one required
     * TestimonialFragment and caches its text and hash like the other value types.
     */
    public static class Fragments {
      final TestimonialFragment testimonialFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TestimonialFragment testimonialFragment) {
        this.testimonialFragment = g_2.a(testimonialFragment, "testimonialFragment == null");
      }

      public TestimonialFragment testimonialFragment() {
        return this.testimonialFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          public void marshal(r_2 writer) {
            if (CoachProfileFragment.Testimonial.Fragments.this.testimonialFragment != null) {
              CoachProfileFragment.Testimonial.Fragments.this.testimonialFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{testimonialFragment=" + this.testimonialFragment + "}";
        } 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.testimonialFragment.equals(that.testimonialFragment);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.testimonialFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Maps Fragments from the same reader that the Testimonial's own fields came from.
       */
      public static final class Mapper implements c<CoachProfileFragment.Testimonial.Fragments> {
        final TestimonialFragment.Mapper testimonialFragmentFieldMapper = new TestimonialFragment.Mapper();

        public CoachProfileFragment.Testimonial.Fragments map(q_2 reader, String conditionalType) {
          // The TestimonialFragment is mapped from the reader passed in, whatever conditionalType
          // holds.
          TestimonialFragment testimonialFragment = this.testimonialFragmentFieldMapper.map(reader);
          // The mapped fragment passes through g_2.a here and again in the constructor, with the
          // same message both times.
          return new CoachProfileFragment.Testimonial.Fragments(g_2.a(testimonialFragment, "testimonialFragment == null"));
        }
      }
    }

    /**
     * Builds a Testimonial from __typename at index 0 and Fragments from index 1. The conditional
     * callback forwards both of its arguments to the single fragmentsFieldMapper.
     */
    public static final class Mapper implements o_2<CoachProfileFragment.Testimonial> {
      final CoachProfileFragment.Testimonial.Fragments.Mapper fragmentsFieldMapper = new CoachProfileFragment.Testimonial.Fragments.Mapper();

      public CoachProfileFragment.Testimonial map(q_2 reader) {
        return new CoachProfileFragment.Testimonial(reader.d(CoachProfileFragment.Testimonial.$responseFields[0]), reader.a(CoachProfileFragment.Testimonial.$responseFields[1], new q_2.a<CoachProfileFragment.Testimonial.Fragments>() {
              public CoachProfileFragment.Testimonial.Fragments read(String conditionalType, q_2 reader) {
                return CoachProfileFragment.Testimonial.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }
  }

  /**
   * Same shape as Qualification: a required __typename and a required name, with equals, hashCode
   * and Mapper over those two fields. equals checks instanceof Specialty, so a Specialty never
   * equals a Qualification with the same name.
   */
  public static class Specialty {
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("name", "name", null, false, Collections.emptyList())};

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Specialty(String __typename, String name) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.name = g_2.a(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.Specialty.$responseFields[0], __typename);
          writer.a(CoachProfileFragment.Specialty.$responseFields[1], name);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Specialty{__typename=" + this.__typename + ", name=" + this.name + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Specialty) {
        Specialty that = (Specialty)o;
        return (this.__typename.equals(that.__typename) && this.name.equals(that.name));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements o_2<CoachProfileFragment.Specialty> {
      public CoachProfileFragment.Specialty map(q_2 reader) {
        return new CoachProfileFragment.Specialty(reader.d(CoachProfileFragment.Specialty.$responseFields[0]), reader.d(CoachProfileFragment.Specialty.$responseFields[1]));
      }
    }
  }

  /**
   * Picture reference under User. url is optional, so the constructor stores it unchecked and
   * equals and hashCode handle null for it.
   */
  public static class Image {
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("url", "url", null, true, Collections.emptyList())};

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String url) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.Image.$responseFields[0], __typename);
          writer.a(CoachProfileFragment.Image.$responseFields[1], url);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Image{__typename=" + this.__typename + ", url=" + this.url + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image) {
        Image that = (Image)o;
        return (this.__typename.equals(that.__typename) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
      } 
      return false;
    }

    /**
     * Worked case with __typename "A" and a null url: 1000003 XOR 65 is 999938, times 1000003
     * wraps to -786380154, and XOR with 0 for the null url leaves -786380154.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements o_2<CoachProfileFragment.Image> {
      public CoachProfileFragment.Image map(q_2 reader) {
        return new CoachProfileFragment.Image(reader.d(CoachProfileFragment.Image.$responseFields[0]), reader.d(CoachProfileFragment.Image.$responseFields[1]));
      }
    }
  }

  /**
   * One license listed on a profile. All six fields are required, and expirationDate is a
   * Joda-Time LocalDate rather than a String.
   */
  public static class License {
    /**
     * expirationDate is built with CustomType.DATE, so both the marshaller and the mapper reach it
     * through an n_2.c cast. The other five entries use n_2.f.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.a("expirationDate", "expirationDate", null, false, CustomType.DATE, Collections.emptyList()), n_2.f("imageUrl", "imageUrl", null, false, Collections.emptyList()), n_2.f("number", "number", null, false, Collections.emptyList()), n_2.f("state", "state", null, false, Collections.emptyList()), n_2.f("type", "type", null, false, Collections.emptyList())};

    final String __typename;

    final LocalDate expirationDate;

    final String imageUrl;

    final String number;

    final String state;

    final String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public License(String __typename, LocalDate expirationDate,
        String imageUrl, String number, String state,
        String type) {
      this.__typename = g_2.a(__typename, "__typename == null");
      // The date is checked like the String fields, so a license with no expiration date cannot be
      // built.
      this.expirationDate = g_2.a(expirationDate, "expirationDate == null");
      this.imageUrl = g_2.a(imageUrl, "imageUrl == null");
      this.number = g_2.a(number, "number == null");
      this.state = g_2.a(state, "state == null");
      this.type = g_2.a(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public LocalDate expirationDate() {
      return this.expirationDate;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String number() {
      return this.number;
    }

    public String state() {
      return this.state;
    }

    public String type() {
      return this.type;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a(CoachProfileFragment.License.$responseFields[0], __typename);
          // The cast gives the argument the static type n_2.c, so Java picks the writer.a overload
          // declared for that type. The cast holds only because index 1 was built with the
          // CustomType.DATE factory.
          writer.a((n_2.c)CoachProfileFragment.License.$responseFields[1], expirationDate);
          writer.a(CoachProfileFragment.License.$responseFields[2], imageUrl);
          writer.a(CoachProfileFragment.License.$responseFields[3], number);
          writer.a(CoachProfileFragment.License.$responseFields[4], state);
          writer.a(CoachProfileFragment.License.$responseFields[5], type);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "License{__typename=" + this.__typename + ", expirationDate=" + this.expirationDate + ", imageUrl=" + this.imageUrl + ", number=" + this.number + ", state=" + this.state + ", type=" + this.type + "}";
      } 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof License) {
        License that = (License)o;
        // No null guards are needed because all fields are required. The LocalDate compares
        // through its own equals.
        return (this.__typename.equals(that.__typename) && this.expirationDate.equals(that.expirationDate) && this.imageUrl.equals(that.imageUrl) && this.number.equals(that.number) && this.state.equals(that.state) && this.type.equals(that.type));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.expirationDate.hashCode();
        h *= 1000003;
        h ^= this.imageUrl.hashCode();
        h *= 1000003;
        h ^= this.number.hashCode();
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements o_2<CoachProfileFragment.License> {
      public CoachProfileFragment.License map(q_2 reader) {
        // Whatever reader.a yields for the CustomType.DATE descriptor must be an
        // org.joda.time.LocalDate, or the cast throws ClassCastException. The five String fields
        // around it are read with reader.d in descriptor order.
        return new CoachProfileFragment.License(reader.d(CoachProfileFragment.License.$responseFields[0]), (LocalDate)reader.a((n_2.c)CoachProfileFragment.License.$responseFields[1]), reader.d(CoachProfileFragment.License.$responseFields[2]), reader.d(CoachProfileFragment.License.$responseFields[3]), reader.d(CoachProfileFragment.License.$responseFields[4]), reader.d(CoachProfileFragment.License.$responseFields[5]));
      }
    }
  }
}
