/*
 * Lists 36 colors, made of nine hues (navy, turquoise, green, lime, yellow, orange, red, purple,
 * pink) in each of four shades (dark, medium, light, xLight). Each color is paired with its
 * camelCase raw string, and $UNKNOWN is added for strings that match none of them.
 */
package com.fentevia.client.midTierOperations.type;

public enum StyleGuideColor {
  DARKNAVY("darkNavy"),

  DARKTURQUOISE("darkTurquoise"),

  DARKGREEN("darkGreen"),

  DARKLIME("darkLime"),

  DARKYELLOW("darkYellow"),

  DARKORANGE("darkOrange"),

  DARKRED("darkRed"),

  DARKPURPLE("darkPurple"),

  DARKPINK("darkPink"),

  MEDIUMNAVY("mediumNavy"),

  MEDIUMTURQUOISE("mediumTurquoise"),

  MEDIUMGREEN("mediumGreen"),

  MEDIUMLIME("mediumLime"),

  MEDIUMYELLOW("mediumYellow"),

  MEDIUMORANGE("mediumOrange"),

  MEDIUMRED("mediumRed"),

  MEDIUMPURPLE("mediumPurple"),

  MEDIUMPINK("mediumPink"),

  LIGHTNAVY("lightNavy"),

  LIGHTTURQUOISE("lightTurquoise"),

  LIGHTGREEN("lightGreen"),

  LIGHTLIME("lightLime"),

  LIGHTYELLOW("lightYellow"),

  LIGHTORANGE("lightOrange"),

  LIGHTRED("lightRed"),

  LIGHTPURPLE("lightPurple"),

  LIGHTPINK("lightPink"),

  XLIGHTNAVY("xLightNavy"),

  XLIGHTTURQUOISE("xLightTurquoise"),

  XLIGHTGREEN("xLightGreen"),

  XLIGHTLIME("xLightLime"),

  XLIGHTYELLOW("xLightYellow"),

  XLIGHTORANGE("xLightOrange"),

  XLIGHTRED("xLightRed"),

  XLIGHTPURPLE("xLightPurple"),

  XLIGHTPINK("xLightPink"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StyleGuideColor(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans all 37 constants in declaration order, so a miss costs 37 string comparisons.
   * "xLightPink" matches XLIGHTPINK, while "xlightPink" returns $UNKNOWN.
   */
  public static StyleGuideColor safeValueOf(String rawValue) {
    for (StyleGuideColor enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
