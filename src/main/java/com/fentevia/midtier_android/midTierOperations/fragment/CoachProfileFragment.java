/*
 * Holds a typed Java view of one CoachProfile object from a GraphQL response and converts it both
 * ways between the response and plain objects, using the Apollo runtime. Each Mapper pulls values
 * from a ResponseReader field by field, passes every nested object or list item to the matching
 * child Mapper, and hands the results to a constructor that rejects null in required fields. Each
 * marshaller walks the same objects back out to a ResponseWriter in the same field order. Every
 * level keeps a static fields array whose positions both reading and writing index, and every
 * instance lazily caches its toString and hashCode.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

/**
 * Implements GraphqlFragment so the runtime can build it through Mapper and write it back through
 * marshaller(). All fields are final, so an instance does not change after construction apart from
 * its lazy caches.
 */
public class CoachProfileFragment implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; each top-level selection has an entry in fields, and each nested
   * selection block matches one of the nested classes License, Qualification, Specialty,
   * Testimonial, User and Image. The testimonials block selects only __typename plus the
   * TestimonialFragment spread, which is why Testimonial keeps its data inside Fragments instead
   * of in plain fields. Editing this text without changing fields and the mapper leaves the parsed
   * objects out of step with the query.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CoachProfileFragment on CoachProfile {\n"
      + "  __typename\n"
      + "  coachType\n"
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
      + "  providerDisplayName\n"
      + "  qualifications {\n"
      + "    __typename\n"
      + "    name\n"
      + "    abbreviation\n"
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
   * Describes the top-level response fields in the exact order that Mapper.map reads and marshal
   * writes them. Both sides use fixed indexes, so fields[5] is licenses, fields[9] is
   * qualifications and fields[14] is user; inserting an entry shifts every later index in both
   * methods. The fourth argument marks a field optional: true for values such as coachType that
   * may be absent, false for required ones like description, whose null the constructor then
   * rejects.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("coachType", "coachType", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isOutOfOffice", "isOutOfOffice", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("largeImage", "largeImage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("licenses", "licenses", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("longDescription", "longDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("outOfOfficeMessage", "outOfOfficeMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("providerDisplayName", "providerDisplayName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("qualifications", "qualifications", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("quote", "quote", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("specialties", "specialties", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("testimonials", "testimonials", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Holds the GraphQL __typename; required, so it is never null after construction.
   */
  @NotNull
  final String typename;

  @Nullable
  final String coachType;

  @NotNull
  final String description;

  /**
   * Backs the isOutOfOffice response field; a boxed Boolean so that an absent value stays null
   * instead of collapsing to false.
   */
  @Nullable
  final Boolean outOfOffice;

  @Nullable
  final String largeImage;

  /**
   * Of the four list fields this is the only one allowed to be null; qualifications, specialties
   * and testimonials are all checked non-null in the constructor.
   */
  @Nullable
  final List<License> licenses;

  @Nullable
  final String longDescription;

  @Nullable
  final String outOfOfficeMessage;

  @Nullable
  final String providerDisplayName;

  @NotNull
  final List<Qualification> qualifications;

  @Nullable
  final String quote;

  @Nullable
  final String shortDescription;

  @NotNull
  final List<Specialty> specialties;

  @NotNull
  final List<Testimonial> testimonials;

  @NotNull
  final User user;

  @NotNull
  final String uuid;

  /**
   * Built on the first toString call and reused afterwards; volatile so a string stored by one
   * thread is seen by others, and transient so Java serialization leaves it out.
   */
  private transient volatile String toStringCache;

  /**
   * Holds the hash once computed; only meaningful when hashCodeComputed is true.
   */
  private transient volatile int hashCodeCache;

  /**
   * Kept apart from hashCodeCache because a computed hash of 0 could not be told apart from the
   * unset default of the int field.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Takes every fragment field in response order. Nullable parameters are stored as given, while
   * each required one goes through Utils.checkNotNull with a message such as "uuid == null", so a
   * response missing a required value fails here instead of producing a half-filled object. The
   * lists are kept by reference, so changing them after construction would leave the cached
   * hashCode and toString stale.
   */
  public CoachProfileFragment(@NotNull String typename, @Nullable String coachType,
                              @NotNull String description, @Nullable Boolean outOfOffice,
                              @Nullable String largeImage, @Nullable List<License> licenses,
                              @Nullable String longDescription, @Nullable String outOfOfficeMessage,
                              @Nullable String providerDisplayName, @NotNull List<Qualification> qualifications,
                              @Nullable String quote, @Nullable String shortDescription,
                              @NotNull List<Specialty> specialties, @NotNull List<Testimonial> testimonials,
                              @NotNull User user, @NotNull String uuid) {
    // Checks run in parameter order, so when several required values are null the error names the
    // first one met, starting with __typename.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.coachType = coachType;
    this.description = Utils.checkNotNull(description, "description == null");
    this.outOfOffice = outOfOffice;
    this.largeImage = largeImage;
    this.licenses = licenses;
    this.longDescription = longDescription;
    this.outOfOfficeMessage = outOfOfficeMessage;
    this.providerDisplayName = providerDisplayName;
    // qualifications, specialties and testimonials are required lists; an empty list passes, only
    // null is rejected.
    this.qualifications = Utils.checkNotNull(qualifications, "qualifications == null");
    this.quote = quote;
    this.shortDescription = shortDescription;
    this.specialties = Utils.checkNotNull(specialties, "specialties == null");
    this.testimonials = Utils.checkNotNull(testimonials, "testimonials == null");
    this.user = Utils.checkNotNull(user, "user == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public String coachType() {
    return this.coachType;
  }

  @NotNull
  public String description() {
    return this.description;
  }

  /**
   * Named after the response field rather than the backing outOfOffice field; returns null, not
   * false, when the server sent no value.
   */
  @Nullable
  public Boolean isOutOfOffice() {
    return this.outOfOffice;
  }

  @Nullable
  public String largeImage() {
    return this.largeImage;
  }

  /**
   * Callers must handle null here, unlike the other three list accessors.
   */
  @Nullable
  public List<License> licenses() {
    return this.licenses;
  }

  @Nullable
  public String longDescription() {
    return this.longDescription;
  }

  @Nullable
  public String outOfOfficeMessage() {
    return this.outOfOfficeMessage;
  }

  @Nullable
  public String providerDisplayName() {
    return this.providerDisplayName;
  }

  @NotNull
  public List<Qualification> qualifications() {
    return this.qualifications;
  }

  @Nullable
  public String quote() {
    return this.quote;
  }

  @Nullable
  public String shortDescription() {
    return this.shortDescription;
  }

  @NotNull
  public List<Specialty> specialties() {
    return this.specialties;
  }

  @NotNull
  public List<Testimonial> testimonials() {
    return this.testimonials;
  }

  @NotNull
  public User user() {
    return this.user;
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
        // The index must match the kind of value: fields[0] pairs with typename, fields[3] with
        // the Boolean, and so on through fields[15] for uuid.
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], coachType);
        writer.writeString(fields[2], description);
        // The Boolean is written boxed, so a null outOfOffice goes out as null rather than false.
        writer.writeBoolean(fields[3], outOfOffice);
        writer.writeString(fields[4], largeImage);
        // A ListWriter is needed because the writer cannot encode License objects on its own; it
        // calls back with the items and an item writer for each element.
        writer.writeList(fields[5], licenses, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List loses its element type, so each item is cast back; every element comes
            // from the List<License> field.
            for (Object item : items) {
              // Each element supplies its own marshaller, so nested objects are written with their
              // own fields array instead of this one.
              listItemWriter.writeObject(((License) item).marshaller());
            }
          }
        });
        writer.writeString(fields[6], longDescription);
        writer.writeString(fields[7], outOfOfficeMessage);
        writer.writeString(fields[8], providerDisplayName);
        // Same pattern as licenses, but this list is never null because the constructor checks it.
        writer.writeList(fields[9], qualifications, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Qualification) item).marshaller());
            }
          }
        });
        writer.writeString(fields[10], quote);
        writer.writeString(fields[11], shortDescription);
        writer.writeList(fields[12], specialties, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Specialty) item).marshaller());
            }
          }
        });
        // Each Testimonial marshaller writes its __typename and then its fragment data into the
        // item object.
        writer.writeList(fields[13], testimonials, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Testimonial) item).marshaller());
            }
          }
        });
        // user is required, so its marshaller is taken without a null guard; the constructor
        // already guarantees a value.
        writer.writeObject(fields[14], user.marshaller());
        writer.writeString(fields[15], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // The built string is never null, so null here always means it has not been built yet.
    if (this.toStringCache == null) {
      this.toStringCache = "CoachProfileFragment{"
          + "__typename=" + typename + ", "
          + "coachType=" + coachType + ", "
          + "description=" + description + ", "
          + "isOutOfOffice=" + outOfOffice + ", "
          + "largeImage=" + largeImage + ", "
          + "licenses=" + licenses + ", "
          + "longDescription=" + longDescription + ", "
          + "outOfOfficeMessage=" + outOfOfficeMessage + ", "
          + "providerDisplayName=" + providerDisplayName + ", "
          + "qualifications=" + qualifications + ", "
          + "quote=" + quote + ", "
          + "shortDescription=" + shortDescription + ", "
          + "specialties=" + specialties + ", "
          + "testimonials=" + testimonials + ", "
          + "user=" + user + ", "
          + "uuid=" + uuid
          + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof CoachProfileFragment) {
      CoachProfileFragment that = (CoachProfileFragment) o;
      return this.typename.equals(that.typename)
       && ((this.coachType == null) ? (that.coachType == null) : this.coachType.equals(that.coachType))
       && this.description.equals(that.description)
       && ((this.outOfOffice == null) ? (that.outOfOffice == null) : this.outOfOffice.equals(that.outOfOffice))
       && ((this.largeImage == null) ? (that.largeImage == null) : this.largeImage.equals(that.largeImage))
       && ((this.licenses == null) ? (that.licenses == null) : this.licenses.equals(that.licenses))
       && ((this.longDescription == null) ? (that.longDescription == null) : this.longDescription.equals(that.longDescription))
       && ((this.outOfOfficeMessage == null) ? (that.outOfOfficeMessage == null) : this.outOfOfficeMessage.equals(that.outOfOfficeMessage))
       && ((this.providerDisplayName == null) ? (that.providerDisplayName == null) : this.providerDisplayName.equals(that.providerDisplayName))
       && this.qualifications.equals(that.qualifications)
       && ((this.quote == null) ? (that.quote == null) : this.quote.equals(that.quote))
       && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
       && this.specialties.equals(that.specialties)
       && this.testimonials.equals(that.testimonials)
       && this.user.equals(that.user)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the first call does the work; later calls return the stored value.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // A null coachType contributes 0, so it still shifts the later fields by one multiply and
      // keeps field positions distinct.
      h ^= (coachType == null) ? 0 : coachType.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= (outOfOffice == null) ? 0 : outOfOffice.hashCode();
      h *= 1000003;
      h ^= (largeImage == null) ? 0 : largeImage.hashCode();
      h *= 1000003;
      h ^= (licenses == null) ? 0 : licenses.hashCode();
      h *= 1000003;
      h ^= (longDescription == null) ? 0 : longDescription.hashCode();
      h *= 1000003;
      h ^= (outOfOfficeMessage == null) ? 0 : outOfOfficeMessage.hashCode();
      h *= 1000003;
      h ^= (providerDisplayName == null) ? 0 : providerDisplayName.hashCode();
      h *= 1000003;
      h ^= this.qualifications.hashCode();
      h *= 1000003;
      h ^= (quote == null) ? 0 : quote.hashCode();
      h *= 1000003;
      h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
      h *= 1000003;
      h ^= this.specialties.hashCode();
      h *= 1000003;
      h ^= this.testimonials.hashCode();
      h *= 1000003;
      h ^= this.user.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      // hashCodeCache is stored before the volatile flag is set, so a thread that sees the flag
      // true also sees the stored hash; swapping these two lines could let another thread return
      // the default 0.
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Turns a ResponseReader positioned on a CoachProfile object into a CoachProfileFragment. Each
   * child mapper is created once per Mapper instance and reused for every list element and nested
   * object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<CoachProfileFragment> {
    final License.Mapper licenseFieldMapper = new License.Mapper();

    final Qualification.Mapper qualificationFieldMapper = new Qualification.Mapper();

    final Specialty.Mapper specialtyFieldMapper = new Specialty.Mapper();

    final Testimonial.Mapper testimonialFieldMapper = new Testimonial.Mapper();

    final User.Mapper userFieldMapper = new User.Mapper();

    @Override
    public CoachProfileFragment map(ResponseReader reader) {
      // Local names follow the response names, so __typename keeps its underscores here and the
      // constructor maps it to typename.
      final String __typename = reader.readString(fields[0]);
      final String coachType = reader.readString(fields[1]);
      final String description = reader.readString(fields[2]);
      final Boolean outOfOffice = reader.readBoolean(fields[3]);
      final String largeImage = reader.readString(fields[4]);
      // readList invokes the ListReader once per element; each element is read as an object and
      // passed to the shared licenseFieldMapper, so every License is built with License.Mapper.
      final List<License> licenses = reader.readList(fields[5], new ResponseReader.ListReader<License>() {
        @Override
        public License read(ResponseReader.ListItemReader listItemReader) {
          // readObject gives the ObjectReader a reader scoped to that one element, so the child
          // mapper's indexes refer to License.fields, not to the outer array.
          return listItemReader.readObject(new ResponseReader.ObjectReader<License>() {
            @Override
            public License read(ResponseReader reader) {
              return licenseFieldMapper.map(reader);
            }
          });
        }
      });
      final String longDescription = reader.readString(fields[6]);
      final String outOfOfficeMessage = reader.readString(fields[7]);
      final String providerDisplayName = reader.readString(fields[8]);
      // Same list pattern as licenses, reusing qualificationFieldMapper for every element.
      final List<Qualification> qualifications = reader.readList(fields[9], new ResponseReader.ListReader<Qualification>() {
        @Override
        public Qualification read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Qualification>() {
            @Override
            public Qualification read(ResponseReader reader) {
              return qualificationFieldMapper.map(reader);
            }
          });
        }
      });
      final String quote = reader.readString(fields[10]);
      final String shortDescription = reader.readString(fields[11]);
      final List<Specialty> specialties = reader.readList(fields[12], new ResponseReader.ListReader<Specialty>() {
        @Override
        public Specialty read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Specialty>() {
            @Override
            public Specialty read(ResponseReader reader) {
              return specialtyFieldMapper.map(reader);
            }
          });
        }
      });
      // Each testimonial element is handed to Testimonial.Mapper, which reads both its __typename
      // and its fragment from the same element reader.
      final List<Testimonial> testimonials = reader.readList(fields[13], new ResponseReader.ListReader<Testimonial>() {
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
      // user is a single nested object, so readObject is used instead of readList, with the inner
      // reader scoped to the user fields.
      final User user = reader.readObject(fields[14], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      final String uuid = reader.readString(fields[15]);
      // Arguments must follow the constructor's parameter order; many neighbouring parameters are
      // Strings, so swapping two would compile and silently mislabel data.
      return new CoachProfileFragment(__typename, coachType, description, outOfOffice, largeImage, licenses, longDescription, outOfOfficeMessage, providerDisplayName, qualifications, quote, shortDescription, specialties, testimonials, user, uuid);
    }
  }

  /**
   * One entry of the optional licenses list; every field in it is required.
   */
  public static class License {
    /**
     * expirationDate is declared as the custom DATE scalar instead of a string, so reading and
     * writing it go through the handling registered for CustomType.DATE; the remaining entries are
     * plain required strings.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expirationDate", "expirationDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Held as a Joda LocalDate, a calendar date without time of day.
     */
    @NotNull
    final LocalDate expirationDate;

    @NotNull
    final String imageUrl;

    @NotNull
    final String number;

    @NotNull
    final String state;

    @NotNull
    final String type;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All six values are required, and the checks run in field order, so the first null met is the
     * one named in the error.
     */
    public License(@NotNull String typename, @NotNull LocalDate expirationDate,
                   @NotNull String imageUrl, @NotNull String number, @NotNull String state,
                   @NotNull String type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.expirationDate = Utils.checkNotNull(expirationDate, "expirationDate == null");
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.number = Utils.checkNotNull(number, "number == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public LocalDate expirationDate() {
      return this.expirationDate;
    }

    @NotNull
    public String imageUrl() {
      return this.imageUrl;
    }

    @NotNull
    public String number() {
      return this.number;
    }

    @NotNull
    public String state() {
      return this.state;
    }

    @NotNull
    public String type() {
      return this.type;
    }

    /**
     * Writes the six license fields in the same order License.Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The entry is cast to CustomTypeField so the writer knows the value is a DATE scalar
          // and encodes the LocalDate through that custom type instead of as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], expirationDate);
          writer.writeString(fields[2], imageUrl);
          writer.writeString(fields[3], number);
          writer.writeString(fields[4], state);
          writer.writeString(fields[5], type);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "License{"
            + "__typename=" + typename + ", "
            + "expirationDate=" + expirationDate + ", "
            + "imageUrl=" + imageUrl + ", "
            + "number=" + number + ", "
            + "state=" + state + ", "
            + "type=" + type
            + "}";
      }
      return this.toStringCache;
    }

    /**
     * Every field is non-null after construction, so all comparisons call equals directly without
     * null branches.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof License) {
        License that = (License) o;
        return this.typename.equals(that.typename)
         && this.expirationDate.equals(that.expirationDate)
         && this.imageUrl.equals(that.imageUrl)
         && this.number.equals(that.number)
         && this.state.equals(that.state)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer class over six non-null fields, so no 0
      // substitutions occur.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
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
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Stateless: reads the six fields of one license element and builds a License.
     */
    public static final class Mapper implements ResponseFieldMapper<License> {
      @Override
      public License map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readCustomType returns Object; the cast succeeds only when the DATE handling produces a
        // Joda LocalDate, and otherwise throws ClassCastException here.
        final LocalDate expirationDate = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String imageUrl = reader.readString(fields[2]);
        final String number = reader.readString(fields[3]);
        final String state = reader.readString(fields[4]);
        final String type = reader.readString(fields[5]);
        return new License(__typename, expirationDate, imageUrl, number, state, type);
      }
    }
  }

  /**
   * One entry of the required qualifications list; only abbreviation may be missing.
   */
  public static class Qualification {
    /**
     * Entry 2 is the only optional one, which is why its value may be null in the mapper and
     * constructor.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("abbreviation", "abbreviation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String name;

    @Nullable
    final String abbreviation;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Qualification(@NotNull String typename, @NotNull String name,
                         @Nullable String abbreviation) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // Stored as given, so a qualification without an abbreviation keeps null here.
      this.abbreviation = abbreviation;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @Nullable
    public String abbreviation() {
      return this.abbreviation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], name);
          // A null abbreviation is passed to the writer unchanged.
          writer.writeString(fields[2], abbreviation);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Qualification{"
            + "__typename=" + typename + ", "
            + "name=" + name + ", "
            + "abbreviation=" + abbreviation
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Qualification) {
        Qualification that = (Qualification) o;
        // For example, two qualifications with the same typename and name and both abbreviations
        // null are equal, while null against "MS" is unequal because the ternary only accepts null
        // matching null.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && ((this.abbreviation == null) ? (that.abbreviation == null) : this.abbreviation.equals(that.abbreviation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // A null abbreviation contributes 0, so it hashes the same as an abbreviation whose hash
        // happens to be 0; equals still keeps those two apart.
        h ^= (abbreviation == null) ? 0 : abbreviation.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Stateless: reads the three qualification fields in order and builds a Qualification.
     */
    public static final class Mapper implements ResponseFieldMapper<Qualification> {
      @Override
      public Qualification map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        final String abbreviation = reader.readString(fields[2]);
        return new Qualification(__typename, name, abbreviation);
      }
    }
  }

  /**
   * One entry of the required specialties list, holding only __typename and name, both required.
   */
  public static class Specialty {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String name;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are checked, so a specialty without a name fails at construction.
     */
    public Specialty(@NotNull String typename, @NotNull String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Specialty{"
            + "__typename=" + typename + ", "
            + "name=" + name
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Specialty) {
        Specialty that = (Specialty) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a Specialty the hash is (1 * 1000003 ^ typenameHash) * 1000003 ^ nameHash, wrapped to
      // 32 bits; with hashes 5 and 2 the first step gives 1000006, and that is multiplied by
      // 1000003 before 2 is XOR-ed in.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Stateless: reads the two specialty fields and builds a Specialty.
     */
    public static final class Mapper implements ResponseFieldMapper<Specialty> {
      @Override
      public Specialty map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        return new Specialty(__typename, name);
      }
    }
  }

  /**
   * One entry of the required testimonials list. Only __typename is read as a plain field;
   * everything else comes from the TestimonialFragment spread and lives in Fragments.
   */
  public static class Testimonial {
    /**
     * Entry 0 is the __typename that Testimonial.Mapper reads and the marshaller writes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Kept private and reachable only through fragments(), unlike the package-visible fields of
     * the other classes.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both the type name and the fragment holder are required.
     */
    public Testimonial(@NotNull String typename, @NotNull Fragments fragments) {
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

    /**
     * Writes __typename first and then the fragment data into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment marshaller writes into this same writer rather than into a nested object,
          // so the fragment's fields sit beside __typename in one flat object, matching how the
          // spread appears in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Testimonial{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Testimonial) {
        Testimonial that = (Testimonial) o;
        // Two testimonials are equal when their type names match and their Fragments hold equal
        // TestimonialFragment values.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Groups the fragment spreads of one testimonial; here there is exactly one,
     * TestimonialFragment, and it is required.
     */
    public static class Fragments {
      @NotNull
      final TestimonialFragment testimonialFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null fragment, so every Testimonial carries parsed fragment data.
       */
      public Fragments(@NotNull TestimonialFragment testimonialFragment) {
        this.testimonialFragment = Utils.checkNotNull(testimonialFragment, "testimonialFragment == null");
      }

      @NotNull
      public TestimonialFragment testimonialFragment() {
        return this.testimonialFragment;
      }

      /**
       * Returns a marshaller that hands the writer the TestimonialFragment's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the object currently being written
            // instead of opening a nested field.
            writer.writeFragment(testimonialFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
              + "testimonialFragment=" + testimonialFragment
              + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the wrapped fragment, which TestimonialFragment's own equals
          // decides.
          return this.testimonialFragment.equals(that.testimonialFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.testimonialFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      /**
       * Reads the fragment spreads of one testimonial from the reader already positioned on that
       * testimonial.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry is a fragment field keyed on __typename; readFragment uses it to read
         * the spread from the current object rather than from a named child field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every testimonial that mapper reads.
         */
        final TestimonialFragment.Mapper testimonialFragmentFieldMapper = new TestimonialFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader receives a reader on the same testimonial object, so
          // testimonialFragmentFieldMapper sees the testimonial's own fields; its result is then
          // required by the Fragments constructor.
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

    /**
     * Reads one testimonial element: its __typename first, then its fragment data.
     */
    public static final class Mapper implements ResponseFieldMapper<Testimonial> {
      /**
       * One Fragments.Mapper per Testimonial.Mapper, reused across all elements of the list.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Testimonial map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The same reader is passed straight through instead of a nested one, because the spread's
        // fields sit at the testimonial's own level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Testimonial(__typename, fragments);
      }
    }
  }

  /**
   * The required user object of the coach profile; only coachTitle may be missing.
   */
  public static class User {
    /**
     * Entry 3 is an object field, read with readObject and written with writeObject; the others
     * are strings and all but coachTitle are required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String coachTitle;

    @NotNull
    final String firstName;

    /**
     * The image object itself is required even though its url may be null.
     */
    @NotNull
    final Image image;

    @NotNull
    final String resourceUri;

    @NotNull
    final String uuid;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * coachTitle is stored as given; the other five values must be non-null, and the checks run in
     * field order.
     */
    public User(@NotNull String typename, @Nullable String coachTitle,
                @NotNull String firstName, @NotNull Image image, @NotNull String resourceUri,
                @NotNull String uuid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coachTitle = coachTitle;
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String coachTitle() {
      return this.coachTitle;
    }

    @NotNull
    public String firstName() {
      return this.firstName;
    }

    @NotNull
    public Image image() {
      return this.image;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @NotNull
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], coachTitle);
          writer.writeString(fields[2], firstName);
          // image is guaranteed non-null by the constructor, so its marshaller is taken directly
          // and written as a nested object under fields[3].
          writer.writeObject(fields[3], image.marshaller());
          writer.writeString(fields[4], resourceUri);
          writer.writeString(fields[5], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "User{"
            + "__typename=" + typename + ", "
            + "coachTitle=" + coachTitle + ", "
            + "firstName=" + firstName + ", "
            + "image=" + image + ", "
            + "resourceUri=" + resourceUri + ", "
            + "uuid=" + uuid
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // image compares through Image.equals, which also treats two null urls as equal;
        // coachTitle gets the same null-safe comparison.
        return this.typename.equals(that.typename)
         && ((this.coachTitle == null) ? (that.coachTitle == null) : this.coachTitle.equals(that.coachTitle))
         && this.firstName.equals(that.firstName)
         && this.image.equals(that.image)
         && this.resourceUri.equals(that.resourceUri)
         && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null coachTitle contributes 0 to the hash.
        h ^= (coachTitle == null) ? 0 : coachTitle.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.image.hashCode();
        h *= 1000003;
        h ^= this.resourceUri.hashCode();
        h *= 1000003;
        h ^= this.uuid.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads one user object and builds a User, passing the nested image to imageFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for each user it reads.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String coachTitle = reader.readString(fields[1]);
        final String firstName = reader.readString(fields[2]);
        // readObject gives the ObjectReader a reader scoped to the image object, so Image.Mapper's
        // indexes refer to Image.fields.
        final Image image = reader.readObject(fields[3], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        final String resourceUri = reader.readString(fields[4]);
        final String uuid = reader.readString(fields[5]);
        // Argument order matches the constructor; firstName, resourceUri and uuid are all Strings,
        // so a swap here would compile unnoticed.
        return new User(__typename, coachTitle, firstName, image, resourceUri, uuid);
      }
    }
  }

  /**
   * The nested image of a user; the object is required but its url is optional.
   */
  public static class Image {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Null when the response carries no url; callers must check before using it.
     */
    @Nullable
    final String url;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name is checked; a missing url is stored as null.
     */
    public Image(@NotNull String typename, @Nullable String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Image{"
            + "__typename=" + typename + ", "
            + "url=" + url
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Two images with null urls and the same type name are equal; a null url against a present
        // one is not.
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null url contributes 0, so an image without a url hashes as (1 * 1000003 ^
        // typenameHash) * 1000003.
        h ^= (url == null) ? 0 : url.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Stateless: reads the two image fields in order and builds an Image.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String url = reader.readString(fields[1]);
        return new Image(__typename, url);
      }
    }
  }
}
