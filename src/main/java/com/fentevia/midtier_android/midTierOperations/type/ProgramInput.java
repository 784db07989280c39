/*
 * Collects eight fields into an immutable GraphQL input object. Two identifiers are required plain
 * Strings checked in build(). The other six are Input wrappers that start absent or, for two of
 * them, with preset defaults. The builder's values go unchanged into the package-private
 * constructor. The marshaller writes the required fields always and the optional ones only when
 * defined, in declaration order, and equals and hashCode cover all eight fields.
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

public final class ProgramInput implements InputType {
  /**
   * Optional fields are wrapped in Input so the marshaller can tell a field that was never set
   * from one explicitly set to null.
   */
  private final @NotNull Input<String> behaviorUuid;

  /**
   * Required, and a plain String that Builder.build() guarantees is non-null.
   */
  private final @NotNull String programUuid;

  private final @NotNull Input<String> stageUuid;

  private final @NotNull Input<String> teamCode;

  private final @NotNull String userUuid;

  private final @NotNull Input<String> coachUuid;

  private final @NotNull Input<String> coachingModality;

  /**
   * With the builder's default this is defined as false, so it is sent even when the caller never
   * touches it.
   */
  private final @NotNull Input<Boolean> isAdditionalProgram;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  ProgramInput(@NotNull Input<String> behaviorUuid, @NotNull String programUuid,
      @NotNull Input<String> stageUuid, @NotNull Input<String> teamCode, @NotNull String userUuid,
      @NotNull Input<String> coachUuid, @NotNull Input<String> coachingModality,
      @NotNull Input<Boolean> isAdditionalProgram) {
    this.behaviorUuid = behaviorUuid;
    this.programUuid = programUuid;
    this.stageUuid = stageUuid;
    this.teamCode = teamCode;
    this.userUuid = userUuid;
    this.coachUuid = coachUuid;
    this.coachingModality = coachingModality;
    this.isAdditionalProgram = isAdditionalProgram;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it was
   * explicitly set to null.
   */
  public @Nullable String behaviorUuid() {
    return this.behaviorUuid.value;
  }

  public @NotNull String programUuid() {
    return this.programUuid;
  }

  public @Nullable String stageUuid() {
    return this.stageUuid.value;
  }

  public @Nullable String teamCode() {
    return this.teamCode.value;
  }

  public @NotNull String userUuid() {
    return this.userUuid;
  }

  public @Nullable String coachUuid() {
    return this.coachUuid.value;
  }

  public @Nullable String coachingModality() {
    return this.coachingModality.value;
  }

  /**
   * Boxed so that null can report an unset or null field; with the builder's default it returns
   * false.
   */
  public @Nullable Boolean isAdditionalProgram() {
    return this.isAdditionalProgram.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, with the two required identifiers written
        // unconditionally between the optional ones.
        if (behaviorUuid.defined) {
          writer.writeString("behaviorUuid", behaviorUuid.value);
        }
        writer.writeString("programUuid", programUuid);
        if (stageUuid.defined) {
          writer.writeString("stageUuid", stageUuid.value);
        }
        if (teamCode.defined) {
          writer.writeString("teamCode", teamCode.value);
        }
        writer.writeString("userUuid", userUuid);
        if (coachUuid.defined) {
          writer.writeString("coachUuid", coachUuid.value);
        }
        // Defined by default through the builder, so "individual" is written unless the caller
        // replaces or removes it.
        if (coachingModality.defined) {
          writer.writeString("coachingModality", coachingModality.value);
        }
        if (isAdditionalProgram.defined) {
          writer.writeBoolean("isAdditionalProgram", isAdditionalProgram.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgramInput) {
      ProgramInput that = (ProgramInput) o;
      // Compares all eight fields; optional fields are compared through the Input wrapper's own
      // equals.
      return this.behaviorUuid.equals(that.behaviorUuid) && this.programUuid.equals(that.programUuid) && this.stageUuid.equals(that.stageUuid) && this.teamCode.equals(that.teamCode) && this.userUuid.equals(that.userUuid) && this.coachUuid.equals(that.coachUuid) && this.coachingModality.equals(that.coachingModality) && this.isAdditionalProgram.equals(that.isAdditionalProgram);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, eight rounds in
      // declaration order; for example, if every field hashed to 0, the result would be the eighth
      // power of 1000003 wrapped to 32 bits.
      h *= 1000003;
      h ^= behaviorUuid.hashCode();
      h *= 1000003;
      h ^= programUuid.hashCode();
      h *= 1000003;
      h ^= stageUuid.hashCode();
      h *= 1000003;
      h ^= teamCode.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= coachUuid.hashCode();
      h *= 1000003;
      h ^= coachingModality.hashCode();
      h *= 1000003;
      h ^= isAdditionalProgram.hashCode();
      cachedHashCode = h;
      // The flag is written after the value, so any thread that sees it as true reads a complete
      // hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional fields start absent, so a builder given only the required setters sends just
     * programUuid, userUuid and the two defaulted fields.
     */
    private @NotNull Input<String> behaviorUuid = Input.<String>absent();

    /**
     * Has no default: it stays null until programUuid(...) is called, and build() throws if it is
     * still null.
     */
    private @NotNull String programUuid;

    private @NotNull Input<String> stageUuid = Input.<String>absent();

    private @NotNull Input<String> teamCode = Input.<String>absent();

    private @NotNull String userUuid;

    private @NotNull Input<String> coachUuid = Input.<String>absent();

    /**
     * Preset as defined, unlike the other optional fields; coachingModality(null) makes it a
     * defined null, and only coachingModalityInput(Input.absent()) omits it from the request.
     */
    private @NotNull Input<String> coachingModality = Input.<String>fromNullable("individual");

    /**
     * Preset to a defined false; passing null to isAdditionalProgram(...) replaces the default
     * with a defined null rather than making the field absent.
     */
    private @NotNull Input<Boolean> isAdditionalProgram = Input.<Boolean>fromNullable(false);

    Builder() {
    }

    public Builder behaviorUuid(@Nullable String behaviorUuid) {
      this.behaviorUuid = Input.fromNullable(behaviorUuid);
      return this;
    }

    public Builder behaviorUuidInput(@NotNull Input<String> behaviorUuid) {
      this.behaviorUuid = Utils.checkNotNull(behaviorUuid, "behaviorUuid == null");
      return this;
    }

    /**
     * Stores the argument as given, null included; validation waits until build().
     */
    public Builder programUuid(@NotNull String programUuid) {
      this.programUuid = programUuid;
      return this;
    }

    public Builder stageUuid(@Nullable String stageUuid) {
      this.stageUuid = Input.fromNullable(stageUuid);
      return this;
    }

    public Builder stageUuidInput(@NotNull Input<String> stageUuid) {
      this.stageUuid = Utils.checkNotNull(stageUuid, "stageUuid == null");
      return this;
    }

    public Builder teamCode(@Nullable String teamCode) {
      this.teamCode = Input.fromNullable(teamCode);
      return this;
    }

    public Builder teamCodeInput(@NotNull Input<String> teamCode) {
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      return this;
    }

    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public Builder coachUuid(@Nullable String coachUuid) {
      this.coachUuid = Input.fromNullable(coachUuid);
      return this;
    }

    public Builder coachUuidInput(@NotNull Input<String> coachUuid) {
      this.coachUuid = Utils.checkNotNull(coachUuid, "coachUuid == null");
      return this;
    }

    public Builder coachingModality(@Nullable String coachingModality) {
      this.coachingModality = Input.fromNullable(coachingModality);
      return this;
    }

    /**
     * Utils.checkNotNull rejects only a null Input object; an absent Input passes and clears the
     * "individual" default.
     */
    public Builder coachingModalityInput(@NotNull Input<String> coachingModality) {
      this.coachingModality = Utils.checkNotNull(coachingModality, "coachingModality == null");
      return this;
    }

    public Builder isAdditionalProgram(@Nullable Boolean isAdditionalProgram) {
      this.isAdditionalProgram = Input.fromNullable(isAdditionalProgram);
      return this;
    }

    public Builder isAdditionalProgramInput(@NotNull Input<Boolean> isAdditionalProgram) {
      this.isAdditionalProgram = Utils.checkNotNull(isAdditionalProgram, "isAdditionalProgram == null");
      return this;
    }

    public ProgramInput build() {
      // Both required identifiers are checked here, programUuid first, so the message names the
      // first one that is missing.
      Utils.checkNotNull(programUuid, "programUuid == null");
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new ProgramInput(behaviorUuid, programUuid, stageUuid, teamCode, userUuid, coachUuid, coachingModality, isAdditionalProgram);
    }
  }
}
