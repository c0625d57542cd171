package io.stargate.it.storage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to control how to do Stargate setup for integration tests. Can be added to classes or
 * methods.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface StargateSpec {
  /**
   * Whether to share one Stargate instance among multiple test methods, or to create a new Stargate
   * instance for each test.
   *
   * <p>Default setting is {@code false}, meaning that each test method will get a new Stargate
   * instance.
   */
  boolean shared() default false;

  /**
   * Optional identifier of a custom parameters method for this test (or only test method).
   */
  String parametersCustomizer() default "";

  /**
   * Optional configuration for the number of nodes to be created for this class or this specific
   * method. Default value is {@code 1}.
   */
  int nodes() default 1;
}
