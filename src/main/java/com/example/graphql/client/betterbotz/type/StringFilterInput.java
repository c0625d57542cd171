/*
 * Describes a filter on a string value as seven optional conditions (eq, notEq, gt, gte, lt, lte
 * and an in list), each held in an Apollo Input so that a condition left unset can be told apart
 * from one set to null. Callers get a Builder through builder(), set any subset of conditions, and
 * call build(). The resulting object's marshaller writes only the defined conditions to an
 * InputFieldWriter. equals and hashCode both cover all seven Inputs, and the hash is computed once
 * and then cached.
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

public final class StringFilterInput implements InputType {
  /**
   * Each condition starts as Input.absent() in the Builder, and the marshaller skips any field
   * whose Input is not defined.
   */
  private final Input<String> eq;

  private final Input<String> notEq;

  private final Input<String> gt;

  private final Input<String> gte;

  private final Input<String> lt;

  private final Input<String> lte;

  private final Input<List<String>> in;

  /**
   * Cached result of hashCode(); it is valid only once $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  /**
   * Set after $hashCode is written, so under volatile ordering a thread that reads true also reads
   * the stored hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package creates instances through builder(). The
   * arguments are stored as given and must be non-null Inputs, which the Builder always supplies.
   */
  StringFilterInput(Input<String> eq, Input<String> notEq, Input<String> gt, Input<String> gte,
      Input<String> lt, Input<String> lte, Input<List<String>> in) {
    this.eq = eq;
    this.notEq = notEq;
    this.gt = gt;
    this.gte = gte;
    this.lt = lt;
    this.lte = lte;
    this.in = in;
  }

  /**
   * Returns the raw value, so a condition that was never set and one explicitly set to null both
   * yield null here.
   */
  public @Nullable String eq() {
    return eq.value;
  }

  public @Nullable String notEq() {
    return notEq.value;
  }

  public @Nullable String gt() {
    return gt.value;
  }

  public @Nullable String gte() {
    return gte.value;
  }

  public @Nullable String lt() {
    return lt.value;
  }

  public @Nullable String lte() {
    return lte.value;
  }

  public @Nullable List<String> in() {
    return in.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes the defined conditions in the fixed order eq, notEq, gt, gte, lt, lte, in. A condition
   * built with eq(null) is defined and is written with a null value, while one never set is left
   * out entirely.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (eq.defined) {
          writer.writeString("eq", eq.value);
        }
        if (notEq.defined) {
          writer.writeString("notEq", notEq.value);
        }
        if (gt.defined) {
          writer.writeString("gt", gt.value);
        }
        if (gte.defined) {
          writer.writeString("gte", gte.value);
        }
        if (lt.defined) {
          writer.writeString("lt", lt.value);
        }
        if (lte.defined) {
          writer.writeString("lte", lte.value);
        }
        // A defined in with a null list passes null instead of a ListWriter; otherwise each string
        // is written as a list item in list order.
        if (in.defined) {
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : in.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes each Input's hash into a running int by multiplying by 1000003 and then XOR-ing, in
    // the same field order that equals uses. For example, the first step turns 1 into 1000003
    // before eq's hash is XOR-ed in, and later multiplications wrap on int overflow. The result is
    // stored so later calls skip the arithmetic.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= eq.hashCode();
      h$ *= 1000003;
      h$ ^= notEq.hashCode();
      h$ *= 1000003;
      h$ ^= gt.hashCode();
      h$ *= 1000003;
      h$ ^= gte.hashCode();
      h$ *= 1000003;
      h$ ^= lt.hashCode();
      h$ *= 1000003;
      h$ ^= lte.hashCode();
      h$ *= 1000003;
      h$ ^= in.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, including null, falls through to false; matching instances are equal only
    // when all seven Inputs are equal by Input.equals.
    if (o instanceof StringFilterInput) {
     StringFilterInput that = (StringFilterInput) o;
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

  /**
   * Mutable and not tied to any built instance: build() may be called repeatedly, and each call
   * produces a new StringFilterInput from the current Inputs.
   */
  public static final class Builder {
    private Input<String> eq = Input.absent();

    private Input<String> notEq = Input.absent();

    private Input<String> gt = Input.absent();

    private Input<String> gte = Input.absent();

    private Input<String> lt = Input.absent();

    private Input<String> lte = Input.absent();

    private Input<List<String>> in = Input.absent();

    Builder() {
    }

    /**
     * Stores a defined Input even when eq is null, so a null argument becomes an explicit null in
     * the written filter rather than an omitted condition.
     */
    public Builder eq(@Nullable String eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable String notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable String gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable String gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable String lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable String lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder in(@Nullable List<String> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    /**
     * Takes an Input directly, which lets a caller pass Input.absent() to clear a condition set
     * earlier; a null Input reference is rejected by Utils.checkNotNull.
     */
    public Builder eqInput(@NotNull Input<String> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<String> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<String> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<String> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<String> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<String> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<String>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    public StringFilterInput build() {
      return new StringFilterInput(eq, notEq, gt, gte, lt, lte, in);
    }
  }
}
