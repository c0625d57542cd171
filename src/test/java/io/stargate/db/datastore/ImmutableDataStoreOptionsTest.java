/*
 * Checks the Immutables class generated for DataStoreOptions. of() takes the shared default
 * Parameters and leaves preparing off. A builder that sets only default values is expected to
 * return that same instance. withAlwaysPrepareQueries changes only its flag and keeps the same
 * Parameters object.
 */
package io.stargate.db.datastore;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.stargate.db.Parameters;
import org.junit.jupiter.api.Test;

class ImmutableDataStoreOptionsTest {
  @Test
  void defaultsAndCopies() {
    ImmutableDataStoreOptions defaults = ImmutableDataStoreOptions.of();
    assertSame(Parameters.defaults(), defaults.defaultParameters());
    assertFalse(defaults.alwaysPrepareQueries());

    assertSame(defaults, ImmutableDataStoreOptions.builder().alwaysPrepareQueries(false).build());

    ImmutableDataStoreOptions prepared = defaults.withAlwaysPrepareQueries(true);
    assertTrue(prepared.alwaysPrepareQueries());
    assertSame(defaults.defaultParameters(), prepared.defaultParameters());
  }
}
