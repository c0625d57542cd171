/*
 * Checks the defaults that an empty ImmutableStargateParameters builder gives: auth and proxy
 * protocol off, no system properties, and the proxy at localhost:9042. It also checks that a
 * customizer written against StargateParameters.Builder can set each of those five values on the
 * concrete builder.
 */
package io.stargate.it.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import org.junit.jupiter.api.Test;

class ImmutableStargateParametersTest {
  @Test
  void defaultsComeFromTheInterface() {
    StargateParameters parameters = ImmutableStargateParameters.builder().build();
    assertFalse(parameters.enableAuth());
    assertEquals(Map.of(), parameters.systemProperties());
    assertFalse(parameters.useProxyProtocol());
    assertEquals("localhost", parameters.proxyDnsName());
    assertEquals(9042, parameters.proxyPort());
  }

  @Test
  void aCustomizerSetsValuesThroughTheBuilderInterface() {
    ImmutableStargateParameters.Builder builder = ImmutableStargateParameters.builder();
    // customize accepts only the StargateParameters.Builder interface, so passing the concrete
    // builder checks that it implements that interface and that the chained setters keep returning
    // it.
    customize(builder);
    StargateParameters parameters = builder.build();
    assertTrue(parameters.enableAuth());
    assertEquals(Map.of("a", "1"), parameters.systemProperties());
    assertTrue(parameters.useProxyProtocol());
    assertEquals("proxy.test", parameters.proxyDnsName());
    assertEquals(1234, parameters.proxyPort());
    // Round trip: copying the built object into a fresh builder with from() and building again
    // must give an equal value.
    assertEquals(parameters, ImmutableStargateParameters.builder().from(parameters).build());
  }

  private static void customize(StargateParameters.Builder builder) {
    builder
        .enableAuth(true)
        .putSystemProperties("a", "1")
        .useProxyProtocol(true)
        .proxyDnsName("proxy.test")
        .proxyPort(1234);
  }
}
