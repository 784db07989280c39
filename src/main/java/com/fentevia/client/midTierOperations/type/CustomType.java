/*
 * Lists the custom scalar types. Each constant returns the Java class its values map to and the
 * type name string it is known by. The input classes pass DATETIME or DATE to the writer along
 * with date values.
 */
package com.fentevia.client.midTierOperations.type;

import com.fentevia.client.Apollo.TextStyle;

import j.a.a.j.s_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public enum CustomType implements s_2 {
  DATETIME {
    @Override
    public Class javaType() {
      return DateTime.class;
    }

    @Override
    public String typeName() {
      return "DateTime";
    }
  },

  DATE {
    @Override
    public Class javaType() {
      return LocalDate.class;
    }

    @Override
    public String typeName() {
      return "Date";
    }
  },

  UPLOAD {
    @Override
    public Class javaType() {
      // UPLOAD is mapped to Object, so no narrower Java class is given for its values.
      return Object.class;
    }

    @Override
    public String typeName() {
      return "Upload";
    }
  },

  TEXTSTYLE {
    @Override
    public Class javaType() {
      return TextStyle.class;
    }

    @Override
    public String typeName() {
      return "TextStyle";
    }
  },

  ID {
    @Override
    public Class javaType() {
      return String.class;
    }

    @Override
    public String typeName() {
      return "ID";
    }
  }
}
