/*
 * Declares a checked exception with no members of its own, so it has only the implicit no-argument
 * constructor.
 */
package org.apache.cassandra.stargate.exceptions;

public class AuthenticationException extends Exception {}
