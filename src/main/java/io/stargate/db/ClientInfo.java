/*
 * Declares an empty interface; it has no methods to implement.
 */
package io.stargate.db;

public interface ClientInfo {}
