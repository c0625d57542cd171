/*
 * Declares an empty interface; implementers have no methods to write.
 */
package io.stargate.db.schema;

public interface Schema {}
