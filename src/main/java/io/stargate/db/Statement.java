/*
 * Declares an empty interface with nothing for implementers to supply.
 */
package io.stargate.db;

public interface Statement {}
