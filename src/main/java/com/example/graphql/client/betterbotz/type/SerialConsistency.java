package com.example.graphql.client.betterbotz.type;

/**
 * Serial consistency level of a conditional mutation
 */
public enum SerialConsistency {
  SERIAL("SERIAL"),

  LOCAL_SERIAL("LOCAL_SERIAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SerialConsistency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive: "serial" gives $UNKNOWN, not SERIAL. A null or unmatched string also gives
   * $UNKNOWN.
   */
  public static SerialConsistency safeValueOf(String rawValue) {
    for (SerialConsistency enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SerialConsistency.$UNKNOWN;
  }
}
