/*
 * Carries up to six single-value decimal comparisons and one list of candidate values, each in an
 * Input wrapper. The Builder starts every wrapper absent. Plain setters wrap nullable values, the
 * ...Input setters accept a prepared wrapper, and build passes all seven to the constructor in a
 * fixed order. marshal walks the wrappers in that same order and writes only the defined ones,
 * using the DECIMAL custom scalar for single values and for each list element. equals and the
 * cached hash both cover all seven wrappers.
 */
package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decimal comparison filter. Each operator is optional and wrapped in Input, and only defined
 * operators are sent, so leaving one out differs from sending it as null.
 */
public final class DecimalFilterInput implements InputType {
  private final @NotNull Input<Object> eq;

  private final @NotNull Input<Object> notEq;

  private final @NotNull Input<Object> gt;

  private final @NotNull Input<Object> gte;

  private final @NotNull Input<Object> lt;

  private final @NotNull Input<Object> lte;

  private final @NotNull Input<List<Object>> in;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The arguments are positional and the first six share one type, so swapping two of them in a
   * call still compiles. build passes them in declaration order.
   */
  DecimalFilterInput(@NotNull Input<Object> eq, @NotNull Input<Object> notEq, @NotNull Input<Object> gt,
      @NotNull Input<Object> gte, @NotNull Input<Object> lt, @NotNull Input<Object> lte,
      @NotNull Input<List<Object>> in) {
    this.eq = eq;
    this.notEq = notEq;
    this.gt = gt;
    this.gte = gte;
    this.lt = lt;
    this.lte = lte;
    this.in = in;
  }

  /**
   * Each getter unwraps the value, so an absent operator and one set to null both read as null.
   */
  @Nullable
  public Object eq() {
    return this.eq.value;
  }

  @Nullable
  public Object notEq() {
    return this.notEq.value;
  }

  @Nullable
  public Object gt() {
    return this.gt.value;
  }

  @Nullable
  public Object gte() {
    return this.gte.value;
  }

  @Nullable
  public Object lt() {
    return this.lt.value;
  }

  @Nullable
  public Object lte() {
    return this.lte.value;
  }

  @Nullable
  public List<Object> in() {
    return this.in.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each operator is written as the DECIMAL custom scalar; the raw Object goes to the writer
        // unchanged.
        if (DecimalFilterInput.this.eq.defined) {
          // This line runs only when eq was set. eq(null) reaches it and sends an explicit null,
          // while an eq that was never set leaves the key out.
          writer.writeCustom("eq", CustomType.DECIMAL, DecimalFilterInput.this.eq.value != null ? DecimalFilterInput.this.eq.value : null);
        }
        if (DecimalFilterInput.this.notEq.defined) {
          writer.writeCustom("notEq", CustomType.DECIMAL, DecimalFilterInput.this.notEq.value != null ? DecimalFilterInput.this.notEq.value : null);
        }
        if (DecimalFilterInput.this.gt.defined) {
          writer.writeCustom("gt", CustomType.DECIMAL, DecimalFilterInput.this.gt.value != null ? DecimalFilterInput.this.gt.value : null);
        }
        if (DecimalFilterInput.this.gte.defined) {
          writer.writeCustom("gte", CustomType.DECIMAL, DecimalFilterInput.this.gte.value != null ? DecimalFilterInput.this.gte.value : null);
        }
        if (DecimalFilterInput.this.lt.defined) {
          writer.writeCustom("lt", CustomType.DECIMAL, DecimalFilterInput.this.lt.value != null ? DecimalFilterInput.this.lt.value : null);
        }
        if (DecimalFilterInput.this.lte.defined) {
          writer.writeCustom("lte", CustomType.DECIMAL, DecimalFilterInput.this.lte.value != null ? DecimalFilterInput.this.lte.value : null);
        }
        if (DecimalFilterInput.this.in.defined) {
          // A defined but null list passes a null ListWriter, so "in" goes out as null rather than
          // as a list. An empty list writes "in" with no elements.
          writer.writeList("in", DecimalFilterInput.this.in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element, null included, is handed to the DECIMAL scalar writer; the list is read
              // at marshal time, not copied when built.
              for (Object $item : DecimalFilterInput.this.in.value) {
                listItemWriter.writeCustom(CustomType.DECIMAL, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each of the seven wrappers is folded in by multiplying by 1000003 and then XORing, so the
      // result depends on field order. After the first step h is 1000003 XOR eq's wrapper hash.
      int h = 1;
      h *= 1000003;
      h ^= eq.hashCode();
      h *= 1000003;
      h ^= notEq.hashCode();
      h *= 1000003;
      h ^= gt.hashCode();
      h *= 1000003;
      h ^= gte.hashCode();
      h *= 1000003;
      h ^= lt.hashCode();
      h *= 1000003;
      h ^= lte.hashCode();
      h *= 1000003;
      h ^= in.hashCode();
      // The hash is stored before the flag, so a reader who sees $hashCodeMemoized as true through
      // the volatile also sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DecimalFilterInput) {
      DecimalFilterInput that = (DecimalFilterInput) o;
      // Compares all seven wrappers pairwise and stops at the first mismatch.
      return this.eq.equals(that.eq)
       && this.notEq.equals(that.notEq)
       && this.gt.equals(that.gt)
       && this.gte.equals(that.gte)
       && this.lt.equals(that.lt)
       && this.lte.equals(that.lte)
       && this.in.equals(that.in);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every operator starts absent, so a builder with nothing set builds a filter that marshals no
     * fields.
     */
    private @NotNull Input<Object> eq = Input.absent();

    private @NotNull Input<Object> notEq = Input.absent();

    private @NotNull Input<Object> gt = Input.absent();

    private @NotNull Input<Object> gte = Input.absent();

    private @NotNull Input<Object> lt = Input.absent();

    private @NotNull Input<Object> lte = Input.absent();

    private @NotNull Input<List<Object>> in = Input.absent();

    Builder() {
    }

    /**
     * Wraps with Input.fromNullable, so eq(null) marks the operator as set with a null value
     * instead of leaving it out.
     */
    public Builder eq(@Nullable Object eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable Object notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable Object gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable Object gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable Object lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable Object lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder in(@Nullable List<Object> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    /**
     * Accepts a prepared wrapper, so passing Input.absent() drops an operator that was set
     * earlier. A null wrapper fails with the message "eq == null".
     */
    public Builder eqInput(@NotNull Input<Object> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<Object> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<Object> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<Object> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<Object> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<Object> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<Object>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    /**
     * No field is required, so build does no checks. Each call makes a new instance from the
     * builder's current wrappers, so the builder can be reused.
     */
    public DecimalFilterInput build() {
      return new DecimalFilterInput(eq, notEq, gt, gte, lt, lte, in);
    }
  }
}
