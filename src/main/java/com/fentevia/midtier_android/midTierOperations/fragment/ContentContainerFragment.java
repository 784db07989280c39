/*
 * Holds one ContentContainer result from a GraphQL response as an immutable value, and can read it
 * from or write it back to an Apollo response. The Mapper at the bottom reads each entry of the
 * static fields array in index order through a ResponseReader. It hands the nested favorite object
 * to Favorite.Mapper, which passes the same reader on to Fragments.Mapper to build a
 * FavoriteFragment. marshaller() writes the values back using the same array indexes in the same
 * order, so reading and writing both depend on fields keeping its positions. toString and hashCode
 * results are computed once and cached, which holds up because every data field is final.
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

/**
 * A fragment represents partial data for a ContentContainer that can be shared across queries and
 * fragments
 */
public class ContentContainerFragment implements GraphqlFragment {
  /**
   * Query text selecting the same fields, in the same order, as the fields array below; the
   * favorite selection spreads FavoriteFragment, which is read through Favorite.Fragments.Mapper,
   * so a selection added here also needs an entry in fields, a constructor argument and both the
   * read and write steps.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment ContentContainerFragment on ContentContainer {\n"
          + "  __typename\n"
          + "  title\n"
          + "  imageUrl\n"
          + "  contentType\n"
          + "  estimatedDuration\n"
          + "  estimatedDurationUnits\n"
          + "  contentUrn\n"
          + "  parentUrn\n"
          + "  deeplink\n"
          + "  progress\n"
          + "  progressPercentage\n"
          + "  senderUrn\n"
          + "  timeSent\n"
          + "  timeUpdated\n"
          + "  favorite {\n"
          + "    __typename\n"
          + "    ...FavoriteFragment\n"
          + "  }\n"
          + "}";

  /**
   * The index order is the contract shared by Mapper.map and marshaller: 4 is the Int, 10 the
   * Double, 12 and 13 the DATETIME custom fields, and 14 the favorite object; the boolean marks
   * optional entries, and the non-optional ones match the fields the constructor null-checks.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contentType", "contentType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("estimatedDuration", "estimatedDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("estimatedDurationUnits", "estimatedDurationUnits", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contentUrn", "contentUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("parentUrn", "parentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("deeplink", "deeplink", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("progressPercentage", "progressPercentage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("senderUrn", "senderUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("timeSent", "timeSent", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("timeUpdated", "timeUpdated", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("favorite", "favorite", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final String title;

  @NotNull
  final String imageUrl;

  @NotNull
  final String contentType;

  /**
   * Paired with estimatedDurationUnits, a free string; nothing here checks or converts the unit.
   */
  @Nullable
  final Integer estimatedDuration;

  @Nullable
  final String estimatedDurationUnits;

  @NotNull
  final String contentUrn;

  @Nullable
  final String parentUrn;

  @Nullable
  final String deeplink;

  /**
   * Kept as a string separate from progressPercentage; neither value is range-checked here.
   */
  @Nullable
  final String progress;

  @Nullable
  final Double progressPercentage;

  @Nullable
  final String senderUrn;

  /**
   * Decoded by whatever adapter is registered for CustomType.DATETIME; null when the response
   * omits it.
   */
  @Nullable
  final DateTime timeSent;

  @Nullable
  final DateTime timeUpdated;

  @NotNull
  final Favorite favorite;

  /**
   * Lazily built toString cache; volatile makes a value written by one thread visible to others,
   * and a race only rebuilds the same string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash; without it a hash of 0 would be
   * recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required values go through Utils.checkNotNull, which rejects null with the given message, so a
   * response missing a required field fails here rather than later in a getter; optional values
   * are stored as given.
   */
  public ContentContainerFragment(@NotNull String typename, @NotNull String title,
      @NotNull String imageUrl, @NotNull String contentType, @Nullable Integer estimatedDuration,
      @Nullable String estimatedDurationUnits, @NotNull String contentUrn,
      @Nullable String parentUrn, @Nullable String deeplink, @Nullable String progress,
      @Nullable Double progressPercentage, @Nullable String senderUrn, @Nullable DateTime timeSent,
      @Nullable DateTime timeUpdated, @NotNull Favorite favorite) {
    // The message uses the GraphQL name __typename, not the Java field name.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
    this.contentType = Utils.checkNotNull(contentType, "contentType == null");
    this.estimatedDuration = estimatedDuration;
    this.estimatedDurationUnits = estimatedDurationUnits;
    this.contentUrn = Utils.checkNotNull(contentUrn, "contentUrn == null");
    this.parentUrn = parentUrn;
    this.deeplink = deeplink;
    this.progress = progress;
    this.progressPercentage = progressPercentage;
    this.senderUrn = senderUrn;
    this.timeSent = timeSent;
    this.timeUpdated = timeUpdated;
    // favorite is required, so Mapper must always produce a Favorite even though its contents are
    // just a typename and a fragment.
    this.favorite = Utils.checkNotNull(favorite, "favorite == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @NotNull
  public String imageUrl() {
    return this.imageUrl;
  }

  @NotNull
  public String contentType() {
    return this.contentType;
  }

  @Nullable
  public Integer estimatedDuration() {
    return this.estimatedDuration;
  }

  @Nullable
  public String estimatedDurationUnits() {
    return this.estimatedDurationUnits;
  }

  @NotNull
  public String contentUrn() {
    return this.contentUrn;
  }

  @Nullable
  public String parentUrn() {
    return this.parentUrn;
  }

  @Nullable
  public String deeplink() {
    return this.deeplink;
  }

  @Nullable
  public String progress() {
    return this.progress;
  }

  @Nullable
  public Double progressPercentage() {
    return this.progressPercentage;
  }

  @Nullable
  public String senderUrn() {
    return this.senderUrn;
  }

  @Nullable
  public DateTime timeSent() {
    return this.timeSent;
  }

  @Nullable
  public DateTime timeUpdated() {
    return this.timeUpdated;
  }

  @NotNull
  public Favorite favorite() {
    return this.favorite;
  }

  /**
   * Each call returns a new marshaller that captures this instance's fields and writes them in
   * index order; optional values that are null are handed to the writer as null.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], title);
        writer.writeString(fields[2], imageUrl);
        writer.writeString(fields[3], contentType);
        writer.writeInt(fields[4], estimatedDuration);
        writer.writeString(fields[5], estimatedDurationUnits);
        writer.writeString(fields[6], contentUrn);
        writer.writeString(fields[7], parentUrn);
        writer.writeString(fields[8], deeplink);
        writer.writeString(fields[9], progress);
        writer.writeDouble(fields[10], progressPercentage);
        writer.writeString(fields[11], senderUrn);
        // The cast holds because forCustomType builds a CustomTypeField; it breaks if indexes 12
        // or 13 ever point at another kind of entry.
        writer.writeCustom((ResponseField.CustomTypeField) fields[12], timeSent);
        writer.writeCustom((ResponseField.CustomTypeField) fields[13], timeUpdated);
        // favorite is written as a nested object, using its own marshaller to write __typename and
        // then its fragment.
        writer.writeObject(fields[14], favorite.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call; string concatenation renders null optional fields as the text null.
    if ($toString == null) {
      $toString = "ContentContainerFragment{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "imageUrl=" + imageUrl + ", "
        + "contentType=" + contentType + ", "
        + "estimatedDuration=" + estimatedDuration + ", "
        + "estimatedDurationUnits=" + estimatedDurationUnits + ", "
        + "contentUrn=" + contentUrn + ", "
        + "parentUrn=" + parentUrn + ", "
        + "deeplink=" + deeplink + ", "
        + "progress=" + progress + ", "
        + "progressPercentage=" + progressPercentage + ", "
        + "senderUrn=" + senderUrn + ", "
        + "timeSent=" + timeSent + ", "
        + "timeUpdated=" + timeUpdated + ", "
        + "favorite=" + favorite
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentContainerFragment) {
      ContentContainerFragment that = (ContentContainerFragment) o;
      // Required fields call equals directly because the constructor guarantees they are non-null;
      // optional ones count two nulls as equal, so two instances both lacking progress match on
      // that clause; Joda DateTime equality also compares chronology, so the same instant in two
      // zones is unequal.
      return this.typename.equals(that.typename)
       && this.title.equals(that.title)
       && this.imageUrl.equals(that.imageUrl)
       && this.contentType.equals(that.contentType)
       && (this.estimatedDuration == null ? that.estimatedDuration == null : this.estimatedDuration.equals(that.estimatedDuration))
       && (this.estimatedDurationUnits == null ? that.estimatedDurationUnits == null : this.estimatedDurationUnits.equals(that.estimatedDurationUnits))
       && this.contentUrn.equals(that.contentUrn)
       && (this.parentUrn == null ? that.parentUrn == null : this.parentUrn.equals(that.parentUrn))
       && (this.deeplink == null ? that.deeplink == null : this.deeplink.equals(that.deeplink))
       && (this.progress == null ? that.progress == null : this.progress.equals(that.progress))
       && (this.progressPercentage == null ? that.progressPercentage == null : this.progressPercentage.equals(that.progressPercentage))
       && (this.senderUrn == null ? that.senderUrn == null : this.senderUrn.equals(that.senderUrn))
       && (this.timeSent == null ? that.timeSent == null : this.timeSent.equals(that.timeSent))
       && (this.timeUpdated == null ? that.timeUpdated == null : this.timeUpdated.equals(that.timeUpdated))
       && this.favorite.equals(that.favorite);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XORing its hash,
    // with null optional fields adding 0; for example, if typename hashed to 5, h would go from
    // 1000003 to 1000006; int overflow wraps silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= contentType.hashCode();
      h *= 1000003;
      h ^= (estimatedDuration == null) ? 0 : estimatedDuration.hashCode();
      h *= 1000003;
      h ^= (estimatedDurationUnits == null) ? 0 : estimatedDurationUnits.hashCode();
      h *= 1000003;
      h ^= contentUrn.hashCode();
      h *= 1000003;
      h ^= (parentUrn == null) ? 0 : parentUrn.hashCode();
      h *= 1000003;
      h ^= (deeplink == null) ? 0 : deeplink.hashCode();
      h *= 1000003;
      h ^= (progress == null) ? 0 : progress.hashCode();
      h *= 1000003;
      h ^= (progressPercentage == null) ? 0 : progressPercentage.hashCode();
      h *= 1000003;
      h ^= (senderUrn == null) ? 0 : senderUrn.hashCode();
      h *= 1000003;
      h ^= (timeSent == null) ? 0 : timeSent.hashCode();
      h *= 1000003;
      h ^= (timeUpdated == null) ? 0 : timeUpdated.hashCode();
      h *= 1000003;
      h ^= favorite.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the flag as true through
      // the volatile field also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The favorite object: its __typename plus a Fragments holder that carries the FavoriteFragment
   * spread into it.
   */
  public static class Favorite {
    /**
     * Index 0 is the __typename entry that Favorite.Mapper and marshaller read and write.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Reached only through fragments(); required by the constructor.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Favorite(@NotNull String typename, @NotNull Fragments fragments) {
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
     * __typename and the fragment's fields are written through the same writer, so they land side
     * by side in one object rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Favorite{"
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
      if (o instanceof Favorite) {
        Favorite that = (Favorite) o;
        // Both fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme as the outer class, over two fields.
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

    /**
     * Holds the typed FavoriteFragment read from the same response object as the enclosing
     * Favorite.
     */
    public static class Fragments {
      @NotNull
      final FavoriteFragment favoriteFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FavoriteFragment favoriteFragment) {
        this.favoriteFragment = Utils.checkNotNull(favoriteFragment, "favoriteFragment == null");
      }

      @NotNull
      public FavoriteFragment favoriteFragment() {
        return this.favoriteFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written
            // instead of opening a new field.
            writer.writeFragment(favoriteFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "favoriteFragment=" + favoriteFragment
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
          return this.favoriteFragment.equals(that.favoriteFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= favoriteFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the FavoriteFragment spread; its single field entry is a fragment entry keyed on
       * __typename with an empty conditions list.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once for each Fragments.Mapper and reused on every map call.
         */
        final FavoriteFragment.Mapper favoriteFragmentFieldMapper = new FavoriteFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader, whose FavoriteFragment.Mapper builds the value; a
          // null result would be rejected by the Fragments constructor.
          FavoriteFragment favoriteFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<FavoriteFragment>() {
            @Override
            public FavoriteFragment read(ResponseReader reader) {
              return favoriteFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(favoriteFragment);
        }
      }
    }

    /**
     * Reads __typename, then passes the same reader to Fragments.Mapper, so the fragment's fields
     * come from the same favorite object.
     */
    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Favorite map(ResponseReader reader) {
        String __typename = reader.readString(fields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Favorite(__typename, fragments);
      }
    }
  }

  /**
   * Reads the fields in array order and passes them to the constructor; a required field that
   * comes back null from the reader fails there with its own message.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentContainerFragment> {
    final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

    @Override
    public ContentContainerFragment map(ResponseReader reader) {
      String typename = reader.readString(fields[0]);
      String title = reader.readString(fields[1]);
      String imageUrl = reader.readString(fields[2]);
      String contentType = reader.readString(fields[3]);
      Integer estimatedDuration = reader.readInt(fields[4]);
      String estimatedDurationUnits = reader.readString(fields[5]);
      String contentUrn = reader.readString(fields[6]);
      String parentUrn = reader.readString(fields[7]);
      String deeplink = reader.readString(fields[8]);
      String progress = reader.readString(fields[9]);
      Double progressPercentage = reader.readDouble(fields[10]);
      String senderUrn = reader.readString(fields[11]);
      // readCustomType returns whatever the DATETIME adapter produced, and the cast assumes that
      // adapter yields a Joda DateTime.
      DateTime timeSent = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[12]);
      DateTime timeUpdated = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[13]);
      // readObject steps into the favorite object and calls the ObjectReader with a reader scoped
      // to it, which Favorite.Mapper then uses.
      Favorite favorite = reader.readObject(fields[14], new ResponseReader.ObjectReader<Favorite>() {
        @Override
        public Favorite read(ResponseReader reader) {
          return favoriteFieldMapper.map(reader);
        }
      });
      // The arguments follow the constructor's parameter order, not the array's: the two match
      // today, but reordering either one silently swaps same-typed values.
      return new ContentContainerFragment(typename, title, imageUrl, contentType, estimatedDuration, estimatedDurationUnits, contentUrn, parentUrn, deeplink, progress, progressPercentage, senderUrn, timeSent, timeUpdated, favorite);
    }
  }
}
