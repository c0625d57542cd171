/*
 * Checks the Immutables class generated for AuthenticatedUser. build() without a name throws an
 * IllegalStateException whose message lists [name]. A user built with only a name has a null
 * token, and copyOf with withToken gives a copy carrying the new token.
 */
package io.stargate.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ImmutableAuthenticatedUserTest {
  @Test
  void nameIsRequiredAndTokenIsOptional() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> ImmutableAuthenticatedUser.builder().build());
    assertTrue(e.getMessage().contains("[name]"), e.getMessage());

    AuthenticatedUser user = ImmutableAuthenticatedUser.builder().name("alice").build();
    assertEquals("alice", user.name());
    assertNull(user.token());
    assertEquals("t", ImmutableAuthenticatedUser.copyOf(user).withToken("t").token());
  }
}
