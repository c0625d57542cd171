/*
 * Maps consistency level names to constants and back, falling back to $UNKNOWN for names the enum
 * does not list.
 */
package com.example.graphql.client.betterbotz.type;

/**
 * Consistency level of a mutation
 */
public enum MutationConsistency {
  LOCAL_ONE("LOCAL_ONE"),

  LOCAL_QUORUM("LOCAL_QUORUM"),

  ALL("ALL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MutationConsistency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order. A null or unrecognized name yields $UNKNOWN, and the string
   * "$UNKNOWN" matches that constant itself.
   */
  public static MutationConsistency safeValueOf(String rawValue) {
    for (MutationConsistency enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MutationConsistency.$UNKNOWN;
  }
}
