/*
 * Declares an empty interface; implementers have no methods to supply.
 */
package io.stargate.db;

public interface Authenticator {}
