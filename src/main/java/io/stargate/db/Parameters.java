package io.stargate.db;

/** The options a query or batch is prepared or executed with. */
public class Parameters {
  /**
   * Built once; defaults() always returns this same instance, which tests check by identity.
   */
  private static final Parameters DEFAULTS = new Parameters();

  /** The one shared instance with every option at its default. */
  public static Parameters defaults() {
    return DEFAULTS;
  }
}
