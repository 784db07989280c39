/*
 * Holds one MessageInfoForUser result read through the Apollo runtime: a type name, an optional
 * last-seen DateTime and an unread message count. The nested Mapper reads the three values from a
 * ResponseReader, using $responseFields as the field descriptors, and builds an immutable
 * instance. marshaller() writes the same values back through a ResponseWriter with the same array,
 * so that array's order ties reading, writing and the fragment text together.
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

public class MessageInfoForUserFragment implements GraphqlFragment {
  /**
   * marshal and map both refer to entries 0, 1 and 2 by position, so reordering or inserting
   * entries changes both. The boolean argument marks a field as optional: only lastSeen is
   * optional, and it is decoded as the DATETIME custom type.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastSeen", "lastSeen", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, false, Collections.emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment MessageInfoForUserFragment on MessageInfoForUser {\n"
      + "  __typename\n"
      + "  lastSeen\n"
      + "  unreadMessageCount\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final DateTime lastSeen;

  final int unreadMessageCount;

  /**
   * toString and hashCode fill these caches on first use. Every field is final, so a value
   * computed once stays correct for the object's whole life.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can itself be 0, so 0 cannot mean "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public MessageInfoForUserFragment(@NotNull String __typename, @Nullable DateTime lastSeen,
      int unreadMessageCount) {
    // A null type name is rejected here with a NullPointerException carrying this message;
    // lastSeen may stay null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.lastSeen = lastSeen;
    this.unreadMessageCount = unreadMessageCount;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public DateTime lastSeen() {
    return this.lastSeen;
  }

  public int unreadMessageCount() {
    return this.unreadMessageCount;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 was built
        // with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], lastSeen);
        writer.writeInt($responseFields[2], unreadMessageCount);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MessageInfoForUserFragment{"
        + "__typename=" + __typename + ", "
        + "lastSeen=" + lastSeen + ", "
        + "unreadMessageCount=" + unreadMessageCount
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageInfoForUserFragment) {
      MessageInfoForUserFragment that = (MessageInfoForUserFragment) o;
      // lastSeen needs a null-aware comparison. __typename is non-null by construction, so its
      // equals can be called directly.
      return this.__typename.equals(that.__typename)
       && (this.lastSeen == null ? that.lastSeen == null : this.lastSeen.equals(that.lastSeen))
       && this.unreadMessageCount == that.unreadMessageCount;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
      // with null counting as 0, so field order affects the result. Starting from 1, the first
      // step gives 1000003; later products wrap around in int arithmetic.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
      h *= 1000003;
      h ^= unreadMessageCount;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MessageInfoForUserFragment> {
    @Override
    public MessageInfoForUserFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object, and the cast expects the DATETIME type to decode to a Joda
      // DateTime.
      final DateTime lastSeen = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final int unreadMessageCount = reader.readInt($responseFields[2]);
      // If the reader returns a null __typename, the constructor check throws here.
      return new MessageInfoForUserFragment(__typename, lastSeen, unreadMessageCount);
    }
  }
}
