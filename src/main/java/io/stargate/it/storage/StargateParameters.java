/*
 * Declares the launch settings for test nodes, each with a default: auth and proxy protocol off,
 * no extra system properties, proxy DNS name localhost and proxy port 9042. Immutables generates
 * ImmutableStargateParameters from it, with the hash computed at construction.
 */
package io.stargate.it.storage;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

/** How the nodes of a test are started. */
@Value.Immutable(prehash = true)
public interface StargateParameters {
  @Value.Default
  default boolean enableAuth() {
    return false;
  }

  @Value.Default
  default Map<String, String> systemProperties() {
    return Collections.emptyMap();
  }

  @Value.Default
  default boolean useProxyProtocol() {
    return false;
  }

  @Value.Default
  default String proxyDnsName() {
    return "localhost";
  }

  @Value.Default
  default int proxyPort() {
    return 9042;
  }

  /** What a test's parameters customizer receives. */
  interface Builder {
    Builder enableAuth(boolean enableAuth);

    /**
     * Adds one entry to the system properties on each call.
     */
    Builder putSystemProperties(String key, String value);

    Builder useProxyProtocol(boolean useProxyProtocol);

    Builder proxyDnsName(String proxyDnsName);

    Builder proxyPort(int proxyPort);

    StargateParameters build();
  }
}
