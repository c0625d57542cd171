/*
 * Runs StargateExtension with a two-node spec. The extension calls the named static customize
 * method with the parameters builder and injects the environment and the first node. The test then
 * adds a node, reaches its GraphQL port and removes the node again.
 */
package io.stargate.it.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(StargateExtension.class)
class StargateExtensionTest {
  /**
   * Static because customize is static; it keeps the builder the extension handed over so the test
   * can check its type.
   */
  private static StargateParameters.Builder customized;

  static void customize(StargateParameters.Builder builder) {
    customized = builder;
    builder.putSystemProperties("stargate.test", "1");
  }

  @Test
  @StargateSpec(nodes = 2, parametersCustomizer = "customize")
  void nodesCanBeAddedAndRemoved(StargateEnvironmentInfo environment, StargateConnectionInfo first)
      throws Exception {
    assertTrue(customized instanceof ImmutableStargateParameters.Builder);
    assertEquals(2, environment.nodes().size());
    assertSame(environment.nodes().get(0), first);
    // Each node must get its own seed address.
    assertNotEquals(first.seedAddress(), environment.nodes().get(1).seedAddress());

    StargateConnectionInfo added = environment.addNode();
    assertEquals(3, environment.nodes().size());
    // Opening and closing a socket shows the new node accepts connections on the GraphQL port; it
    // throws if nothing is listening.
    new Socket(added.seedAddress(), StargateExtension.GRAPHQL_PORT).close();

    environment.removeNode(added);
    assertEquals(2, environment.nodes().size());
  }
}
