/*
 * Lists the custom GraphQL scalars used by the operations. Each constant pairs the scalar's schema
 * name from typeName() with the name of the Java class that represents its values, from
 * className(). Input types pass these constants to InputFieldWriter.writeCustom, for example
 * DATETIME for a DateTime value and DATE for a LocalDate.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "org.joda.time.LocalDate";
    }
  },
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "org.joda.time.DateTime";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  /**
   * METRICPOINTVALUE, TRACKED and UPLOAD all map to java.lang.Object, so no more specific Java
   * type is declared for their values.
   */
  METRICPOINTVALUE {
    @Override
    public String typeName() {
      return "MetricPointValue";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  TEXTSTYLE {
    @Override
    public String typeName() {
      return "TextStyle";
    }

    @Override
    public String className() {
      return "com.fentevia.midtier_android.Apollo.TextStyle";
    }
  },
  TRACKED {
    @Override
    public String typeName() {
      return "Tracked";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  UPLOAD {
    @Override
    public String typeName() {
      return "Upload";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  };
}
