/*
 * Declares an empty interface whose only member is the empty nested interface Prepared.
 */
package io.stargate.db;

public interface Result {
  interface Prepared {}
}
