/*
 * Holds one ContentHomeBehaviorInstance read from a GraphQL response, matching the selection in
 * FRAGMENT_DEFINITION. It nests a StateInfo, which wraps a StateInfoFragment through Fragments.
 * Reading goes top-down: Mapper reads the ten fields in $fields order and hands the stateInfo
 * object to StateInfo.Mapper. That mapper reads its own __typename, then lets Fragments.Mapper
 * read the StateInfoFragment from the same reader. Writing mirrors this, with each marshaller
 * writing its fields in the same order and delegating nested objects to the child's marshaller.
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

/**
 * Field object representing an instance of a ContentHomeBehavior
 */
public class ContentHomeBehaviorInstanceFragment implements GraphqlFragment {
  /**
   * The stateInfo selection spreads StateInfoFragment, and StateInfo.Fragments holds that spread.
   * The fields listed here, $fields, the constructor, marshal and map must all stay in step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ContentHomeBehaviorInstanceFragment on ContentHomeBehaviorInstance {\n"
      + "  __typename\n"
      + "  behavior\n"
      + "  created\n"
      + "  initialFocusedDate\n"
      + "  programInstance\n"
      + "  resourceUri\n"
      + "  stage\n"
      + "  stateInfo {\n"
      + "    __typename\n"
      + "    ...StateInfoFragment\n"
      + "  }\n"
      + "  stageUri\n"
      + "  uuid\n"
      + "}";

  static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("behavior", "behavior", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("initialFocusedDate", "initialFocusedDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("programInstance", "programInstance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stage", "stage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stateInfo", "stateInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stageUri", "stageUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String __typename;

  /**
   * name of associated content behavior
   */
  @NotNull
  final String behavior;

  @NotNull
  final String created;

  /**
   * the focus date for this instance
   */
  @Nullable
  final DateTime initialFocusedDate;

  @NotNull
  final String programInstance;

  @NotNull
  final String resourceUri;

  /**
   * name of stage
   */
  @Nullable
  final String stage;

  /**
   * relevant state information for current stage
   */
  @Nullable
  final StateInfo stateInfo;

  @Nullable
  final String stageUri;

  /**
   * UUID identifying this instance
   */
  @NotNull
  final String uuid;

  /**
   * Stays null until the first toString call, then is reused. This works because every field
   * toString reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This flag is written after $hashCode, so a thread that reads true through this volatile also
   * sees the stored hash. If two threads race, both compute the same value from the final fields.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ContentHomeBehaviorInstanceFragment(@NotNull String __typename, @NotNull String behavior,
      @NotNull String created, @Nullable DateTime initialFocusedDate,
      @NotNull String programInstance, @NotNull String resourceUri, @Nullable String stage,
      @Nullable StateInfo stateInfo, @Nullable String stageUri, @NotNull String uuid) {
    // __typename, behavior, created, programInstance, resourceUri and uuid go through
    // Utils.checkNotNull, which throws with the given message. A response missing any of them
    // therefore fails at construction. The four nullable fields are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.behavior = Utils.checkNotNull(behavior, "behavior == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.initialFocusedDate = initialFocusedDate;
    this.programInstance = Utils.checkNotNull(programInstance, "programInstance == null");
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.stage = stage;
    this.stateInfo = stateInfo;
    this.stageUri = stageUri;
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  /**
   * name of associated content behavior
   */
  @NotNull
  public String behavior() {
    return this.behavior;
  }

  @NotNull
  public String created() {
    return this.created;
  }

  /**
   * the focus date for this instance
   */
  @Nullable
  public DateTime initialFocusedDate() {
    return this.initialFocusedDate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes run in the same order as $fields and map. Nullable values are written as null
        // rather than skipped.
        writer.writeString($fields[0], __typename);
        writer.writeString($fields[1], behavior);
        writer.writeString($fields[2], created);
        writer.writeCustom((ResponseField.CustomTypeField) $fields[3], initialFocusedDate);
        writer.writeString($fields[4], programInstance);
        writer.writeString($fields[5], resourceUri);
        writer.writeString($fields[6], stage);
        // A null stateInfo is written as a null object. Otherwise StateInfo's marshaller writes
        // its __typename followed by the nested fragment's fields.
        writer.writeObject($fields[7], stateInfo != null ? stateInfo.marshaller() : null);
        writer.writeString($fields[8], stageUri);
        writer.writeString($fields[9], uuid);
      }
    };
  }

  @NotNull
  public String programInstance() {
    return this.programInstance;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  /**
   * name of stage
   */
  @Nullable
  public String stage() {
    return this.stage;
  }

  @Nullable
  public String stageUri() {
    return this.stageUri;
  }

  /**
   * relevant state information for current stage
   */
  @Nullable
  public StateInfo stateInfo() {
    return this.stateInfo;
  }

  /**
   * UUID identifying this instance
   */
  @NotNull
  public String uuid() {
    return this.uuid;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The string is built once, on the first call. Nested objects contribute their own cached
      // toString output.
      $toString = "ContentHomeBehaviorInstanceFragment{"
        + "__typename=" + __typename + ", "
        + "behavior=" + behavior + ", "
        + "created=" + created + ", "
        + "initialFocusedDate=" + initialFocusedDate + ", "
        + "programInstance=" + programInstance + ", "
        + "resourceUri=" + resourceUri + ", "
        + "stage=" + stage + ", "
        + "stateInfo=" + stateInfo + ", "
        + "stageUri=" + stageUri + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentHomeBehaviorInstanceFragment) {
      ContentHomeBehaviorInstanceFragment that = (ContentHomeBehaviorInstanceFragment) o;
      // Non-null fields are compared directly because the constructor guarantees them. The four
      // nullable ones (initialFocusedDate, stage, stateInfo, stageUri) count two nulls as equal.
      // The stateInfo comparison recurses into StateInfo.equals and then Fragments.equals.
      return this.__typename.equals(that.__typename)
       && this.behavior.equals(that.behavior)
       && this.created.equals(that.created)
       && ((this.initialFocusedDate == null) ? (that.initialFocusedDate == null) : this.initialFocusedDate.equals(that.initialFocusedDate))
       && this.programInstance.equals(that.programInstance)
       && this.resourceUri.equals(that.resourceUri)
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
      // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0.
      // Fields follow the same order as equals, so equal objects hash equally. The first step
      // gives 1 * 1000003 = 1000003 before __typename's hash is XORed in, and later
      // multiplications simply wrap on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= behavior.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= (initialFocusedDate == null) ? 0 : initialFocusedDate.hashCode();
      h *= 1000003;
      h ^= programInstance.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= (stage == null) ? 0 : stage.hashCode();
      h *= 1000003;
      h ^= (stateInfo == null) ? 0 : stateInfo.hashCode();
      h *= 1000003;
      h ^= (stageUri == null) ? 0 : stageUri.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds the stateInfo object: its own __typename plus a Fragments wrapper carrying the
   * StateInfoFragment read from that same JSON object.
   */
  public static class StateInfo {
    /**
     * Only index 0 is read and written by this class.
     */
    static final ResponseField[] $fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StateInfo(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment's fields go into the same writer rather than a nested object, because the
          // spread sits directly inside stateInfo.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StateInfo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StateInfo) {
        StateInfo that = (StateInfo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the fragment spread so it can be read and written alongside StateInfo's own
     * __typename. The value here is required, and the constructor rejects null.
     */
    public static class Fragments {
      @NotNull
      final StateInfoFragment stateInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull StateInfoFragment stateInfoFragment) {
        this.stateInfoFragment = Utils.checkNotNull(stateInfoFragment, "stateInfoFragment == null");
      }

      @NotNull
      public StateInfoFragment stateInfoFragment() {
        return this.stateInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(stateInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "stateInfoFragment=" + stateInfoFragment
            + "}";
        }
        return $toString;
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
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition is attached, so the spread is read whatever __typename the object has.
         * The result must be non-null for the Fragments constructor to accept it.
         */
        final static ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final StateInfoFragment.Mapper stateInfoFragmentFieldMapper = new StateInfoFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Reads the spread from the current object, with StateInfoFragment.Mapper doing the
          // field-level work.
          StateInfoFragment stateInfoFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<StateInfoFragment>() {
            @Override
            public StateInfoFragment read(ResponseReader reader) {
              return stateInfoFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(stateInfoFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<StateInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public StateInfo map(ResponseReader reader) {
        // __typename is read first. The same reader then goes to Fragments.Mapper, so the fragment
        // reads its fields from this same object.
        String __typename = reader.readString($fields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StateInfo(__typename, fragments);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ContentHomeBehaviorInstanceFragment> {
    /**
     * One StateInfo.Mapper is created per Mapper and reused for every stateInfo object it reads.
     */
    final StateInfo.Mapper stateInfoFieldMapper = new StateInfo.Mapper();

    @Override
    public ContentHomeBehaviorInstanceFragment map(ResponseReader reader) {
      String __typename = reader.readString($fields[0]);
      String behavior = reader.readString($fields[1]);
      String created = reader.readString($fields[2]);
      // Whatever the reader produces for CustomType.DATETIME must be a Joda DateTime, otherwise
      // this cast throws ClassCastException.
      DateTime initialFocusedDate = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
      String programInstance = reader.readString($fields[4]);
      String resourceUri = reader.readString($fields[5]);
      String stage = reader.readString($fields[6]);
      // When stateInfo holds an object, the ObjectReader delegates it to StateInfo.Mapper. A null
      // value comes back as null, which the constructor accepts.
      StateInfo stateInfo = reader.readObject($fields[7], new ResponseReader.ObjectReader<StateInfo>() {
        @Override
        public StateInfo read(ResponseReader reader) {
          return stateInfoFieldMapper.map(reader);
        }
      });
      String stageUri = reader.readString($fields[8]);
      String uuid = reader.readString($fields[9]);
      // Required strings that came back null reach the constructor and are rejected there.
      return new ContentHomeBehaviorInstanceFragment(__typename, behavior, created, initialFocusedDate, programInstance, resourceUri, stage, stateInfo, stageUri, uuid);
    }
  }
}
