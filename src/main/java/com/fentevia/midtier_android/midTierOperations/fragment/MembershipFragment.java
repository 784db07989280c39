/*
 * Holds one team membership as five required strings and converts it between a GraphQL response
 * and an immutable value. Mapper reads each field in the order of responseFields, and the
 * marshaller writes them back in the same order. The constructor rejects null for every field, so
 * a response that lacks one fails at construction. toString and hashCode are computed once and
 * then cached.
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

public class MembershipFragment implements GraphqlFragment {
  /**
   * Reached by position in both Mapper and marshaller: 0 is __typename, 1 userUrn, 2 teamUrn, 3
   * role and 4 membershipUuid; every entry is marked non-optional.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("teamUrn", "teamUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("membershipUuid", "membershipUuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment MembershipFragment on TeamsMembership {\n"
      + "  __typename\n"
      + "  userUrn\n"
      + "  teamUrn\n"
      + "  role\n"
      + "  membershipUuid\n"
      + "}";

  @NotNull
  final String __typename;

  @NotNull
  final String userUrn;

  @NotNull
  final String teamUrn;

  @NotNull
  final String role;

  @NotNull
  final String membershipUuid;

  /**
   * Transient volatile caches for the derived string and hash, filled on first use.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public MembershipFragment(@NotNull String __typename, @NotNull String userUrn,
      @NotNull String teamUrn, @NotNull String role, @NotNull String membershipUuid) {
    // Each null check names its field in the message, so a failure shows which value was absent.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    this.teamUrn = Utils.checkNotNull(teamUrn, "teamUrn == null");
    this.role = Utils.checkNotNull(role, "role == null");
    this.membershipUuid = Utils.checkNotNull(membershipUuid, "membershipUuid == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  @NotNull
  public String teamUrn() {
    return this.teamUrn;
  }

  @NotNull
  public String role() {
    return this.role;
  }

  @NotNull
  public String membershipUuid() {
    return this.membershipUuid;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], userUrn);
        writer.writeString(responseFields[2], teamUrn);
        writer.writeString(responseFields[3], role);
        writer.writeString(responseFields[4], membershipUuid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MembershipFragment{"
        + "__typename=" + __typename + ", "
        + "userUrn=" + userUrn + ", "
        + "teamUrn=" + teamUrn + ", "
        + "role=" + role + ", "
        + "membershipUuid=" + membershipUuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MembershipFragment) {
      MembershipFragment that = (MembershipFragment) o;
      // All five fields are non-null, so plain equals is used without null guards.
      return this.__typename.equals(that.__typename)
       && this.userUrn.equals(that.userUrn)
       && this.teamUrn.equals(that.teamUrn)
       && this.role.equals(that.role)
       && this.membershipUuid.equals(that.membershipUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply by 1000003 and then xor. Starting from 1, after the first field h is
    // 1000003 ^ the __typename hash, and each later field multiplies the running value before
    // mixing in; int overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= membershipUuid.hashCode();
      $hashCode = h;
      // Set after $hashCode so that a thread reading true also sees the stored hash; a racing
      // thread may compute it again and get the same value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MembershipFragment> {
    @Override
    public MembershipFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String userUrn = reader.readString(responseFields[1]);
      final String teamUrn = reader.readString(responseFields[2]);
      final String role = reader.readString(responseFields[3]);
      final String membershipUuid = reader.readString(responseFields[4]);
      // A field read as null makes this constructor throw instead of returning a partial value.
      return new MembershipFragment(__typename, userUrn, teamUrn, role, membershipUuid);
    }
  }
}
