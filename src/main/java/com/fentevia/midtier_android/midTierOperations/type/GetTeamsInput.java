/*
 * Carries the optional filters of a teams query and turns them into an Apollo input object. Every
 * field is an Input wrapper that starts absent in the Builder, so build() needs no checks, and an
 * untouched builder yields an object that writes no fields. marshaller() writes limit as an int
 * and the other four fields as strings, each only when its wrapper is defined. equals compares all
 * five wrappers, and hashCode folds them in the same order and caches the result.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Filters for the teams query
 */
public final class GetTeamsInput implements InputType {
  /**
   * Integer rather than int, so that an unset or null limit can be represented; the getter may
   * therefore return null.
   */
  private final Input<Integer> limit;

  private final Input<String> code;

  private final Input<String> urn;

  private final Input<String> uuid;

  private final Input<String> teamType;

  /**
   * Filled lazily by hashCode(). It is transient so serialization skips it, and volatile so the
   * value and the flag are visible across threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Expects the Builder never to pass null wrappers, because the marshaller, equals and hashCode
   * dereference every field.
   */
  GetTeamsInput(Input<Integer> limit, Input<String> code, Input<String> urn, Input<String> uuid,
      Input<String> teamType) {
    this.limit = limit;
    this.code = code;
    this.urn = urn;
    this.uuid = uuid;
    this.teamType = teamType;
  }

  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Nullable
  public String code() {
    return this.code.value;
  }

  @Nullable
  public String urn() {
    return this.urn.value;
  }

  @Nullable
  public String uuid() {
    return this.uuid.value;
  }

  @Nullable
  public String teamType() {
    return this.teamType.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, so the server sees them as not provided rather than
        // as null.
        if (limit.defined) {
          // The cast applies to the wrapper's value, which may be null when the wrapper was
          // defined from a null argument.
          writer.writeInt("limit", (Integer)limit.value);
        }

        if (code.defined) {
          writer.writeString("code", (String)code.value);
        }

        if (urn.defined) {
          writer.writeString("urn", (String)urn.value);
        }

        if (uuid.defined) {
          writer.writeString("uuid", (String)uuid.value);
        }

        if (teamType.defined) {
          writer.writeString("teamType", (String)teamType.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof GetTeamsInput)) {
      return false;
    } else {
      GetTeamsInput that = (GetTeamsInput)o;
      // Uses the same five wrappers that hashCode folds in, so objects that compare equal also get
      // equal hashes.
      return this.limit.equals(that.limit) && this.code.equals(that.code) && this.urn.equals(that.urn) && this.uuid.equals(that.uuid) && this.teamType.equals(that.teamType);
    }
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // With all five wrappers absent, the result depends only on the absent wrapper's hash
      // combined five times, so any two empty filters share a hash.
      int h = 1;
      h *= 1000003;
      h ^= this.limit.hashCode();
      h *= 1000003;
      h ^= this.code.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      h *= 1000003;
      h ^= this.teamType.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static GetTeamsInput.Builder builder() {
    return new GetTeamsInput.Builder();
  }

  public static final class Builder {
    private Input<Integer> limit = Input.absent();

    private Input<String> code = Input.absent();

    private Input<String> urn = Input.absent();

    private Input<String> uuid = Input.absent();

    private Input<String> teamType = Input.absent();

    Builder() {
    }

    /**
     * A null limit becomes a defined Input holding null, which the marshaller then writes as an
     * explicit null.
     */
    public GetTeamsInput.Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Passing Input.absent() here drops the limit from the request again after limit(...) was
     * called.
     */
    public GetTeamsInput.Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public GetTeamsInput.Builder code(@Nullable String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public GetTeamsInput.Builder codeInput(@NotNull Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public GetTeamsInput.Builder urn(@Nullable String urn) {
      this.urn = Input.fromNullable(urn);
      return this;
    }

    public GetTeamsInput.Builder urnInput(@NotNull Input<String> urn) {
      this.urn = Utils.checkNotNull(urn, "urn == null");
      return this;
    }

    public GetTeamsInput.Builder uuid(@Nullable String uuid) {
      this.uuid = Input.fromNullable(uuid);
      return this;
    }

    public GetTeamsInput.Builder uuidInput(@NotNull Input<String> uuid) {
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      return this;
    }

    public GetTeamsInput.Builder teamType(@Nullable String teamType) {
      this.teamType = Input.fromNullable(teamType);
      return this;
    }

    public GetTeamsInput.Builder teamTypeInput(@NotNull Input<String> teamType) {
      this.teamType = Utils.checkNotNull(teamType, "teamType == null");
      return this;
    }

    /**
     * There are no required fields, so build() does no checks and unset filters stay absent.
     */
    public GetTeamsInput build() {
      return new GetTeamsInput(this.limit, this.code, this.urn, this.uuid, this.teamType);
    }
  }
}
