/*
 * Holds one answer choice of a thought question as immutable strings read from a GraphQL response,
 * and can turn it back into response fields. The nested Mapper reads the seven fields from a
 * ResponseReader by position in $responseFields and passes them to the constructor, which rejects
 * null for __typename, questionUrn and urn. marshaller writes the same fields in the same order to
 * a ResponseWriter. equals, hashCode and toString cover all seven fields, and hashCode and
 * toString cache their result in transient volatile fields after the first call.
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

public class ThoughtQuestionAnswerFragment implements GraphqlFragment {
  /**
   * Field descriptors shared by Mapper and marshaller and addressed by index 0 to 6, so their
   * order must stay in step with both methods and with FRAGMENT_DEFINITION. The fourth argument
   * marks a field optional, so false here means __typename, questionUrn and urn are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forString("freeResponseType", "freeResponseType", null, true, Collections.emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
    ResponseField.forString("questionUrn", "questionUrn", null, false, Collections.emptyList()),
    ResponseField.forString("text", "text", null, true, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Fragment selection text listing the same seven fields as $responseFields, in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n"
      + "  __typename\n"
      + "  description\n"
      + "  freeResponseType\n"
      + "  imageUrl\n"
      + "  questionUrn\n"
      + "  text\n"
      + "  urn\n"
      + "}";

  @NotNull final String __typename;

  @Nullable final String description;

  @Nullable final String freeResponseType;

  @Nullable final String imageUrl;

  @NotNull final String questionUrn;

  @Nullable final String text;

  @NotNull final String urn;

  /**
   * Cached toString result, null until the first call; if two threads race, each only builds the
   * same string, because every field it reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true through this volatile flag
   * also sees the stored hash; until then hashCode recomputes.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ThoughtQuestionAnswerFragment(@NotNull String __typename, @Nullable String description,
      @Nullable String freeResponseType, @Nullable String imageUrl, @NotNull String questionUrn,
      @Nullable String text, @NotNull String urn) {
    // Required fields fail here with the given message rather than later in equals or hashCode,
    // which call methods on them without null checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.description = description;
    this.freeResponseType = freeResponseType;
    this.imageUrl = imageUrl;
    this.questionUrn = Utils.checkNotNull(questionUrn, "questionUrn == null");
    this.text = text;
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String freeResponseType() {
    return this.freeResponseType;
  }

  @Nullable
  public String imageUrl() {
    return this.imageUrl;
  }

  @NotNull
  public String questionUrn() {
    return this.questionUrn;
  }

  @Nullable
  public String text() {
    return this.text;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the $responseFields order, and nullable fields are passed as they are,
        // null included.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], description);
        writer.writeString($responseFields[2], freeResponseType);
        writer.writeString($responseFields[3], imageUrl);
        writer.writeString($responseFields[4], questionUrn);
        writer.writeString($responseFields[5], text);
        writer.writeString($responseFields[6], urn);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ThoughtQuestionAnswerFragment{"
        + "__typename=" + __typename + ", "
        + "description=" + description + ", "
        + "freeResponseType=" + freeResponseType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "questionUrn=" + questionUrn + ", "
        + "text=" + text + ", "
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
    if (o instanceof ThoughtQuestionAnswerFragment) {
      ThoughtQuestionAnswerFragment that = (ThoughtQuestionAnswerFragment) o;
      // Required fields are compared with equals directly because the constructor guaranteed they
      // are non-null; nullable fields treat two nulls as equal.
      return this.__typename.equals(that.__typename)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.freeResponseType == null ? that.freeResponseType == null : this.freeResponseType.equals(that.freeResponseType))
       && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
       && this.questionUrn.equals(that.questionUrn)
       && (this.text == null ? that.text == null : this.text.equals(that.text))
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0
      // and int overflow wrapping silently. For example, the first two steps give 1000003 ^
      // __typename.hashCode(), and a null description then only multiplies that by 1000003 again,
      // since XOR with 0 changes nothing.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= description == null ? 0 : description.hashCode();
      h *= 1000003;
      h ^= freeResponseType == null ? 0 : freeResponseType.hashCode();
      h *= 1000003;
      h ^= imageUrl == null ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= questionUrn.hashCode();
      h *= 1000003;
      h ^= text == null ? 0 : text.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ThoughtQuestionAnswerFragment> {
    @Override
    public ThoughtQuestionAnswerFragment map(ResponseReader reader) {
      // If the reader returns null for __typename, questionUrn or urn, the constructor call below
      // throws, so no object is built with those fields missing.
      final String __typename = reader.readString($responseFields[0]);
      final String description = reader.readString($responseFields[1]);
      final String freeResponseType = reader.readString($responseFields[2]);
      final String imageUrl = reader.readString($responseFields[3]);
      final String questionUrn = reader.readString($responseFields[4]);
      final String text = reader.readString($responseFields[5]);
      final String urn = reader.readString($responseFields[6]);
      return new ThoughtQuestionAnswerFragment(__typename, description, freeResponseType, imageUrl, questionUrn, text, urn);
    }
  }
}
