/*
 * Holds an eight-part filter over list-of-int values and writes it out as a GraphQL input object.
 * Callers fill a Builder, whose setters wrap each operand in an Apollo Input, then call build() to
 * fix those wrappers into this immutable class. The Apollo runtime then calls marshaller() to emit
 * only the operands that were set. Operands left untouched stay Input.absent() and are omitted,
 * while an operand set to null is sent as an explicit null. equals and hashCode cover the same
 * eight wrappers, and the hash is cached after its first computation.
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
 * The six comparison operands each take one whole int list, in takes a list of such lists, and
 * contains takes a single int element; the marshaller writes each at exactly that depth.
 */
public final class ListIntFilterInput implements InputType {
  private final @NotNull Input<List<Integer>> eq;

  private final @NotNull Input<List<Integer>> notEq;

  private final @NotNull Input<List<Integer>> gt;

  private final @NotNull Input<List<Integer>> gte;

  private final @NotNull Input<List<Integer>> lt;

  private final @NotNull Input<List<Integer>> lte;

  private final @NotNull Input<List<List<Integer>>> in;

  private final @NotNull Input<Integer> contains;

  /**
   * The hash is written before the flag, and both are volatile, so a thread that reads the flag as
   * true also sees the stored hash; transient means a deserialized copy recomputes it.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code obtains instances through builder(); the Builder guarantees
   * that no wrapper passed here is null.
   */
  ListIntFilterInput(@NotNull Input<List<Integer>> eq, @NotNull Input<List<Integer>> notEq,
      @NotNull Input<List<Integer>> gt, @NotNull Input<List<Integer>> gte,
      @NotNull Input<List<Integer>> lt, @NotNull Input<List<Integer>> lte,
      @NotNull Input<List<List<Integer>>> in, @NotNull Input<Integer> contains) {
    this.eq = eq;
    this.notEq = notEq;
    this.gt = gt;
    this.gte = gte;
    this.lt = lt;
    this.lte = lte;
    this.in = in;
    this.contains = contains;
  }

  /**
   * Returns null both when eq was never set and when it was set to null; only the private wrapper,
   * read by the marshaller, tells the two apart.
   */
  public @Nullable List<Integer> eq() {
    return eq.value;
  }

  public @Nullable List<Integer> notEq() {
    return notEq.value;
  }

  public @Nullable List<Integer> gt() {
    return gt.value;
  }

  public @Nullable List<Integer> gte() {
    return gte.value;
  }

  public @Nullable List<Integer> lt() {
    return lt.value;
  }

  public @Nullable List<Integer> lte() {
    return lte.value;
  }

  public @Nullable List<List<Integer>> in() {
    return in.value;
  }

  public @Nullable Integer contains() {
    return contains.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent inputs are skipped; defined null values are written as null.
        if (eq.defined) {
          // A null outer list yields a null ListWriter, which writeList sends as null; otherwise
          // each element goes through writeInt, so eq = [3, 5] is written as the list 3, 5.
          writer.writeList("eq", eq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : eq.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (notEq.defined) {
          writer.writeList("notEq", notEq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : notEq.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (gt.defined) {
          writer.writeList("gt", gt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : gt.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (gte.defined) {
          writer.writeList("gte", gte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : gte.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (lt.defined) {
          writer.writeList("lt", lt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : lt.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (lte.defined) {
          writer.writeList("lte", lte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : lte.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        // in is two levels deep, so each inner list gets its own nested ListWriter, and a null
        // inner list becomes a null element: [[1, 2], null] gives a two-int list followed by null.
        if (in.defined) {
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Integer> $item : in.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Integer $$item : $item) {
                      listItemWriter.writeInt($$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (contains.defined) {
          // contains holds a single Integer, so it is written directly with writeInt instead of
          // through a ListWriter.
          writer.writeInt("contains", contains.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed only on the first call; concurrent first callers may each compute it, but they
    // store the same number because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in one field's hash, in
      // declaration order, with int overflow wrapping. After this line h is 1 * 1000003 = 1000003,
      // before eq's hash is mixed in.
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
      h *= 1000003;
      h ^= contains.hashCode();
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
    if (o instanceof ListIntFilterInput) {
      ListIntFilterInput that = (ListIntFilterInput) o;
      // Compares the Input wrappers rather than the bare values, over the same eight fields that
      // hashCode mixes, which keeps the two consistent.
      return this.eq.equals(that.eq)
       && this.notEq.equals(that.notEq)
       && this.gt.equals(that.gt)
       && this.gte.equals(that.gte)
       && this.lt.equals(that.lt)
       && this.lte.equals(that.lte)
       && this.in.equals(that.in)
       && this.contains.equals(that.contains);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every operand starts absent, so a builder with no setters called produces a filter that
     * marshals to an empty object.
     */
    private @NotNull Input<List<Integer>> eq = Input.absent();

    private @NotNull Input<List<Integer>> notEq = Input.absent();

    private @NotNull Input<List<Integer>> gt = Input.absent();

    private @NotNull Input<List<Integer>> gte = Input.absent();

    private @NotNull Input<List<Integer>> lt = Input.absent();

    private @NotNull Input<List<Integer>> lte = Input.absent();

    private @NotNull Input<List<List<Integer>>> in = Input.absent();

    private @NotNull Input<Integer> contains = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the operand as defined even when the list is null, so null here
     * means send an explicit null; calling the setter again replaces the earlier value.
     */
    public Builder eq(@Nullable List<Integer> eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable List<Integer> notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable List<Integer> gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable List<Integer> gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable List<Integer> lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable List<Integer> lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder in(@Nullable List<List<Integer>> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    public Builder contains(@Nullable Integer contains) {
      this.contains = Input.fromNullable(contains);
      return this;
    }

    /**
     * Accepts a ready-made wrapper, which lets a caller pass Input.absent() to unset eq; a null
     * wrapper is rejected by Utils.checkNotNull with the message shown.
     */
    public Builder eqInput(@NotNull Input<List<Integer>> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<List<Integer>> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<List<Integer>> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<List<Integer>> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<List<Integer>> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<List<Integer>> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<List<Integer>>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    public Builder containsInput(@NotNull Input<Integer> contains) {
      this.contains = Utils.checkNotNull(contains, "contains == null");
      return this;
    }

    /**
     * The builder stays usable after this call, and a later build() yields a separate instance
     * that starts from the same wrappers.
     */
    public ListIntFilterInput build() {
      return new ListIntFilterInput(eq, notEq, gt, gte, lt, lte, in, contains);
    }
  }
}
