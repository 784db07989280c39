/*
 * Holds one ContentCardInstance GraphQL fragment as an immutable value object with a nested
 * favorite. Mapper builds an instance by reading the ten entries of the static fields array by
 * index. The marshaller writes them back in the same order. The favorite value is read and written
 * through Favorite, which passes the same reader or writer on to Fragments to handle the spread
 * FavoriteFragment. Each class caches its toString and hashCode in volatile fields after the first
 * call, which relies on every field being final and non-null.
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
import org.joda.time.DateTime;

public class ContentCardInstanceFragment implements GraphqlFragment {
  /**
   * Mapper and marshaller address these entries by index (0 to 9), so reordering or inserting an
   * entry shifts every read and write. Entries 1 and 2 are cast to CustomTypeField in both places,
   * so they must stay forCustomType entries or the cast throws ClassCastException. The false
   * argument marks every field as required.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("sender", "sender", null, false, Collections.emptyList()),
    ResponseField.forString("user", "user", null, false, Collections.emptyList()),
    ResponseField.forString("contentCard", "contentCard", null, false, Collections.emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()),
    ResponseField.forObject("favorite", "favorite", null, false, Collections.emptyList())
  };

  /**
   * The selection list must stay in step with the fields array. The favorite block selects
   * __typename plus the FavoriteFragment spread, which is the shape Favorite and Fragments model.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ContentCardInstanceFragment on ContentCardInstance {\n"
      + "  __typename\n"
      + "  created\n"
      + "  modified\n"
      + "  sender\n"
      + "  user\n"
      + "  contentCard\n"
      + "  state\n"
      + "  urn\n"
      + "  uuid\n"
      + "  favorite {\n"
      + "    __typename\n"
      + "    ...FavoriteFragment\n"
      + "  }\n"
      + "}";

  @NotNull
  final String typename;

  @NotNull
  final DateTime created;

  @NotNull
  final DateTime modified;

  @NotNull
  final String sender;

  @NotNull
  final String user;

  @NotNull
  final String contentCard;

  @NotNull
  final String state;

  @NotNull
  final String urn;

  @NotNull
  final String uuid;

  @NotNull
  final Favorite favorite;

  /**
   * Built lazily on the first toString call. Because all fields are final, two threads racing here
   * build equal strings, so a duplicate build is harmless.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash value and cannot mean "not computed".
   * The flag is written after $hashCode and both are volatile, so a thread that sees the flag set
   * also sees the hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ContentCardInstanceFragment(@NotNull String __typename, @NotNull DateTime created,
      @NotNull DateTime modified, @NotNull String sender, @NotNull String user,
      @NotNull String contentCard, @NotNull String state, @NotNull String urn,
      @NotNull String uuid, @NotNull Favorite favorite) {
    // Every argument is checked, so no instance ever holds a null. equals, hashCode and toString
    // depend on this, because they call methods on fields without null checks.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.modified = Utils.checkNotNull(modified, "modified == null");
    this.sender = Utils.checkNotNull(sender, "sender == null");
    this.user = Utils.checkNotNull(user, "user == null");
    this.contentCard = Utils.checkNotNull(contentCard, "contentCard == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.favorite = Utils.checkNotNull(favorite, "favorite == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public DateTime created() {
    return this.created;
  }

  @NotNull
  public DateTime modified() {
    return this.modified;
  }

  @NotNull
  public String sender() {
    return this.sender;
  }

  @NotNull
  public String user() {
    return this.user;
  }

  @NotNull
  public String contentCard() {
    return this.contentCard;
  }

  @NotNull
  public String state() {
    return this.state;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  @NotNull
  public Favorite favorite() {
    return this.favorite;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is returned on each call. It reads the final fields of this instance, so it
    // can be used at any time after construction.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The cast is required because writeCustom accepts only CustomTypeField. The DATETIME
        // custom type decides how the DateTime is serialized.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], created);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], modified);
        writer.writeString(fields[3], sender);
        writer.writeString(fields[4], user);
        writer.writeString(fields[5], contentCard);
        writer.writeString(fields[6], state);
        writer.writeString(fields[7], urn);
        writer.writeString(fields[8], uuid);
        // favorite is written as a nested object through its own marshaller, the mirror of
        // readObject in Mapper.
        writer.writeObject(fields[9], favorite.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentCardInstanceFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "modified=" + modified + ", "
        + "sender=" + sender + ", "
        + "user=" + user + ", "
        + "contentCard=" + contentCard + ", "
        + "state=" + state + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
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
    if (o instanceof ContentCardInstanceFragment) {
      ContentCardInstanceFragment that = (ContentCardInstanceFragment) o;
      // All ten fields take part. Joda DateTime.equals compares the instant together with its
      // chronology and zone, so the same moment in two different zones makes two instances
      // unequal.
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && this.modified.equals(that.modified)
       && this.sender.equals(that.sender)
       && this.user.equals(that.user)
       && this.contentCard.equals(that.contentCard)
       && this.state.equals(that.state)
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid)
       && this.favorite.equals(that.favorite);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // with int overflow wrapping silently. For example, a single field hash of 5 gives 1 * 1000003
    // = 1000003, and 1000003 ^ 5 = 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= modified.hashCode();
      h *= 1000003;
      h ^= sender.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= contentCard.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= favorite.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ContentCardInstanceFragment> {
    /**
     * Created once per Mapper and reused for every favorite this Mapper reads.
     */
    final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

    @Override
    public ContentCardInstanceFragment map(ResponseReader reader) {
      // Each read uses the same index the marshaller writes. If the reader returns null for any
      // value, the constructor below rejects it.
      final String __typename = reader.readString(fields[0]);
      final DateTime created = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final DateTime modified = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
      final String sender = reader.readString(fields[3]);
      final String user = reader.readString(fields[4]);
      final String contentCard = reader.readString(fields[5]);
      final String state = reader.readString(fields[6]);
      final String urn = reader.readString(fields[7]);
      final String uuid = reader.readString(fields[8]);
      // readObject moves the reader into the favorite object and runs the callback there, so
      // Favorite.Mapper sees only that object's fields.
      final Favorite favorite = reader.readObject(fields[9], new ResponseReader.ObjectReader<Favorite>() {
        @Override
        public Favorite read(ResponseReader reader) {
          return favoriteFieldMapper.map(reader);
        }
      });
      return new ContentCardInstanceFragment(__typename, created, modified, sender, user, contentCard, state, urn, uuid, favorite);
    }
  }

  /**
   * Wraps the favorite object's __typename together with the fragment spread selected inside it.
   */
  public static class Favorite {
    /**
     * Only index 0 is used, by both the marshaller and Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Favorite(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fragment writes into the same writer rather than a nested object, because fields
          // from a spread sit at the same level as __typename.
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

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

    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Favorite map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Fragments reads from the same reader that just supplied __typename, since the spread's
        // fields live in this same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Favorite(__typename, fragments);
      }
    }

    /**
     * Holds the FavoriteFragment that the spread in the favorite selection resolves to.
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
            // writeFragment lets FavoriteFragment's own marshaller write its fields at the current
            // object level.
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
          // With one field, the result is 1000003 XOR favoriteFragment.hashCode().
          h ^= favoriteFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This entry is used only as the key that readFragment needs. The FavoriteFragment fields
         * themselves are read by that fragment's mapper.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FavoriteFragment.Mapper favoriteFragmentFieldMapper = new FavoriteFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // Mapper.this names the enclosing Fragments.Mapper from inside the anonymous
          // ObjectReader, so its single FavoriteFragment.Mapper is reused for every read.
          final FavoriteFragment favoriteFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<FavoriteFragment>() {
            @Override
            public FavoriteFragment read(ResponseReader reader) {
              return Mapper.this.favoriteFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(favoriteFragment);
        }
      }
    }
  }
}
