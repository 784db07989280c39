/*
 * Carries the optional filters for a team query and serializes them as GraphQL input fields.
 * Builder starts all five fields as Input.absent() and build passes them unchanged to the
 * package-private constructor, so an instance does not change once built. The marshaller writes
 * only fields whose Input is defined, so unset filters are left out of the request rather than
 * sent as null. equals and hashCode compare the Input wrappers themselves, so an absent field and
 * a field set to null are told apart.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GetTeamsInput implements InputType {
  private final Input<Integer> limit;

  private final Input<String> code;

  /**
   * URN of the team to filter down to.
   */
  private final Input<String> urn;

  /**
   * UUID of the team to filter down to.
   */
  private final Input<String> uuid;

  /**
   * Team type to filter to
   */
  private final Input<String> teamType;

  /**
   * Cached result of hashCode, valid only once $hashCodeMemoized is true; caching is sound because
   * every field is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetTeamsInput(Input<Integer> limit, Input<String> code, Input<String> urn, Input<String> uuid,
      Input<String> teamType) {
    this.limit = limit;
    this.code = code;
    this.urn = urn;
    this.uuid = uuid;
    this.teamType = teamType;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns null when code was never set, since an absent Input holds no value; the other
   * Input-backed getters behave the same way.
   */
  public String code() {
    return this.code.value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetTeamsInput) {
      GetTeamsInput that = (GetTeamsInput) o;
      // Each field is an Input, so two instances are equal only if both the defined flag and the
      // value match; through Builder no field is null, because fields start absent and the Input
      // setters reject null.
      return this.limit.equals(that.limit)
          && this.code.equals(that.code)
          && this.urn.equals(that.urn)
          && this.uuid.equals(that.uuid)
          && this.teamType.equals(that.teamType);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Two threads may both compute the hash, but they get the same value, so the race only repeats
    // work.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in the field's
      // hash, letting int overflow wrap; because order matters, swapping the code and urn values
      // gives a different hash.
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= teamType.hashCode();
      // The hash is stored before the flag, and both are volatile, so a thread that sees the flag
      // as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Integer limit() {
    return this.limit.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping an undefined field leaves it out of the written input, which is different from
        // writing an explicit null.
        if (GetTeamsInput.this.limit.defined) {
          writer.writeInt("limit", GetTeamsInput.this.limit.value);
        }
        if (GetTeamsInput.this.code.defined) {
          writer.writeString("code", GetTeamsInput.this.code.value);
        }
        if (GetTeamsInput.this.urn.defined) {
          writer.writeString("urn", GetTeamsInput.this.urn.value);
        }
        if (GetTeamsInput.this.uuid.defined) {
          writer.writeString("uuid", GetTeamsInput.this.uuid.value);
        }
        if (GetTeamsInput.this.teamType.defined) {
          writer.writeString("teamType", GetTeamsInput.this.teamType.value);
        }
      }
    };
  }

  /**
   * Team type to filter to
   */
  public String teamType() {
    return this.teamType.value;
  }

  /**
   * URN of the team to filter down to.
   */
  public String urn() {
    return this.urn.value;
  }

  /**
   * UUID of the team to filter down to.
   */
  public String uuid() {
    return this.uuid.value;
  }

  public static final class Builder {
    private Input<Integer> limit = Input.absent();

    private Input<String> code = Input.absent();

    private Input<String> urn = Input.absent();

    private Input<String> uuid = Input.absent();

    private Input<String> teamType = Input.absent();

    Builder() {
    }

    public Builder code(String code) {
      this.code = Input.a(code);
      return this;
    }

    public Builder codeInput(Input<String> code) {
      // Rejects a null wrapper at once, so the field always holds an Input; passing Input.absent()
      // clears an earlier setting.
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = Input.a(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Team type to filter to
     */
    public Builder teamType(String teamType) {
      this.teamType = Input.a(teamType);
      return this;
    }

    /**
     * Team type to filter to
     */
    public Builder teamTypeInput(Input<String> teamType) {
      this.teamType = Utils.checkNotNull(teamType, "teamType == null");
      return this;
    }

    /**
     * URN of the team to filter down to.
     */
    public Builder urn(String urn) {
      this.urn = Input.a(urn);
      return this;
    }

    /**
     * URN of the team to filter down to.
     */
    public Builder urnInput(Input<String> urn) {
      this.urn = Utils.checkNotNull(urn, "urn == null");
      return this;
    }

    /**
     * UUID of the team to filter down to.
     */
    public Builder uuid(String uuid) {
      this.uuid = Input.a(uuid);
      return this;
    }

    /**
     * UUID of the team to filter down to.
     */
    public Builder uuidInput(Input<String> uuid) {
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      return this;
    }

    /**
     * No field is checked here because every filter is optional; a Builder with nothing set yields
     * an input that writes no fields.
     */
    public GetTeamsInput build() {
      return new GetTeamsInput(limit, code, urn, uuid, teamType);
    }
  }
}
