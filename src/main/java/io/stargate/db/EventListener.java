/*
 * Declares an empty interface; implementers need supply no methods.
 */
package io.stargate.db;

public interface EventListener {}
