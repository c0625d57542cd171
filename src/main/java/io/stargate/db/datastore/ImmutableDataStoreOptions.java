package io.stargate.db.datastore;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.stargate.db.Parameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DataStoreOptions}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDataStoreOptions.builder()}.
 */
@Generated(from = "DataStoreOptions", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableDataStoreOptions extends DataStoreOptions {
  private final Parameters defaultParameters;
  private final boolean alwaysPrepareQueries;

  private ImmutableDataStoreOptions() {
    this.defaultParameters = initShim.defaultParameters();
    this.alwaysPrepareQueries = initShim.alwaysPrepareQueries();
    this.initShim = null;
  }

  private ImmutableDataStoreOptions(Builder builder) {
    if (builder.defaultParameters != null) {
      initShim.defaultParameters(builder.defaultParameters);
    }
    if (builder.alwaysPrepareQueriesIsSet()) {
      initShim.alwaysPrepareQueries(builder.alwaysPrepareQueries);
    }
    this.defaultParameters = initShim.defaultParameters();
    this.alwaysPrepareQueries = initShim.alwaysPrepareQueries();
    this.initShim = null;
  }

  private ImmutableDataStoreOptions(
      Parameters defaultParameters,
      boolean alwaysPrepareQueries) {
    this.defaultParameters = defaultParameters;
    this.alwaysPrepareQueries = alwaysPrepareQueries;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DataStoreOptions", generator = "Immutables")
  private final class InitShim {
    private byte defaultParametersBuildStage = STAGE_UNINITIALIZED;
    private Parameters defaultParameters;
    Parameters defaultParameters() {
      if (defaultParametersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (defaultParametersBuildStage == STAGE_UNINITIALIZED) {
        defaultParametersBuildStage = STAGE_INITIALIZING;
        this.defaultParameters = Objects.requireNonNull(ImmutableDataStoreOptions.super.defaultParameters(), "defaultParameters");
        defaultParametersBuildStage = STAGE_INITIALIZED;
      }
      return this.defaultParameters;
    }

    void defaultParameters(Parameters defaultParameters) {
      this.defaultParameters = defaultParameters;
      defaultParametersBuildStage = STAGE_INITIALIZED;
    }

    private byte alwaysPrepareQueriesBuildStage = STAGE_UNINITIALIZED;
    private boolean alwaysPrepareQueries;
    boolean alwaysPrepareQueries() {
      if (alwaysPrepareQueriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alwaysPrepareQueriesBuildStage == STAGE_UNINITIALIZED) {
        alwaysPrepareQueriesBuildStage = STAGE_INITIALIZING;
        this.alwaysPrepareQueries = ImmutableDataStoreOptions.super.alwaysPrepareQueries();
        alwaysPrepareQueriesBuildStage = STAGE_INITIALIZED;
      }
      return this.alwaysPrepareQueries;
    }

    void alwaysPrepareQueries(boolean alwaysPrepareQueries) {
      this.alwaysPrepareQueries = alwaysPrepareQueries;
      alwaysPrepareQueriesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (defaultParametersBuildStage == STAGE_INITIALIZING) attributes.add("defaultParameters");
      if (alwaysPrepareQueriesBuildStage == STAGE_INITIALIZING) attributes.add("alwaysPrepareQueries");
      return "Cannot build DataStoreOptions, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code defaultParameters} attribute
   */
  @Override
  public Parameters defaultParameters() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.defaultParameters()
        : this.defaultParameters;
  }

  /**
   * @return The value of the {@code alwaysPrepareQueries} attribute
   */
  @Override
  public boolean alwaysPrepareQueries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alwaysPrepareQueries()
        : this.alwaysPrepareQueries;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataStoreOptions#defaultParameters() defaultParameters} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultParameters
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDataStoreOptions withDefaultParameters(Parameters value) {
    if (this.defaultParameters == value) return this;
    Parameters newValue = Objects.requireNonNull(value, "defaultParameters");
    return validate(new ImmutableDataStoreOptions(newValue, this.alwaysPrepareQueries));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataStoreOptions#alwaysPrepareQueries() alwaysPrepareQueries} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alwaysPrepareQueries
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDataStoreOptions withAlwaysPrepareQueries(boolean value) {
    if (this.alwaysPrepareQueries == value) return this;
    return validate(new ImmutableDataStoreOptions(this.defaultParameters, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDataStoreOptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDataStoreOptions
        && equalTo((ImmutableDataStoreOptions) another);
  }

  private boolean equalTo(ImmutableDataStoreOptions another) {
    return defaultParameters.equals(another.defaultParameters)
        && alwaysPrepareQueries == another.alwaysPrepareQueries;
  }

  /**
   * Computes a hash code from attributes: {@code defaultParameters}, {@code alwaysPrepareQueries}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + defaultParameters.hashCode();
    h += (h << 5) + Boolean.hashCode(alwaysPrepareQueries);
    return h;
  }

  private static final ImmutableDataStoreOptions INSTANCE = validate(new ImmutableDataStoreOptions());

  /**
   * Returns the default instance of {@link ImmutableDataStoreOptions ImmutableDataStoreOptions}.
   * @return A non-null default instance of an ImmutableDataStoreOptions
   */
  public static ImmutableDataStoreOptions of() {
    return INSTANCE;
  }

  private static ImmutableDataStoreOptions validate(ImmutableDataStoreOptions instance) {
    if (INSTANCE != null && INSTANCE.equalTo(instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link DataStoreOptions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DataStoreOptions instance
   */
  public static ImmutableDataStoreOptions copyOf(DataStoreOptions instance) {
    if (instance instanceof ImmutableDataStoreOptions) {
      return (ImmutableDataStoreOptions) instance;
    }
    return ImmutableDataStoreOptions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDataStoreOptions ImmutableDataStoreOptions}.
   * <pre>
   * ImmutableDataStoreOptions.builder()
   *    .defaultParameters(io.stargate.db.Parameters) // optional {@link DataStoreOptions#defaultParameters() defaultParameters}
   *    .alwaysPrepareQueries(boolean) // optional {@link DataStoreOptions#alwaysPrepareQueries() alwaysPrepareQueries}
   *    .build();
   * </pre>
   * @return A new ImmutableDataStoreOptions builder
   */
  public static ImmutableDataStoreOptions.Builder builder() {
    return new ImmutableDataStoreOptions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDataStoreOptions ImmutableDataStoreOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DataStoreOptions", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_ALWAYS_PREPARE_QUERIES = 0x1L;
    private long optBits;

    private @Nullable Parameters defaultParameters;
    private boolean alwaysPrepareQueries;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DataStoreOptions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DataStoreOptions instance) {
      Objects.requireNonNull(instance, "instance");
      defaultParameters(instance.defaultParameters());
      alwaysPrepareQueries(instance.alwaysPrepareQueries());
      return this;
    }

    /**
     * Initializes the value for the {@link DataStoreOptions#defaultParameters() defaultParameters} attribute.
     * @param defaultParameters The value for defaultParameters 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defaultParameters(Parameters defaultParameters) {
      this.defaultParameters = Objects.requireNonNull(defaultParameters, "defaultParameters");
      return this;
    }

    /**
     * Initializes the value for the {@link DataStoreOptions#alwaysPrepareQueries() alwaysPrepareQueries} attribute.
     * @param alwaysPrepareQueries The value for alwaysPrepareQueries 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alwaysPrepareQueries(boolean alwaysPrepareQueries) {
      this.alwaysPrepareQueries = alwaysPrepareQueries;
      optBits |= OPT_BIT_ALWAYS_PREPARE_QUERIES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDataStoreOptions ImmutableDataStoreOptions}.
     * @return An immutable instance of DataStoreOptions
     */
    public ImmutableDataStoreOptions build() {
      return ImmutableDataStoreOptions.validate(new ImmutableDataStoreOptions(this));
    }

    private boolean alwaysPrepareQueriesIsSet() {
      return (optBits & OPT_BIT_ALWAYS_PREPARE_QUERIES) != 0;
    }
  }
}
