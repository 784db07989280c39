/*
 * Immutable input with two plain required strings, programUuid and userUuid, and three fields held
 * in e<String>: behaviorUuid, stageUuid and teamCode. The Builder collects values, and build()
 * passes both plain strings to g_2.a before constructing. marshaller() returns an f_2 that writes
 * the fields in declaration order. It always writes the two plain strings and writes each e field
 * only when its b is true. equals compares all five fields, and hashCode folds all five into one
 * cached int.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class ProgramInput implements h_2 {
  private final e<String> behaviorUuid;

  private final String programUuid;

  private final e<String> stageUuid;

  private final e<String> teamCode;

  private final String userUuid;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private, so code outside this package has to go through builder(). The arguments are
   * stored as given, with no checks here.
   */
  ProgramInput(e<String> behaviorUuid, String programUuid, e<String> stageUuid,
      e<String> teamCode, String userUuid) {
    this.behaviorUuid = behaviorUuid;
    this.programUuid = programUuid;
    this.stageUuid = stageUuid;
    this.teamCode = teamCode;
    this.userUuid = userUuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String behaviorUuid() {
    return this.behaviorUuid.a;
  }

  public String programUuid() {
    return this.programUuid;
  }

  public String stageUuid() {
    return this.stageUuid.a;
  }

  public String teamCode() {
    return this.teamCode.a;
  }

  public String userUuid() {
    return this.userUuid;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Each e field is written only when its b is true. programUuid and userUuid have no such
        // check and are written on every call, between and after the optional ones.
        if (behaviorUuid.b) {
          writer.a("behaviorUuid", (String) behaviorUuid.a);
        }
        writer.a("programUuid", programUuid);
        if (stageUuid.b) {
          writer.a("stageUuid", (String) stageUuid.a);
        }
        if (teamCode.b) {
          writer.a("teamCode", (String) teamCode.a);
        }
        writer.a("userUuid", userUuid);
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
      return (this.behaviorUuid.equals(that.behaviorUuid)) 
           && (this.programUuid.equals(that.programUuid)) 
           && (this.stageUuid.equals(that.stageUuid)) 
           && (this.teamCode.equals(that.teamCode)) 
           && (this.userUuid.equals(that.userUuid));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Each round multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters: swapping the values of stageUuid and teamCode generally changes the result.
      // Starting from h = 1, after the behaviorUuid round h is 1000003 ^ behaviorUuid.hashCode().
      int h = 1;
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
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    /**
     * Each e field starts as e.a(). It is replaced either by the String setter, which wraps the
     * value via e.a(value), or by the matching ...Input setter, which takes an e directly.
     * Whichever setter runs last wins.
     */
    private e<String> behaviorUuid = e.a();

    private String programUuid;

    private e<String> stageUuid = e.a();

    private e<String> teamCode = e.a();

    private String userUuid;

    Builder() {
    }

    public Builder behaviorUuid(String behaviorUuid) {
      this.behaviorUuid = e.a(behaviorUuid);
      return this;
    }

    public Builder behaviorUuidInput(e<String> behaviorUuid) {
      j.a.a.j.u.g_2.a(behaviorUuid, "behaviorUuid == null");
      this.behaviorUuid = behaviorUuid;
      return this;
    }

    public Builder programUuid(String programUuid) {
      this.programUuid = programUuid;
      return this;
    }

    public Builder stageUuid(String stageUuid) {
      this.stageUuid = e.a(stageUuid);
      return this;
    }

    public Builder stageUuidInput(e<String> stageUuid) {
      j.a.a.j.u.g_2.a(stageUuid, "stageUuid == null");
      this.stageUuid = stageUuid;
      return this;
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = e.a(teamCode);
      return this;
    }

    public Builder teamCodeInput(e<String> teamCode) {
      j.a.a.j.u.g_2.a(teamCode, "teamCode == null");
      this.teamCode = teamCode;
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    /**
     * Only programUuid and userUuid go through g_2.a here. The three e fields either keep their
     * e.a() defaults or were already passed to g_2.a by their ...Input setters.
     */
    public ProgramInput build() {
      j.a.a.j.u.g_2.a(programUuid, "programUuid == null");
      j.a.a.j.u.g_2.a(userUuid, "userUuid == null");
      return new ProgramInput(behaviorUuid, programUuid, stageUuid, teamCode, userUuid);
    }
  }
}
