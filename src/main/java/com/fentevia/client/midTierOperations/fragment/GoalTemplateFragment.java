/*
 * Holds an immutable Java view of one GraphQL GoalTemplate fragment and converts it to and from
 * Apollo's response format. The nested Mapper reads the eighteen entries of $responseFields in
 * index order. It hands each nested object (goal default, metric, relation list, pace default) to
 * the Mapper of the matching nested class, then passes the values to a constructor that rejects
 * null in every non-nullable field. marshaller() walks the same field table in the same order to
 * write an instance back out. Each data class compares all its fields in equals, treats two nulls
 * as equal for nullable fields, and caches its hashCode and toString on first use.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.FragmentFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.client.midTierOperations.type.MetricGoalType;
import com.fentevia.client.midTierOperations.type.RepetitionPeriod;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All data fields are final and set once in the constructor, so an instance only changes its
 * lazily filled hash and string caches after construction.
 */
public class GoalTemplateFragment
  implements GraphqlFragment
{
  /**
   * GraphQL text of the fragment this class models, selecting the same fields that $responseFields
   * lists. The metric selections spread MetricFragment, whose fields the nested Metric and Metric1
   * classes read through MetricFragment.Mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GoalTemplateFragment on GoalTemplate {\n  __typename\n  commitmentMessage\n  description\n  goalDefault {\n    __typename\n    amount\n    amountIncrement\n    maxAmount\n    minAmount\n  }\n  ghostImage\n  ghostImageAndroid\n  ghostImageIos\n  icon\n  introVideoUrl\n  journeyDescription\n  metric {\n    __typename\n    ...MetricFragment\n  }\n  metricResourceUri\n  goalTemplateMetricRelations {\n    __typename\n    defaultRepetition\n    defaultRepetitionPeriod\n    metric {\n      __typename\n      ...MetricFragment\n    }\n    metricResourceUri\n    progressable\n    taskType\n  }\n  paceDefault {\n    __typename\n    amount\n    amountIncrement\n    daySpan\n    maxAmount\n    minAmount\n  }\n  paceMessage\n  resourceUri\n  title\n  uuid\n}";
  /**
   * Field table shared by Mapper.map and marshaller(): both address entries by position, so index
   * 0 is __typename and index 17 is uuid. Reordering or inserting an entry means updating every
   * numeric index below. The fourth argument marks the field nullable, and it matches which
   * constructor parameters skip checkNotNull. For example, commitmentMessage is true here and is
   * stored unchecked, while description is false and is checked.
   */
  static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("commitmentMessage", "commitmentMessage", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forObject("goalDefault", "goalDefault", null, false, Collections.emptyList()), ResponseField.forString("ghostImage", "ghostImage", null, true, Collections.emptyList()), ResponseField.forString("ghostImageAndroid", "ghostImageAndroid", null, true, Collections.emptyList()), ResponseField.forString("ghostImageIos", "ghostImageIos", null, true, Collections.emptyList()), ResponseField.forString("icon", "icon", null, false, Collections.emptyList()), ResponseField.forString("introVideoUrl", "introVideoUrl", null, true, Collections.emptyList()), ResponseField.forString("journeyDescription", "journeyDescription", null, false, Collections.emptyList()), ResponseField.forObject("metric", "metric", null, true, Collections.emptyList()), ResponseField.forString("metricResourceUri", "metricResourceUri", null, true, Collections.emptyList()), ResponseField.forList("goalTemplateMetricRelations", "goalTemplateMetricRelations", null, false, Collections.emptyList()), ResponseField.forObject("paceDefault", "paceDefault", null, false, Collections.emptyList()), ResponseField.forString("paceMessage", "paceMessage", null, false, Collections.emptyList()), ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()) };
  /**
   * The one GraphQL type name this fragment applies to, matching the "on GoalTemplate" condition
   * in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "GoalTemplate" }));
  /**
   * Cached hash value, meaningful only once $hashCodeMemoized is true; transient keeps it out of
   * Java serialization.
   */
  private transient volatile int $hashCode;
  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that reads true
   * also sees the stored hash. Two threads racing past the check both compute the same value, so a
   * duplicate computation is harmless.
   */
  private transient volatile boolean $hashCodeMemoized;
  /**
   * Lazily built toString result; null means not yet built.
   */
  private transient volatile String $toString;
  /**
   * GraphQL type name of the object as reported in the response; required non-null.
   */
  final String __typename;
  final String commitmentMessage;
  final String description;
  final GoalDefault goalDefault;
  final String ghostImage;
  final String ghostImageAndroid;
  final String ghostImageIos;
  final String icon;
  final String introVideoUrl;
  final String journeyDescription;
  final Metric metric;
  final String metricResourceUri;
  /**
   * Never null after construction, though it may be empty; each element is one relation object
   * read from the response list.
   */
  final List<GoalTemplateMetricRelation> goalTemplateMetricRelations;
  final PaceDefault paceDefault;
  final String paceMessage;
  final String resourceUri;
  final String title;
  final String uuid;
  
  /**
   * Parameters marked nullable in $responseFields (commitmentMessage, the three ghost images,
   * introVideoUrl, metric, metricResourceUri) are stored as given. Every other parameter goes
   * through Utils.checkNotNull, so a response missing one of them fails here with a message naming
   * that field.
   */
  public GoalTemplateFragment(String __typename, String commitmentMessage, String description, GoalDefault goalDefault, String ghostImage, String ghostImageAndroid, String ghostImageIos, String icon, String introVideoUrl, String journeyDescription, Metric metric, String metricResourceUri, List<GoalTemplateMetricRelation> goalTemplateMetricRelations, PaceDefault paceDefault, String paceMessage, String resourceUri, String title, String uuid)
  {
    this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
    // Nullable in the field table, hence no check.
    this.commitmentMessage = commitmentMessage;
    this.description = ((String)Utils.checkNotNull(description, "description == null"));
    this.goalDefault = ((GoalDefault)Utils.checkNotNull(goalDefault, "goalDefault == null"));
    this.ghostImage = ghostImage;
    this.ghostImageAndroid = ghostImageAndroid;
    this.ghostImageIos = ghostImageIos;
    this.icon = ((String)Utils.checkNotNull(icon, "icon == null"));
    this.introVideoUrl = introVideoUrl;
    this.journeyDescription = ((String)Utils.checkNotNull(journeyDescription, "journeyDescription == null"));
    // The top-level metric is nullable, unlike the relation's Metric1. Code that reads metric()
    // must handle null.
    this.metric = metric;
    this.metricResourceUri = metricResourceUri;
    // The list reference is stored as passed; the element type is not checked here beyond the
    // generic signature.
    this.goalTemplateMetricRelations = ((List)Utils.checkNotNull(goalTemplateMetricRelations, "goalTemplateMetricRelations == null"));
    this.paceDefault = ((PaceDefault)Utils.checkNotNull(paceDefault, "paceDefault == null"));
    this.paceMessage = ((String)Utils.checkNotNull(paceMessage, "paceMessage == null"));
    this.resourceUri = ((String)Utils.checkNotNull(resourceUri, "resourceUri == null"));
    this.title = ((String)Utils.checkNotNull(title, "title == null"));
    this.uuid = ((String)Utils.checkNotNull(uuid, "uuid == null"));
  }
  
  public String __typename()
  {
    return this.__typename;
  }
  
  public String commitmentMessage()
  {
    return this.commitmentMessage;
  }
  
  public String description()
  {
    return this.description;
  }
  
  /**
   * Compares all eighteen fields in declaration order and stops at the first difference. Required
   * fields are compared with a direct equals because the constructor guarantees they are non-null.
   */
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GoalTemplateFragment)) {
      return false;
    }
    GoalTemplateFragment that = (GoalTemplateFragment)other;
    if (!this.__typename.equals(that.__typename)) {
      return false;
    }
    // Nullable fields use a two-step test. If this side is null, the other must also be null. If
    // this side is non-null, String.equals returns false for a null argument, so null versus "x"
    // and "x" versus null both fail.
    if ((this.commitmentMessage == null) && (that.commitmentMessage != null)) {
      return false;
    }
    if ((this.commitmentMessage != null) && (!this.commitmentMessage.equals(that.commitmentMessage))) {
      return false;
    }
    if (!this.description.equals(that.description)) {
      return false;
    }
    if (!this.goalDefault.equals(that.goalDefault)) {
      return false;
    }
    if ((this.ghostImage == null) && (that.ghostImage != null)) {
      return false;
    }
    if ((this.ghostImage != null) && (!this.ghostImage.equals(that.ghostImage))) {
      return false;
    }
    if ((this.ghostImageAndroid == null) && (that.ghostImageAndroid != null)) {
      return false;
    }
    if ((this.ghostImageAndroid != null) && (!this.ghostImageAndroid.equals(that.ghostImageAndroid))) {
      return false;
    }
    if ((this.ghostImageIos == null) && (that.ghostImageIos != null)) {
      return false;
    }
    if ((this.ghostImageIos != null) && (!this.ghostImageIos.equals(that.ghostImageIos))) {
      return false;
    }
    if (!this.icon.equals(that.icon)) {
      return false;
    }
    if ((this.introVideoUrl == null) && (that.introVideoUrl != null)) {
      return false;
    }
    if ((this.introVideoUrl != null) && (!this.introVideoUrl.equals(that.introVideoUrl))) {
      return false;
    }
    if (!this.journeyDescription.equals(that.journeyDescription)) {
      return false;
    }
    // Metric equality compares the type name and the nested Fragments, which in turn compare the
    // contained MetricFragment.
    if ((this.metric == null) && (that.metric != null)) {
      return false;
    }
    if ((this.metric != null) && (!this.metric.equals(that.metric))) {
      return false;
    }
    if ((this.metricResourceUri == null) && (that.metricResourceUri != null)) {
      return false;
    }
    if ((this.metricResourceUri != null) && (!this.metricResourceUri.equals(that.metricResourceUri))) {
      return false;
    }
    // List.equals compares size and then each pair of elements in order, using
    // GoalTemplateMetricRelation.equals, so the same relations in a different order are not equal.
    if (!this.goalTemplateMetricRelations.equals(that.goalTemplateMetricRelations)) {
      return false;
    }
    if (!this.paceDefault.equals(that.paceDefault)) {
      return false;
    }
    if (!this.paceMessage.equals(that.paceMessage)) {
      return false;
    }
    if (!this.resourceUri.equals(that.resourceUri)) {
      return false;
    }
    if (!this.title.equals(that.title)) {
      return false;
    }
    if (!this.uuid.equals(that.uuid)) {
      return false;
    }
    return true;
  }
  
  public String ghostImage()
  {
    return this.ghostImage;
  }
  
  public String ghostImageAndroid()
  {
    return this.ghostImageAndroid;
  }
  
  public String ghostImageIos()
  {
    return this.ghostImageIos;
  }
  
  public GoalDefault goalDefault()
  {
    return this.goalDefault;
  }
  
  public List<GoalTemplateMetricRelation> goalTemplateMetricRelations()
  {
    return this.goalTemplateMetricRelations;
  }
  
  /**
   * Computes the hash on first call and then returns the cached value, which relies on the fields
   * being final. It folds the eighteen fields in the same order equals compares them, so equal
   * objects get equal hashes.
   */
  @Override
  public int hashCode()
  {
    if (!this.$hashCodeMemoized)
    {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping silently. Starting from h = 1, the first step gives 1000003 ^
      // __typename.hashCode(); the second multiplication already exceeds the int range and wraps.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null nullable field contributes 0, so the step reduces to the multiplication alone. A
      // null and a value whose hash is 0 collide here, but equals still tells them apart.
      h ^= (this.commitmentMessage == null) ? 0 : this.commitmentMessage.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.goalDefault.hashCode();
      h *= 1000003;
      h ^= (this.ghostImage == null) ? 0 : this.ghostImage.hashCode();
      h *= 1000003;
      h ^= (this.ghostImageAndroid == null) ? 0 : this.ghostImageAndroid.hashCode();
      h *= 1000003;
      h ^= (this.ghostImageIos == null) ? 0 : this.ghostImageIos.hashCode();
      h *= 1000003;
      h ^= this.icon.hashCode();
      h *= 1000003;
      h ^= (this.introVideoUrl == null) ? 0 : this.introVideoUrl.hashCode();
      h *= 1000003;
      h ^= this.journeyDescription.hashCode();
      h *= 1000003;
      h ^= (this.metric == null) ? 0 : this.metric.hashCode();
      h *= 1000003;
      h ^= (this.metricResourceUri == null) ? 0 : this.metricResourceUri.hashCode();
      h *= 1000003;
      h ^= this.goalTemplateMetricRelations.hashCode();
      h *= 1000003;
      h ^= this.paceDefault.hashCode();
      h *= 1000003;
      h ^= this.paceMessage.hashCode();
      h *= 1000003;
      h ^= this.resourceUri.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      // The value must be stored before the flag is raised; otherwise another thread could see the
      // flag true and return the default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }
  
  public String icon()
  {
    return this.icon;
  }
  
  public String introVideoUrl()
  {
    return this.introVideoUrl;
  }
  
  public String journeyDescription()
  {
    return this.journeyDescription;
  }
  
  /**
   * Returns a new marshaller each call. It reads this instance's fields when marshal runs and
   * writes them in $responseFields order, mirroring Mapper.map.
   */
  public ResponseFieldMarshaller marshaller()
  {
    return new ResponseFieldMarshaller()
    {
      @Override
      public void marshal(ResponseWriter writer)
      {
        // String fields are written through their field-table entry, so the entry's response name
        // controls the key written.
        writer.writeString(GoalTemplateFragment.$responseFields[0], GoalTemplateFragment.this.__typename);
        writer.writeString(GoalTemplateFragment.$responseFields[1], GoalTemplateFragment.this.commitmentMessage);
        writer.writeString(GoalTemplateFragment.$responseFields[2], GoalTemplateFragment.this.description);
        // goalDefault is non-null by constructor contract, so its marshaller can be taken directly
        // and written as a nested object.
        writer.writeObject(GoalTemplateFragment.$responseFields[3], GoalTemplateFragment.this.goalDefault.marshaller());
        writer.writeString(GoalTemplateFragment.$responseFields[4], GoalTemplateFragment.this.ghostImage);
        writer.writeString(GoalTemplateFragment.$responseFields[5], GoalTemplateFragment.this.ghostImageAndroid);
        writer.writeString(GoalTemplateFragment.$responseFields[6], GoalTemplateFragment.this.ghostImageIos);
        writer.writeString(GoalTemplateFragment.$responseFields[7], GoalTemplateFragment.this.icon);
        writer.writeString(GoalTemplateFragment.$responseFields[8], GoalTemplateFragment.this.introVideoUrl);
        writer.writeString(GoalTemplateFragment.$responseFields[9], GoalTemplateFragment.this.journeyDescription);
        ResponseField metricField = GoalTemplateFragment.$responseFields[10];
        // metric is nullable. A null metric passes a null marshaller to writeObject instead of
        // calling marshaller() on null.
        ResponseFieldMarshaller metricMarshaller = GoalTemplateFragment.this.metric != null ? GoalTemplateFragment.this.metric.marshaller() : null;
        writer.writeObject(metricField, metricMarshaller);
        writer.writeString(GoalTemplateFragment.$responseFields[11], GoalTemplateFragment.this.metricResourceUri);
        // The list writer callback receives the stored list and writes each relation as a nested
        // object, keeping list order.
        writer.writeList(GoalTemplateFragment.$responseFields[12], GoalTemplateFragment.this.goalTemplateMetricRelations, new ResponseWriter.ListWriter()
        {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
          {
            // The raw List parameter is cast to the relation type; the list passed in is
            // this.goalTemplateMetricRelations, so every element has that type.
            for (GoalTemplateFragment.GoalTemplateMetricRelation relation : (List<GoalTemplateFragment.GoalTemplateMetricRelation>)items) {
              listItemWriter.writeObject(relation.marshaller());
            }
          }
        });
        // paceDefault is required, so it is marshalled directly like goalDefault.
        writer.writeObject(GoalTemplateFragment.$responseFields[13], GoalTemplateFragment.this.paceDefault.marshaller());
        writer.writeString(GoalTemplateFragment.$responseFields[14], GoalTemplateFragment.this.paceMessage);
        writer.writeString(GoalTemplateFragment.$responseFields[15], GoalTemplateFragment.this.resourceUri);
        writer.writeString(GoalTemplateFragment.$responseFields[16], GoalTemplateFragment.this.title);
        writer.writeString(GoalTemplateFragment.$responseFields[17], GoalTemplateFragment.this.uuid);
      }
    };
  }
  
  public Metric metric()
  {
    return this.metric;
  }
  
  public String metricResourceUri()
  {
    return this.metricResourceUri;
  }
  
  public PaceDefault paceDefault()
  {
    return this.paceDefault;
  }
  
  public String paceMessage()
  {
    return this.paceMessage;
  }
  
  public String resourceUri()
  {
    return this.resourceUri;
  }
  
  public String title()
  {
    return this.title;
  }
  
  /**
   * Builds the string once and caches it. Nested objects contribute their own cached toString
   * output, and the list contributes its default element-by-element format.
   */
  @Override
  public String toString()
  {
    if (this.$toString == null) {
      this.$toString = ("GoalTemplateFragment{__typename=" + this.__typename + ", commitmentMessage=" + this.commitmentMessage + ", " + "description=" + this.description + ", " + "goalDefault=" + this.goalDefault + ", " + "ghostImage=" + this.ghostImage + ", " + "ghostImageAndroid=" + this.ghostImageAndroid + ", " + "ghostImageIos=" + this.ghostImageIos + ", " + "icon=" + this.icon + ", " + "introVideoUrl=" + this.introVideoUrl + ", " + "journeyDescription=" + this.journeyDescription + ", " + "metric=" + this.metric + ", " + "metricResourceUri=" + this.metricResourceUri + ", " + "goalTemplateMetricRelations=" + this.goalTemplateMetricRelations + ", " + "paceDefault=" + this.paceDefault + ", " + "paceMessage=" + this.paceMessage + ", " + "resourceUri=" + this.resourceUri + ", " + "title=" + this.title + ", " + "uuid=" + this.uuid + "}");
    }
    return this.$toString;
  }
  
  public String uuid()
  {
    return this.uuid;
  }
  
  /**
   * Reads a GoalTemplateFragment from an Apollo ResponseReader. The four nested mappers are
   * created once per Mapper instance and reused for every nested object this Mapper reads.
   */
  public static final class Mapper
    implements ResponseFieldMapper<GoalTemplateFragment>
  {
    final GoalTemplateFragment.GoalDefault.Mapper goalDefaultFieldMapper = new GoalTemplateFragment.GoalDefault.Mapper();
    final GoalTemplateFragment.GoalTemplateMetricRelation.Mapper goalTemplateMetricRelationFieldMapper = new GoalTemplateFragment.GoalTemplateMetricRelation.Mapper();
    final GoalTemplateFragment.Metric.Mapper metricFieldMapper = new GoalTemplateFragment.Metric.Mapper();
    final GoalTemplateFragment.PaceDefault.Mapper paceDefaultFieldMapper = new GoalTemplateFragment.PaceDefault.Mapper();
    
    /**
     * Reads each field in $responseFields index order and then calls the constructor. A null
     * required value therefore surfaces as a checkNotNull failure in the constructor, not in the
     * reader calls.
     */
    @Override
    public GoalTemplateFragment map(ResponseReader reader)
    {
      String typename = reader.readString(GoalTemplateFragment.$responseFields[0]);
      String commitmentMessage = reader.readString(GoalTemplateFragment.$responseFields[1]);
      String description = reader.readString(GoalTemplateFragment.$responseFields[2]);
      // readObject hands a sub-reader for the goalDefault object to the callback, which delegates
      // to the shared GoalDefault.Mapper.
      GoalTemplateFragment.GoalDefault goalDefault = (GoalTemplateFragment.GoalDefault)reader.readObject(GoalTemplateFragment.$responseFields[3], new ResponseReader.ObjectReader<GoalTemplateFragment.GoalDefault>()
      {
        @Override
        public GoalTemplateFragment.GoalDefault read(ResponseReader objectReader)
        {
          return GoalTemplateFragment.Mapper.this.goalDefaultFieldMapper.map(objectReader);
        }
      });
      String ghostImage = reader.readString(GoalTemplateFragment.$responseFields[4]);
      String ghostImageAndroid = reader.readString(GoalTemplateFragment.$responseFields[5]);
      String ghostImageIos = reader.readString(GoalTemplateFragment.$responseFields[6]);
      String icon = reader.readString(GoalTemplateFragment.$responseFields[7]);
      String introVideoUrl = reader.readString(GoalTemplateFragment.$responseFields[8]);
      String journeyDescription = reader.readString(GoalTemplateFragment.$responseFields[9]);
      // Same pattern as goalDefault. The field is nullable here, so the result may be null and is
      // passed through unchecked.
      GoalTemplateFragment.Metric metric = (GoalTemplateFragment.Metric)reader.readObject(GoalTemplateFragment.$responseFields[10], new ResponseReader.ObjectReader<GoalTemplateFragment.Metric>()
      {
        @Override
        public GoalTemplateFragment.Metric read(ResponseReader objectReader)
        {
          return GoalTemplateFragment.Mapper.this.metricFieldMapper.map(objectReader);
        }
      });
      String metricResourceUri = reader.readString(GoalTemplateFragment.$responseFields[11]);
      // readList calls the ListReader once per element. Each element is read as an object and
      // mapped by the shared relation mapper, and the result is collected into the list handed to
      // the constructor.
      List relations = reader.readList(GoalTemplateFragment.$responseFields[12], new ResponseReader.ListReader<GoalTemplateFragment.GoalTemplateMetricRelation>()
      {
        @Override
        public GoalTemplateFragment.GoalTemplateMetricRelation read(ResponseReader.ListItemReader listItemReader)
        {
          // The inner ObjectReader gives the relation mapper a reader scoped to one list element.
          return (GoalTemplateFragment.GoalTemplateMetricRelation)listItemReader.readObject(new ResponseReader.ObjectReader<GoalTemplateFragment.GoalTemplateMetricRelation>()
          {
            @Override
            public GoalTemplateFragment.GoalTemplateMetricRelation read(ResponseReader objectReader)
            {
              return GoalTemplateFragment.Mapper.this.goalTemplateMetricRelationFieldMapper.map(objectReader);
            }
          });
        }
      });
      GoalTemplateFragment.PaceDefault paceDefault = (GoalTemplateFragment.PaceDefault)reader.readObject(GoalTemplateFragment.$responseFields[13], new ResponseReader.ObjectReader<GoalTemplateFragment.PaceDefault>()
      {
        @Override
        public GoalTemplateFragment.PaceDefault read(ResponseReader objectReader)
        {
          return GoalTemplateFragment.Mapper.this.paceDefaultFieldMapper.map(objectReader);
        }
      });
      String paceMessage = reader.readString(GoalTemplateFragment.$responseFields[14]);
      String resourceUri = reader.readString(GoalTemplateFragment.$responseFields[15]);
      String title = reader.readString(GoalTemplateFragment.$responseFields[16]);
      // uuid is read inside the argument list. Java evaluates arguments left to right, so it is
      // still read last, after title, consistent with index 17.
      return new GoalTemplateFragment(typename, commitmentMessage, description, goalDefault, ghostImage, ghostImageAndroid, ghostImageIos, icon, introVideoUrl, journeyDescription, metric, metricResourceUri, relations, paceDefault, paceMessage, resourceUri, title, reader.readString(GoalTemplateFragment.$responseFields[17]));
    }
  }
  
  /**
   * One nested goalDefault object: a type name plus four optional numeric values. Only __typename
   * is required.
   */
  public static class GoalDefault
  {
    /**
     * Index order here drives both GoalDefault.Mapper and the marshaller. All four amounts are
     * nullable doubles.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()), ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.emptyList()), ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.emptyList()), ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.emptyList()) };
    final Double amount;
    final Double amountIncrement;
    final String __typename;
    final Double maxAmount;
    final Double minAmount;
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; the four Double parameters may be null.
     */
    public GoalDefault(String __typename, Double amount, Double amountIncrement, Double maxAmount, Double minAmount)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.maxAmount = maxAmount;
      this.minAmount = minAmount;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public Double amount()
    {
      return this.amount;
    }
    
    public Double amountIncrement()
    {
      return this.amountIncrement;
    }
    
    /**
     * Type name first, then each optional Double with the same null-aware test as the outer
     * equals. Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
     */
    @Override
    public boolean equals(Object other)
    {
      if (other == this) {
        return true;
      }
      if (!(other instanceof GoalDefault)) {
        return false;
      }
      GoalDefault that = (GoalDefault)other;
      if (!this.__typename.equals(that.__typename)) {
        return false;
      }
      if ((this.amount == null) && (that.amount != null)) {
        return false;
      }
      if ((this.amount != null) && (!this.amount.equals(that.amount))) {
        return false;
      }
      if ((this.amountIncrement == null) && (that.amountIncrement != null)) {
        return false;
      }
      if ((this.amountIncrement != null) && (!this.amountIncrement.equals(that.amountIncrement))) {
        return false;
      }
      if ((this.maxAmount == null) && (that.maxAmount != null)) {
        return false;
      }
      if ((this.maxAmount != null) && (!this.maxAmount.equals(that.maxAmount))) {
        return false;
      }
      if ((this.minAmount == null) && (that.minAmount != null)) {
        return false;
      }
      if ((this.minAmount != null) && (!this.minAmount.equals(that.minAmount))) {
        return false;
      }
      return true;
    }
    
    /**
     * Same multiply-and-XOR scheme as the outer hashCode. With amount null and amount 0.0, both
     * contribute 0 (Double.hashCode of 0.0 is 0), so the hashes can match, but equals returns
     * false because one side is null.
     */
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (this.amountIncrement == null) ? 0 : this.amountIncrement.hashCode();
        h *= 1000003;
        h ^= (this.maxAmount == null) ? 0 : this.maxAmount.hashCode();
        h *= 1000003;
        h ^= (this.minAmount == null) ? 0 : this.minAmount.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    /**
     * Writes the five fields in table order. Null Double values are handed to writeDouble
     * unchanged.
     */
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(GoalTemplateFragment.GoalDefault.$responseFields[0], GoalTemplateFragment.GoalDefault.this.__typename);
          writer.writeDouble(GoalTemplateFragment.GoalDefault.$responseFields[1], GoalTemplateFragment.GoalDefault.this.amount);
          writer.writeDouble(GoalTemplateFragment.GoalDefault.$responseFields[2], GoalTemplateFragment.GoalDefault.this.amountIncrement);
          writer.writeDouble(GoalTemplateFragment.GoalDefault.$responseFields[3], GoalTemplateFragment.GoalDefault.this.maxAmount);
          writer.writeDouble(GoalTemplateFragment.GoalDefault.$responseFields[4], GoalTemplateFragment.GoalDefault.this.minAmount);
        }
      };
    }
    
    public Double maxAmount()
    {
      return this.maxAmount;
    }
    
    public Double minAmount()
    {
      return this.minAmount;
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("GoalDefault{__typename=" + this.__typename + ", amount=" + this.amount + ", amountIncrement=" + this.amountIncrement + ", maxAmount=" + this.maxAmount + ", minAmount=" + this.minAmount + "}");
      }
      return this.$toString;
    }
    
    /**
     * Stateless mapper: reads the five fields in index order, entirely inside one constructor
     * call.
     */
    public static final class Mapper
      implements ResponseFieldMapper<GoalTemplateFragment.GoalDefault>
    {
      @Override
      public GoalTemplateFragment.GoalDefault map(ResponseReader reader)
      {
        // Arguments are evaluated left to right, so the reads happen in $responseFields order from
        // index 0 to 4.
        return new GoalTemplateFragment.GoalDefault(reader.readString(GoalTemplateFragment.GoalDefault.$responseFields[0]), reader.readDouble(GoalTemplateFragment.GoalDefault.$responseFields[1]), reader.readDouble(GoalTemplateFragment.GoalDefault.$responseFields[2]), reader.readDouble(GoalTemplateFragment.GoalDefault.$responseFields[3]), reader.readDouble(GoalTemplateFragment.GoalDefault.$responseFields[4]));
      }
    }
  }
  
  /**
   * One element of goalTemplateMetricRelations, linking the template to a metric with a default
   * repetition count and period.
   */
  public static class GoalTemplateMetricRelation
  {
    /**
     * Every entry except taskType is declared non-nullable. defaultRepetitionPeriod and taskType
     * are read as strings and converted to enum types.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("defaultRepetition", "defaultRepetition", null, false, Collections.emptyList()), ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.emptyList()), ResponseField.forObject("metric", "metric", null, false, Collections.emptyList()), ResponseField.forString("metricResourceUri", "metricResourceUri", null, false, Collections.emptyList()), ResponseField.forBoolean("progressable", "progressable", null, false, Collections.emptyList()), ResponseField.forString("taskType", "taskType", null, true, Collections.emptyList()) };
    /**
     * Stored as a primitive, so it cannot be null once constructed; the mapper unboxes the read
     * value.
     */
    final int defaultRepetition;
    final String __typename;
    final RepetitionPeriod defaultRepetitionPeriod;
    final Metric1 metric;
    final String metricResourceUri;
    final boolean progressable;
    final MetricGoalType taskType;
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * defaultRepetition and progressable are primitives and need no check; taskType is the only
     * reference parameter left unchecked.
     */
    public GoalTemplateMetricRelation(String __typename, int defaultRepetition, RepetitionPeriod defaultRepetitionPeriod, Metric1 metric, String metricResourceUri, boolean progressable, MetricGoalType taskType)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.defaultRepetition = defaultRepetition;
      // A missing or unconverted period fails here, since the mapper passes null when the raw
      // string is null.
      this.defaultRepetitionPeriod = ((RepetitionPeriod)Utils.checkNotNull(defaultRepetitionPeriod, "defaultRepetitionPeriod == null"));
      this.metric = ((Metric1)Utils.checkNotNull(metric, "metric == null"));
      this.metricResourceUri = ((String)Utils.checkNotNull(metricResourceUri, "metricResourceUri == null"));
      this.progressable = progressable;
      this.taskType = taskType;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public int defaultRepetition()
    {
      return this.defaultRepetition;
    }
    
    public RepetitionPeriod defaultRepetitionPeriod()
    {
      return this.defaultRepetitionPeriod;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (other == this) {
        return true;
      }
      if (!(other instanceof GoalTemplateMetricRelation)) {
        return false;
      }
      GoalTemplateMetricRelation that = (GoalTemplateMetricRelation)other;
      // The six required fields are combined in one short-circuit test; primitives use != and
      // references use equals. Only the nullable taskType needs the separate two-step null test
      // below.
      if ((!this.__typename.equals(that.__typename)) || (this.defaultRepetition != that.defaultRepetition) || (!this.defaultRepetitionPeriod.equals(that.defaultRepetitionPeriod)) || (!this.metric.equals(that.metric)) || (!this.metricResourceUri.equals(that.metricResourceUri)) || (this.progressable != that.progressable)) {
        return false;
      }
      if ((this.taskType == null) && (that.taskType != null)) {
        return false;
      }
      if ((this.taskType != null) && (!this.taskType.equals(that.taskType))) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The primitive int is XORed in directly, its own hash. For example, a defaultRepetition
        // of 3 flips the low two bits of the running value.
        h ^= this.defaultRepetition;
        h *= 1000003;
        h ^= this.defaultRepetitionPeriod.hashCode();
        h *= 1000003;
        h ^= this.metric.hashCode();
        h *= 1000003;
        h ^= this.metricResourceUri.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(this.progressable).hashCode();
        h *= 1000003;
        h ^= (this.taskType == null) ? 0 : this.taskType.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[0], GoalTemplateFragment.GoalTemplateMetricRelation.this.__typename);
          // The primitive is boxed for writeInt, which takes an Integer.
          writer.writeInt(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[1], Integer.valueOf(GoalTemplateFragment.GoalTemplateMetricRelation.this.defaultRepetition));
          // The enum is written as its rawValue string, the form that Mapper reads from index 2
          // and converts back through safeValueOf.
          writer.writeString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[2], GoalTemplateFragment.GoalTemplateMetricRelation.this.defaultRepetitionPeriod.rawValue());
          writer.writeObject(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[3], GoalTemplateFragment.GoalTemplateMetricRelation.this.metric.marshaller());
          writer.writeString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[4], GoalTemplateFragment.GoalTemplateMetricRelation.this.metricResourceUri);
          writer.writeBoolean(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[5], Boolean.valueOf(GoalTemplateFragment.GoalTemplateMetricRelation.this.progressable));
          ResponseField taskTypeField = GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[6];
          // taskType is nullable, so rawValue() is only called on a non-null value; otherwise null
          // is written.
          String taskTypeValue = GoalTemplateFragment.GoalTemplateMetricRelation.this.taskType != null ? GoalTemplateFragment.GoalTemplateMetricRelation.this.taskType.rawValue() : null;
          writer.writeString(taskTypeField, taskTypeValue);
        }
      };
    }
    
    public Metric1 metric()
    {
      return this.metric;
    }
    
    public String metricResourceUri()
    {
      return this.metricResourceUri;
    }
    
    public boolean progressable()
    {
      return this.progressable;
    }
    
    public MetricGoalType taskType()
    {
      return this.taskType;
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("GoalTemplateMetricRelation{__typename=" + this.__typename + ", " + "defaultRepetition=" + this.defaultRepetition + ", " + "defaultRepetitionPeriod=" + this.defaultRepetitionPeriod + ", " + "metric=" + this.metric + ", " + "metricResourceUri=" + this.metricResourceUri + ", " + "progressable=" + this.progressable + ", " + "taskType=" + this.taskType + "}");
      }
      return this.$toString;
    }
    
    /**
     * Reads one relation element. Its Metric1 mapper is created once and reused for every element
     * in the list.
     */
    public static final class Mapper
      implements ResponseFieldMapper<GoalTemplateFragment.GoalTemplateMetricRelation>
    {
      final GoalTemplateFragment.Metric1.Mapper metric1FieldMapper = new GoalTemplateFragment.Metric1.Mapper();
      
      @Override
      public GoalTemplateFragment.GoalTemplateMetricRelation map(ResponseReader reader)
      {
        String typename = reader.readString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[0]);
        // intValue() unboxes the read Integer, relying on the field being declared non-nullable in
        // the table.
        int defaultRepetition = reader.readInt(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[1]).intValue();
        String defaultRepetitionPeriodValue = reader.readString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[2]);
        GoalTemplateFragment.Metric1 metric = (GoalTemplateFragment.Metric1)reader.readObject(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[3], new ResponseReader.ObjectReader<GoalTemplateFragment.Metric1>()
        {
          @Override
          public GoalTemplateFragment.Metric1 read(ResponseReader objectReader)
          {
            return GoalTemplateFragment.GoalTemplateMetricRelation.Mapper.this.metric1FieldMapper.map(objectReader);
          }
        });
        String metricResourceUri = reader.readString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[4]);
        // Unboxed like defaultRepetition, relying on the non-nullable declaration at index 5.
        boolean progressable = reader.readBoolean(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[5]).booleanValue();
        String taskTypeValue = reader.readString(GoalTemplateFragment.GoalTemplateMetricRelation.$responseFields[6]);
        // The raw strings are converted after all reads. A null string stays null instead of
        // reaching safeValueOf; for the period, null then fails the constructor check.
        RepetitionPeriod defaultRepetitionPeriod = defaultRepetitionPeriodValue != null ? RepetitionPeriod.safeValueOf(defaultRepetitionPeriodValue) : null;
        MetricGoalType taskType = taskTypeValue != null ? MetricGoalType.safeValueOf(taskTypeValue) : null;
        return new GoalTemplateFragment.GoalTemplateMetricRelation(typename, defaultRepetition, defaultRepetitionPeriod, metric, metricResourceUri, progressable, taskType);
      }
    }
  }
  
  /**
   * Wrapper for the nullable top-level metric object: the type name plus a Fragments holder
   * carrying the spread MetricFragment.
   */
  public static class Metric
  {
    /**
     * Index 1 is a fragment entry limited to the "Metric" type. The mapper passes it to
     * readConditional, so the MetricFragment fields are read from the same object level as
     * __typename.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Metric" })) };
    final String __typename;
    /**
     * Private but exposed through fragments(); required non-null by the constructor.
     */
    private final Fragments fragments;
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCodeMemoized;
    
    public Metric(String __typename, Fragments fragments)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.fragments = ((Fragments)Utils.checkNotNull(fragments, "fragments == null"));
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Metric)) {
        return false;
      }
      Metric that = (Metric)other;
      if (!this.__typename.equals(that.__typename)) {
        return false;
      }
      if (!this.fragments.equals(that.fragments)) {
        return false;
      }
      return true;
    }
    
    public Fragments fragments()
    {
      return this.fragments;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // 0xF4243 is 1000003 in hex, so this equals the unrolled form starting from h = 1: (1 *
        // 1000003 ^ typename hash) * 1000003 ^ fragments hash.
        this.$hashCode = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(GoalTemplateFragment.Metric.$responseFields[0], GoalTemplateFragment.Metric.this.__typename);
          // The fragment's marshaller writes into the same writer, so MetricFragment's fields land
          // beside __typename, not under a nested key.
          GoalTemplateFragment.Metric.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Metric{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<GoalTemplateFragment.Metric>
    {
      final GoalTemplateFragment.Metric.Fragments.Mapper fragmentsFieldMapper = new GoalTemplateFragment.Metric.Fragments.Mapper();
      
      @Override
      public GoalTemplateFragment.Metric map(ResponseReader reader)
      {
        String typename = reader.readString(GoalTemplateFragment.Metric.$responseFields[0]);
        // readConditional supplies the resolved type name and a reader for the same object. The
        // callback forwards both to Fragments.Mapper, whose result becomes the fragments argument.
        return new GoalTemplateFragment.Metric(typename, (GoalTemplateFragment.Metric.Fragments)reader.readConditional(GoalTemplateFragment.Metric.$responseFields[1], new ResponseReader.ConditionalTypeReader<GoalTemplateFragment.Metric.Fragments>()
        {
          @Override
          public GoalTemplateFragment.Metric.Fragments read(String conditionalType, ResponseReader conditionalReader)
          {
            return GoalTemplateFragment.Metric.Mapper.this.fragmentsFieldMapper.map(conditionalReader, conditionalType);
          }
        }));
      }
    }
    
    /**
     * Holds the MetricFragment spread into the metric selection; its constructor requires the
     * fragment non-null.
     */
    public static class Fragments
    {
      final MetricFragment metricFragment;
      private transient volatile int $hashCode;
      private transient volatile String $toString;
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(MetricFragment metricFragment)
      {
        this.metricFragment = ((MetricFragment)Utils.checkNotNull(metricFragment, "metricFragment == null"));
      }
      
      @Override
      public boolean equals(Object other)
      {
        if (other == this) {
          return true;
        }
        if (!(other instanceof Fragments)) {
          return false;
        }
        Fragments that = (Fragments)other;
        // Equality rests entirely on MetricFragment.equals.
        return this.metricFragment.equals(that.metricFragment);
      }
      
      @Override
      public int hashCode()
      {
        if (!this.$hashCodeMemoized)
        {
          // Equivalent to h = 1, h *= 1000003, h ^= metricFragment hash, since 0xF4243 equals
          // 1000003.
          this.$hashCode = (0xF4243 ^ this.metricFragment.hashCode());
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }
      
      /**
       * Delegates all writing to MetricFragment's marshaller against the caller's writer.
       */
      public ResponseFieldMarshaller marshaller()
      {
        return new ResponseFieldMarshaller()
        {
          @Override
          public void marshal(ResponseWriter writer)
          {
            if (GoalTemplateFragment.Metric.Fragments.this.metricFragment != null) {
              GoalTemplateFragment.Metric.Fragments.this.metricFragment.marshaller().marshal(writer);
            }
          }
        };
      }
      
      public MetricFragment metricFragment()
      {
        return this.metricFragment;
      }
      
      @Override
      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{metricFragment=" + this.metricFragment + "}");
        }
        return this.$toString;
      }
      
      /**
       * Maps the conditional fragment read. The conditionalType argument is not consulted;
       * MetricFragment.Mapper is always applied.
       */
      public static final class Mapper
        implements FragmentFieldMapper<GoalTemplateFragment.Metric.Fragments>
      {
        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();
        
        @Override
        public GoalTemplateFragment.Metric.Fragments map(ResponseReader reader, String conditionalType)
        {
          // A null MetricFragment result fails here with the same message the Fragments
          // constructor uses, before construction.
          return new GoalTemplateFragment.Metric.Fragments((MetricFragment)Utils.checkNotNull(this.metricFragmentFieldMapper.map(reader), "metricFragment == null"));
        }
      }
    }
  }
  
  /**
   * Same shape as Metric but used for the required metric inside each relation. Its field table
   * entries and mapping steps mirror Metric's.
   */
  public static class Metric1
  {
    /**
     * Identical to Metric's table. The non-nullability of this object is declared on the
     * relation's own index 3 entry, not here.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Metric" })) };
    final String __typename;
    private final Fragments fragments;
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCodeMemoized;
    
    public Metric1(String __typename, Fragments fragments)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.fragments = ((Fragments)Utils.checkNotNull(fragments, "fragments == null"));
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Metric1)) {
        return false;
      }
      Metric1 that = (Metric1)other;
      if (!this.__typename.equals(that.__typename)) {
        return false;
      }
      if (!this.fragments.equals(that.fragments)) {
        return false;
      }
      return true;
    }
    
    public Fragments fragments()
    {
      return this.fragments;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Same hash formula as Metric, with 0xF4243 standing for 1000003.
        this.$hashCode = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(GoalTemplateFragment.Metric1.$responseFields[0], GoalTemplateFragment.Metric1.this.__typename);
          // As in Metric, the fragment fields are written flat into the same writer after
          // __typename.
          GoalTemplateFragment.Metric1.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Metric1{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<GoalTemplateFragment.Metric1>
    {
      final GoalTemplateFragment.Metric1.Fragments.Mapper fragmentsFieldMapper = new GoalTemplateFragment.Metric1.Fragments.Mapper();
      
      @Override
      public GoalTemplateFragment.Metric1 map(ResponseReader reader)
      {
        String typename = reader.readString(GoalTemplateFragment.Metric1.$responseFields[0]);
        // Reads __typename first, then resolves the Metric-conditioned fragment through the shared
        // Fragments mapper.
        return new GoalTemplateFragment.Metric1(typename, (GoalTemplateFragment.Metric1.Fragments)reader.readConditional(GoalTemplateFragment.Metric1.$responseFields[1], new ResponseReader.ConditionalTypeReader<GoalTemplateFragment.Metric1.Fragments>()
        {
          @Override
          public GoalTemplateFragment.Metric1.Fragments read(String conditionalType, ResponseReader conditionalReader)
          {
            return GoalTemplateFragment.Metric1.Mapper.this.fragmentsFieldMapper.map(conditionalReader, conditionalType);
          }
        }));
      }
    }
    
    /**
     * Duplicate of Metric.Fragments scoped to Metric1, holding the required MetricFragment.
     */
    public static class Fragments
    {
      final MetricFragment metricFragment;
      private transient volatile int $hashCode;
      private transient volatile String $toString;
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(MetricFragment metricFragment)
      {
        this.metricFragment = ((MetricFragment)Utils.checkNotNull(metricFragment, "metricFragment == null"));
      }
      
      @Override
      public boolean equals(Object other)
      {
        if (other == this) {
          return true;
        }
        if (!(other instanceof Fragments)) {
          return false;
        }
        Fragments that = (Fragments)other;
        return this.metricFragment.equals(that.metricFragment);
      }
      
      @Override
      public int hashCode()
      {
        if (!this.$hashCodeMemoized)
        {
          // 0xF4243 ^ hash equals 1 * 1000003 ^ hash, matching the multiply-and-XOR scheme.
          this.$hashCode = (0xF4243 ^ this.metricFragment.hashCode());
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }
      
      public ResponseFieldMarshaller marshaller()
      {
        return new ResponseFieldMarshaller()
        {
          @Override
          public void marshal(ResponseWriter writer)
          {
            if (GoalTemplateFragment.Metric1.Fragments.this.metricFragment != null) {
              GoalTemplateFragment.Metric1.Fragments.this.metricFragment.marshaller().marshal(writer);
            }
          }
        };
      }
      
      public MetricFragment metricFragment()
      {
        return this.metricFragment;
      }
      
      @Override
      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{metricFragment=" + this.metricFragment + "}");
        }
        return this.$toString;
      }
      
      public static final class Mapper
        implements FragmentFieldMapper<GoalTemplateFragment.Metric1.Fragments>
      {
        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();
        
        @Override
        public GoalTemplateFragment.Metric1.Fragments map(ResponseReader reader, String conditionalType)
        {
          // conditionalType is ignored; the MetricFragment result is checked for null before being
          // wrapped.
          return new GoalTemplateFragment.Metric1.Fragments((MetricFragment)Utils.checkNotNull(this.metricFragmentFieldMapper.map(reader), "metricFragment == null"));
        }
      }
    }
  }
  
  /**
   * Nested paceDefault object: optional amounts plus an optional daySpan period. Like GoalDefault,
   * only __typename is required.
   */
  public static class PaceDefault
  {
    /**
     * daySpan at index 3 is a string entry in the table, though the Java field holds a
     * RepetitionPeriod; the mapper and marshaller convert between the two.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()), ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.emptyList()), ResponseField.forString("daySpan", "daySpan", null, true, Collections.emptyList()), ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.emptyList()), ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.emptyList()) };
    final Double amount;
    final Double amountIncrement;
    final String __typename;
    /**
     * Nullable enum: null when the response carries no daySpan.
     */
    final RepetitionPeriod daySpan;
    final Double maxAmount;
    final Double minAmount;
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; every numeric and period parameter may be null.
     */
    public PaceDefault(String __typename, Double amount, Double amountIncrement, RepetitionPeriod daySpan, Double maxAmount, Double minAmount)
    {
      this.__typename = ((String)Utils.checkNotNull(__typename, "__typename == null"));
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.daySpan = daySpan;
      this.maxAmount = maxAmount;
      this.minAmount = minAmount;
    }
    
    public String __typename()
    {
      return this.__typename;
    }
    
    public Double amount()
    {
      return this.amount;
    }
    
    public Double amountIncrement()
    {
      return this.amountIncrement;
    }
    
    public RepetitionPeriod daySpan()
    {
      return this.daySpan;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (other == this) {
        return true;
      }
      if (!(other instanceof PaceDefault)) {
        return false;
      }
      PaceDefault that = (PaceDefault)other;
      if (!this.__typename.equals(that.__typename)) {
        return false;
      }
      if ((this.amount == null) && (that.amount != null)) {
        return false;
      }
      if ((this.amount != null) && (!this.amount.equals(that.amount))) {
        return false;
      }
      if ((this.amountIncrement == null) && (that.amountIncrement != null)) {
        return false;
      }
      if ((this.amountIncrement != null) && (!this.amountIncrement.equals(that.amountIncrement))) {
        return false;
      }
      // daySpan uses the same two-step null test as the Double fields; a non-null enum is compared
      // with equals.
      if ((this.daySpan == null) && (that.daySpan != null)) {
        return false;
      }
      if ((this.daySpan != null) && (!this.daySpan.equals(that.daySpan))) {
        return false;
      }
      if ((this.maxAmount == null) && (that.maxAmount != null)) {
        return false;
      }
      if ((this.maxAmount != null) && (!this.maxAmount.equals(that.maxAmount))) {
        return false;
      }
      if ((this.minAmount == null) && (that.minAmount != null)) {
        return false;
      }
      if ((this.minAmount != null) && (!this.minAmount.equals(that.minAmount))) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (this.amountIncrement == null) ? 0 : this.amountIncrement.hashCode();
        h *= 1000003;
        // A null daySpan contributes 0 to the running hash, like the null Doubles.
        h ^= (this.daySpan == null) ? 0 : this.daySpan.hashCode();
        h *= 1000003;
        h ^= (this.maxAmount == null) ? 0 : this.maxAmount.hashCode();
        h *= 1000003;
        h ^= (this.minAmount == null) ? 0 : this.minAmount.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(GoalTemplateFragment.PaceDefault.$responseFields[0], GoalTemplateFragment.PaceDefault.this.__typename);
          writer.writeDouble(GoalTemplateFragment.PaceDefault.$responseFields[1], GoalTemplateFragment.PaceDefault.this.amount);
          writer.writeDouble(GoalTemplateFragment.PaceDefault.$responseFields[2], GoalTemplateFragment.PaceDefault.this.amountIncrement);
          ResponseField daySpanField = GoalTemplateFragment.PaceDefault.$responseFields[3];
          // The enum is written as its rawValue string, or null when absent, matching the string
          // type declared at index 3.
          String daySpanValue = GoalTemplateFragment.PaceDefault.this.daySpan != null ? GoalTemplateFragment.PaceDefault.this.daySpan.rawValue() : null;
          writer.writeString(daySpanField, daySpanValue);
          writer.writeDouble(GoalTemplateFragment.PaceDefault.$responseFields[4], GoalTemplateFragment.PaceDefault.this.maxAmount);
          writer.writeDouble(GoalTemplateFragment.PaceDefault.$responseFields[5], GoalTemplateFragment.PaceDefault.this.minAmount);
        }
      };
    }
    
    public Double maxAmount()
    {
      return this.maxAmount;
    }
    
    public Double minAmount()
    {
      return this.minAmount;
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PaceDefault{__typename=" + this.__typename + ", amount=" + this.amount + ", amountIncrement=" + this.amountIncrement + ", daySpan=" + this.daySpan + ", maxAmount=" + this.maxAmount + ", " + "minAmount=" + this.minAmount + "}");
      }
      return this.$toString;
    }
    
    /**
     * Reads all six fields in index order before converting daySpan, then constructs the object.
     */
    public static final class Mapper
      implements ResponseFieldMapper<GoalTemplateFragment.PaceDefault>
    {
      @Override
      public GoalTemplateFragment.PaceDefault map(ResponseReader reader)
      {
        String typename = reader.readString(GoalTemplateFragment.PaceDefault.$responseFields[0]);
        Double amount = reader.readDouble(GoalTemplateFragment.PaceDefault.$responseFields[1]);
        Double amountIncrement = reader.readDouble(GoalTemplateFragment.PaceDefault.$responseFields[2]);
        // Kept as a raw string until every field has been read, then converted below.
        String daySpanValue = reader.readString(GoalTemplateFragment.PaceDefault.$responseFields[3]);
        Double maxAmount = reader.readDouble(GoalTemplateFragment.PaceDefault.$responseFields[4]);
        Double minAmount = reader.readDouble(GoalTemplateFragment.PaceDefault.$responseFields[5]);
        // Null stays null, since daySpan is nullable; a non-null string is converted with
        // RepetitionPeriod.safeValueOf.
        RepetitionPeriod daySpan = daySpanValue != null ? RepetitionPeriod.safeValueOf(daySpanValue) : null;
        return new GoalTemplateFragment.PaceDefault(typename, amount, amountIncrement, daySpan, maxAmount, minAmount);
      }
    }
  }
}
