/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package io.stargate.db;

public interface Batch {}
