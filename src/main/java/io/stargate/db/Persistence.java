package io.stargate.db;

import com.datastax.oss.driver.shaded.guava.common.util.concurrent.Uninterruptibles;

import io.stargate.db.schema.Schema;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.cassandra.stargate.exceptions.AuthenticationException;

/** The main interface of a library for a specific backend (Apache Cassandra, DSE, ...). */
public interface Persistence {
  /**
   * Read once from the system property, falling back to 900 if it is unset or not an integer. With
   * the 200 ms delay below, the default waits up to 900 × 200 = 180,000 ms (3 minutes).
   */
  int SCHEMA_AGREEMENT_WAIT_RETRIES =
      Integer.getInteger("stargate.persistence.schema.agreement.wait.retries", 900);

  /**
   * The name of this persistence module.
   *
   * @return the name identifying this persistence.
   */
  String name();

  Schema schema();

  void registerEventListener(EventListener listener);

  Authenticator getAuthenticator();

  /** Some persistence may not be ready for RPC connections when the system starts. */
  void setRpcReady(boolean rpcReady);

  /** Creates a new connection for CQL communication (over the CQL protocol). */
  Connection newConnection(ClientInfo clientInfo);

  /** Creates a new connection for communication (over protocol other than CQL). */
  Connection newConnection();

  ByteBuffer unsetValue();

  /**
   * Polled by waitForSchemaAgreement up to SCHEMA_AGREEMENT_WAIT_RETRIES times, with a 200 ms
   * pause between polls.
   */
  boolean isInSchemaAgreement();

  /**
   * Defaults to true, so a persistence that cannot support secondary indexes must override this.
   */
  default boolean supportsSecondaryIndex() {
    return true;
  }

  /**
   * Agreement is checked before the first sleep, so this returns at once if the schema already
   * agrees. If the retry count is zero or negative, it throws without checking.
   */
  default void waitForSchemaAgreement() {
    int delay = 200;
    for (int count = 0; count < SCHEMA_AGREEMENT_WAIT_RETRIES; count++) {
      if (isInSchemaAgreement()) return;

      // An interrupt does not cut the wait short. The sleep also follows the last failed check, so
      // the total wait before throwing is delay × retries.
      Uninterruptibles.sleepUninterruptibly(delay, TimeUnit.MILLISECONDS);
    }
    // The reported time is computed as an int product, not measured, and excludes time spent in
    // isInSchemaAgreement.
    throw new IllegalStateException(
        String.format(
            "Failed to reach schema agreement after %d milliseconds.",
            delay * SCHEMA_AGREEMENT_WAIT_RETRIES));
  }

  /** Get supported CQL options for the given persistence provider. */
  Map<String, List<String>> cqlSupportedOptions();

  /**
   * A connection to the persistence, that is the object through which queries can be executed.
   *
   * <p>The connection will usually bear some state (log in information (for authorization), current
   * keyspace ...).
   */
  interface Connection {
    /** The {@link Persistence} instance from which this connection has been created. */
    Persistence persistence();

    /**
     * Login with the provided user.
     *
     * @param user the user to log in as.
     * @throws AuthenticationException if the login fails for some reason (typically incompatible
     *     credentials).
     */
    void login(AuthenticatedUser user) throws AuthenticationException;

    /** The user with which this connection is currently authenticated if it is. */
    Optional<AuthenticatedUser> loggedUser();

    /**
     * Optional information on the connected client, usually provided by the CQL protocol.
     *
     * @return the information on the client connected to this persistence connection, or empty if
     *     no information is known on the client.
     */
    Optional<ClientInfo> clientInfo();

    /**
     * The currently used (logged) keyspace, if any.
     *
     * @return the currently logged keyspace on this persistence (connection), or empty if no
     *     keyspace is logged.
     */
    Optional<String> usedKeyspace();

    /**
     * Prepares a query.
     *
     * @param query the query to parse and prepare.
     * @param parameters the parameters to use for the preparation.
     * @return a future on the prepared query.
     */
    CompletableFuture<Result.Prepared> prepare(String query, Parameters parameters);

    /**
     * Execute a prepared or unprepared statement.
     *
     * @param statement the statement to execute.
     * @param parameters the query options for the query.
     * @param queryStartNanoTime a timestamp (as per {@link System#nanoTime}) corresponding to the
     *     moment the processing of the query started.
     * @return a future on the result of the execution.
     */
    CompletableFuture<Result> execute(Statement statement, Parameters parameters, long queryStartNanoTime);

    /**
     * Execute a batch.
     *
     * @param batch the batch to execute.
     * @param parameters the query options for the batch.
     * @param queryStartNanoTime a timestamp (as per {@link System#nanoTime}) corresponding to the
     *     moment the processing of the query started.
     * @return a future on the result of the batch.
     */
    CompletableFuture<Result> batch(Batch batch, Parameters parameters, long queryStartNanoTime);
  }
}
