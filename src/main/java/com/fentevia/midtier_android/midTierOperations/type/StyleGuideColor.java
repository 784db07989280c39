/*
 * Names the palette colors exchanged as GraphQL enum strings. There are nine hues (navy,
 * turquoise, green, lime, yellow, orange, red, purple, pink) in four shades (dark, medium, light
 * and xLight), giving 36 constants plus $UNKNOWN. rawValue() gives the wire string, and
 * safeValueOf maps it back.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum StyleGuideColor  {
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
    return this.rawValue;
  }

  /**
   * Scans values() in declaration order and compares raw strings exactly. So "xLightPink" gives
   * XLIGHTPINK, but "XLightPink" or null falls through to $UNKNOWN; the string "$UNKNOWN" itself
   * also maps to $UNKNOWN.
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
