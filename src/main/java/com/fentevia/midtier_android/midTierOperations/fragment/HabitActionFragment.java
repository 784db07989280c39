/*
 * Holds one HabitAction result, selected by the GraphQL fragment text in FRAGMENT_DEFINITION, as
 * eight string fields. Mapper reads those fields from a ResponseReader in the order of
 * responseFields and passes them to the constructor. The constructor rejects nulls in the five
 * required fields. marshaller writes the same values back to a ResponseWriter by the same indices.
 * Instances never change after construction, so equals compares all eight values, and hashCode and
 * toString compute once and cache their result.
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

public class HabitActionFragment implements GraphqlFragment {
  /**
   * The selection set sent for this fragment; each listed field has an entry in responseFields,
   * and Mapper and marshaller depend on that pairing.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitActionFragment on HabitAction {\n"
      + "  __typename\n"
      + "  contentUrn\n"
      + "  deeplink\n"
      + "  habitUrn\n"
      + "  icon\n"
      + "  image\n"
      + "  text\n"
      + "  urn\n"
      + "}";

  /**
   * Positional field table: index 0 is __typename and index 7 is urn, matching the constructor's
   * argument order. The fourth argument marks a field optional, and it is true only for
   * contentUrn, deeplink and image, the same three the constructor leaves unchecked. Reordering
   * entries would shift the indices that marshaller and Mapper use.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("contentUrn", "contentUrn", null, true, Collections.emptyList()),
    ResponseField.forString("deeplink", "deeplink", null, true, Collections.emptyList()),
    ResponseField.forString("habitUrn", "habitUrn", null, false, Collections.emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.emptyList()),
    ResponseField.forString("text", "text", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
  };

  @NotNull
  final String __typename;

  @Nullable
  final String contentUrn;

  @Nullable
  final String deeplink;

  @NotNull
  final String habitUrn;

  @NotNull
  final String icon;

  @Nullable
  final String image;

  @NotNull
  final String text;

  @NotNull
  final String urn;

  /**
   * Cached toString result, built on the first call and reused afterwards.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, and both fields are volatile, so a thread that sees true
   * also sees the stored hash. If two threads race, both compute the same value, so the race only
   * costs extra work.
   */
  private transient volatile boolean $hashCodeMemoized;

  public HabitActionFragment(@NotNull String __typename, @Nullable String contentUrn,
      @Nullable String deeplink, @NotNull String habitUrn, @NotNull String icon,
      @Nullable String image, @NotNull String text, @NotNull String urn) {
    // Required fields go through checkNotNull, so a response missing any of them fails here rather
    // than later; the three nullable fields are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.contentUrn = contentUrn;
    this.deeplink = deeplink;
    this.habitUrn = Utils.checkNotNull(habitUrn, "habitUrn == null");
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.image = image;
    this.text = Utils.checkNotNull(text, "text == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String contentUrn() {
    return this.contentUrn;
  }

  @Nullable
  public String deeplink() {
    return this.deeplink;
  }

  @NotNull
  public String habitUrn() {
    return this.habitUrn;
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
  public String text() {
    return this.text;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HabitActionFragment) {
      HabitActionFragment that = (HabitActionFragment) obj;
      // Nullable fields match when both are null or both hold equal strings; required fields are
      // non-null by construction, so they are compared directly.
      return this.__typename.equals(that.__typename)
       && ((this.contentUrn == null) ? (that.contentUrn == null) : this.contentUrn.equals(that.contentUrn))
       && ((this.deeplink == null) ? (that.deeplink == null) : this.deeplink.equals(that.deeplink))
       && this.habitUrn.equals(that.habitUrn)
       && this.icon.equals(that.icon)
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && this.text.equals(that.text)
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
      // in that field's hash, with null counting as 0. The first step gives 1000003, and later
      // products wrap around on int overflow, which does no harm to a hash.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (contentUrn == null) ? 0 : contentUrn.hashCode();
      h *= 1000003;
      h ^= (deeplink == null) ? 0 : deeplink.hashCode();
      h *= 1000003;
      h ^= this.habitUrn.hashCode();
      h *= 1000003;
      h ^= this.icon.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "HabitActionFragment{"
        + "__typename=" + __typename + ", "
        + "contentUrn=" + contentUrn + ", "
        + "deeplink=" + deeplink + ", "
        + "habitUrn=" + habitUrn + ", "
        + "icon=" + icon + ", "
        + "image=" + image + ", "
        + "text=" + text + ", "
        + "urn=" + urn
        + "}";
    }
    return $toString;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes each field under the same index that Mapper reads it from, so a response that is
        // mapped and then marshalled keeps every value in its slot.
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], contentUrn);
        writer.writeString(responseFields[2], deeplink);
        writer.writeString(responseFields[3], habitUrn);
        writer.writeString(responseFields[4], icon);
        writer.writeString(responseFields[5], image);
        writer.writeString(responseFields[6], text);
        writer.writeString(responseFields[7], urn);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<HabitActionFragment> {
    @Override
    public HabitActionFragment map(ResponseReader reader) {
      // Reads the fields in table order; if a required field comes back null, the constructor call
      // below throws.
      final String __typename = reader.readString(responseFields[0]);
      final String contentUrn = reader.readString(responseFields[1]);
      final String deeplink = reader.readString(responseFields[2]);
      final String habitUrn = reader.readString(responseFields[3]);
      final String icon = reader.readString(responseFields[4]);
      final String image = reader.readString(responseFields[5]);
      final String text = reader.readString(responseFields[6]);
      final String urn = reader.readString(responseFields[7]);
      return new HabitActionFragment(__typename, contentUrn, deeplink, habitUrn, icon, image, text, urn);
    }
  }
}
