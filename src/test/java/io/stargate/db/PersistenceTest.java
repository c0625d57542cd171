/*
 * Tests the default schema-agreement wait and the secondary-index support of Persistence with a
 * stub back end that counts its agreement polls. Every other method of the stub returns null, an
 * empty map or nothing, and the tests call none of them.
 */
package io.stargate.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.stargate.db.schema.Schema;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PersistenceTest {
  /** A back end whose schema agrees from the given poll on (1-based), or never when 0. */
  static class Backend implements Persistence {
    final int agreesFromPoll;
    int polls;

    Backend(int agreesFromPoll) {
      this.agreesFromPoll = agreesFromPoll;
    }

    @Override
    public boolean isInSchemaAgreement() {
      polls++;
      // With agreesFromPoll 2, the first call counts 1 and returns false, and the second counts 2
      // and returns true; zero or a negative value never agrees.
      return agreesFromPoll > 0 && polls >= agreesFromPoll;
    }

    @Override public String name() { return "test"; }
    @Override public Schema schema() { return null; }
    @Override public void registerEventListener(EventListener listener) {}
    @Override public Authenticator getAuthenticator() { return null; }
    @Override public void setRpcReady(boolean rpcReady) {}
    @Override public Connection newConnection(ClientInfo clientInfo) { return null; }
    @Override public Connection newConnection() { return null; }
    @Override public ByteBuffer unsetValue() { return null; }
    @Override public Map<String, List<String>> cqlSupportedOptions() { return Map.of(); }
  }

  @Test
  void waitForSchemaAgreementReturnsOnceTheSchemaAgrees() {
    Backend backend = new Backend(2);
    backend.waitForSchemaAgreement();
    // The wait stops at the first poll that agrees, so it polls exactly twice.
    assertEquals(2, backend.polls);
  }

  @Test
  void waitForSchemaAgreementGivesUpAfterTheRetries() {
    // The build sets stargate.persistence.schema.agreement.wait.retries to 3.
    assertEquals(3, Persistence.SCHEMA_AGREEMENT_WAIT_RETRIES);
    Backend backend = new Backend(0);
    IllegalStateException e =
        assertThrows(IllegalStateException.class, backend::waitForSchemaAgreement);
    // A back end that never agrees makes the wait fail after exactly the configured number of
    // polls, with the message giving 600 milliseconds.
    assertEquals("Failed to reach schema agreement after 600 milliseconds.", e.getMessage());
    assertEquals(3, backend.polls);
  }

  @Test
  void secondaryIndexesAreSupportedByDefault() {
    assertTrue(new Backend(1).supportsSecondaryIndex());
  }
}
