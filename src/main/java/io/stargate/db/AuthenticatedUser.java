package io.stargate.db;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** A user that a connection is logged in as, with the token it authenticated with, if any. */
@Value.Immutable
public interface AuthenticatedUser {
  String name();

  /**
   * Null when the user authenticated without a token; name is required.
   */
  @Nullable
  String token();
}
