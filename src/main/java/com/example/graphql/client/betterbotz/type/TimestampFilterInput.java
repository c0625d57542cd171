/*
 * Holds a filter over timestamp values as seven optional Instant conditions (eq, notEq, gt, gte,
 * lt, lte and an in list), each wrapped in an Apollo Input so an unset condition stays distinct
 * from one set to null. A Builder obtained from builder() collects the conditions, and build()
 * fixes them in a new instance. marshaller() then emits each defined condition through
 * InputFieldWriter.writeCustom tagged with CustomType.TIMESTAMP. equals and a cached hashCode
 * cover all seven fields.
 */
package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampFilterInput implements InputType {
  /**
   * Each condition is an Input rather than a bare Instant, and its defined flag decides whether
   * the marshaller emits the field at all.
   */
  private final Input<Instant> eq;

  private final Input<Instant> notEq;

  private final Input<Instant> gt;

  private final Input<Instant> gte;

  private final Input<Instant> lt;

  private final Input<Instant> lte;

  private final Input<List<Instant>> in;

  /**
   * Holds the hash once hashCode() has run; it has no meaning while $hashCodeMemoized is false.
   */
  private volatile transient int $hashCode;

  /**
   * Written after $hashCode, so through volatile ordering any thread that reads true also reads
   * the completed hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Reached through the Builder, which only ever passes non-null Inputs, so the marshaller, equals
   * and hashCode dereference every field without a null check.
   */
  TimestampFilterInput(Input<Instant> eq, Input<Instant> notEq, Input<Instant> gt,
      Input<Instant> gte, Input<Instant> lt, Input<Instant> lte, Input<List<Instant>> in) {
    this.eq = eq;
    this.notEq = notEq;
    this.gt = gt;
    this.gte = gte;
    this.lt = lt;
    this.lte = lte;
    this.in = in;
  }

  /**
   * Unwraps the Input, so null here may mean either never set or set to null; only what marshaller
   * writes tells the two apart.
   */
  public @Nullable Instant eq() {
    return eq.value;
  }

  public @Nullable Instant notEq() {
    return notEq.value;
  }

  public @Nullable Instant gt() {
    return gt.value;
  }

  public @Nullable Instant gte() {
    return gte.value;
  }

  public @Nullable Instant lt() {
    return lt.value;
  }

  public @Nullable Instant lte() {
    return lte.value;
  }

  public @Nullable List<Instant> in() {
    return in.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Checks the seven conditions in declaration order and writes each defined one. An Input defined
   * with a null Instant still reaches writeCustom and carries null.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (eq.defined) {
          writer.writeCustom("eq", CustomType.TIMESTAMP, eq.value != null ? eq.value  : null);
        }
        if (notEq.defined) {
          writer.writeCustom("notEq", CustomType.TIMESTAMP, notEq.value != null ? notEq.value  : null);
        }
        if (gt.defined) {
          writer.writeCustom("gt", CustomType.TIMESTAMP, gt.value != null ? gt.value  : null);
        }
        if (gte.defined) {
          writer.writeCustom("gte", CustomType.TIMESTAMP, gte.value != null ? gte.value  : null);
        }
        if (lt.defined) {
          writer.writeCustom("lt", CustomType.TIMESTAMP, lt.value != null ? lt.value  : null);
        }
        if (lte.defined) {
          writer.writeCustom("lte", CustomType.TIMESTAMP, lte.value != null ? lte.value  : null);
        }
        // For a defined in, a null list is written as a null value. A non-null list is written
        // item by item, each Instant tagged with CustomType.TIMESTAMP and with no per-item null
        // check.
        if (in.defined) {
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Instant $item : in.value) {
                listItemWriter.writeCustom(CustomType.TIMESTAMP, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds the seven Input hashes in the same order that equals compares them: multiply by
    // 1000003, then XOR. The first multiply takes h$ from 1 to 1000003 before eq's hash is mixed
    // in, and overflow simply wraps. The result is cached for later calls.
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
    // Requires this final class and all seven Inputs to be equal; anything else, null included,
    // returns false.
    if (o instanceof TimestampFilterInput) {
     TimestampFilterInput that = (TimestampFilterInput) o;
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
   * Starts with every condition absent, so calling build() with no setter calls yields a filter
   * whose marshaller writes nothing.
   */
  public static final class Builder {
    private Input<Instant> eq = Input.absent();

    private Input<Instant> notEq = Input.absent();

    private Input<Instant> gt = Input.absent();

    private Input<Instant> gte = Input.absent();

    private Input<Instant> lt = Input.absent();

    private Input<Instant> lte = Input.absent();

    private Input<List<Instant>> in = Input.absent();

    Builder() {
    }

    /**
     * Wraps the argument with Input.fromNullable, so passing null marks eq as defined with a null
     * value instead of leaving it absent.
     */
    public Builder eq(@Nullable Instant eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable Instant notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable Instant gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable Instant gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable Instant lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable Instant lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    /**
     * Replaces the whole in list; a null list still marks the condition as defined.
     */
    public Builder in(@Nullable List<Instant> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    /**
     * For callers that already hold an Input, such as Input.absent() to undo an earlier eq(...). A
     * null Input reference is rejected rather than stored.
     */
    public Builder eqInput(@NotNull Input<Instant> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<Instant> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<Instant> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<Instant> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<Instant> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<Instant> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<Instant>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    /**
     * Each call creates a new instance from the Builder's current Inputs, so the Builder can keep
     * being changed and reused.
     */
    public TimestampFilterInput build() {
      return new TimestampFilterInput(eq, notEq, gt, gte, lt, lte, in);
    }
  }
}
