/*
 * Holds one habit instance read from a GraphQL response and converts it in both directions.
 * HabitInstanceFragment.Mapper pulls the 21 entries of the shared fields array out of a
 * ResponseReader in index order, building each nested object through its own mapper, and hands the
 * results to the constructor, which rejects null for every reference member not marked @Nullable.
 * marshaller() walks the same array in the same order to write the object back through a
 * ResponseWriter, so array positions, reader calls and writer calls must stay aligned. Six nested
 * types (Action, Log, MostRelevantBehavior, ProgramOnCreation, RelevantBehavior, ImageGroup) keep
 * their own __typename and pass the rest to a Fragments holder that reads and writes a fragment
 * spread on the same response object, while Streak carries three plain integers. Every type has
 * final fields and caches its toString and hashCode results in volatile fields after the first
 * call.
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
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public class HabitInstanceFragment implements GraphqlFragment {
  /**
   * GraphQL text of this fragment, with one top-level selection per entry of the fields array.
   * Each spread inside a sub-selection (HabitActionFragment, ImageGroupFragment,
   * HabitInstanceLogFragment, BehaviorFragment, ProgramFragment) corresponds to the Fragments
   * holder of the nested class that reads it; mostRelevantBehavior and relevantBehaviors both use
   * BehaviorFragment. streak is the only sub-selection that lists plain scalar fields, which is
   * why Streak has direct int members and no Fragments holder. Any selection added here also needs
   * an entry in fields and matching steps in the Mapper and in marshaller().
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitInstanceFragment on HabitInstance {\n"
       + "  __typename\n"
       + "  actions {\n"
       + "    __typename\n"
       + "    ...HabitActionFragment\n"
       + "  }\n"
       + "  behaviorTitle\n"
       + "  color\n"
       + "  contextualIdentifierText\n"
       + "  effectiveDate\n"
       + "  imageGroup {\n"
       + "    __typename\n"
       + "    ...ImageGroupFragment\n"
       + "  }\n"
       + "  logs {\n"
       + "    __typename\n"
       + "    ...HabitInstanceLogFragment\n"
       + "  }\n"
       + "  mostRelevantBehavior {\n"
       + "    __typename\n"
       + "    ...BehaviorFragment\n"
       + "  }\n"
       + "  mostRelevantBehaviorUrn\n"
       + "  programOnCreation {\n"
       + "    __typename\n"
       + "    ...ProgramFragment\n"
       + "  }\n"
       + "  programUrnOnCreation\n"
       + "  relatedBehaviorUrns\n"
       + "  relevantBehaviors {\n"
       + "    __typename\n"
       + "    ...BehaviorFragment\n"
       + "  }\n"
       + "  remindersRrule\n"
       + "  routineText\n"
       + "  scheduledRrule\n"
       + "  streak {\n"
       + "    __typename\n"
       + "    current\n"
       + "    lifetimeCompletions\n"
       + "    longest\n"
       + "  }\n"
       + "  timesADay\n"
       + "  urn\n"
       + "  userUrn\n"
       + "}";

  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("actions", "actions", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("behaviorTitle", "behaviorTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("effectiveDate", "effectiveDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("imageGroup", "imageGroup", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("logs", "logs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("mostRelevantBehavior", "mostRelevantBehavior", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mostRelevantBehaviorUrn", "mostRelevantBehaviorUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("programOnCreation", "programOnCreation", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programUrnOnCreation", "programUrnOnCreation", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relatedBehaviorUrns", "relatedBehaviorUrns", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relevantBehaviors", "relevantBehaviors", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("routineText", "routineText", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("streak", "streak", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("timesADay", "timesADay", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String __typename;

  @NotNull
  final List<Action> actions;

  @NotNull
  final String behaviorTitle;

  /**
   * Kept as the StyleGuideColor enum rather than the raw string from the response; the Mapper
   * converts the incoming string with StyleGuideColor.safeValueOf and marshaller() turns it back
   * into a string with rawValue().
   */
  @NotNull
  final StyleGuideColor color;

  @NotNull
  final String contextualIdentifierText;

  /**
   * Custom scalar read and written through the CustomType.DATE entry at index 5, so the date value
   * is passed through a scalar adapter instead of being handled as a plain string.
   */
  @NotNull
  final LocalDate effectiveDate;

  @NotNull
  final ImageGroup imageGroup;

  /**
   * One of four members that may be null, together with mostRelevantBehavior,
   * mostRelevantBehaviorUrn and remindersRrule. These are the entries whose optional flag is true
   * in fields; they skip the constructor's null check and get null-aware handling in equals and
   * hashCode. For equals, a null list and an empty list are different values.
   */
  @Nullable
  final List<Log> logs;

  @Nullable
  final MostRelevantBehavior mostRelevantBehavior;

  @Nullable
  final String mostRelevantBehaviorUrn;

  @NotNull
  final ProgramOnCreation programOnCreation;

  @NotNull
  final String programUrnOnCreation;

  @NotNull
  final List<String> relatedBehaviorUrns;

  @NotNull
  final List<RelevantBehavior> relevantBehaviors;

  @Nullable
  final String remindersRrule;

  @NotNull
  final String routineText;

  @NotNull
  final String scheduledRrule;

  @NotNull
  final Streak streak;

  /**
   * Primitive, so it has no null check in the constructor, is compared with == in equals, and is
   * XORed into the hash directly instead of through a hashCode() call.
   */
  final int timesADay;

  @NotNull
  final String urn;

  @NotNull
  final String userUrn;

  /**
   * Lazily built result of toString; transient keeps it out of Java serialization and volatile
   * makes a string stored by one thread visible to the others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash value, meaningful only once $hashCodeMemoized is true; a separate flag is needed
   * because 0 is itself a possible hash and so cannot mark the not-yet-computed state.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public HabitInstanceFragment(@NotNull String __typename, @NotNull List<Action> actions, @NotNull String behaviorTitle, @NotNull StyleGuideColor color, @NotNull String contextualIdentifierText, @NotNull LocalDate effectiveDate, @NotNull ImageGroup imageGroup, @Nullable List<Log> logs, @Nullable MostRelevantBehavior mostRelevantBehavior, @Nullable String mostRelevantBehaviorUrn, @NotNull ProgramOnCreation programOnCreation, @NotNull String programUrnOnCreation, @NotNull List<String> relatedBehaviorUrns, @NotNull List<RelevantBehavior> relevantBehaviors, @Nullable String remindersRrule, @NotNull String routineText, @NotNull String scheduledRrule, @NotNull Streak streak, int timesADay, @NotNull String urn, @NotNull String userUrn) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.actions = Utils.checkNotNull(actions, "actions == null");
    this.behaviorTitle = Utils.checkNotNull(behaviorTitle, "behaviorTitle == null");
    this.color = Utils.checkNotNull(color, "color == null");
    this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
    this.effectiveDate = Utils.checkNotNull(effectiveDate, "effectiveDate == null");
    this.imageGroup = Utils.checkNotNull(imageGroup, "imageGroup == null");
    // The nullable members are stored without a check; code that reads logs, mostRelevantBehavior,
    // mostRelevantBehaviorUrn or remindersRrule through the accessors must handle null.
    this.logs = logs;
    this.mostRelevantBehavior = mostRelevantBehavior;
    this.mostRelevantBehaviorUrn = mostRelevantBehaviorUrn;
    this.programOnCreation = Utils.checkNotNull(programOnCreation, "programOnCreation == null");
    this.programUrnOnCreation = Utils.checkNotNull(programUrnOnCreation, "programUrnOnCreation == null");
    this.relatedBehaviorUrns = Utils.checkNotNull(relatedBehaviorUrns, "relatedBehaviorUrns == null");
    this.relevantBehaviors = Utils.checkNotNull(relevantBehaviors, "relevantBehaviors == null");
    this.remindersRrule = remindersRrule;
    this.routineText = Utils.checkNotNull(routineText, "routineText == null");
    this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
    this.streak = Utils.checkNotNull(streak, "streak == null");
    this.timesADay = timesADay;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public List<Action> actions() {
    return this.actions;
  }

  @NotNull
  public String behaviorTitle() {
    return this.behaviorTitle;
  }

  @NotNull
  public StyleGuideColor color() {
    return this.color;
  }

  @NotNull
  public String contextualIdentifierText() {
    return this.contextualIdentifierText;
  }

  @NotNull
  public LocalDate effectiveDate() {
    return this.effectiveDate;
  }

  @NotNull
  public ImageGroup imageGroup() {
    return this.imageGroup;
  }

  @Nullable
  public List<Log> logs() {
    return this.logs;
  }

  @Nullable
  public MostRelevantBehavior mostRelevantBehavior() {
    return this.mostRelevantBehavior;
  }

  @Nullable
  public String mostRelevantBehaviorUrn() {
    return this.mostRelevantBehaviorUrn;
  }

  @NotNull
  public ProgramOnCreation programOnCreation() {
    return this.programOnCreation;
  }

  @NotNull
  public String programUrnOnCreation() {
    return this.programUrnOnCreation;
  }

  @NotNull
  public List<String> relatedBehaviorUrns() {
    return this.relatedBehaviorUrns;
  }

  @NotNull
  public List<RelevantBehavior> relevantBehaviors() {
    return this.relevantBehaviors;
  }

  @Nullable
  public String remindersRrule() {
    return this.remindersRrule;
  }

  @NotNull
  public String routineText() {
    return this.routineText;
  }

  @NotNull
  public String scheduledRrule() {
    return this.scheduledRrule;
  }

  @NotNull
  public Streak streak() {
    return this.streak;
  }

  public int timesADay() {
    return this.timesADay;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  /**
   * Returns an object that writes this instance back out in response form, the reverse of
   * Mapper.map; nested objects and list elements are written through their own marshaller()
   * methods.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    // A fresh anonymous marshaller on each call; it reads the enclosing instance's members only
    // when marshal runs and writes them in index order 0 to 20, so each writer call uses the
    // ResponseField that describes that member.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], HabitInstanceFragment.this.__typename);
        // The ListWriter callback receives the raw List and casts it back to List<Action>; each
        // element then writes itself as a nested object through its own marshaller, which emits
        // its __typename followed by the HabitActionFragment members.
        writer.writeList(fields[1], HabitInstanceFragment.this.actions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Action item : (List<Action>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString(fields[2], HabitInstanceFragment.this.behaviorTitle);
        // The enum is written as its raw string, the inverse of the safeValueOf conversion the
        // Mapper applies when reading.
        writer.writeString(fields[3], HabitInstanceFragment.this.color.rawValue());
        writer.writeString(fields[4], HabitInstanceFragment.this.contextualIdentifierText);
        // The cast is valid only because fields[5] was created with forCustomType; the writer uses
        // it to pick the adapter for CustomType.DATE when encoding the LocalDate.
        writer.writeCustom((ResponseField.CustomTypeField) fields[5], HabitInstanceFragment.this.effectiveDate);
        // Required nested object, so no null guard is needed; its own marshaller writes __typename
        // and then the ImageGroupFragment members.
        writer.writeObject(fields[6], HabitInstanceFragment.this.imageGroup.marshaller());
        // logs is optional and is handed to writeList as it is, possibly null; the callback loops
        // only over the items the writer passes in.
        writer.writeList(fields[7], HabitInstanceFragment.this.logs, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Log item : (List<Log>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // mostRelevantBehavior is optional, so its marshaller is requested only when it is
        // present, and null is written otherwise; calling marshaller() on a null value would
        // throw.
        writer.writeObject(fields[8], HabitInstanceFragment.this.mostRelevantBehavior != null ? HabitInstanceFragment.this.mostRelevantBehavior.marshaller() : null);
        writer.writeString(fields[9], HabitInstanceFragment.this.mostRelevantBehaviorUrn);
        writer.writeObject(fields[10], HabitInstanceFragment.this.programOnCreation.marshaller());
        writer.writeString(fields[11], HabitInstanceFragment.this.programUrnOnCreation);
        // A list of scalars: each URN string is written directly as a list item, with no nested
        // object and no marshaller.
        writer.writeList(fields[12], HabitInstanceFragment.this.relatedBehaviorUrns, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String item : (List<String>) items) {
              listItemWriter.writeString(item);
            }
          }
        });
        writer.writeList(fields[13], HabitInstanceFragment.this.relevantBehaviors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RelevantBehavior item : (List<RelevantBehavior>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString(fields[14], HabitInstanceFragment.this.remindersRrule);
        writer.writeString(fields[15], HabitInstanceFragment.this.routineText);
        writer.writeString(fields[16], HabitInstanceFragment.this.scheduledRrule);
        writer.writeObject(fields[17], HabitInstanceFragment.this.streak.marshaller());
        // Written with writeInt to match the forInt entry at index 18.
        writer.writeInt(fields[18], HabitInstanceFragment.this.timesADay);
        writer.writeString(fields[19], HabitInstanceFragment.this.urn);
        writer.writeString(fields[20], HabitInstanceFragment.this.userUrn);
      }
    };
  }

  /**
   * Lists every member as name=value in declaration order; nested objects and lists use their own
   * toString, so the text of a habit instance includes all its nested wrappers and fragments.
   */
  @Override
  public String toString() {
    // Built on the first call from the member values, then returned unchanged; two threads racing
    // here may each build a string, which only costs duplicate work because both read the same
    // final references.
    if ($toString == null) {
      $toString = "HabitInstanceFragment{"
        + "__typename=" + __typename + ", "
        + "actions=" + actions + ", "
        + "behaviorTitle=" + behaviorTitle + ", "
        + "color=" + color + ", "
        + "contextualIdentifierText=" + contextualIdentifierText + ", "
        + "effectiveDate=" + effectiveDate + ", "
        + "imageGroup=" + imageGroup + ", "
        + "logs=" + logs + ", "
        + "mostRelevantBehavior=" + mostRelevantBehavior + ", "
        + "mostRelevantBehaviorUrn=" + mostRelevantBehaviorUrn + ", "
        + "programOnCreation=" + programOnCreation + ", "
        + "programUrnOnCreation=" + programUrnOnCreation + ", "
        + "relatedBehaviorUrns=" + relatedBehaviorUrns + ", "
        + "relevantBehaviors=" + relevantBehaviors + ", "
        + "remindersRrule=" + remindersRrule + ", "
        + "routineText=" + routineText + ", "
        + "scheduledRrule=" + scheduledRrule + ", "
        + "streak=" + streak + ", "
        + "timesADay=" + timesADay + ", "
        + "urn=" + urn + ", "
        + "userUrn=" + userUrn
        + "}";
    }
    return $toString;
  }

  /**
   * Value equality over all 21 members, kept in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for any other class, so those cases fall through to false.
    if (o instanceof HabitInstanceFragment) {
      HabitInstanceFragment that = (HabitInstanceFragment) o;
      // Equal only when every member matches: the four nullable members use a null-aware test so
      // two nulls match, lists compare element by element in order, color compares as enum values,
      // and timesADay uses ==. The members are the same ones hashCode combines, so equal instances
      // produce equal hashes.
      return this.__typename.equals(that.__typename)
       && this.actions.equals(that.actions)
       && this.behaviorTitle.equals(that.behaviorTitle)
       && this.color.equals(that.color)
       && this.contextualIdentifierText.equals(that.contextualIdentifierText)
       && this.effectiveDate.equals(that.effectiveDate)
       && this.imageGroup.equals(that.imageGroup)
       && (this.logs == null ? that.logs == null : this.logs.equals(that.logs))
       && (this.mostRelevantBehavior == null ? that.mostRelevantBehavior == null : this.mostRelevantBehavior.equals(that.mostRelevantBehavior))
       && (this.mostRelevantBehaviorUrn == null ? that.mostRelevantBehaviorUrn == null : this.mostRelevantBehaviorUrn.equals(that.mostRelevantBehaviorUrn))
       && this.programOnCreation.equals(that.programOnCreation)
       && this.programUrnOnCreation.equals(that.programUrnOnCreation)
       && this.relatedBehaviorUrns.equals(that.relatedBehaviorUrns)
       && this.relevantBehaviors.equals(that.relevantBehaviors)
       && (this.remindersRrule == null ? that.remindersRrule == null : this.remindersRrule.equals(that.remindersRrule))
       && this.routineText.equals(that.routineText)
       && this.scheduledRrule.equals(that.scheduledRrule)
       && this.streak.equals(that.streak)
       && this.timesADay == that.timesADay
       && this.urn.equals(that.urn)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  /**
   * Combines the members as h = (h * 1000003) ^ memberHash, starting from 1 and in the same member
   * order as equals; int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    // Computed only on the first call, then served from $hashCode. Each multiply before the next
    // XOR makes position matter, so swapping the values of two members generally changes the
    // result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= actions.hashCode();
      h *= 1000003;
      h ^= behaviorTitle.hashCode();
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= contextualIdentifierText.hashCode();
      h *= 1000003;
      h ^= effectiveDate.hashCode();
      h *= 1000003;
      h ^= imageGroup.hashCode();
      h *= 1000003;
      // A null optional member contributes 0, and since x ^ 0 = x the step reduces to the multiply
      // alone; this keeps hashCode from throwing where equals treats two nulls as equal.
      h ^= (logs == null) ? 0 : logs.hashCode();
      h *= 1000003;
      h ^= (mostRelevantBehavior == null) ? 0 : mostRelevantBehavior.hashCode();
      h *= 1000003;
      h ^= (mostRelevantBehaviorUrn == null) ? 0 : mostRelevantBehaviorUrn.hashCode();
      h *= 1000003;
      h ^= programOnCreation.hashCode();
      h *= 1000003;
      h ^= programUrnOnCreation.hashCode();
      h *= 1000003;
      h ^= relatedBehaviorUrns.hashCode();
      h *= 1000003;
      h ^= relevantBehaviors.hashCode();
      h *= 1000003;
      h ^= (remindersRrule == null) ? 0 : remindersRrule.hashCode();
      h *= 1000003;
      h ^= routineText.hashCode();
      h *= 1000003;
      h ^= scheduledRrule.hashCode();
      h *= 1000003;
      h ^= streak.hashCode();
      h *= 1000003;
      // The int is XORed in directly; for example timesADay = 2 flips the second-lowest bit of the
      // product from the previous step.
      h ^= timesADay;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      // The value is stored before the flag is set; because both fields are volatile, a thread
      // that sees $hashCodeMemoized as true also sees the finished $hashCode rather than 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a HabitInstanceFragment from one response object. It keeps one child mapper per nested
   * object type, created together with this Mapper and reused for every object and list element it
   * reads, so a single Mapper instance serves the whole tree below a habit instance.
   */
  public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment> {
    final Action.Mapper actionMapper = new Action.Mapper();

    final ImageGroup.Mapper imageGroupMapper = new ImageGroup.Mapper();

    final Log.Mapper logMapper = new Log.Mapper();

    final MostRelevantBehavior.Mapper mostRelevantBehaviorMapper = new MostRelevantBehavior.Mapper();

    final ProgramOnCreation.Mapper programOnCreationMapper = new ProgramOnCreation.Mapper();

    final RelevantBehavior.Mapper relevantBehaviorMapper = new RelevantBehavior.Mapper();

    final Streak.Mapper streakMapper = new Streak.Mapper();

    /**
     * Reads the 21 members in fields order into locals, then passes them positionally to the
     * constructor; any required reference member that comes back null makes that constructor
     * throw, so no partially filled instance is returned.
     */
    @Override
    public HabitInstanceFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      // Lists of objects take two callbacks: the ListReader is called once per element with a
      // ListItemReader, and readObject opens that element as its own ResponseReader, which
      // actionMapper then maps. A response with three actions therefore calls actionMapper.map
      // three times, each with a different reader.
      final List<Action> actions = reader.readList(fields[1], new ResponseReader.ListReader<Action>() {
        @Override
        public Action read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
            @Override
            public Action read(ResponseReader reader) {
              return actionMapper.map(reader);
            }
          });
        }
      });
      final String behaviorTitle = reader.readString(fields[2]);
      // Read as a raw string and converted only when the constructor is called; if the response
      // carries no color the conditional passes null and the constructor's check on color throws.
      final String color = reader.readString(fields[3]);
      final String contextualIdentifierText = reader.readString(fields[4]);
      // readCustomType returns an Object decoded by the adapter registered for CustomType.DATE;
      // the cast requires that adapter to produce an org.joda.time.LocalDate, otherwise it fails
      // with a ClassCastException.
      final LocalDate effectiveDate = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
      final ImageGroup imageGroup = reader.readObject(fields[6], new ResponseReader.ObjectReader<ImageGroup>() {
        @Override
        public ImageGroup read(ResponseReader reader) {
          return imageGroupMapper.map(reader);
        }
      });
      // Same two-level read as actions, producing Log wrappers through logMapper; logs is
      // optional, so the local is allowed to be null and is stored as such.
      final List<Log> logs = reader.readList(fields[7], new ResponseReader.ListReader<Log>() {
        @Override
        public Log read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Log>() {
            @Override
            public Log read(ResponseReader reader) {
              return logMapper.map(reader);
            }
          });
        }
      });
      // Optional nested object: readObject supplies a reader over the nested response object to
      // mostRelevantBehaviorMapper, and a null result is accepted by the constructor.
      final MostRelevantBehavior mostRelevantBehavior = reader.readObject(fields[8], new ResponseReader.ObjectReader<MostRelevantBehavior>() {
        @Override
        public MostRelevantBehavior read(ResponseReader reader) {
          return mostRelevantBehaviorMapper.map(reader);
        }
      });
      final String mostRelevantBehaviorUrn = reader.readString(fields[9]);
      final ProgramOnCreation programOnCreation = reader.readObject(fields[10], new ResponseReader.ObjectReader<ProgramOnCreation>() {
        @Override
        public ProgramOnCreation read(ResponseReader reader) {
          return programOnCreationMapper.map(reader);
        }
      });
      final String programUrnOnCreation = reader.readString(fields[11]);
      // A list of scalars needs only one callback: each item is read straight as a string, with no
      // nested reader and no child mapper.
      final List<String> relatedBehaviorUrns = reader.readList(fields[12], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final List<RelevantBehavior> relevantBehaviors = reader.readList(fields[13], new ResponseReader.ListReader<RelevantBehavior>() {
        @Override
        public RelevantBehavior read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelevantBehavior>() {
            @Override
            public RelevantBehavior read(ResponseReader reader) {
              return relevantBehaviorMapper.map(reader);
            }
          });
        }
      });
      final String remindersRrule = reader.readString(fields[14]);
      final String routineText = reader.readString(fields[15]);
      final String scheduledRrule = reader.readString(fields[16]);
      final Streak streak = reader.readObject(fields[17], new ResponseReader.ObjectReader<Streak>() {
        @Override
        public Streak read(ResponseReader reader) {
          return streakMapper.map(reader);
        }
      });
      // Read with readInt to match the forInt entry at index 18 and held in a primitive int local.
      final int timesADay = reader.readInt(fields[18]);
      final String urn = reader.readString(fields[19]);
      final String userUrn = reader.readString(fields[20]);
      // Argument order must follow the constructor signature, which mirrors the fields order;
      // color is the only member converted at this point, through StyleGuideColor.safeValueOf, and
      // only when it is not null.
      return new HabitInstanceFragment(__typename, actions, behaviorTitle, color != null ? StyleGuideColor.safeValueOf(color) : null, contextualIdentifierText, effectiveDate, imageGroup, logs, mostRelevantBehavior, mostRelevantBehaviorUrn, programOnCreation, programUrnOnCreation, relatedBehaviorUrns, relevantBehaviors, remindersRrule, routineText, scheduledRrule, streak, timesADay, urn, userUrn);
    }
  }

  /**
   * Wrapper for one element of actions: it keeps the element's __typename and a Fragments holder
   * with the parsed HabitActionFragment, which carries the element's actual data. Reading and
   * writing flatten the fragment into the same response object as __typename instead of nesting it
   * under a separate key.
   */
  public static class Action {
    /**
     * Index 0, the __typename entry, is the one this class's Mapper and marshaller address.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Never null after construction; all of the action's data other than __typename is reached
     * through this holder.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * Writes __typename through fields[0], then runs the fragment's marshaller against the same
     * writer, so the HabitActionFragment members land in the same object, mirroring how
     * Action.Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Action.this.__typename);
          Action.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the outer class; the text embeds the Fragments text, which in turn embeds the
      // HabitActionFragment's own toString.
      if ($toString == null) {
        $toString = "Action{"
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
      if (o instanceof Action) {
        Action that = (Action) o;
        // Two actions are equal when their __typename and their fragment holders are equal; the
        // holder comparison comes down to HabitActionFragment.equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same formula as the outer class with two members: (1000003 ^ typenameHash) * 1000003 ^
      // fragmentsHash, computed once and then cached.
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
     * Holds the named fragment spread parsed for an action, with its own equality, hashing and
     * writing that the enclosing Action delegates to.
     */
    public static class Fragments {
      @NotNull
      final HabitActionFragment habitActionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitActionFragment habitActionFragment) {
        this.habitActionFragment = Utils.checkNotNull(habitActionFragment, "habitActionFragment == null");
      }

      @NotNull
      public HabitActionFragment habitActionFragment() {
        return this.habitActionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's members into the current object rather than
            // under a new field name, which is what lets Action's marshaller call this right after
            // writing __typename.
            writer.writeFragment(Fragments.this.habitActionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitActionFragment=" + habitActionFragment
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
          return this.habitActionFragment.equals(that.habitActionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single member the formula reduces to 1000003 ^ habitActionFragment.hashCode();
        // for an inner hash of 5 that is 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitActionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the HabitActionFragment for an action from the reader that Action.Mapper passes in.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single forFragment entry, keyed on __typename and with an empty condition list, is
         * the field handed to readFragment below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every action read through it.
         */
        final HabitActionFragment.Mapper habitActionFragmentMapper = new HabitActionFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment hands the ObjectReader a reader for the fragment's fields and
          // habitActionFragmentMapper builds the HabitActionFragment from it; the Fragments
          // constructor then rejects a null result.
          final HabitActionFragment habitActionFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HabitActionFragment>() {
            @Override
            public HabitActionFragment read(ResponseReader reader) {
              return habitActionFragmentMapper.map(reader);
            }
          });
          return new Fragments(habitActionFragment);
        }
      }
    }

    /**
     * Reads one action: __typename first, then its fragment holder.
     */
    public static final class Mapper implements ResponseFieldMapper<Action> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Action map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // fragmentsMapper receives this same reader rather than a sub-reader, so the fragment's
        // fields are read from the same response object as __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Action(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for one element of the optional logs list, built the same way as Action but around a
   * HabitInstanceLogFragment.
   */
  public static class Log {
    static final ResponseField[] fields = {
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

    public Log(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], Log.this.__typename);
          // Same write order as Action: __typename first, then the HabitInstanceLogFragment
          // members into the same object through the holder's marshaller.
          Log.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Log{"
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
      if (o instanceof Log) {
        Log that = (Log) o;
        // A Log never equals an Action even with equal contents, because the instanceof test
        // checks Log's own class.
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
     * Holds the HabitInstanceLogFragment parsed for one log and supplies the equality, hashing and
     * writing that Log delegates to.
     */
    public static class Fragments {
      @NotNull
      final HabitInstanceLogFragment habitInstanceLogFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitInstanceLogFragment habitInstanceLogFragment) {
        this.habitInstanceLogFragment = Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null");
      }

      @NotNull
      public HabitInstanceLogFragment habitInstanceLogFragment() {
        return this.habitInstanceLogFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // As with actions, the fragment's members are written into the log's own object, not
            // under a separate key.
            writer.writeFragment(Fragments.this.habitInstanceLogFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitInstanceLogFragment=" + habitInstanceLogFragment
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
          return this.habitInstanceLogFragment.equals(that.habitInstanceLogFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitInstanceLogFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        final HabitInstanceLogFragment.Mapper habitInstanceLogFragmentMapper = new HabitInstanceLogFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Same readFragment step as for actions, now producing a HabitInstanceLogFragment
          // through the reused habitInstanceLogFragmentMapper.
          final HabitInstanceLogFragment habitInstanceLogFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HabitInstanceLogFragment>() {
            @Override
            public HabitInstanceLogFragment read(ResponseReader reader) {
              return habitInstanceLogFragmentMapper.map(reader);
            }
          });
          return new Fragments(habitInstanceLogFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Log> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Log map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Reuses the reader given to this Mapper, so the log fragment is read from the same object
        // as the log's __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Log(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the single optional mostRelevantBehavior object; same layout as Action, but its
   * Fragments holder carries a BehaviorFragment. RelevantBehavior has an identical structure for
   * the elements of relevantBehaviors, yet the two never compare equal to each other because each
   * equals checks instanceof of its own class.
   */
  public static class MostRelevantBehavior {
    static final ResponseField[] fields = {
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

    public MostRelevantBehavior(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], MostRelevantBehavior.this.__typename);
          // __typename is written first, then the BehaviorFragment members go into the same object
          // via the holder.
          MostRelevantBehavior.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MostRelevantBehavior{"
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
      if (o instanceof MostRelevantBehavior) {
        MostRelevantBehavior that = (MostRelevantBehavior) o;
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
     * Holds the BehaviorFragment parsed for mostRelevantBehavior; a separate copy of this shape
     * exists under RelevantBehavior.
     */
    public static class Fragments {
      @NotNull
      final BehaviorFragment behaviorFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull BehaviorFragment behaviorFragment) {
        this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
      }

      @NotNull
      public BehaviorFragment behaviorFragment() {
        return this.behaviorFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.behaviorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "behaviorFragment=" + behaviorFragment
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
          return this.behaviorFragment.equals(that.behaviorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= behaviorFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        final BehaviorFragment.Mapper behaviorFragmentMapper = new BehaviorFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The reused behaviorFragmentMapper builds the BehaviorFragment from the reader that
          // readFragment supplies.
          final BehaviorFragment behaviorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BehaviorFragment>() {
            @Override
            public BehaviorFragment read(ResponseReader reader) {
              return behaviorFragmentMapper.map(reader);
            }
          });
          return new Fragments(behaviorFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MostRelevantBehavior> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public MostRelevantBehavior map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Same reader as the one __typename came from, so both the type name and the
        // BehaviorFragment members are taken from one response object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new MostRelevantBehavior(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the required programOnCreation object; same layout as Action, with a Fragments
   * holder carrying a ProgramFragment.
   */
  public static class ProgramOnCreation {
    static final ResponseField[] fields = {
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

    public ProgramOnCreation(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], ProgramOnCreation.this.__typename);
          // Writes __typename and then the ProgramFragment members into one object, matching the
          // read order in ProgramOnCreation.Mapper.
          ProgramOnCreation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProgramOnCreation{"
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
      if (o instanceof ProgramOnCreation) {
        ProgramOnCreation that = (ProgramOnCreation) o;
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
     * Holds the ProgramFragment parsed for programOnCreation and supplies the equality, hashing
     * and writing that ProgramOnCreation delegates to.
     */
    public static class Fragments {
      @NotNull
      final ProgramFragment programFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ProgramFragment programFragment) {
        this.programFragment = Utils.checkNotNull(programFragment, "programFragment == null");
      }

      @NotNull
      public ProgramFragment programFragment() {
        return this.programFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.programFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programFragment=" + programFragment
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
          return this.programFragment.equals(that.programFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        final ProgramFragment.Mapper programFragmentMapper = new ProgramFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The reused programFragmentMapper builds the ProgramFragment from the reader that
          // readFragment supplies; a null result is rejected by the Fragments constructor.
          final ProgramFragment programFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ProgramFragment>() {
            @Override
            public ProgramFragment read(ResponseReader reader) {
              return programFragmentMapper.map(reader);
            }
          });
          return new Fragments(programFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ProgramOnCreation> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ProgramOnCreation map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes its own reader on, so the ProgramFragment is read from the same object as
        // __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ProgramOnCreation(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for one element of the required relevantBehaviors list; structurally the same as
   * MostRelevantBehavior, including a BehaviorFragment inside its Fragments holder.
   */
  public static class RelevantBehavior {
    static final ResponseField[] fields = {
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

    public RelevantBehavior(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], RelevantBehavior.this.__typename);
          // __typename first, then the BehaviorFragment members written into the same list-element
          // object.
          RelevantBehavior.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelevantBehavior{"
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
      if (o instanceof RelevantBehavior) {
        RelevantBehavior that = (RelevantBehavior) o;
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
     * Holds the BehaviorFragment for one relevant behavior; separate from
     * MostRelevantBehavior.Fragments, so instances of the two holder types do not compare equal.
     */
    public static class Fragments {
      @NotNull
      final BehaviorFragment behaviorFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull BehaviorFragment behaviorFragment) {
        this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
      }

      @NotNull
      public BehaviorFragment behaviorFragment() {
        return this.behaviorFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.behaviorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "behaviorFragment=" + behaviorFragment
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
          return this.behaviorFragment.equals(that.behaviorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= behaviorFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        final BehaviorFragment.Mapper behaviorFragmentMapper = new BehaviorFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The reused behaviorFragmentMapper builds the BehaviorFragment from the reader that
          // readFragment supplies, once per list element.
          final BehaviorFragment behaviorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BehaviorFragment>() {
            @Override
            public BehaviorFragment read(ResponseReader reader) {
              return behaviorFragmentMapper.map(reader);
            }
          });
          return new Fragments(behaviorFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RelevantBehavior> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public RelevantBehavior map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Same reader as the one __typename came from, so each list element's type name and
        // fragment data come from one response object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new RelevantBehavior(__typename, fragments);
      }
    }
  }

  /**
   * The only nested type with plain scalar members: three counts read and written directly, with
   * no Fragments holder.
   */
  public static class Streak {
    /**
     * Four entries addressed by index in marshaller() and Mapper.map: 0 is __typename, 1 current,
     * 2 lifetimeCompletions, 3 longest; all are non-optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("current", "current", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lifetimeCompletions", "lifetimeCompletions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("longest", "longest", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final int current;

    final int lifetimeCompletions;

    final int longest;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the three counts are primitives and are stored as given,
     * with no range or ordering check between them.
     */
    public Streak(@NotNull String __typename, int current, int lifetimeCompletions, int longest) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current = current;
      this.lifetimeCompletions = lifetimeCompletions;
      this.longest = longest;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int current() {
      return this.current;
    }

    public int lifetimeCompletions() {
      return this.lifetimeCompletions;
    }

    public int longest() {
      return this.longest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four members in index order, each through the ResponseField that describes
          // it.
          writer.writeString(fields[0], Streak.this.__typename);
          writer.writeInt(fields[1], Streak.this.current);
          writer.writeInt(fields[2], Streak.this.lifetimeCompletions);
          writer.writeInt(fields[3], Streak.this.longest);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Streak{"
          + "__typename=" + __typename + ", "
          + "current=" + current + ", "
          + "lifetimeCompletions=" + lifetimeCompletions + ", "
          + "longest=" + longest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Streak) {
        Streak that = (Streak) o;
        // Equal when __typename matches and all three counts are equal under ==.
        return this.__typename.equals(that.__typename)
         && this.current == that.current
         && this.lifetimeCompletions == that.lifetimeCompletions
         && this.longest == that.longest;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached formula as the other types, over __typename and the three counts in
      // declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // For example, the step for current = 0 is only a multiply by 1000003, since x ^ 0 = x,
        // while current = 1 flips the lowest bit of that product.
        h ^= current;
        h *= 1000003;
        h ^= lifetimeCompletions;
        h *= 1000003;
        h ^= longest;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four entries in index order; it needs no child mappers because every member is a
     * scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Streak> {
      @Override
      public Streak map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final int current = reader.readInt(fields[1]);
        final int lifetimeCompletions = reader.readInt(fields[2]);
        final int longest = reader.readInt(fields[3]);
        // Values are passed in the constructor's order, which matches the index order of fields.
        return new Streak(__typename, current, lifetimeCompletions, longest);
      }
    }
  }

  /**
   * Wrapper for the required imageGroup object; same layout as Action, with a Fragments holder
   * carrying an ImageGroupFragment.
   */
  public static class ImageGroup {
    static final ResponseField[] fields = {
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

    public ImageGroup(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], ImageGroup.this.__typename);
          // __typename first, then the ImageGroupFragment members into the same object through the
          // holder's marshaller.
          ImageGroup.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImageGroup{"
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
      if (o instanceof ImageGroup) {
        ImageGroup that = (ImageGroup) o;
        // Equal when __typename and the wrapped ImageGroupFragment holders are equal.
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
     * Holds the ImageGroupFragment parsed for imageGroup and supplies the equality, hashing and
     * writing that ImageGroup delegates to.
     */
    public static class Fragments {
      @NotNull
      final ImageGroupFragment imageGroupFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ImageGroupFragment imageGroupFragment) {
        this.imageGroupFragment = Utils.checkNotNull(imageGroupFragment, "imageGroupFragment == null");
      }

      @NotNull
      public ImageGroupFragment imageGroupFragment() {
        return this.imageGroupFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's members are written into the imageGroup object itself rather than
            // under a separate key.
            writer.writeFragment(Fragments.this.imageGroupFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageGroupFragment=" + imageGroupFragment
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
          return this.imageGroupFragment.equals(that.imageGroupFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageGroupFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename","__typename",Collections.<ResponseField.Condition>emptyList())
        };

        final ImageGroupFragment.Mapper imageGroupFragmentMapper = new ImageGroupFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The reused imageGroupFragmentMapper builds the ImageGroupFragment from the reader that
          // readFragment supplies; the Fragments constructor rejects a null result.
          final ImageGroupFragment imageGroupFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageGroupFragment>() {
            @Override
            public ImageGroupFragment read(ResponseReader reader) {
              return imageGroupFragmentMapper.map(reader);
            }
          });
          return new Fragments(imageGroupFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ImageGroup> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ImageGroup map(ResponseReader reader) {
        // The type name is read first; the same reader is then passed to fragmentsMapper, so the
        // ImageGroupFragment is read from the same object.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ImageGroup(__typename, fragments);
      }
    }
  }
}
