package com.datastax.oss.driver.shaded.guava.common.util.concurrent;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the driver's shaded Guava class of this name, with the one member that
 * {@code io.stargate.db.Persistence} calls; it hands on to Guava's own {@code Uninterruptibles}.
 */
public final class Uninterruptibles {
  private Uninterruptibles() {}

  public static void sleepUninterruptibly(long sleepFor, TimeUnit unit) {
    com.google.common.util.concurrent.Uninterruptibles.sleepUninterruptibly(sleepFor, unit);
  }
}
