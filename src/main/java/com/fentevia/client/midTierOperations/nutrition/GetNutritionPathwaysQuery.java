/*
 * Describes a parameterless GraphQL query that fetches the nutrition pathways and turns the
 * response into immutable value objects. The types nest as Data, then Nutrition, then a list of
 * NutritionPathway, then Fragments, then the shared NutritionPathwayFragment. Each level's Mapper
 * builds its own child mapper once and hands it each nested reader, so parsing runs from the top
 * down. Each marshaller writes the same fields back through a ResponseWriter, in the same index
 * order that the matching mapper reads them.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.NutritionPathwayFragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetNutritionPathwaysQuery implements Query<GetNutritionPathwaysQuery.Data, GetNutritionPathwaysQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that operationId() returns for this operation, used alongside the full text
   * in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c30a83bf28760b0661b5fff4683854230f078c125cc2295f29ff01e07c9bbd8f";
  
  /**
   * The fragment definitions come after the operation, including TestimonialFragment, which
   * NutritionPathwayFragment uses, so the document sent is complete without outside definitions.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("query GetNutritionPathways {\n  nutrition {\n    __typename\n    nutritionPathways {\n      __typename\n      ...NutritionPathwayFragment\n    }\n  }\n}\nfragment NutritionPathwayFragment on NutritionPathway {\n  __typename\n  carbPercentage\n  category\n  detailedDescription\n  detailImage\n  fatPercentage\n  listingImage\n  proteinPercentage\n  smallDescription\n  testimonials {\n    __typename\n    ...TestimonialFragment\n  }\n  title\n  urn\n}\nfragment TestimonialFragment on Testimonial {\n  __typename\n  image\n  text\n  objectUrn\n  urn\n  userName\n  uuid\n}");
  
  /**
   * A single shared anonymous instance, so every query object reports the same name without
   * allocating.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
        return "GetNutritionPathways";
      }
    };
  
  /**
   * The query takes no arguments, so every instance holds the shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
  
  public static Builder builder() {
    return new Builder();
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * Data is both the response type and the wrapped type, so the parsed value is returned
   * unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }
  
  /**
   * A new top-level mapper is made on each call, and it builds the full chain of nested mappers
   * beneath it.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  public Operation.Variables variables() {
    return this.variables;
  }
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  /**
   * Holds no state, because the query has no variables to set before build().
   */
  public static final class Builder {
    Builder() {}
    
    public GetNutritionPathwaysQuery build() {
      return new GetNutritionPathwaysQuery();
    }
  }
  
  /**
   * Root of the parsed response, holding exactly one nutrition object.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, so index 0 is the only field that both the mapper and the marshaller use.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.e("nutrition", "nutrition", null, false, Collections.emptyList()) };
    
    final Nutrition nutrition;
    
    /**
     * These caches are filled lazily and depend on the fields never changing after construction.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(Nutrition nutrition) {
      Utils.a(nutrition, "nutrition == null");
      this.nutrition = nutrition;
    }
    
    public Nutrition nutrition() {
      return this.nutrition;
    }
    
    /**
     * Delegates to the nested object's own marshaller, so the whole tree is written by one call on
     * the root.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeObject(GetNutritionPathwaysQuery.Data.$responseFields[0], GetNutritionPathwaysQuery.Data.this.nutrition.marshaller());
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{nutrition=" + this.nutrition + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data data = (Data)o;
        return this.nutrition.equals(data.nutrition);
      } 
      return false;
    }
    
    /**
     * Example: if nutrition.hashCode() is 0, the result is 1000003 XOR 0, which is 1000003. The
     * flag is written after the value, so a thread that reads the volatile flag as true also sees
     * the stored hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        this.$hashCode = 1000003 ^ this.nutrition.hashCode();
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * The child mapper is created once per Data.Mapper and reused for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetNutritionPathwaysQuery.Nutrition.Mapper nutritionFieldMapper = new GetNutritionPathwaysQuery.Nutrition.Mapper();
      
      public GetNutritionPathwaysQuery.Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nutrition object and passes it to the
        // nested mapper.
        GetNutritionPathwaysQuery.Nutrition nutrition = (GetNutritionPathwaysQuery.Nutrition)reader.readObject(GetNutritionPathwaysQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetNutritionPathwaysQuery.Nutrition>() {
              public GetNutritionPathwaysQuery.Nutrition read(ResponseReader nutritionReader) {
                return GetNutritionPathwaysQuery.Data.Mapper.this.nutritionFieldMapper.map(nutritionReader);
              }
            });
        return new GetNutritionPathwaysQuery.Data(nutrition);
      }
    }
  }
  
  /**
   * Holds the type name reported by the response and the ordered list of pathways.
   */
  public static class Nutrition {
    /**
     * Index 0 is the type name and index 1 is the pathway list, and the mapper and marshaller both
     * depend on this order.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("nutritionPathways", "nutritionPathways", null, false, Collections.emptyList()) };
    
    final String __typename;
    
    final List<NutritionPathway> nutritionPathways;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * The list is stored as given, so later changes by the caller would not appear in an already
     * cached toString or hash.
     */
    public Nutrition(String typename, List<NutritionPathway> pathways) {
      Utils.a(typename, "__typename == null");
      this.__typename = typename;
      Utils.a(pathways, "nutritionPathways == null");
      this.nutritionPathways = pathways;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public List<NutritionPathway> nutritionPathways() {
      return this.nutritionPathways;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(GetNutritionPathwaysQuery.Nutrition.$responseFields[0], GetNutritionPathwaysQuery.Nutrition.this.__typename);
            // Each element is written as an object through its own marshaller, and an empty list
            // writes an empty list.
            writer.writeList(GetNutritionPathwaysQuery.Nutrition.$responseFields[1], GetNutritionPathwaysQuery.Nutrition.this.nutritionPathways, new ResponseWriter.ListWriter() {
                  public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                    for (GetNutritionPathwaysQuery.NutritionPathway nutritionPathway : (List<GetNutritionPathwaysQuery.NutritionPathway>)list) {
                      listItemWriter.writeObject(nutritionPathway.marshaller());
                    } 
                  }
                });
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Nutrition{__typename=" + this.__typename + ", " + "nutritionPathways=" + this.nutritionPathways + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Nutrition) {
        Nutrition nutrition = (Nutrition)o;
        return (this.__typename.equals(nutrition.__typename) && this.nutritionPathways.equals(nutrition.nutritionPathways));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Multiplication binds tighter than XOR, so this is ((typename hash XOR 0xF4243) times
        // 1000003) XOR list hash, and the product wraps around on int overflow.
        this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.nutritionPathways.hashCode();
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * One NutritionPathway mapper is shared by every element of the list during a single map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final GetNutritionPathwaysQuery.NutritionPathway.Mapper nutritionPathwayFieldMapper = new GetNutritionPathwaysQuery.NutritionPathway.Mapper();
      
      public GetNutritionPathwaysQuery.Nutrition map(ResponseReader reader) {
        // The type name is read first, then the list, following the order of $responseFields.
        String typename = reader.d(GetNutritionPathwaysQuery.Nutrition.$responseFields[0]);
        // The list reader calls the inner callback once per element, and each callback receives a
        // reader scoped to that element's object.
        List<GetNutritionPathwaysQuery.NutritionPathway> list = reader.readList(GetNutritionPathwaysQuery.Nutrition.$responseFields[1], new ResponseReader.ListReader<GetNutritionPathwaysQuery.NutritionPathway>() {
              public GetNutritionPathwaysQuery.NutritionPathway read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.<GetNutritionPathwaysQuery.NutritionPathway>readObject(new ResponseReader.ObjectReader<GetNutritionPathwaysQuery.NutritionPathway>() {
                      public GetNutritionPathwaysQuery.NutritionPathway read(ResponseReader pathwayReader) {
                        return GetNutritionPathwaysQuery.Nutrition.Mapper.this.nutritionPathwayFieldMapper.map(pathwayReader);
                      }
                    });
              }
            });
        return new GetNutritionPathwaysQuery.Nutrition(typename, list);
      }
    }
  }
  
  /**
   * Each pathway keeps its type name and wraps its fields in Fragments, not in fields of its own.
   */
  public static class NutritionPathway {
    /**
     * Index 1 is a conditional entry keyed on the type NutritionPathway, and the fragment is read
     * through it. The marshaller never writes this entry.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[] { "NutritionPathway" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public NutritionPathway(String typename, Fragments fragments) {
      Utils.a(typename, "__typename == null");
      this.__typename = typename;
      Utils.a(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the type name, then lets the fragment write its own fields into the same writer, so
     * the output is flat and not nested under a fragments key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString(GetNutritionPathwaysQuery.NutritionPathway.$responseFields[0], GetNutritionPathwaysQuery.NutritionPathway.this.__typename);
            GetNutritionPathwaysQuery.NutritionPathway.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "NutritionPathway{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof NutritionPathway) {
        NutritionPathway nutritionPathway = (NutritionPathway)o;
        return (this.__typename.equals(nutritionPathway.__typename) && this.fragments.equals(nutritionPathway.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Holder for the one fragment this type can carry, and it makes up the whole field content of
     * a pathway.
     */
    public static class Fragments {
      final NutritionPathwayFragment nutritionPathwayFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(NutritionPathwayFragment nutritionPathwayFragment) {
        Utils.a(nutritionPathwayFragment, "nutritionPathwayFragment == null");
        this.nutritionPathwayFragment = nutritionPathwayFragment;
      }
      
      public NutritionPathwayFragment nutritionPathwayFragment() {
        return this.nutritionPathwayFragment;
      }
      
      /**
       * The fragment's marshaller writes straight into the parent's writer, which adds its fields
       * alongside __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              NutritionPathwayFragment nutritionPathwayFragment = GetNutritionPathwaysQuery.NutritionPathway.Fragments.this.nutritionPathwayFragment;
              if (nutritionPathwayFragment != null) {
                nutritionPathwayFragment.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{nutritionPathwayFragment=" + this.nutritionPathwayFragment + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments fragments = (Fragments)o;
          return this.nutritionPathwayFragment.equals(fragments.nutritionPathwayFragment);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // Uses only the fragment's hash, XORed with the same constant the outer classes use, so
          // equal fragments give equal hashes and this matches equals.
          this.$hashCode = 0xF4243 ^ this.nutritionPathwayFragment.hashCode();
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      /**
       * Implements the fragment variant of the mapper interface, which also receives the resolved
       * type name.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();
        
        /**
         * conditionalType is not consulted, because NutritionPathwayFragment applies to only one
         * type and is always mapped from the same reader.
         */
        public GetNutritionPathwaysQuery.NutritionPathway.Fragments map(ResponseReader reader, String conditionalType) {
          NutritionPathwayFragment nutritionPathwayFragment = this.nutritionPathwayFragmentFieldMapper.map(reader);
          Utils.a(nutritionPathwayFragment, "nutritionPathwayFragment == null");
          return new GetNutritionPathwaysQuery.NutritionPathway.Fragments((NutritionPathwayFragment)nutritionPathwayFragment);
        }
      }
    }
    
    /**
     * The fragments mapper is created once here and reused for each pathway in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<NutritionPathway> {
      final GetNutritionPathwaysQuery.NutritionPathway.Fragments.Mapper fragmentsFieldMapper = new GetNutritionPathwaysQuery.NutritionPathway.Fragments.Mapper();
      
      public GetNutritionPathwaysQuery.NutritionPathway map(ResponseReader reader) {
        String typename = reader.d(GetNutritionPathwaysQuery.NutritionPathway.$responseFields[0]);
        // Fragments are read against the concrete type reported by the response
        GetNutritionPathwaysQuery.NutritionPathway.Fragments fragments = (GetNutritionPathwaysQuery.NutritionPathway.Fragments)reader.readConditional(GetNutritionPathwaysQuery.NutritionPathway.$responseFields[1], new ResponseReader.ConditionalTypeReader<GetNutritionPathwaysQuery.NutritionPathway.Fragments>() {
              // The callback passes on the concrete type it is given, together with a reader
              // placed at the pathway's fields.
              public GetNutritionPathwaysQuery.NutritionPathway.Fragments read(String conditionalType, ResponseReader fragmentReader) {
                return GetNutritionPathwaysQuery.NutritionPathway.Mapper.this.fragmentsFieldMapper.map(fragmentReader, conditionalType);
              }
            });
        // The type name and fragments come from the same response object, so the two stay
        // consistent.
        return new GetNutritionPathwaysQuery.NutritionPathway(typename, fragments);
      }
    }
  }
}
