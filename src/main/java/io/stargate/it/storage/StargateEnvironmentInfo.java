/*
 * Exposes an environment's identifier and nodes; nodes can be added, which may throw, or removed.
 */
package io.stargate.it.storage;

import java.util.List;

public interface StargateEnvironmentInfo {
  String id();

  List<? extends StargateConnectionInfo> nodes();

  StargateConnectionInfo addNode() throws Exception;

  void removeNode(StargateConnectionInfo node);
}
