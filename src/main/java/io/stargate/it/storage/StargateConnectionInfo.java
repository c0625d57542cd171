/*
 * Exposes one node's identifier, seed address, CQL port, cluster name, datacenter and rack.
 */
package io.stargate.it.storage;

public interface StargateConnectionInfo {
  String id();

  String seedAddress();

  int cqlPort();

  String clusterName();

  String datacenter();

  String rack();
}
