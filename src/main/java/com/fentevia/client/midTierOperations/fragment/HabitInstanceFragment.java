/*
 * Holds one HabitInstance object from a GraphQL response and converts it both ways between
 * Apollo's reader/writer API and immutable Java fields. Mapper.map reads the 21 entries of
 * $responseFields in index order, hands each nested object or list item to the Mapper of the
 * matching nested class, and passes the results to the constructor. The constructor rejects null
 * for every reference field not marked optional. marshaller() walks the same indices to write the
 * fields back, and each wrapper class forwards to the marshaller of the fragment it holds.
 * toString and hashCode are computed on first use and cached in volatile fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.StyleGuideColor;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Implements GraphqlFragment so Apollo can treat it as a reusable selection; the static members
 * describe that selection, and each instance holds one decoded result whose fields never change
 * after construction.
 */
public class HabitInstanceFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection. Each top-level field name here must match the response name of
   * an entry in $responseFields, and each spread such as ...HabitActionFragment is what the
   * Fragments holder of the corresponding nested class decodes. Adding a field here without adding
   * a descriptor, a constructor parameter and a marshal step leaves it unread.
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

  /**
   * Descriptors indexed 0 to 20 in the same order as the selection text; marshal() and Mapper.map
   * address them by position, so inserting or reordering an entry shifts every later index. The
   * fourth argument marks a field optional: only logs, mostRelevantBehavior,
   * mostRelevantBehaviorUrn and remindersRrule pass true, and these are the four fields the
   * constructor stores without a null check. effectiveDate at index 5 is built with forCustomType
   * and CustomType.DATE, which is why it is cast to CustomTypeField when read and written.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("actions", "actions", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("behaviorTitle", "behaviorTitle", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("effectiveDate", "effectiveDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("imageGroup", "imageGroup", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("logs", "logs", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("mostRelevantBehavior", "mostRelevantBehavior", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mostRelevantBehaviorUrn", "mostRelevantBehaviorUrn", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("programOnCreation", "programOnCreation", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("programUrnOnCreation", "programUrnOnCreation", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedBehaviorUrns", "relatedBehaviorUrns", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relevantBehaviors", "relevantBehaviors", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("routineText", "routineText", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("streak", "streak", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("timesADay", "timesADay", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())};

  /**
   * Holds the single type name HabitInstance. Because the list is wrapped as unmodifiable, callers
   * cannot change this shared static value.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "HabitInstance"
  }));

  /**
   * Concrete GraphQL type name reported by the server for this object; it is required and is
   * written back first by the marshaller.
   */
  final String __typename;

  /**
   * One Action per element of the response list, each wrapping a HabitActionFragment. The list
   * itself is required but may be empty.
   */
  final List<Action> actions;

  final String behaviorTitle;

  /**
   * Enum form of the color string. Mapper.map converts with StyleGuideColor.safeValueOf, and the
   * marshaller converts back with rawValue().
   */
  final StyleGuideColor color;

  final String contextualIdentifierText;

  /**
   * Joda LocalDate decoded from the DATE custom scalar; it has no time of day or zone, so equality
   * compares calendar dates only.
   */
  final LocalDate effectiveDate;

  /**
   * Required wrapper around ImageGroupFragment data; unlike mostRelevantBehavior it is never null
   * once constructed.
   */
  final ImageGroup imageGroup;

  /**
   * Optional list: unlike actions, relevantBehaviors and relatedBehaviorUrns, it may be null when
   * the response carries no value.
   */
  final List<Log> logs;

  /**
   * Optional nested behavior; a null here is written back by the marshaller as a null object.
   */
  final MostRelevantBehavior mostRelevantBehavior;

  /**
   * Optional string; equals and hashCode treat null as a distinct value.
   */
  final String mostRelevantBehaviorUrn;

  /**
   * Required wrapper around ProgramFragment data.
   */
  final ProgramOnCreation programOnCreation;

  final String programUrnOnCreation;

  /**
   * Plain strings read item by item with no nested mapper.
   */
  final List<String> relatedBehaviorUrns;

  /**
   * Each element wraps a BehaviorFragment, decoded the same way as mostRelevantBehavior but kept
   * in a required list.
   */
  final List<RelevantBehavior> relevantBehaviors;

  /**
   * Optional string, stored without a null check.
   */
  final String remindersRrule;

  final String routineText;

  final String scheduledRrule;

  /**
   * Required nested object holding three integer counters.
   */
  final Streak streak;

  /**
   * Primitive, so it cannot be null; Mapper.map unboxes the reader's Integer into it and the
   * marshaller boxes it again.
   */
  final int timesADay;

  final String urn;

  final String userUrn;

  /**
   * Cache for toString(), null until the first call. transient leaves it out of Java
   * serialization, and volatile makes a stored string visible to other threads.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is meaningful only once $hashCodeMemoized is true, because 0 is itself a
   * possible hash and cannot mark "not computed".
   */
  private transient volatile int $hashCode;

  /**
   * Flag written after $hashCode so that any thread reading true also reads the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Validates and stores every field. Sixteen reference parameters go through Utils.checkNotNull,
   * which throws with the given message when the argument is null. The four optional ones are
   * stored as given, and timesADay is a primitive. Mapper.map is the usual caller, so a required
   * field missing from the response surfaces here as a failure naming that field.
   */
  public HabitInstanceFragment(String __typename, List<Action> actions,
      String behaviorTitle, StyleGuideColor color,
      String contextualIdentifierText, LocalDate effectiveDate,
      ImageGroup imageGroup, List<Log> logs,
      MostRelevantBehavior mostRelevantBehavior, String mostRelevantBehaviorUrn,
      ProgramOnCreation programOnCreation, String programUrnOnCreation,
      List<String> relatedBehaviorUrns, List<RelevantBehavior> relevantBehaviors,
      String remindersRrule, String routineText,
      String scheduledRrule, Streak streak, int timesADay, String urn,
      String userUrn) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.actions = Utils.checkNotNull(actions, "actions == null");
    this.behaviorTitle = Utils.checkNotNull(behaviorTitle, "behaviorTitle == null");
    // When the response has no color string, Mapper.map passes null and construction fails here
    // with the message "color == null".
    this.color = Utils.checkNotNull(color, "color == null");
    this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
    // effectiveDate must be present; Mapper.map passes whatever the DATE adapter returned, so a
    // null from it fails here.
    this.effectiveDate = Utils.checkNotNull(effectiveDate, "effectiveDate == null");
    this.imageGroup = Utils.checkNotNull(imageGroup, "imageGroup == null");
    // No null check for logs, mostRelevantBehavior and mostRelevantBehaviorUrn: all three are
    // marked optional in $responseFields.
    this.logs = logs;
    this.mostRelevantBehavior = mostRelevantBehavior;
    this.mostRelevantBehaviorUrn = mostRelevantBehaviorUrn;
    this.programOnCreation = Utils.checkNotNull(programOnCreation, "programOnCreation == null");
    this.programUrnOnCreation = Utils.checkNotNull(programUrnOnCreation, "programUrnOnCreation == null");
    this.relatedBehaviorUrns = Utils.checkNotNull(relatedBehaviorUrns, "relatedBehaviorUrns == null");
    this.relevantBehaviors = Utils.checkNotNull(relevantBehaviors, "relevantBehaviors == null");
    // remindersRrule is the fourth optional field, so it is stored as given.
    this.remindersRrule = remindersRrule;
    this.routineText = Utils.checkNotNull(routineText, "routineText == null");
    this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
    this.streak = Utils.checkNotNull(streak, "streak == null");
    // Any int is accepted, including zero and negative values; no range is enforced.
    this.timesADay = timesADay;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<Action> actions() {
    return this.actions;
  }

  public String behaviorTitle() {
    return this.behaviorTitle;
  }

  public StyleGuideColor color() {
    return this.color;
  }

  public String contextualIdentifierText() {
    return this.contextualIdentifierText;
  }

  public LocalDate effectiveDate() {
    return this.effectiveDate;
  }

  public ImageGroup imageGroup() {
    return this.imageGroup;
  }

  /**
   * May return null, so callers must check before iterating.
   */
  public List<Log> logs() {
    return this.logs;
  }

  /**
   * May return null when the response carries no most relevant behavior.
   */
  public MostRelevantBehavior mostRelevantBehavior() {
    return this.mostRelevantBehavior;
  }

  /**
   * May return null; it is set independently of mostRelevantBehavior, and nothing here ties the
   * two together.
   */
  public String mostRelevantBehaviorUrn() {
    return this.mostRelevantBehaviorUrn;
  }

  public ProgramOnCreation programOnCreation() {
    return this.programOnCreation;
  }

  public String programUrnOnCreation() {
    return this.programUrnOnCreation;
  }

  public List<String> relatedBehaviorUrns() {
    return this.relatedBehaviorUrns;
  }

  public List<RelevantBehavior> relevantBehaviors() {
    return this.relevantBehaviors;
  }

  /**
   * May return null; it is the only nullable string apart from mostRelevantBehaviorUrn.
   */
  public String remindersRrule() {
    return this.remindersRrule;
  }

  public String routineText() {
    return this.routineText;
  }

  public String scheduledRrule() {
    return this.scheduledRrule;
  }

  public Streak streak() {
    return this.streak;
  }

  public int timesADay() {
    return this.timesADay;
  }

  public String urn() {
    return this.urn;
  }

  public String userUrn() {
    return this.userUrn;
  }

  /**
   * Returns a new marshaller that writes this object's fields in $responseFields order. It reads
   * the enclosing instance's fields when marshal runs, and since they are final the output is the
   * same whenever it runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], HabitInstanceFragment.this.__typename);
        // Lists are written through a ListWriter callback. Each Action item writes itself as a
        // nested object through its own marshaller, which in turn writes __typename and the
        // HabitActionFragment fields.
        writer.writeList($responseFields[1], HabitInstanceFragment.this.actions, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (HabitInstanceFragment.Action $item : (List<HabitInstanceFragment.Action>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[2], HabitInstanceFragment.this.behaviorTitle);
        // The enum goes out as its raw string, the inverse of the safeValueOf lookup in
        // Mapper.map, so a round trip keeps the server's spelling.
        writer.writeString($responseFields[3], HabitInstanceFragment.this.color.rawValue());
        writer.writeString($responseFields[4], HabitInstanceFragment.this.contextualIdentifierText);
        // The cast is needed because writeCustom takes a CustomTypeField. Index 5 was created by
        // forCustomType, so the cast holds only while the array order is kept.
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[5], HabitInstanceFragment.this.effectiveDate);
        // Required nested objects call marshaller() directly; the constructor has already ruled
        // out null.
        writer.writeObject($responseFields[6], HabitInstanceFragment.this.imageGroup.marshaller());
        // Each Log item is written as a nested object through its own marshaller, in the same way
        // as actions.
        writer.writeList($responseFields[7], HabitInstanceFragment.this.logs, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (HabitInstanceFragment.Log $item : (List<HabitInstanceFragment.Log>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The optional object field is guarded: a null mostRelevantBehavior writes a null object
        // instead of calling marshaller() on null.
        writer.writeObject($responseFields[8], (HabitInstanceFragment.this.mostRelevantBehavior != null) ? HabitInstanceFragment.this.mostRelevantBehavior.marshaller() : null);
        writer.writeString($responseFields[9], HabitInstanceFragment.this.mostRelevantBehaviorUrn);
        writer.writeObject($responseFields[10], HabitInstanceFragment.this.programOnCreation.marshaller());
        writer.writeString($responseFields[11], HabitInstanceFragment.this.programUrnOnCreation);
        // relatedBehaviorUrns holds plain strings, so each item goes through writeString rather
        // than writeObject.
        writer.writeList($responseFields[12], HabitInstanceFragment.this.relatedBehaviorUrns, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeList($responseFields[13], HabitInstanceFragment.this.relevantBehaviors, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (HabitInstanceFragment.RelevantBehavior $item : (List<HabitInstanceFragment.RelevantBehavior>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[14], HabitInstanceFragment.this.remindersRrule);
        writer.writeString($responseFields[15], HabitInstanceFragment.this.routineText);
        writer.writeString($responseFields[16], HabitInstanceFragment.this.scheduledRrule);
        // streak writes its own four fields through its marshaller, nested under the streak key.
        writer.writeObject($responseFields[17], HabitInstanceFragment.this.streak.marshaller());
        // Boxed because writeInt takes an Integer.
        writer.writeInt($responseFields[18], Integer.valueOf(HabitInstanceFragment.this.timesADay));
        writer.writeString($responseFields[19], HabitInstanceFragment.this.urn);
        writer.writeString($responseFields[20], HabitInstanceFragment.this.userUrn);
      }
    };
  }

  /**
   * Builds the description on first call and caches it. Lists and nested objects contribute their
   * own toString output, so the text can be long. Two threads racing here may both build it, but
   * they get equal strings from the same final fields.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "HabitInstanceFragment{__typename=" + this.__typename + ", actions=" + this.actions + ", behaviorTitle=" + this.behaviorTitle + ", color=" + this.color + ", contextualIdentifierText=" + this.contextualIdentifierText + ", effectiveDate=" + this.effectiveDate + ", imageGroup=" + this.imageGroup + ", logs=" + this.logs + ", mostRelevantBehavior=" + this.mostRelevantBehavior + ", mostRelevantBehaviorUrn=" + this.mostRelevantBehaviorUrn + ", programOnCreation=" + this.programOnCreation + ", programUrnOnCreation=" + this.programUrnOnCreation + ", relatedBehaviorUrns=" + this.relatedBehaviorUrns + ", relevantBehaviors=" + this.relevantBehaviors + ", remindersRrule=" + this.remindersRrule + ", routineText=" + this.routineText + ", scheduledRrule=" + this.scheduledRrule + ", streak=" + this.streak + ", timesADay=" + this.timesADay + ", urn=" + this.urn + ", userUrn=" + this.userUrn + "}";
    return this.$toString;
  }

  /**
   * Compares all 21 fields. The four optional fields use a null-aware test, so two nulls count as
   * equal and one null against a value counts as unequal. The rest are non-null by construction
   * and call equals directly. The instanceof test also returns false for a null argument.
   */
  public boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (o instanceof HabitInstanceFragment) {
      HabitInstanceFragment that = (HabitInstanceFragment)o;
      // && stops at the first field that differs; fields are tested in $responseFields order, with
      // timesADay compared by ==.
      result = (this.__typename.equals(that.__typename) && this.actions.equals(that.actions) && this.behaviorTitle.equals(that.behaviorTitle) && this.color.equals(that.color) && this.contextualIdentifierText.equals(that.contextualIdentifierText) && this.effectiveDate.equals(that.effectiveDate) && this.imageGroup.equals(that.imageGroup) && ((this.logs == null) ? ((that.logs == null)) : this.logs.equals(that.logs)) && ((this.mostRelevantBehavior == null) ? ((that.mostRelevantBehavior == null)) : this.mostRelevantBehavior.equals(that.mostRelevantBehavior)) && ((this.mostRelevantBehaviorUrn == null) ? ((that.mostRelevantBehaviorUrn == null)) : this.mostRelevantBehaviorUrn.equals(that.mostRelevantBehaviorUrn)) && this.programOnCreation.equals(that.programOnCreation) && this.programUrnOnCreation.equals(that.programUrnOnCreation) && this.relatedBehaviorUrns.equals(that.relatedBehaviorUrns) && this.relevantBehaviors.equals(that.relevantBehaviors) && ((this.remindersRrule == null) ? ((that.remindersRrule == null)) : this.remindersRrule.equals(that.remindersRrule)) && this.routineText.equals(that.routineText) && this.scheduledRrule.equals(that.scheduledRrule) && this.streak.equals(that.streak) && this.timesADay == that.timesADay && this.urn.equals(that.urn) && this.userUrn.equals(that.userUrn));
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Computes the hash once and memoizes it. Starting from h = 1, each step multiplies h by 1000003
   * and XORs in one field's hash, with int overflow wrapping silently. Example: the first multiply
   * gives 1000003; XOR with a __typename hash of 5 gives 1000006, which is multiplied by 1000003
   * again before the next field. The same 21 fields as equals feed in, so equal objects get equal
   * hashes.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.actions.hashCode();
      h *= 1000003;
      h ^= this.behaviorTitle.hashCode();
      h *= 1000003;
      h ^= this.color.hashCode();
      h *= 1000003;
      h ^= this.contextualIdentifierText.hashCode();
      h *= 1000003;
      h ^= this.effectiveDate.hashCode();
      h *= 1000003;
      h ^= this.imageGroup.hashCode();
      h *= 1000003;
      // Optional fields contribute 0 when null, which agrees with equals treating two nulls as
      // equal.
      h ^= (this.logs == null) ? 0 : this.logs.hashCode();
      h *= 1000003;
      h ^= (this.mostRelevantBehavior == null) ? 0 : this.mostRelevantBehavior.hashCode();
      h *= 1000003;
      h ^= (this.mostRelevantBehaviorUrn == null) ? 0 : this.mostRelevantBehaviorUrn.hashCode();
      h *= 1000003;
      h ^= this.programOnCreation.hashCode();
      h *= 1000003;
      h ^= this.programUrnOnCreation.hashCode();
      h *= 1000003;
      h ^= this.relatedBehaviorUrns.hashCode();
      h *= 1000003;
      h ^= this.relevantBehaviors.hashCode();
      h *= 1000003;
      h ^= (this.remindersRrule == null) ? 0 : this.remindersRrule.hashCode();
      h *= 1000003;
      h ^= this.routineText.hashCode();
      h *= 1000003;
      h ^= this.scheduledRrule.hashCode();
      h *= 1000003;
      h ^= this.streak.hashCode();
      h *= 1000003;
      // Integer.valueOf(x).hashCode() is x itself, so timesADay is mixed in as its plain value.
      h ^= Integer.valueOf(this.timesADay).hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.userUrn.hashCode();
      // The hash is stored before the flag. Because both are volatile, a reader that sees the flag
      // true also sees this value; the reverse order could expose a stale 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Decodes a HabitInstanceFragment from a ResponseReader. It creates one mapper per nested type,
   * and this Mapper reuses them for every object and list item it decodes.
   */
  public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment> {
    final HabitInstanceFragment.Action.Mapper actionFieldMapper = new HabitInstanceFragment.Action.Mapper();

    final HabitInstanceFragment.ImageGroup.Mapper imageGroupFieldMapper = new HabitInstanceFragment.ImageGroup.Mapper();

    final HabitInstanceFragment.Log.Mapper logFieldMapper = new HabitInstanceFragment.Log.Mapper();

    final HabitInstanceFragment.MostRelevantBehavior.Mapper mostRelevantBehaviorFieldMapper = new HabitInstanceFragment.MostRelevantBehavior.Mapper();

    final HabitInstanceFragment.ProgramOnCreation.Mapper programOnCreationFieldMapper = new HabitInstanceFragment.ProgramOnCreation.Mapper();

    final HabitInstanceFragment.RelevantBehavior.Mapper relevantBehaviorFieldMapper = new HabitInstanceFragment.RelevantBehavior.Mapper();

    /**
     * Streak's Mapper has no fields of its own; it reads its four values directly.
     */
    final HabitInstanceFragment.Streak.Mapper streakFieldMapper = new HabitInstanceFragment.Streak.Mapper();

    /**
     * Reads the fields in $responseFields order into locals and passes them to the constructor. A
     * required field that the reader returns as null surfaces as the constructor's checkNotNull
     * failure, naming that field.
     */
    public HabitInstanceFragment map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      // A list of objects needs two callbacks. The ListReader is called once per element and asks
      // for an object; the ObjectReader then receives a reader scoped to that element, which the
      // shared Action mapper decodes.
      List<HabitInstanceFragment.Action> actions = reader.readList($responseFields[1], new ResponseReader.ListReader<HabitInstanceFragment.Action>() {
            public HabitInstanceFragment.Action read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<HabitInstanceFragment.Action>() {
                    public HabitInstanceFragment.Action read(ResponseReader reader) {
                      return HabitInstanceFragment.Mapper.this.actionFieldMapper.map(reader);
                    }
                  });
            }
          });
      String behaviorTitle = reader.readString($responseFields[2]);
      String colorRawValue = reader.readString($responseFields[3]);
      // A null raw value stays null instead of reaching safeValueOf; the constructor then rejects
      // the null color.
      StyleGuideColor color = (colorRawValue != null) ? StyleGuideColor.safeValueOf(colorRawValue) : null;
      String contextualIdentifierText = reader.readString($responseFields[4]);
      // readCustomType returns Object, so this cast relies on the DATE adapter producing a
      // LocalDate.
      LocalDate effectiveDate = (LocalDate)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[5]);
      // Nested required object: the callback hands a reader scoped to imageGroup to the shared
      // ImageGroup mapper.
      HabitInstanceFragment.ImageGroup imageGroup = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<HabitInstanceFragment.ImageGroup>() {
            public HabitInstanceFragment.ImageGroup read(ResponseReader reader) {
              return HabitInstanceFragment.Mapper.this.imageGroupFieldMapper.map(reader);
            }
          });
      // Decoded like actions; the result may be null, and the constructor accepts that for logs.
      List<HabitInstanceFragment.Log> logs = reader.readList($responseFields[7], new ResponseReader.ListReader<HabitInstanceFragment.Log>() {
            public HabitInstanceFragment.Log read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<HabitInstanceFragment.Log>() {
                    public HabitInstanceFragment.Log read(ResponseReader reader) {
                      return HabitInstanceFragment.Mapper.this.logFieldMapper.map(reader);
                    }
                  });
            }
          });
      // The result may be null for this optional object, and the constructor accepts it.
      HabitInstanceFragment.MostRelevantBehavior mostRelevantBehavior = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<HabitInstanceFragment.MostRelevantBehavior>() {
            public HabitInstanceFragment.MostRelevantBehavior read(ResponseReader reader) {
              return HabitInstanceFragment.Mapper.this.mostRelevantBehaviorFieldMapper.map(reader);
            }
          });
      String mostRelevantBehaviorUrn = reader.readString($responseFields[9]);
      HabitInstanceFragment.ProgramOnCreation programOnCreation = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<HabitInstanceFragment.ProgramOnCreation>() {
            public HabitInstanceFragment.ProgramOnCreation read(ResponseReader reader) {
              return HabitInstanceFragment.Mapper.this.programOnCreationFieldMapper.map(reader);
            }
          });
      String programUrnOnCreation = reader.readString($responseFields[11]);
      // Each element is a bare string, so the item reader returns readString() with no nested
      // mapper.
      List<String> relatedBehaviorUrns = reader.readList($responseFields[12], new ResponseReader.ListReader<String>() {
            public String read(ResponseReader.ListItemReader reader) {
              return reader.readString();
            }
          });
      List<HabitInstanceFragment.RelevantBehavior> relevantBehaviors = reader.readList($responseFields[13], new ResponseReader.ListReader<HabitInstanceFragment.RelevantBehavior>() {
            public HabitInstanceFragment.RelevantBehavior read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<HabitInstanceFragment.RelevantBehavior>() {
                    public HabitInstanceFragment.RelevantBehavior read(ResponseReader reader) {
                      return HabitInstanceFragment.Mapper.this.relevantBehaviorFieldMapper.map(reader);
                    }
                  });
            }
          });
      String remindersRrule = reader.readString($responseFields[14]);
      String routineText = reader.readString($responseFields[15]);
      String scheduledRrule = reader.readString($responseFields[16]);
      // Streak has no fragment spread, so its mapper reads the counters straight from this scoped
      // reader.
      HabitInstanceFragment.Streak streak = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<HabitInstanceFragment.Streak>() {
            public HabitInstanceFragment.Streak read(ResponseReader reader) {
              return HabitInstanceFragment.Mapper.this.streakFieldMapper.map(reader);
            }
          });
      // intValue() unboxes the reader's Integer for the primitive parameter.
      int timesADay = reader.readInt($responseFields[18]).intValue();
      String urn = reader.readString($responseFields[19]);
      String userUrn = reader.readString($responseFields[20]);
      // Argument order must match the constructor's parameter order. Many adjacent parameters are
      // Strings, so two swapped arguments would still compile and mix up their fields.
      return new HabitInstanceFragment(__typename, actions, behaviorTitle, color, contextualIdentifierText, effectiveDate, imageGroup, logs, mostRelevantBehavior, mostRelevantBehaviorUrn, programOnCreation, programUrnOnCreation, relatedBehaviorUrns, relevantBehaviors, remindersRrule, routineText, scheduledRrule, streak, timesADay, urn, userUrn);
    }
  }

  /**
   * One element of relevantBehaviors: the object's __typename plus a Fragments holder with its
   * BehaviorFragment data. MostRelevantBehavior, ProgramOnCreation, Log, ImageGroup and Action
   * follow the same shape with different wrapped fragments.
   */
  public static class RelevantBehavior {
    /**
     * Entry 0 reads __typename. Entry 1 is a fragment descriptor, also keyed on __typename, whose
     * list names Behavior as the one type the BehaviorFragment spread applies to.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Behavior"
      }))};

    final String __typename;

    private final HabitInstanceFragment.RelevantBehavior.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null fails with the argument's name in the message.
     */
    public RelevantBehavior(String __typename, HabitInstanceFragment.RelevantBehavior.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.RelevantBehavior.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the Fragments holder write the spread's fields into the same
     * writer. The spread's fields therefore sit flat beside __typename instead of under a separate
     * key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.RelevantBehavior.this.__typename);
          HabitInstanceFragment.RelevantBehavior.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached on first call, like the outer class.
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "RelevantBehavior{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when both __typename and the wrapped fragment data are equal.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.RelevantBehavior) {
        HabitInstanceFragment.RelevantBehavior that = (HabitInstanceFragment.RelevantBehavior)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Same multiply-and-XOR scheme as the outer class, over __typename and then fragments.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Decodes one relevant behavior. readConditional calls the callback with the object's type
     * name and a reader, and the callback delegates to Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.RelevantBehavior> {
      final HabitInstanceFragment.RelevantBehavior.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.RelevantBehavior.Fragments.Mapper();

      public HabitInstanceFragment.RelevantBehavior map(ResponseReader reader) {
        // Arguments are evaluated left to right, so __typename is read before the conditional
        // fragment read.
        return new HabitInstanceFragment.RelevantBehavior(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.RelevantBehavior.Fragments>() {
              public HabitInstanceFragment.RelevantBehavior.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.RelevantBehavior.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holds the decoded BehaviorFragment. Keeping the spread in its own object lets callers reach
     * the shared fragment type without copying its fields.
     */
    public static class Fragments {
      final BehaviorFragment behaviorFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BehaviorFragment behaviorFragment) {
        this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
      }

      public BehaviorFragment behaviorFragment() {
        return this.behaviorFragment;
      }

      /**
       * Writes the BehaviorFragment's fields into the writer it is given, which is the one
       * RelevantBehavior's marshaller is using.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.RelevantBehavior.Fragments.this.behaviorFragment != null)
              HabitInstanceFragment.RelevantBehavior.Fragments.this.behaviorFragment.marshaller().marshal(writer);
          }
        };
      }

      /**
       * Caches a short description that embeds the BehaviorFragment's own toString.
       */
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{behaviorFragment=" + this.behaviorFragment + "}";
        return this.$toString;
      }

      /**
       * Equality depends only on the wrapped BehaviorFragment.
       */
      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.behaviorFragment.equals(that.behaviorFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * With one field the hash is 1000003 XOR that field's hash; for a BehaviorFragment hash of 5
       * it is 1000006.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.behaviorFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Decodes the spread by running BehaviorFragment.Mapper on the same reader. conditionalType
       * is not consulted, so the Behavior data is always read.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.RelevantBehavior.Fragments> {
        final BehaviorFragment.Mapper behaviorFragmentFieldMapper = new BehaviorFragment.Mapper();

        public HabitInstanceFragment.RelevantBehavior.Fragments map(ResponseReader reader, String conditionalType) {
          BehaviorFragment behaviorFragment = this.behaviorFragmentFieldMapper.map(reader);
          // A null result from the nested mapper fails here, with the fragment's name in the
          // message.
          return new HabitInstanceFragment.RelevantBehavior.Fragments(Utils.checkNotNull(behaviorFragment, "behaviorFragment == null"));
        }
      }
    }
  }

  /**
   * Wrapper for the optional mostRelevantBehavior field. It holds __typename and a
   * BehaviorFragment and is decoded and written the same way as RelevantBehavior.
   */
  public static class MostRelevantBehavior {
    /**
     * Index 0 is __typename; index 1 restricts the BehaviorFragment spread to the Behavior type.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Behavior"
      }))};

    final String __typename;

    private final HabitInstanceFragment.MostRelevantBehavior.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Although the outer field is optional, a MostRelevantBehavior that exists must have both
     * parts.
     */
    public MostRelevantBehavior(String __typename, HabitInstanceFragment.MostRelevantBehavior.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.MostRelevantBehavior.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename followed by the flattened BehaviorFragment fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.MostRelevantBehavior.this.__typename);
          HabitInstanceFragment.MostRelevantBehavior.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "MostRelevantBehavior{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when __typename and the wrapped BehaviorFragment both match.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.MostRelevantBehavior) {
        HabitInstanceFragment.MostRelevantBehavior that = (HabitInstanceFragment.MostRelevantBehavior)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Two-field hash: (1000003 XOR typename hash) times 1000003, then XOR the fragments hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Called only when the outer reader yields an object for mostRelevantBehavior; a null response
     * value never reaches this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.MostRelevantBehavior> {
      final HabitInstanceFragment.MostRelevantBehavior.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.MostRelevantBehavior.Fragments.Mapper();

      public HabitInstanceFragment.MostRelevantBehavior map(ResponseReader reader) {
        return new HabitInstanceFragment.MostRelevantBehavior(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.MostRelevantBehavior.Fragments>() {
              public HabitInstanceFragment.MostRelevantBehavior.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.MostRelevantBehavior.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holder for the BehaviorFragment spread inside MostRelevantBehavior.
     */
    public static class Fragments {
      final BehaviorFragment behaviorFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BehaviorFragment behaviorFragment) {
        this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
      }

      public BehaviorFragment behaviorFragment() {
        return this.behaviorFragment;
      }

      /**
       * Forwards to the BehaviorFragment marshaller with the caller's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.MostRelevantBehavior.Fragments.this.behaviorFragment != null)
              HabitInstanceFragment.MostRelevantBehavior.Fragments.this.behaviorFragment.marshaller().marshal(writer);
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{behaviorFragment=" + this.behaviorFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.behaviorFragment.equals(that.behaviorFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * One-field hash: 1000003 XOR the BehaviorFragment hash.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.behaviorFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Always maps the Behavior spread, whatever conditionalType says.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.MostRelevantBehavior.Fragments> {
        final BehaviorFragment.Mapper behaviorFragmentFieldMapper = new BehaviorFragment.Mapper();

        public HabitInstanceFragment.MostRelevantBehavior.Fragments map(ResponseReader reader, String conditionalType) {
          BehaviorFragment behaviorFragment = this.behaviorFragmentFieldMapper.map(reader);
          return new HabitInstanceFragment.MostRelevantBehavior.Fragments(Utils.checkNotNull(behaviorFragment, "behaviorFragment == null"));
        }
      }
    }
  }

  /**
   * Wrapper for the required programOnCreation field. Its fragment descriptor names Program, and
   * it carries a ProgramFragment.
   */
  public static class ProgramOnCreation {
    /**
     * Index 1 restricts the ProgramFragment spread to the Program type.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "Program"
      }))};

    final String __typename;

    private final HabitInstanceFragment.ProgramOnCreation.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, matching the outer constructor's check on programOnCreation.
     */
    public ProgramOnCreation(String __typename, HabitInstanceFragment.ProgramOnCreation.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.ProgramOnCreation.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the ProgramFragment fields flat in the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.ProgramOnCreation.this.__typename);
          HabitInstanceFragment.ProgramOnCreation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "ProgramOnCreation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when __typename and the wrapped ProgramFragment match.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.ProgramOnCreation) {
        HabitInstanceFragment.ProgramOnCreation that = (HabitInstanceFragment.ProgramOnCreation)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Same two-step multiply-and-XOR hash as the other wrappers.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Decodes programOnCreation through readConditional and the Fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.ProgramOnCreation> {
      final HabitInstanceFragment.ProgramOnCreation.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.ProgramOnCreation.Fragments.Mapper();

      public HabitInstanceFragment.ProgramOnCreation map(ResponseReader reader) {
        return new HabitInstanceFragment.ProgramOnCreation(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.ProgramOnCreation.Fragments>() {
              public HabitInstanceFragment.ProgramOnCreation.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.ProgramOnCreation.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holds the decoded ProgramFragment.
     */
    public static class Fragments {
      final ProgramFragment programFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramFragment programFragment) {
        this.programFragment = Utils.checkNotNull(programFragment, "programFragment == null");
      }

      public ProgramFragment programFragment() {
        return this.programFragment;
      }

      /**
       * Forwards to the ProgramFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.ProgramOnCreation.Fragments.this.programFragment != null)
              HabitInstanceFragment.ProgramOnCreation.Fragments.this.programFragment.marshaller().marshal(writer);
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{programFragment=" + this.programFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.programFragment.equals(that.programFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * For a ProgramFragment hash of 5 this yields 1000006.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.programFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Runs ProgramFragment.Mapper on the same reader, ignoring conditionalType.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.ProgramOnCreation.Fragments> {
        final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

        public HabitInstanceFragment.ProgramOnCreation.Fragments map(ResponseReader reader, String conditionalType) {
          ProgramFragment programFragment = this.programFragmentFieldMapper.map(reader);
          return new HabitInstanceFragment.ProgramOnCreation.Fragments(Utils.checkNotNull(programFragment, "programFragment == null"));
        }
      }
    }
  }

  /**
   * One element of the optional logs list. It wraps HabitInstanceLogFragment data under the
   * HabitInstanceLog type name.
   */
  public static class Log {
    /**
     * Index 1 restricts the HabitInstanceLogFragment spread to HabitInstanceLog.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "HabitInstanceLog"
      }))};

    final String __typename;

    private final HabitInstanceFragment.Log.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every log element must have both parts, even though the list holding it is optional.
     */
    public Log(String __typename, HabitInstanceFragment.Log.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.Log.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the HabitInstanceLogFragment fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.Log.this.__typename);
          HabitInstanceFragment.Log.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Log{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when __typename and the wrapped log fragment match.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.Log) {
        HabitInstanceFragment.Log that = (HabitInstanceFragment.Log)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Two-field hash in the same scheme as the other wrappers.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Called once per element of logs by the outer Mapper's list reader.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.Log> {
      final HabitInstanceFragment.Log.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.Log.Fragments.Mapper();

      public HabitInstanceFragment.Log map(ResponseReader reader) {
        return new HabitInstanceFragment.Log(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.Log.Fragments>() {
              public HabitInstanceFragment.Log.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.Log.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holds the decoded HabitInstanceLogFragment.
     */
    public static class Fragments {
      final HabitInstanceLogFragment habitInstanceLogFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HabitInstanceLogFragment habitInstanceLogFragment) {
        this.habitInstanceLogFragment = Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null");
      }

      public HabitInstanceLogFragment habitInstanceLogFragment() {
        return this.habitInstanceLogFragment;
      }

      /**
       * Forwards to the HabitInstanceLogFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.Log.Fragments.this.habitInstanceLogFragment != null)
              HabitInstanceFragment.Log.Fragments.this.habitInstanceLogFragment.marshaller().marshal(writer);
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{habitInstanceLogFragment=" + this.habitInstanceLogFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.habitInstanceLogFragment.equals(that.habitInstanceLogFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * One-field hash: 1000003 XOR the log fragment's hash.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.habitInstanceLogFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Always decodes the HabitInstanceLogFragment spread, ignoring conditionalType.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.Log.Fragments> {
        final HabitInstanceLogFragment.Mapper habitInstanceLogFragmentFieldMapper = new HabitInstanceLogFragment.Mapper();

        public HabitInstanceFragment.Log.Fragments map(ResponseReader reader, String conditionalType) {
          HabitInstanceLogFragment habitInstanceLogFragment = this.habitInstanceLogFragmentFieldMapper.map(reader);
          return new HabitInstanceFragment.Log.Fragments(Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null"));
        }
      }
    }
  }

  /**
   * Wrapper for the required imageGroup field; its only spread is ImageGroupFragment, applied to
   * the ImageGroup type.
   */
  public static class ImageGroup {
    /**
     * Index 1 restricts the ImageGroupFragment spread to the ImageGroup type.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "ImageGroup"
      }))};

    final String __typename;

    private final HabitInstanceFragment.ImageGroup.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required.
     */
    public ImageGroup(String __typename, HabitInstanceFragment.ImageGroup.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.ImageGroup.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the ImageGroupFragment fields flat in the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.ImageGroup.this.__typename);
          HabitInstanceFragment.ImageGroup.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "ImageGroup{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when __typename and the wrapped ImageGroupFragment match.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.ImageGroup) {
        HabitInstanceFragment.ImageGroup that = (HabitInstanceFragment.ImageGroup)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Same two-field hash scheme.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Decodes imageGroup through readConditional and the Fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.ImageGroup> {
      final HabitInstanceFragment.ImageGroup.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.ImageGroup.Fragments.Mapper();

      public HabitInstanceFragment.ImageGroup map(ResponseReader reader) {
        return new HabitInstanceFragment.ImageGroup(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.ImageGroup.Fragments>() {
              public HabitInstanceFragment.ImageGroup.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.ImageGroup.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holds the decoded ImageGroupFragment.
     */
    public static class Fragments {
      final ImageGroupFragment imageGroupFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageGroupFragment imageGroupFragment) {
        this.imageGroupFragment = Utils.checkNotNull(imageGroupFragment, "imageGroupFragment == null");
      }

      public ImageGroupFragment imageGroupFragment() {
        return this.imageGroupFragment;
      }

      /**
       * Forwards to the ImageGroupFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.ImageGroup.Fragments.this.imageGroupFragment != null)
              HabitInstanceFragment.ImageGroup.Fragments.this.imageGroupFragment.marshaller().marshal(writer);
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{imageGroupFragment=" + this.imageGroupFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.imageGroupFragment.equals(that.imageGroupFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * One-field hash: 1000003 XOR the ImageGroupFragment hash.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageGroupFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Runs ImageGroupFragment.Mapper on the same reader, ignoring conditionalType.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.ImageGroup.Fragments> {
        final ImageGroupFragment.Mapper imageGroupFragmentFieldMapper = new ImageGroupFragment.Mapper();

        public HabitInstanceFragment.ImageGroup.Fragments map(ResponseReader reader, String conditionalType) {
          ImageGroupFragment imageGroupFragment = this.imageGroupFragmentFieldMapper.map(reader);
          return new HabitInstanceFragment.ImageGroup.Fragments(Utils.checkNotNull(imageGroupFragment, "imageGroupFragment == null"));
        }
      }
    }
  }

  /**
   * One element of the required actions list. It wraps HabitActionFragment data under the
   * HabitAction type name.
   */
  public static class Action {
    /**
     * Index 1 restricts the HabitActionFragment spread to HabitAction.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {
        "HabitAction"
      }))};

    final String __typename;

    private final HabitInstanceFragment.Action.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required for each action.
     */
    public Action(String __typename, HabitInstanceFragment.Action.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstanceFragment.Action.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the HabitActionFragment fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.Action.this.__typename);
          HabitInstanceFragment.Action.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Action{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    /**
     * Equal when __typename and the wrapped action fragment match.
     */
    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.Action) {
        HabitInstanceFragment.Action that = (HabitInstanceFragment.Action)o;
        result = (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Same two-field hash scheme.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Called once per element of actions by the outer Mapper's list reader.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.Action> {
      final HabitInstanceFragment.Action.Fragments.Mapper fragmentsFieldMapper = new HabitInstanceFragment.Action.Fragments.Mapper();

      public HabitInstanceFragment.Action map(ResponseReader reader) {
        return new HabitInstanceFragment.Action(reader.readString($responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<HabitInstanceFragment.Action.Fragments>() {
              public HabitInstanceFragment.Action.Fragments read(String conditionalType, ResponseReader reader) {
                return HabitInstanceFragment.Action.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }

    /**
     * Holds the decoded HabitActionFragment.
     */
    public static class Fragments {
      final HabitActionFragment habitActionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HabitActionFragment habitActionFragment) {
        this.habitActionFragment = Utils.checkNotNull(habitActionFragment, "habitActionFragment == null");
      }

      public HabitActionFragment habitActionFragment() {
        return this.habitActionFragment;
      }

      /**
       * Forwards to the HabitActionFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (HabitInstanceFragment.Action.Fragments.this.habitActionFragment != null)
              HabitInstanceFragment.Action.Fragments.this.habitActionFragment.marshaller().marshal(writer);
          }
        };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{habitActionFragment=" + this.habitActionFragment + "}";
        return this.$toString;
      }

      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          result = this.habitActionFragment.equals(that.habitActionFragment);
        } else {
          result = false;
        }
        return result;
      }

      /**
       * One-field hash: 1000003 XOR the action fragment's hash.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.habitActionFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Always decodes the HabitActionFragment spread, ignoring conditionalType.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<HabitInstanceFragment.Action.Fragments> {
        final HabitActionFragment.Mapper habitActionFragmentFieldMapper = new HabitActionFragment.Mapper();

        public HabitInstanceFragment.Action.Fragments map(ResponseReader reader, String conditionalType) {
          HabitActionFragment habitActionFragment = this.habitActionFragmentFieldMapper.map(reader);
          return new HabitInstanceFragment.Action.Fragments(Utils.checkNotNull(habitActionFragment, "habitActionFragment == null"));
        }
      }
    }
  }

  /**
   * A plain object with three integer counters and no fragment spread. All four of its fields are
   * read and written directly.
   */
  public static class Streak {
    /**
     * Indices 0 to 3 map to __typename, current, lifetimeCompletions and longest, and all four are
     * non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("current", "current", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("lifetimeCompletions", "lifetimeCompletions", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("longest", "longest", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final int current;

    final int lifetimeCompletions;

    final int longest;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Counters are stored as given, and nothing relates them: for example, current greater than
     * longest or a negative count is accepted.
     */
    public Streak(String __typename, int current, int lifetimeCompletions, int longest) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current = current;
      this.lifetimeCompletions = lifetimeCompletions;
      this.longest = longest;
    }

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

    /**
     * Writes the counters in descriptor order, boxing each int for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HabitInstanceFragment.Streak.this.__typename);
          writer.writeInt($responseFields[1], Integer.valueOf(HabitInstanceFragment.Streak.this.current));
          writer.writeInt($responseFields[2], Integer.valueOf(HabitInstanceFragment.Streak.this.lifetimeCompletions));
          writer.writeInt($responseFields[3], Integer.valueOf(HabitInstanceFragment.Streak.this.longest));
        }
      };
    }

    /**
     * Cached on first call; the counters appear as plain numbers.
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Streak{__typename=" + this.__typename + ", current=" + this.current + ", lifetimeCompletions=" + this.lifetimeCompletions + ", longest=" + this.longest + "}";
      return this.$toString;
    }

    public boolean equals(Object o) {
      boolean result;
      if (o == this) {
        result = true;
      } else if (o instanceof HabitInstanceFragment.Streak) {
        HabitInstanceFragment.Streak that = (HabitInstanceFragment.Streak)o;
        // Counters are primitives, so they are compared with ==.
        result = (this.__typename.equals(that.__typename) && this.current == that.current && this.lifetimeCompletions == that.lifetimeCompletions && this.longest == that.longest);
      } else {
        result = false;
      }
      return result;
    }

    /**
     * Example with a __typename hash of 5: the first step gives 1000006, as in the wrappers. That
     * value is multiplied by 1000003, wrapping in int, and XORed with current, then the same is
     * done for lifetimeCompletions and longest.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(this.current).hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(this.lifetimeCompletions).hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(this.longest).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Stateless: reads the four fields in descriptor order, unboxing each counter with intValue(),
     * and needs no nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceFragment.Streak> {
      public HabitInstanceFragment.Streak map(ResponseReader reader) {
        return new HabitInstanceFragment.Streak(reader.readString($responseFields[0]), reader.readInt($responseFields[1]).intValue(), reader.readInt($responseFields[2]).intValue(), reader.readInt($responseFields[3]).intValue());
      }
    }
  }
}
