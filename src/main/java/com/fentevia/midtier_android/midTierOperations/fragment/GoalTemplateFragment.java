/*
 * Models a GraphQL GoalTemplate selection as Java objects for the Apollo runtime: Mapper turns a
 * ResponseReader into a GoalTemplateFragment, and marshaller() writes one back through a
 * ResponseWriter. The nested types GoalDefault, PaceDefault, Metric, GoalTemplateMetricRelation
 * and RelationMetric repeat that pattern with their own FIELDS table, Mapper and marshaller, and
 * the outer Mapper hands each nested object or list item to the matching inner Mapper. Named
 * fields are read and written by position in the local FIELDS array, so the array order, the
 * marshal order and the map order must stay in step. Both metric wrappers reach MetricFragment
 * through a Fragments holder that reads and writes on the enclosing object rather than on a nested
 * one. The value classes build toString and hashCode on first use and keep them in volatile
 * fields.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.MetricGoalType;
import com.fentevia.midtier_android.midTierOperations.type.RepetitionPeriod;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one GoalTemplate as selected by FRAGMENT_DEFINITION. All fields are final and set once in
 * the constructor. Nested selections are held as the inner classes below rather than as raw maps.
 */
public class GoalTemplateFragment implements GraphqlFragment {
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commitmentMessage", "commitmentMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("goalDefault", "goalDefault", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ghostImage", "ghostImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ghostImageAndroid", "ghostImageAndroid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ghostImageIos", "ghostImageIos", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("introVideoUrl", "introVideoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("journeyDescription", "journeyDescription", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metric", "metric", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("metricResourceUri", "metricResourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("goalTemplateMetricRelations", "goalTemplateMetricRelations", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paceDefault", "paceDefault", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paceMessage", "paceMessage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the selection these classes decode. It spreads MetricFragment twice, so any
   * document that sends it must also carry MetricFragment's definition, as GraphQL requires for
   * each fragment spread. A field added here needs a matching FIELDS entry, field, constructor
   * parameter, read and write.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GoalTemplateFragment on GoalTemplate {\n"
      + "  __typename\n"
      + "  commitmentMessage\n"
      + "  description\n"
      + "  goalDefault {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    amountIncrement\n"
      + "    maxAmount\n"
      + "    minAmount\n"
      + "  }\n"
      + "  ghostImage\n"
      + "  ghostImageAndroid\n"
      + "  ghostImageIos\n"
      + "  icon\n"
      + "  introVideoUrl\n"
      + "  journeyDescription\n"
      + "  metric {\n"
      + "    __typename\n"
      + "    ...MetricFragment\n"
      + "  }\n"
      + "  metricResourceUri\n"
      + "  goalTemplateMetricRelations {\n"
      + "    __typename\n"
      + "    defaultRepetition\n"
      + "    defaultRepetitionPeriod\n"
      + "    metric {\n"
      + "      __typename\n"
      + "      ...MetricFragment\n"
      + "    }\n"
      + "    metricResourceUri\n"
      + "    progressable\n"
      + "    taskType\n"
      + "  }\n"
      + "  paceDefault {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    amountIncrement\n"
      + "    daySpan\n"
      + "    maxAmount\n"
      + "    minAmount\n"
      + "  }\n"
      + "  paceMessage\n"
      + "  resourceUri\n"
      + "  title\n"
      + "  uuid\n"
      + "}";

  @NotNull
  final String __typename;

  /**
   * Nullable fields such as this one correspond to optional FIELDS entries; the constructor stores
   * them without a check, so callers must handle null.
   */
  @Nullable
  final String commitmentMessage;

  @NotNull
  final String description;

  /**
   * Required nested object; the constructor rejects null, so marshaller() can call
   * goalDefault.marshaller() without a guard.
   */
  @NotNull
  final GoalDefault goalDefault;

  @Nullable
  final String ghostImage;

  @Nullable
  final String ghostImageAndroid;

  @Nullable
  final String ghostImageIos;

  @NotNull
  final String icon;

  @Nullable
  final String introVideoUrl;

  @NotNull
  final String journeyDescription;

  /**
   * Optional here, unlike the metric inside GoalTemplateMetricRelation, which is a required
   * RelationMetric; marshaller() and equals() both guard this one for null.
   */
  @Nullable
  final Metric metric;

  @Nullable
  final String metricResourceUri;

  /**
   * Only the list reference is checked for null; its elements are not checked, and marshaller()
   * later casts each element to GoalTemplateMetricRelation.
   */
  @NotNull
  final List<GoalTemplateMetricRelation> goalTemplateMetricRelations;

  @NotNull
  final PaceDefault paceDefault;

  @NotNull
  final String paceMessage;

  @NotNull
  final String resourceUri;

  @NotNull
  final String title;

  @NotNull
  final String uuid;

  /**
   * Lazily built text for toString(); null means not yet built. Transient keeps it out of Java
   * serialization, and volatile makes a value stored by one thread visible to others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash from hashCode(); it is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag because zero is a legitimate hash value, so $hashCode == 0 cannot mean "not
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public GoalTemplateFragment(@NotNull String __typename, @Nullable String commitmentMessage,
      @NotNull String description, @NotNull GoalDefault goalDefault, @Nullable String ghostImage,
      @Nullable String ghostImageAndroid, @Nullable String ghostImageIos, @NotNull String icon,
      @Nullable String introVideoUrl, @NotNull String journeyDescription, @Nullable Metric metric,
      @Nullable String metricResourceUri,
      @NotNull List<GoalTemplateMetricRelation> goalTemplateMetricRelations,
      @NotNull PaceDefault paceDefault, @NotNull String paceMessage, @NotNull String resourceUri,
      @NotNull String title, @NotNull String uuid) {
    // Utils.checkNotNull fails construction with the given message when a required value is null,
    // so a response missing a required field surfaces here rather than later in a getter.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Optional values are stored as given, null included, with no check.
    this.commitmentMessage = commitmentMessage;
    this.description = Utils.checkNotNull(description, "description == null");
    this.goalDefault = Utils.checkNotNull(goalDefault, "goalDefault == null");
    this.ghostImage = ghostImage;
    this.ghostImageAndroid = ghostImageAndroid;
    this.ghostImageIos = ghostImageIos;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.introVideoUrl = introVideoUrl;
    this.journeyDescription = Utils.checkNotNull(journeyDescription, "journeyDescription == null");
    this.metric = metric;
    this.metricResourceUri = metricResourceUri;
    // An empty list passes this check; only a null reference is refused.
    this.goalTemplateMetricRelations = Utils.checkNotNull(goalTemplateMetricRelations, "goalTemplateMetricRelations == null");
    this.paceDefault = Utils.checkNotNull(paceDefault, "paceDefault == null");
    this.paceMessage = Utils.checkNotNull(paceMessage, "paceMessage == null");
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String commitmentMessage() {
    return this.commitmentMessage;
  }

  @NotNull
  public String description() {
    return this.description;
  }

  @Nullable
  public String ghostImage() {
    return this.ghostImage;
  }

  @Nullable
  public String ghostImageAndroid() {
    return this.ghostImageAndroid;
  }

  @Nullable
  public String ghostImageIos() {
    return this.ghostImageIos;
  }

  @NotNull
  public GoalDefault goalDefault() {
    return this.goalDefault;
  }

  @NotNull
  public List<GoalTemplateMetricRelation> goalTemplateMetricRelations() {
    return this.goalTemplateMetricRelations;
  }

  @NotNull
  public String icon() {
    return this.icon;
  }

  @Nullable
  public String introVideoUrl() {
    return this.introVideoUrl;
  }

  @NotNull
  public String journeyDescription() {
    return this.journeyDescription;
  }

  /**
   * Returns a fresh marshaller whose marshal() writes this object's current field values; nothing
   * is written until the writer invokes marshal().
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow FIELDS index order 0 to 17, the same order Mapper.map reads them in.
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], commitmentMessage);
        writer.writeString(FIELDS[2], description);
        // Nested objects are written by handing the writer the child's own marshaller, which the
        // writer runs for the sub-object.
        writer.writeObject(FIELDS[3], goalDefault.marshaller());
        writer.writeString(FIELDS[4], ghostImage);
        writer.writeString(FIELDS[5], ghostImageAndroid);
        writer.writeString(FIELDS[6], ghostImageIos);
        writer.writeString(FIELDS[7], icon);
        writer.writeString(FIELDS[8], introVideoUrl);
        writer.writeString(FIELDS[9], journeyDescription);
        // The optional metric is written as null when absent; calling metric.marshaller()
        // unguarded would throw a NullPointerException.
        writer.writeObject(FIELDS[10], metric != null ? metric.marshaller() : null);
        writer.writeString(FIELDS[11], metricResourceUri);
        // The ListWriter callback receives the list back as a raw List, so each element is written
        // through its own marshaller.
        writer.writeList(FIELDS[12], goalTemplateMetricRelations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // The cast holds as long as the list only contains GoalTemplateMetricRelation
              // objects; any other element type would throw ClassCastException here.
              listItemWriter.writeObject(((GoalTemplateMetricRelation) item).marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[13], paceDefault.marshaller());
        writer.writeString(FIELDS[14], paceMessage);
        writer.writeString(FIELDS[15], resourceUri);
        writer.writeString(FIELDS[16], title);
        writer.writeString(FIELDS[17], uuid);
      }
    };
  }

  @Nullable
  public Metric metric() {
    return this.metric;
  }

  @Nullable
  public String metricResourceUri() {
    return this.metricResourceUri;
  }

  @NotNull
  public PaceDefault paceDefault() {
    return this.paceDefault;
  }

  @NotNull
  public String paceMessage() {
    return this.paceMessage;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; every build reads the same final fields,
    // and whichever store lands last is kept. Nested objects appear through their own toString, so
    // the list prints each relation in full.
    if ($toString == null) {
      $toString = "GoalTemplateFragment{"
        + "__typename=" + __typename + ", "
        + "commitmentMessage=" + commitmentMessage + ", "
        + "description=" + description + ", "
        + "goalDefault=" + goalDefault + ", "
        + "ghostImage=" + ghostImage + ", "
        + "ghostImageAndroid=" + ghostImageAndroid + ", "
        + "ghostImageIos=" + ghostImageIos + ", "
        + "icon=" + icon + ", "
        + "introVideoUrl=" + introVideoUrl + ", "
        + "journeyDescription=" + journeyDescription + ", "
        + "metric=" + metric + ", "
        + "metricResourceUri=" + metricResourceUri + ", "
        + "goalTemplateMetricRelations=" + goalTemplateMetricRelations + ", "
        + "paceDefault=" + paceDefault + ", "
        + "paceMessage=" + paceMessage + ", "
        + "resourceUri=" + resourceUri + ", "
        + "title=" + title + ", "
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
    // Any other type, and null, fall through to false.
    if (o instanceof GoalTemplateFragment) {
      GoalTemplateFragment that = (GoalTemplateFragment) o;
      // Required fields are compared with equals directly; nullable ones use the "both null, or
      // equal" pattern so a null on this side never throws. The && chain stops at the first
      // differing field.
      return this.__typename.equals(that.__typename)
       && (this.commitmentMessage == null ? that.commitmentMessage == null : this.commitmentMessage.equals(that.commitmentMessage))
       && this.description.equals(that.description)
       && this.goalDefault.equals(that.goalDefault)
       && (this.ghostImage == null ? that.ghostImage == null : this.ghostImage.equals(that.ghostImage))
       && (this.ghostImageAndroid == null ? that.ghostImageAndroid == null : this.ghostImageAndroid.equals(that.ghostImageAndroid))
       && (this.ghostImageIos == null ? that.ghostImageIos == null : this.ghostImageIos.equals(that.ghostImageIos))
       && this.icon.equals(that.icon)
       && (this.introVideoUrl == null ? that.introVideoUrl == null : this.introVideoUrl.equals(that.introVideoUrl))
       && this.journeyDescription.equals(that.journeyDescription)
       && (this.metric == null ? that.metric == null : this.metric.equals(that.metric))
       && (this.metricResourceUri == null ? that.metricResourceUri == null : this.metricResourceUri.equals(that.metricResourceUri))
       && this.goalTemplateMetricRelations.equals(that.goalTemplateMetricRelations)
       && this.paceDefault.equals(that.paceDefault)
       && this.paceMessage.equals(that.paceMessage)
       && this.resourceUri.equals(that.resourceUri)
       && this.title.equals(that.title)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance, then served from $hashCode.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, in the same order
      // equals() compares them. With a single field of hash 5 the result would be 1 * 1000003 =
      // 1000003, then 1000003 ^ 5 = 1000006. Later multiplications overflow int and wrap, which
      // only changes which int results, not whether equal objects match.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, so equal objects with the same nulls hash alike.
      h ^= (commitmentMessage == null) ? 0 : commitmentMessage.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= goalDefault.hashCode();
      h *= 1000003;
      h ^= (ghostImage == null) ? 0 : ghostImage.hashCode();
      h *= 1000003;
      h ^= (ghostImageAndroid == null) ? 0 : ghostImageAndroid.hashCode();
      h *= 1000003;
      h ^= (ghostImageIos == null) ? 0 : ghostImageIos.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (introVideoUrl == null) ? 0 : introVideoUrl.hashCode();
      h *= 1000003;
      h ^= journeyDescription.hashCode();
      h *= 1000003;
      h ^= (metric == null) ? 0 : metric.hashCode();
      h *= 1000003;
      h ^= (metricResourceUri == null) ? 0 : metricResourceUri.hashCode();
      h *= 1000003;
      h ^= goalTemplateMetricRelations.hashCode();
      h *= 1000003;
      h ^= paceDefault.hashCode();
      h *= 1000003;
      h ^= paceMessage.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // $hashCode is stored before the volatile flag; under the Java memory model a thread that
      // sees the flag as true also sees the stored hash. Swapping these two lines could let
      // another thread return an unset 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a response into a GoalTemplateFragment by reading FIELDS in order and delegating nested
   * objects to the mapper fields below.
   */
  public static final class Mapper implements ResponseFieldMapper<GoalTemplateFragment> {
    /**
     * Child mappers are created once per Mapper and reused for every nested object and list item
     * that Mapper reads.
     */
    final GoalDefault.Mapper goalDefaultFieldMapper = new GoalDefault.Mapper();

    final Metric.Mapper metricFieldMapper = new Metric.Mapper();

    final GoalTemplateMetricRelation.Mapper goalTemplateMetricRelationFieldMapper = new GoalTemplateMetricRelation.Mapper();

    final PaceDefault.Mapper paceDefaultFieldMapper = new PaceDefault.Mapper();

    @Override
    public GoalTemplateFragment map(ResponseReader reader) {
      // Reads use the same indexes as marshaller(); a required string arriving as null is not
      // rejected here but by the constructor at the end.
      final String __typename = reader.readString(FIELDS[0]);
      final String commitmentMessage = reader.readString(FIELDS[1]);
      final String description = reader.readString(FIELDS[2]);
      // The ObjectReader callback receives a reader positioned on the goalDefault sub-object, and
      // the child mapper reads GoalDefault's own FIELDS from it.
      final GoalDefault goalDefault = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GoalDefault>() {
        @Override
        public GoalDefault read(ResponseReader reader) {
          return goalDefaultFieldMapper.map(reader);
        }
      });
      final String ghostImage = reader.readString(FIELDS[4]);
      final String ghostImageAndroid = reader.readString(FIELDS[5]);
      final String ghostImageIos = reader.readString(FIELDS[6]);
      final String icon = reader.readString(FIELDS[7]);
      final String introVideoUrl = reader.readString(FIELDS[8]);
      final String journeyDescription = reader.readString(FIELDS[9]);
      // Metric is optional in FIELDS; when the response has no metric, the result is null and is
      // passed through unchanged.
      final Metric metric = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Metric>() {
        @Override
        public Metric read(ResponseReader reader) {
          return metricFieldMapper.map(reader);
        }
      });
      final String metricResourceUri = reader.readString(FIELDS[11]);
      // readList calls read() once per list element; each call wraps the element as an object
      // reader so the shared goalTemplateMetricRelationFieldMapper can decode it.
      final List<GoalTemplateMetricRelation> goalTemplateMetricRelations = reader.readList(FIELDS[12], new ResponseReader.ListReader<GoalTemplateMetricRelation>() {
        @Override
        public GoalTemplateMetricRelation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<GoalTemplateMetricRelation>() {
            @Override
            public GoalTemplateMetricRelation read(ResponseReader reader) {
              return goalTemplateMetricRelationFieldMapper.map(reader);
            }
          });
        }
      });
      final PaceDefault paceDefault = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<PaceDefault>() {
        @Override
        public PaceDefault read(ResponseReader reader) {
          return paceDefaultFieldMapper.map(reader);
        }
      });
      final String paceMessage = reader.readString(FIELDS[14]);
      final String resourceUri = reader.readString(FIELDS[15]);
      final String title = reader.readString(FIELDS[16]);
      final String uuid = reader.readString(FIELDS[17]);
      // Arguments are in constructor order, which matches FIELDS order; the constructor's null
      // checks are the only validation applied to the assembled values.
      return new GoalTemplateFragment(__typename, commitmentMessage, description, goalDefault, ghostImage, ghostImageAndroid, ghostImageIos, icon, introVideoUrl, journeyDescription, metric, metricResourceUri, goalTemplateMetricRelations, paceDefault, paceMessage, resourceUri, title, uuid);
    }
  }

  /**
   * Default amount bounds for the goal: the current amount, the step size, and the upper and lower
   * limits, all optional doubles.
   */
  public static class GoalDefault {
    /**
     * Every field except __typename is optional, so any of the four doubles may be null after
     * mapping.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Double amount;

    @Nullable
    final Double amountIncrement;

    @Nullable
    final Double maxAmount;

    @Nullable
    final Double minAmount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the doubles are boxed so that a missing value stays null rather
     * than turning into 0.0.
     */
    public GoalDefault(@NotNull String __typename, @Nullable Double amount,
        @Nullable Double amountIncrement, @Nullable Double maxAmount, @Nullable Double minAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.maxAmount = maxAmount;
      this.minAmount = minAmount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Double amount() {
      return this.amount;
    }

    @Nullable
    public Double amountIncrement() {
      return this.amountIncrement;
    }

    @Nullable
    public Double maxAmount() {
      return this.maxAmount;
    }

    @Nullable
    public Double minAmount() {
      return this.minAmount;
    }

    /**
     * Writes the five fields in FIELDS order; null doubles are handed to the writer as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], amount);
          writer.writeDouble(FIELDS[2], amountIncrement);
          writer.writeDouble(FIELDS[3], maxAmount);
          writer.writeDouble(FIELDS[4], minAmount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoalDefault{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "amountIncrement=" + amountIncrement + ", "
          + "maxAmount=" + maxAmount + ", "
          + "minAmount=" + minAmount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoalDefault) {
        GoalDefault that = (GoalDefault) o;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal;
        // hashCode agrees, since it also uses Double.hashCode.
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.amountIncrement == null ? that.amountIncrement == null : this.amountIncrement.equals(that.amountIncrement))
         && (this.maxAmount == null ? that.maxAmount == null : this.maxAmount.equals(that.maxAmount))
         && (this.minAmount == null ? that.minAmount == null : this.minAmount.equals(that.minAmount));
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
        // A null amount contributes 0, which also matches the hash of Double 0.0, so the two
        // states differ only in equals, not necessarily in hash.
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (amountIncrement == null) ? 0 : amountIncrement.hashCode();
        h *= 1000003;
        h ^= (maxAmount == null) ? 0 : maxAmount.hashCode();
        h *= 1000003;
        h ^= (minAmount == null) ? 0 : minAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the five values in FIELDS order and builds a GoalDefault, with the
     * constructor refusing a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalDefault> {
      @Override
      public GoalDefault map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Double amount = reader.readDouble(FIELDS[1]);
        final Double amountIncrement = reader.readDouble(FIELDS[2]);
        final Double maxAmount = reader.readDouble(FIELDS[3]);
        final Double minAmount = reader.readDouble(FIELDS[4]);
        return new GoalDefault(__typename, amount, amountIncrement, maxAmount, minAmount);
      }
    }
  }

  /**
   * Default pace settings: the same four optional doubles as GoalDefault plus daySpan, a
   * RepetitionPeriod enum carried as a string in the response.
   */
  public static class PaceDefault {
    /**
     * daySpan is declared as a string field because the response carries the enum's raw text;
     * conversion to RepetitionPeriod happens in Mapper and back via rawValue() in marshaller().
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("daySpan", "daySpan", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Double amount;

    @Nullable
    final Double amountIncrement;

    /**
     * Optional; null when the response has no daySpan.
     */
    @Nullable
    final RepetitionPeriod daySpan;

    @Nullable
    final Double maxAmount;

    @Nullable
    final Double minAmount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaceDefault(@NotNull String __typename, @Nullable Double amount,
        @Nullable Double amountIncrement, @Nullable RepetitionPeriod daySpan,
        @Nullable Double maxAmount, @Nullable Double minAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.daySpan = daySpan;
      this.maxAmount = maxAmount;
      this.minAmount = minAmount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Double amount() {
      return this.amount;
    }

    @Nullable
    public Double amountIncrement() {
      return this.amountIncrement;
    }

    @Nullable
    public RepetitionPeriod daySpan() {
      return this.daySpan;
    }

    @Nullable
    public Double maxAmount() {
      return this.maxAmount;
    }

    @Nullable
    public Double minAmount() {
      return this.minAmount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], amount);
          writer.writeDouble(FIELDS[2], amountIncrement);
          // Writes the enum's raw text, or null when daySpan is absent; calling rawValue() on null
          // would throw.
          writer.writeString(FIELDS[3], daySpan != null ? daySpan.rawValue() : null);
          writer.writeDouble(FIELDS[4], maxAmount);
          writer.writeDouble(FIELDS[5], minAmount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaceDefault{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "amountIncrement=" + amountIncrement + ", "
          + "daySpan=" + daySpan + ", "
          + "maxAmount=" + maxAmount + ", "
          + "minAmount=" + minAmount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaceDefault) {
        PaceDefault that = (PaceDefault) o;
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.amountIncrement == null ? that.amountIncrement == null : this.amountIncrement.equals(that.amountIncrement))
         && (this.daySpan == null ? that.daySpan == null : this.daySpan.equals(that.daySpan))
         && (this.maxAmount == null ? that.maxAmount == null : this.maxAmount.equals(that.maxAmount))
         && (this.minAmount == null ? that.minAmount == null : this.minAmount.equals(that.minAmount));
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
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (amountIncrement == null) ? 0 : amountIncrement.hashCode();
        h *= 1000003;
        h ^= (daySpan == null) ? 0 : daySpan.hashCode();
        h *= 1000003;
        h ^= (maxAmount == null) ? 0 : maxAmount.hashCode();
        h *= 1000003;
        h ^= (minAmount == null) ? 0 : minAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PaceDefault> {
      @Override
      public PaceDefault map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Double amount = reader.readDouble(FIELDS[1]);
        final Double amountIncrement = reader.readDouble(FIELDS[2]);
        final RepetitionPeriod daySpan;
        final String daySpanStr = reader.readString(FIELDS[3]);
        // The raw string is converted only when present; a null string stays null. What
        // safeValueOf returns for text it does not recognise is up to RepetitionPeriod.
        daySpan = daySpanStr != null ? RepetitionPeriod.safeValueOf(daySpanStr) : null;
        final Double maxAmount = reader.readDouble(FIELDS[4]);
        final Double minAmount = reader.readDouble(FIELDS[5]);
        return new PaceDefault(__typename, amount, amountIncrement, daySpan, maxAmount, minAmount);
      }
    }
  }

  /**
   * Wrapper for the optional GoalTemplate-level metric: its __typename plus a Fragments holder
   * whose MetricFragment carries the actual metric fields.
   */
  public static class Metric {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Required; a Metric cannot be built without a decoded MetricFragment.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename and then runs the fragments marshaller on the same writer, so
     * MetricFragment's fields land on this metric object, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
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
      if (o instanceof Metric) {
        Metric that = (Metric) o;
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
     * Reads __typename, then passes the same reader to the fragments mapper so both read the one
     * metric object.
     */
    public static final class Mapper implements ResponseFieldMapper<Metric> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // No readObject call here: the fragment's fields sit directly on the metric object,
        // matching the ...MetricFragment spread in FRAGMENT_DEFINITION.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metric(__typename, fragments);
      }
    }

    /**
     * Holds the MetricFragment spread into this metric selection; equality and hashing depend only
     * on that fragment.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      @NotNull
      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the fragment's own marshaller, which writes its fields onto the
            // current object.
            writer.writeFragment(metricFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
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
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; the reader uses it to decide whether and how to
         * read MetricFragment from the current object.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment runs the callback with the same object's reader, and
          // MetricFragment.Mapper decodes it; a null result is refused by the Fragments
          // constructor.
          MetricFragment metricFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(metricFragment);
        }
      }
    }
  }

  /**
   * One metric linked to the goal template, with its default repetition count and period, whether
   * it can show progress, and an optional task type.
   */
  public static class GoalTemplateMetricRelation {
    /**
     * Every field is required except taskType, so only taskType may be missing in a well-formed
     * response.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("defaultRepetition", "defaultRepetition", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("metricResourceUri", "metricResourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("progressable", "progressable", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("taskType", "taskType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Primitive int, so there is no null state; equals compares with == and hashCode XORs it in
     * directly.
     */
    final int defaultRepetition;

    /**
     * Required enum converted from the string at FIELDS[2]; the constructor refuses null.
     */
    @NotNull
    final RepetitionPeriod defaultRepetitionPeriod;

    /**
     * Uses RelationMetric rather than Metric, and unlike the outer metric it is required.
     */
    @NotNull
    final RelationMetric metric;

    @NotNull
    final String metricResourceUri;

    /**
     * Primitive boolean; there is no missing state once decoded.
     */
    final boolean progressable;

    /**
     * Optional enum converted from the string at FIELDS[6]; null when the response omits it.
     */
    @Nullable
    final MetricGoalType taskType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GoalTemplateMetricRelation(@NotNull String __typename, int defaultRepetition,
        @NotNull RepetitionPeriod defaultRepetitionPeriod, @NotNull RelationMetric metric,
        @NotNull String metricResourceUri, boolean progressable,
        @Nullable MetricGoalType taskType) {
      // Four reference fields are checked; the int and boolean cannot be null, and taskType is
      // allowed to be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.defaultRepetition = defaultRepetition;
      this.defaultRepetitionPeriod = Utils.checkNotNull(defaultRepetitionPeriod, "defaultRepetitionPeriod == null");
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.metricResourceUri = Utils.checkNotNull(metricResourceUri, "metricResourceUri == null");
      this.progressable = progressable;
      this.taskType = taskType;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int defaultRepetition() {
      return this.defaultRepetition;
    }

    @NotNull
    public RepetitionPeriod defaultRepetitionPeriod() {
      return this.defaultRepetitionPeriod;
    }

    @NotNull
    public RelationMetric metric() {
      return this.metric;
    }

    @NotNull
    public String metricResourceUri() {
      return this.metricResourceUri;
    }

    public boolean progressable() {
      return this.progressable;
    }

    @Nullable
    public MetricGoalType taskType() {
      return this.taskType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], defaultRepetition);
          // defaultRepetitionPeriod is guaranteed non-null by the constructor, so rawValue() is
          // called without the null guard used for taskType below.
          writer.writeString(FIELDS[2], defaultRepetitionPeriod.rawValue());
          writer.writeObject(FIELDS[3], metric.marshaller());
          writer.writeString(FIELDS[4], metricResourceUri);
          writer.writeBoolean(FIELDS[5], progressable);
          writer.writeString(FIELDS[6], taskType != null ? taskType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoalTemplateMetricRelation{"
          + "__typename=" + __typename + ", "
          + "defaultRepetition=" + defaultRepetition + ", "
          + "defaultRepetitionPeriod=" + defaultRepetitionPeriod + ", "
          + "metric=" + metric + ", "
          + "metricResourceUri=" + metricResourceUri + ", "
          + "progressable=" + progressable + ", "
          + "taskType=" + taskType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoalTemplateMetricRelation) {
        GoalTemplateMetricRelation that = (GoalTemplateMetricRelation) o;
        // Primitive fields use ==; the enum and nested metric use equals, and only taskType needs
        // the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.defaultRepetition == that.defaultRepetition
         && this.defaultRepetitionPeriod.equals(that.defaultRepetitionPeriod)
         && this.metric.equals(that.metric)
         && this.metricResourceUri.equals(that.metricResourceUri)
         && this.progressable == that.progressable
         && (this.taskType == null ? that.taskType == null : this.taskType.equals(that.taskType));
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
        // The int is XORed in as is; a defaultRepetition of 3 just flips the two lowest bits of
        // the running hash, so 0 leaves it unchanged.
        h ^= defaultRepetition;
        h *= 1000003;
        h ^= defaultRepetitionPeriod.hashCode();
        h *= 1000003;
        h ^= metric.hashCode();
        h *= 1000003;
        h ^= metricResourceUri.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the two states
        // contribute different values.
        h ^= Boolean.valueOf(progressable).hashCode();
        h *= 1000003;
        h ^= (taskType == null) ? 0 : taskType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Decodes one list element; one instance is shared across all elements of
     * goalTemplateMetricRelations by the outer Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalTemplateMetricRelation> {
      final RelationMetric.Mapper metricFieldMapper = new RelationMetric.Mapper();

      @Override
      public GoalTemplateMetricRelation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The value is stored in a primitive int, so this read assumes the required field is
        // present.
        final int defaultRepetition = reader.readInt(FIELDS[1]);
        final RepetitionPeriod defaultRepetitionPeriod;
        final String defaultRepetitionPeriodStr = reader.readString(FIELDS[2]);
        // A missing string becomes null here and then makes the constructor fail, because this
        // field is required.
        defaultRepetitionPeriod = defaultRepetitionPeriodStr != null ? RepetitionPeriod.safeValueOf(defaultRepetitionPeriodStr) : null;
        final RelationMetric metric = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<RelationMetric>() {
          @Override
          public RelationMetric read(ResponseReader reader) {
            return metricFieldMapper.map(reader);
          }
        });
        final String metricResourceUri = reader.readString(FIELDS[4]);
        // Stored in a primitive boolean, so this read likewise assumes the value is present.
        final boolean progressable = reader.readBoolean(FIELDS[5]);
        final MetricGoalType taskType;
        final String taskTypeStr = reader.readString(FIELDS[6]);
        // Same conversion pattern as above, but a null taskType is accepted by the constructor.
        taskType = taskTypeStr != null ? MetricGoalType.safeValueOf(taskTypeStr) : null;
        return new GoalTemplateMetricRelation(__typename, defaultRepetition, defaultRepetitionPeriod, metric, metricResourceUri, progressable, taskType);
      }
    }
  }

  /**
   * Same shape as Metric, used for the metric inside each GoalTemplateMetricRelation; kept as its
   * own type so the two selections map to distinct Java types.
   */
  public static class RelationMetric {
    static final ResponseField[] FIELDS = {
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

    /**
     * Both arguments are required; construction fails on a null __typename or a null fragments
     * holder.
     */
    public RelationMetric(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename and then lets the fragments marshaller add MetricFragment's fields onto
     * the same object through the shared writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric1{"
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
      if (o instanceof RelationMetric) {
        RelationMetric that = (RelationMetric) o;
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
     * Reads __typename, then decodes the fragment from the same reader, mirroring Metric.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RelationMetric> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelationMetric map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Passing the same reader means MetricFragment's fields are read from this relation's
        // metric object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelationMetric(__typename, fragments);
      }
    }

    /**
     * Holds the MetricFragment spread into the relation's metric; separate from Metric.Fragments
     * though it has the same layout.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      @NotNull
      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      /**
       * Delegates to MetricFragment's marshaller through writeFragment, so nothing is nested under
       * a separate key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(metricFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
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
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, the same form as in Metric.Fragments.Mapper.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The callback decodes MetricFragment from the current object; a null result would be
          // refused by the Fragments constructor.
          MetricFragment metricFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(metricFragment);
        }
      }
    }
  }
}
