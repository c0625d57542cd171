package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the schema. Their values are plain objects, so each is written through the
 * default adapter for java.lang.Object.
 */
public enum CustomType implements ScalarType {
  /**
   * Each string is the schema-side scalar name that typeName() returns.
   */
  UUID("Uuid"),

  BIGINT("BigInt"),

  DECIMAL("Decimal"),

  FLOAT32("Float32"),

  TIMESTAMP("Timestamp"),

  TIMEUUID("TimeUuid");

  private final String typeName;

  CustomType(String typeName) {
    this.typeName = typeName;
  }

  @Override
  public String typeName() {
    return typeName;
  }

  @Override
  public String className() {
    // All six scalars report the same class, so their values are all handled as plain Object.
    return "java.lang.Object";
  }
}
