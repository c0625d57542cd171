/*
 * Describes a filter over a list of int-key/string-value entries, to be sent as a GraphQL input
 * object. Each of the ten operators is stored as an Input, so it can be left out, sent as null, or
 * sent with a value. The nested Builder starts every operator as absent and sets them through
 * plain setters or through ...Input setters. marshaller() walks the operators in a fixed order and
 * writes only the defined ones, and it delegates each entry object to that entry's own marshaller.
 * Equality and the lazily cached hash compare all ten Input wrappers.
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

public final class ListEntryIntKeyStringValueFilterInput implements InputType {
  /**
   * eq, notEq, gt, gte, lt and lte each compare against a whole list of entries. They share one
   * type and are marshalled the same way.
   */
  private final Input<List<EntryIntKeyStringValueInput>> eq;

  private final Input<List<EntryIntKeyStringValueInput>> notEq;

  private final Input<List<EntryIntKeyStringValueInput>> gt;

  private final Input<List<EntryIntKeyStringValueInput>> gte;

  private final Input<List<EntryIntKeyStringValueInput>> lt;

  private final Input<List<EntryIntKeyStringValueInput>> lte;

  /**
   * The operand is a list of candidate lists, so it is marshalled as an array of arrays of entry
   * objects.
   */
  private final Input<List<List<EntryIntKeyStringValueInput>>> in;

  /**
   * containsKey, contains and containsEntry take a single key, a single string value and a single
   * entry, in that order, instead of a list.
   */
  private final Input<Integer> containsKey;

  private final Input<String> contains;

  private final Input<EntryIntKeyStringValueInput> containsEntry;

  /**
   * The cached hash is safe to reuse because every field is a final Input. A race between threads
   * only recomputes the same value.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * The constructor is package-private and takes all ten wrappers in declaration order. The
   * Builder fills them with absent defaults, so none of them is null.
   */
  ListEntryIntKeyStringValueFilterInput(Input<List<EntryIntKeyStringValueInput>> eq,
      Input<List<EntryIntKeyStringValueInput>> notEq,
      Input<List<EntryIntKeyStringValueInput>> gt, Input<List<EntryIntKeyStringValueInput>> gte,
      Input<List<EntryIntKeyStringValueInput>> lt, Input<List<EntryIntKeyStringValueInput>> lte,
      Input<List<List<EntryIntKeyStringValueInput>>> in, Input<Integer> containsKey,
      Input<String> contains, Input<EntryIntKeyStringValueInput> containsEntry) {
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

  @Nullable
  public List<EntryIntKeyStringValueInput> eq() {
    // Each getter unwraps its Input. A null result does not say whether the operator was set to
    // null or never set at all.
    return this.eq.value;
  }

  @Nullable
  public List<EntryIntKeyStringValueInput> notEq() {
    return this.notEq.value;
  }

  @Nullable
  public List<EntryIntKeyStringValueInput> gt() {
    return this.gt.value;
  }

  @Nullable
  public List<EntryIntKeyStringValueInput> gte() {
    return this.gte.value;
  }

  @Nullable
  public List<EntryIntKeyStringValueInput> lt() {
    return this.lt.value;
  }

  @Nullable
  public List<EntryIntKeyStringValueInput> lte() {
    return this.lte.value;
  }

  @Nullable
  public List<List<EntryIntKeyStringValueInput>> in() {
    // This returns the stored nested list without copying it.
    return this.in.value;
  }

  @Nullable
  public Integer containsKey() {
    return this.containsKey.value;
  }

  @Nullable
  public String contains() {
    return this.contains.value;
  }

  @Nullable
  public EntryIntKeyStringValueInput containsEntry() {
    return this.containsEntry.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each operator is written only when defined. For example, a filter built as
        // builder().eq(list).build() writes only the "eq" field. Calling gt(null) as well would
        // add "gt" with an explicit null.
        if (eq.defined) {
          writer.writeList("eq", eq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : eq.value) {
                // A null entry inside the list is written as a null item, and a non-null entry
                // serializes through its own marshaller into the same writer.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (notEq.defined) {
          writer.writeList("notEq", notEq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : notEq.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (gt.defined) {
          writer.writeList("gt", gt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : gt.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (gte.defined) {
          writer.writeList("gte", gte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : gte.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (lt.defined) {
          writer.writeList("lt", lt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : lt.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (lte.defined) {
          writer.writeList("lte", lte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EntryIntKeyStringValueInput $item : lte.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Two levels of ListWriter are used here. The outer one walks the candidate lists, and the
        // inner one writes each entry. A null candidate list becomes a null item, and a null entry
        // inside a candidate becomes a null object.
        if (in.defined) {
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<EntryIntKeyStringValueInput> $item : in.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    // The inner parameter shadows the outer listItemWriter, so the entries go into
                    // the nested array and not into the outer one.
                    for (EntryIntKeyStringValueInput $$item : $item) {
                      listItemWriter.writeObject($$item != null ? $$item.marshaller() : null);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (containsKey.defined) {
          // The Integer passed here may be null when containsKey was set through
          // containsKey(null).
          writer.writeInt("containsKey", containsKey.value);
        }
        if (contains.defined) {
          writer.writeString("contains", contains.value);
        }
        if (containsEntry.defined) {
          // A non-null entry is written as a nested object through its marshaller, and a defined
          // null is written as an explicit null.
          writer.writeObject("containsEntry", containsEntry.value != null ? containsEntry.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // The ten fields are mixed in declaration order. Each step multiplies h by 1000003, wrapping
      // on int overflow, and XORs in the next wrapper's hash. Starting from 1, the first step
      // gives 1000003 before the hash of eq is mixed in.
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
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListEntryIntKeyStringValueFilterInput) {
      ListEntryIntKeyStringValueFilterInput that = (ListEntryIntKeyStringValueFilterInput) o;
      // This compares the Input wrappers, not the unwrapped values, and the && chain stops at the
      // first field that differs.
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

  public static final class Builder {
    /**
     * Every operator starts as absent. A builder with no setter calls therefore produces a filter
     * that writes no fields.
     */
    private Input<List<EntryIntKeyStringValueInput>> eq = Input.absent();

    private Input<List<EntryIntKeyStringValueInput>> notEq = Input.absent();

    private Input<List<EntryIntKeyStringValueInput>> gt = Input.absent();

    private Input<List<EntryIntKeyStringValueInput>> gte = Input.absent();

    private Input<List<EntryIntKeyStringValueInput>> lt = Input.absent();

    private Input<List<EntryIntKeyStringValueInput>> lte = Input.absent();

    private Input<List<List<EntryIntKeyStringValueInput>>> in = Input.absent();

    private Input<Integer> containsKey = Input.absent();

    private Input<String> contains = Input.absent();

    private Input<EntryIntKeyStringValueInput> containsEntry = Input.absent();

    Builder() {
    }

    public Builder eq(@Nullable List<EntryIntKeyStringValueInput> eq) {
      // fromNullable marks the field as defined even when the argument is null, so this setter can
      // never leave eq absent. To keep eq absent, either skip the call or pass Input.absent() to
      // eqInput.
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable List<EntryIntKeyStringValueInput> notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable List<EntryIntKeyStringValueInput> gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable List<EntryIntKeyStringValueInput> gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable List<EntryIntKeyStringValueInput> lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable List<EntryIntKeyStringValueInput> lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder in(@Nullable List<List<EntryIntKeyStringValueInput>> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    public Builder containsKey(@Nullable Integer containsKey) {
      this.containsKey = Input.fromNullable(containsKey);
      return this;
    }

    public Builder contains(@Nullable String contains) {
      this.contains = Input.fromNullable(contains);
      return this;
    }

    public Builder containsEntry(@Nullable EntryIntKeyStringValueInput containsEntry) {
      this.containsEntry = Input.fromNullable(containsEntry);
      return this;
    }

    public Builder eqInput(@NotNull Input<List<EntryIntKeyStringValueInput>> eq) {
      // The ...Input setters store the given wrapper unchanged. A null wrapper throws
      // NullPointerException with a message naming the field, such as "eq == null".
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<List<EntryIntKeyStringValueInput>> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<List<EntryIntKeyStringValueInput>> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<List<EntryIntKeyStringValueInput>> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<List<EntryIntKeyStringValueInput>> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<List<EntryIntKeyStringValueInput>> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<List<EntryIntKeyStringValueInput>>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    public Builder containsKeyInput(@NotNull Input<Integer> containsKey) {
      this.containsKey = Utils.checkNotNull(containsKey, "containsKey == null");
      return this;
    }

    public Builder containsInput(@NotNull Input<String> contains) {
      this.contains = Utils.checkNotNull(contains, "contains == null");
      return this;
    }

    public Builder containsEntryInput(@NotNull Input<EntryIntKeyStringValueInput> containsEntry) {
      this.containsEntry = Utils.checkNotNull(containsEntry, "containsEntry == null");
      return this;
    }

    /**
     * build() checks nothing, because every operator is optional and each field already holds a
     * non-null Input from its default or a setter.
     */
    public ListEntryIntKeyStringValueFilterInput build() {
      return new ListEntryIntKeyStringValueFilterInput(eq, notEq, gt, gte, lt, lte, in, containsKey, contains, containsEntry);
    }
  }
}
