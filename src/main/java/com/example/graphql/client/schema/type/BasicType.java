/*
 * Lists column type names as enum constants, each carrying its exact string, and converts incoming
 * strings back to constants.
 */
package com.example.graphql.client.schema.type;

/**
 * The column types a table can have.
 */
public enum BasicType {
  ASCII("ASCII"),

  BIGINT("BIGINT"),

  BLOB("BLOB"),

  BOOLEAN("BOOLEAN"),

  COUNTER("COUNTER"),

  DECIMAL("DECIMAL"),

  DOUBLE("DOUBLE"),

  FLOAT("FLOAT"),

  INT("INT"),

  TEXT("TEXT"),

  VARCHAR("VARCHAR"),

  TIMESTAMP("TIMESTAMP"),

  UUID("UUID"),

  VARINT("VARINT"),

  TIMEUUID("TIMEUUID"),

  INET("INET"),

  DATE("DATE"),

  TIME("TIME"),

  SMALLINT("SMALLINT"),

  TINYINT("TINYINT"),

  DURATION("DURATION"),

  LIST("LIST"),

  MAP("MAP"),

  SET("SET"),

  UDT("UDT"),

  TUPLE("TUPLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BasicType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "bigint" or null return $UNKNOWN rather than BIGINT.
   * A name the enum does not list also falls through to $UNKNOWN.
   */
  public static BasicType safeValueOf(String rawValue) {
    for (BasicType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return BasicType.$UNKNOWN;
  }
}
