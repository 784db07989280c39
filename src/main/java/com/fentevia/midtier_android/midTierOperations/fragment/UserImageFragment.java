/*
 * Holds one image record from a GraphQL response and can write it back out: Mapper reads the four
 * values through $responseFields and passes them to the constructor, and marshaller() writes them
 * out in the same order through the same array. toString and hashCode are each computed on first
 * use and then cached in transient volatile fields. equals compares all four values, with null
 * matching only null.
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

/**
 * Immutable holder for one UserImage: __typename is required, width, height and url may each be
 * null.
 */
public class UserImageFragment implements GraphqlFragment {
  /**
   * Marshaller and Mapper read this array by position (0 __typename, 1 width, 2 height, 3 url).
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment; it selects the same four fields in the same order as
   * $responseFields, so a field added here also needs an entry in that array, in marshaller() and
   * in Mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserImageFragment on UserImage {\n"
      + "  __typename\n"
      + "  width\n"
      + "  height\n"
      + "  url\n"
      + "}";

  @NotNull final String __typename;

  @Nullable final Integer width;

  @Nullable final Integer height;

  @Nullable final String url;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UserImageFragment(@NotNull String __typename, @Nullable Integer width,
      @Nullable Integer height, @Nullable String url) {
    // Only __typename is checked: a null throws with the given message, while width, height and
    // url are stored as given, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.width = width;
    this.height = height;
    this.url = url;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Integer width() {
    return this.width;
  }

  @Nullable
  public Integer height() {
    return this.height;
  }

  @Nullable
  public String url() {
    return this.url;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is made on each call, but it reads only final fields, so every call writes
    // the same values.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // width and height go to writeInt as Integer objects, so a null value is passed on as null
        // instead of failing on unboxing.
        writer.writeInt($responseFields[1], width);
        writer.writeInt($responseFields[2], height);
        writer.writeString($responseFields[3], url);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both find null and build the string; both build the same text, so whichever
    // write lands last is still correct.
    if ($toString == null) {
      $toString = "UserImageFragment{"
        + "__typename=" + __typename + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "url=" + url
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserImageFragment) {
      UserImageFragment that = (UserImageFragment) o;
      return this.__typename.equals(that.__typename)
       && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
       && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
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
      // A null width adds 0, the same as a width of 0, since Integer.valueOf(0).hashCode() is 0;
      // two such fragments share a hash, but equals still tells them apart.
      h ^= (width == null) ? 0 : width.hashCode();
      h *= 1000003;
      h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserImageFragment> {
    @Override
    public UserImageFragment map(ResponseReader reader) {
      // Values are read in $responseFields order; a response without __typename makes the
      // constructor throw, while null optional values are kept as null.
      final String __typename = reader.readString($responseFields[0]);
      final Integer width = reader.readInt($responseFields[1]);
      final Integer height = reader.readInt($responseFields[2]);
      final String url = reader.readString($responseFields[3]);
      return new UserImageFragment(__typename, width, height, url);
    }
  }
}
