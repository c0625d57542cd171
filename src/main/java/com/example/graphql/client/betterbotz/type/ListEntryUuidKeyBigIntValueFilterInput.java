/*
 * Holds one set of GraphQL filter conditions over a list of entries, each condition kept in an
 * Apollo Input wrapper so that a condition that was never set can be told apart from one set to
 * null. Callers fill a Builder, whose fields all start absent, and build() hands the ten wrappers
 * to the constructor unchanged. When the request is serialized, the marshaller walks the fields in
 * a fixed order and writes only those marked defined. List conditions write each element through
 * that element's own marshaller, and "in" writes a list of lists. The hash is computed once and
 * cached, and equals compares the same ten wrappers that the hash uses.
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
 * Immutable once built, since every field is final and the constructor only stores what the
 * Builder gives it.
 */
public final class ListEntryUuidKeyBigIntValueFilterInput implements InputType {
  /**
   * The list value is kept inside an Input so that marshalling can leave out a condition that was
   * never set while still sending one that was set to null.
   */
  private final Input<List<EntryUuidKeyBigIntValueInput>> eq;

  private final Input<List<EntryUuidKeyBigIntValueInput>> notEq;

  private final Input<List<EntryUuidKeyBigIntValueInput>> gt;

  private final Input<List<EntryUuidKeyBigIntValueInput>> gte;

  private final Input<List<EntryUuidKeyBigIntValueInput>> lt;

  private final Input<List<EntryUuidKeyBigIntValueInput>> lte;

  /**
   * Each inner list is one candidate value, so this field nests one list level deeper than the
   * other comparison fields.
   */
  private final Input<List<List<EntryUuidKeyBigIntValueInput>>> in;

  /**
   * Typed Object because it is written through writeCustom as a UUID scalar, so converting the
   * value is left to the writer and not to this class.
   */
  private final Input<Object> containsKey;

  private final Input<Object> contains;

  private final Input<EntryUuidKeyBigIntValueInput> containsEntry;

  /**
   * Cache for hashCode(); transient so it is not serialized, and volatile so other threads see it
   * once it has been published.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written; because both are volatile, a thread that sees true
   * also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * No null checks here; the Builder's absent defaults and its checkNotNull calls keep every
   * wrapper non-null, and the accessors and marshaller rely on that when they read .value
   * directly.
   */
  ListEntryUuidKeyBigIntValueFilterInput(Input<List<EntryUuidKeyBigIntValueInput>> eq,
      Input<List<EntryUuidKeyBigIntValueInput>> notEq,
      Input<List<EntryUuidKeyBigIntValueInput>> gt, Input<List<EntryUuidKeyBigIntValueInput>> gte,
      Input<List<EntryUuidKeyBigIntValueInput>> lt, Input<List<EntryUuidKeyBigIntValueInput>> lte,
      Input<List<List<EntryUuidKeyBigIntValueInput>>> in, Input<Object> containsKey,
      Input<Object> contains, Input<EntryUuidKeyBigIntValueInput> containsEntry) {
    this.eq = eq;
    this.notEq = notEq;
    this.gt = gt;
    this.gte = gte;
    this.lt = lt;
    this.lte = lte;
    this.in = in;
    this.containsKey = containsKey;
    this.contains = contains;
    this.containsEntry = containsEntry;
  }

  /**
   * Returns null both when the condition is absent and when it was set to null explicitly; only
   * the marshaller tells the two apart, through the defined flag.
   */
  public @Nullable List<EntryUuidKeyBigIntValueInput> eq() {
    return eq.value;
  }

  public @Nullable List<EntryUuidKeyBigIntValueInput> notEq() {
    return notEq.value;
  }

  public @Nullable List<EntryUuidKeyBigIntValueInput> gt() {
    return gt.value;
  }

  public @Nullable List<EntryUuidKeyBigIntValueInput> gte() {
    return gte.value;
  }

  public @Nullable List<EntryUuidKeyBigIntValueInput> lt() {
    return lt.value;
  }

  public @Nullable List<EntryUuidKeyBigIntValueInput> lte() {
    return lte.value;
  }

  public @Nullable List<List<EntryUuidKeyBigIntValueInput>> in() {
    return in.value;
  }

  public @Nullable Object containsKey() {
    return containsKey.value;
  }

  public @Nullable Object contains() {
    return contains.value;
  }

  public @Nullable EntryUuidKeyBigIntValueInput containsEntry() {
    return containsEntry.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is made on each call, but it reads the final fields of this instance, so
    // repeated marshalling writes the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field writes nothing at all, while a defined field with a null value writes
        // the key "eq" with null; for example, builder().eq(null) produces an explicit null,
        // whereas never calling eq leaves the key out.
        if (eq.defined) {
          writer.writeList("eq", eq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : eq.value) {
                // Null elements are written as null entries, not skipped, so the written list has
                // the same length and order as the source list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (notEq.defined) {
          writer.writeList("notEq", notEq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : notEq.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (gt.defined) {
          writer.writeList("gt", gt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : gt.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (gte.defined) {
          writer.writeList("gte", gte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : gte.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (lt.defined) {
          writer.writeList("lt", lt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : lt.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (lte.defined) {
          writer.writeList("lte", lte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryUuidKeyBigIntValueInput $item : lte.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (in.defined) {
          // Written as two levels of lists: the outer writer loops over candidates and hands each
          // inner list to its own ListWriter.
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<EntryUuidKeyBigIntValueInput> $item : in.value) {
                // A null inner list becomes a null item, so [[a, b], null] is written as two outer
                // items, the first a two-object list and the second null.
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (EntryUuidKeyBigIntValueInput $$item : $item) {
                      listItemWriter.writeObject($$item != null ? $$item.marshaller() : null);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (containsKey.defined) {
          // Sent as a custom scalar of type UUID; the writer, not this class, turns the Object
          // into its wire form.
          writer.writeCustom("containsKey", CustomType.UUID, containsKey.value != null ? containsKey.value : null);
        }
        if (contains.defined) {
          // Same as containsKey, but tagged as the BIGINT custom scalar.
          writer.writeCustom("contains", CustomType.BIGINT, contains.value != null ? contains.value : null);
        }
        if (containsEntry.defined) {
          // A single nested object, serialized through its own marshaller, or written as null when
          // the wrapper holds null.
          writer.writeObject("containsEntry", containsEntry.value != null ? containsEntry.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // On the first call the hash is folded over all ten wrappers in a fixed order: multiply by
    // 1000003, then XOR in the next field's hash. Starting from h = 1, the first step gives
    // 1000003 ^ eq.hashCode(). Reordering the fields changes the result.
    if (!$hashCodeMemoized) {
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
      h *= 1000003;
      h ^= containsKey.hashCode();
      h *= 1000003;
      h ^= contains.hashCode();
      h *= 1000003;
      h ^= containsEntry.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag never reads an
      // unset value. Two threads may both compute it, but they get the same number because the
      // fields are final.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; the full check below would also return true.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, and the class is final, so no subclass can make the comparison
    // one-sided. Checking the same ten fields as hashCode keeps the two consistent.
    if (o instanceof ListEntryUuidKeyBigIntValueFilterInput) {
      ListEntryUuidKeyBigIntValueFilterInput that = (ListEntryUuidKeyBigIntValueFilterInput) o;
      return this.eq.equals(that.eq)
       && this.notEq.equals(that.notEq)
       && this.gt.equals(that.gt)
       && this.gte.equals(that.gte)
       && this.lt.equals(that.lt)
       && this.lte.equals(that.lte)
       && this.in.equals(that.in)
       && this.containsKey.equals(that.containsKey)
       && this.contains.equals(that.contains)
       && this.containsEntry.equals(that.containsEntry);
     }
    return false;
  }

  /**
   * Mutable collector for the ten conditions, each starting as Input.absent(). Calling build()
   * more than once gives separate instances that share the wrappers held at that moment.
   */
  public static final class Builder {
    private Input<List<EntryUuidKeyBigIntValueInput>> eq = Input.absent();

    private Input<List<EntryUuidKeyBigIntValueInput>> notEq = Input.absent();

    private Input<List<EntryUuidKeyBigIntValueInput>> gt = Input.absent();

    private Input<List<EntryUuidKeyBigIntValueInput>> gte = Input.absent();

    private Input<List<EntryUuidKeyBigIntValueInput>> lt = Input.absent();

    private Input<List<EntryUuidKeyBigIntValueInput>> lte = Input.absent();

    private Input<List<List<EntryUuidKeyBigIntValueInput>>> in = Input.absent();

    private Input<Object> containsKey = Input.absent();

    private Input<Object> contains = Input.absent();

    private Input<EntryUuidKeyBigIntValueInput> containsEntry = Input.absent();

    Builder() {
    }

    /**
     * Wraps the list with Input.fromNullable, so even a null argument marks the condition as set
     * and it is sent as an explicit null.
     */
    public Builder eq(@Nullable List<EntryUuidKeyBigIntValueInput> eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable List<EntryUuidKeyBigIntValueInput> notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable List<EntryUuidKeyBigIntValueInput> gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable List<EntryUuidKeyBigIntValueInput> gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable List<EntryUuidKeyBigIntValueInput> lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable List<EntryUuidKeyBigIntValueInput> lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    /**
     * Takes the list of candidate inner lists in one call; a null argument sends an explicit null,
     * as with the other setters.
     */
    public Builder in(@Nullable List<List<EntryUuidKeyBigIntValueInput>> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    /**
     * Accepts any Object, since it is only ever passed on as the UUID custom scalar.
     */
    public Builder containsKey(@Nullable Object containsKey) {
      this.containsKey = Input.fromNullable(containsKey);
      return this;
    }

    public Builder contains(@Nullable Object contains) {
      this.contains = Input.fromNullable(contains);
      return this;
    }

    public Builder containsEntry(@Nullable EntryUuidKeyBigIntValueInput containsEntry) {
      this.containsEntry = Input.fromNullable(containsEntry);
      return this;
    }

    /**
     * Lets the caller supply the wrapper directly, for example Input.absent() to clear a condition
     * set earlier. A null wrapper is rejected with the message "eq == null", which keeps the
     * constructor's non-null invariant.
     */
    public Builder eqInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<List<EntryUuidKeyBigIntValueInput>> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<List<EntryUuidKeyBigIntValueInput>>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    /**
     * Same pattern for the UUID key condition: it replaces the whole wrapper and rejects a null
     * wrapper.
     */
    public Builder containsKeyInput(@NotNull Input<Object> containsKey) {
      this.containsKey = Utils.checkNotNull(containsKey, "containsKey == null");
      return this;
    }

    public Builder containsInput(@NotNull Input<Object> contains) {
      this.contains = Utils.checkNotNull(contains, "contains == null");
      return this;
    }

    public Builder containsEntryInput(@NotNull Input<EntryUuidKeyBigIntValueInput> containsEntry) {
      this.containsEntry = Utils.checkNotNull(containsEntry, "containsEntry == null");
      return this;
    }

    /**
     * Passes the wrappers in the constructor's parameter order; swapping two arguments of the same
     * type would still compile but would send each value under the wrong key.
     */
    public ListEntryUuidKeyBigIntValueFilterInput build() {
      return new ListEntryUuidKeyBigIntValueFilterInput(eq, notEq, gt, gte, lt, lte, in, containsKey, contains, containsEntry);
    }
  }
}
