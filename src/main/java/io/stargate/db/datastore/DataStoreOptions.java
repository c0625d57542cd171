package io.stargate.db.datastore;

import io.stargate.db.Parameters;

import org.immutables.value.Value;

/** How a data store runs its queries. */
@Value.Immutable
public abstract class DataStoreOptions {
  /** The parameters a query runs with when it is given none. */
  @Value.Default
  public Parameters defaultParameters() {
    // Shares the single default instance, so options built with defaults hold the identical
    // object.
    return Parameters.defaults();
  }

  /** Whether every query is prepared before it runs. */
  @Value.Default
  public boolean alwaysPrepareQueries() {
    return false;
  }
}
