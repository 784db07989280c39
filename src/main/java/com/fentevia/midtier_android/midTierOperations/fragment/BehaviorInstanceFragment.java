/*
 * Holds one BehaviorInstance record from a GraphQL response and converts it to and from the Apollo
 * client's response format. Mapper reads nine fields from a ResponseReader in the order of the
 * static fields table and builds an immutable instance, and marshaller() writes them back in that
 * same order. The nested stateInfo object carries its own __typename plus a Fragments holder,
 * whose StateInfoFragment is read and written at the same object level through a fragment spread.
 * Each class computes toString and hashCode once and caches the result, since every field it reads
 * is final.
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
 * Immutable value object; instances come from Mapper.map or the public constructor, and equality
 * covers all nine fields.
 */
public class BehaviorInstanceFragment implements GraphqlFragment {
  @NotNull
  final String typename;

  /**
   * A primitive int, so it takes no null check; its entry in the fields table is marked
   * non-nullable.
   */
  final int amount;

  @NotNull
  final String behavior;

  @NotNull
  final String created;

  @NotNull
  final String programInstance;

  /**
   * stage, stateInfo and stageUri are the only nullable fields, matching the true nullability
   * flags at indexes 5 to 7 of the fields table.
   */
  @Nullable
  final String stage;

  @Nullable
  final StateInfo stateInfo;

  @Nullable
  final String stageUri;

  @NotNull
  final String uuid;

  public BehaviorInstanceFragment(@NotNull String typename, int amount, @NotNull String behavior,
      @NotNull String created, @NotNull String programInstance, @Nullable String stage,
      @Nullable StateInfo stateInfo, @Nullable String stageUri, @NotNull String uuid) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.amount = amount;
    this.behavior = Utils.checkNotNull(behavior, "behavior == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.programInstance = Utils.checkNotNull(programInstance, "programInstance == null");
    this.stage = stage;
    this.stateInfo = stateInfo;
    this.stageUri = stageUri;
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  public int amount() {
    return this.amount;
  }

  @NotNull
  public String behavior() {
    return this.behavior;
  }

  @NotNull
  public String created() {
    return this.created;
  }

  @NotNull
  public String programInstance() {
    return this.programInstance;
  }

  @Nullable
  public String stage() {
    return this.stage;
  }

  @Nullable
  public StateInfo stateInfo() {
    return this.stateInfo;
  }

  @Nullable
  public String stageUri() {
    return this.stageUri;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs; the
   * write order follows the fields table index by index.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(BehaviorInstanceFragment.fields[0], BehaviorInstanceFragment.this.typename);
        writer.writeInt(BehaviorInstanceFragment.fields[1], BehaviorInstanceFragment.this.amount);
        writer.writeString(BehaviorInstanceFragment.fields[2], BehaviorInstanceFragment.this.behavior);
        writer.writeString(BehaviorInstanceFragment.fields[3], BehaviorInstanceFragment.this.created);
        writer.writeString(BehaviorInstanceFragment.fields[4], BehaviorInstanceFragment.this.programInstance);
        writer.writeString(BehaviorInstanceFragment.fields[5], BehaviorInstanceFragment.this.stage);
        // A null stateInfo is written as a null object; otherwise StateInfo's own marshaller
        // writes its typename and fragment fields.
        writer.writeObject(BehaviorInstanceFragment.fields[6], BehaviorInstanceFragment.this.stateInfo != null ? BehaviorInstanceFragment.this.stateInfo.marshaller() : null);
        writer.writeString(BehaviorInstanceFragment.fields[7], BehaviorInstanceFragment.this.stageUri);
        writer.writeString(BehaviorInstanceFragment.fields[8], BehaviorInstanceFragment.this.uuid);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built on first call and reused, which holds only because every field is final.
    if (this.$toString == null) {
      this.$toString = "BehaviorInstanceFragment{"
        + "__typename=" + this.typename + ", "
        + "amount=" + this.amount + ", "
        + "behavior=" + this.behavior + ", "
        + "created=" + this.created + ", "
        + "programInstance=" + this.programInstance + ", "
        + "stage=" + this.stage + ", "
        + "stateInfo=" + this.stateInfo + ", "
        + "stageUri=" + this.stageUri + ", "
        + "uuid=" + this.uuid
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BehaviorInstanceFragment) {
      BehaviorInstanceFragment that = (BehaviorInstanceFragment) o;
      // Required fields are compared directly with equals, while each nullable field counts as
      // equal when both sides are null or both hold equal values.
      return this.typename.equals(that.typename)
       && this.amount == that.amount
       && this.behavior.equals(that.behavior)
       && this.created.equals(that.created)
       && this.programInstance.equals(that.programInstance)
       && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
       && ((this.stateInfo == null) ? (that.stateInfo == null) : this.stateInfo.equals(that.stateInfo))
       && ((this.stageUri == null) ? (that.stageUri == null) : this.stageUri.equals(that.stageUri))
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-xor hashing: each step multiplies by 1000003 and then mixes in the next
      // field, with any overflow wrapping silently. For example, amount = 5 mixes in the plain
      // value 5, and a null stage, stateInfo or stageUri mixes in 0, which leaves just the
      // multiplication.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      h ^= behavior.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= programInstance.hashCode();
      h *= 1000003;
      h ^= (stage == null) ? 0 : stage.hashCode();
      h *= 1000003;
      h ^= (stateInfo == null) ? 0 : stateInfo.hashCode();
      h *= 1000003;
      h ^= (stageUri == null) ? 0 : stageUri.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // $hash is stored before the flag is set; both are volatile, so a thread that sees the flag
      // as true also sees the stored hash. A race only makes two threads compute the same value.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  /**
   * Index order is shared by marshaller() and Mapper.map, so reordering or inserting an entry
   * shifts every index used there. The fourth argument marks the field as nullable.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forInt("amount", "amount", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("behavior", "behavior", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("created", "created", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("programInstance", "programInstance", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("stage", "stage", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forObject("stateInfo", "stateInfo", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("stageUri", "stageUri", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; stateInfo selects __typename and spreads StateInfoFragment,
   * which is why StateInfo holds a typename plus a Fragments object.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BehaviorInstanceFragment on BehaviorInstance {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  behavior\n"
      + "  created\n"
      + "  programInstance\n"
      + "  stage\n"
      + "  stateInfo {\n"
      + "    __typename\n"
      + "    ...StateInfoFragment\n"
      + "  }\n"
      + "  stageUri\n"
      + "  uuid\n"
      + "}";

  /**
   * Lazily filled caches for toString and hashCode; transient keeps them out of Java
   * serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Turns one BehaviorInstance object in a response into an instance by reading fields in table
   * order.
   */
  public static final class Mapper implements ResponseFieldMapper<BehaviorInstanceFragment> {
    /**
     * One StateInfo mapper is created per Mapper and reused on every map call.
     */
    final StateInfo.Mapper stateInfoFieldMapper = new StateInfo.Mapper();

    public BehaviorInstanceFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      final int amount = reader.readInt(fields[1]);
      final String behavior = reader.readString(fields[2]);
      final String created = reader.readString(fields[3]);
      final String programInstance = reader.readString(fields[4]);
      final String stage = reader.readString(fields[5]);
      // The stateInfo object is read with a nested reader handed to the callback, which delegates
      // to stateInfoFieldMapper.
      final StateInfo stateInfo = reader.readObject(fields[6], new ResponseReader.ObjectReader<StateInfo>() {
        @Override
        public StateInfo read(ResponseReader reader) {
          return stateInfoFieldMapper.map(reader);
        }
      });
      final String stageUri = reader.readString(fields[7]);
      final String uuid = reader.readString(fields[8]);
      // Required values the reader returns as null make the constructor fail its checkNotNull.
      return new BehaviorInstanceFragment(typename, amount, behavior, created, programInstance, stage, stateInfo, stageUri, uuid);
    }
  }

  /**
   * The nested stateInfo object: its own __typename plus the fields of StateInfoFragment, held in
   * Fragments.
   */
  public static class StateInfo {
    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    public StateInfo(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    /**
     * Gives access to the StateInfoFragment parsed from the same object.
     */
    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(StateInfo.fields[0], StateInfo.this.typename);
          // The fragment's fields are written into the same writer right after __typename, not as
          // a nested object, mirroring how Mapper reads them.
          StateInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "StateInfo{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StateInfo) {
        StateInfo that = (StateInfo) o;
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
        // Same multiply-xor scheme as the outer class, over typename and fragments.
        h ^= fragments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename, then passes the same reader to Fragments.Mapper, so the fragment's fields
     * come from this object level.
     */
    public static final class Mapper implements ResponseFieldMapper<StateInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public StateInfo map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // No nested object is opened here; the fragment reads sibling fields of __typename in the
        // current object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StateInfo(typename, fragments);
      }
    }

    /**
     * Contains all generated GraphQL fragments from the fragment spread hierarchy represented by
     * this generated model.
     */
    public static class Fragments {
      @NotNull
      final StateInfoFragment stateInfoFragment;

      /**
       * The wrapped StateInfoFragment is required; a null one fails here.
       */
      public Fragments(@NotNull StateInfoFragment stateInfoFragment) {
        this.stateInfoFragment = Utils.checkNotNull(stateInfoFragment, "stateInfoFragment == null");
      }

      /**
       * The fragment generated from interpreting the hierarchy represented by this instance of
       * {@link Fragments}
       */
      public @NotNull StateInfoFragment stateInfoFragment() {
        return this.stateInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object being written.
            writer.writeFragment(Fragments.this.stateInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "stateInfoFragment=" + this.stateInfoFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.stateInfoFragment.equals(that.stateInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= stateInfoFragment.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment spread is keyed on __typename, and the reader uses it when resolving the
         * spread.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
        };

        final StateInfoFragment.Mapper stateInfoFragmentFieldMapper = new StateInfoFragment.Mapper();

        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to the callback, which builds the
          // StateInfoFragment with a StateInfoFragment.Mapper reused across calls.
          final StateInfoFragment stateInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<StateInfoFragment>() {
            @Override
            public StateInfoFragment read(ResponseReader reader) {
              return stateInfoFragmentFieldMapper.map(reader);
            }
          });
          // The wrapped fragment then goes through the Fragments constructor's null check.
          return new Fragments(stateInfoFragment);
        }
      }
    }
  }
}
