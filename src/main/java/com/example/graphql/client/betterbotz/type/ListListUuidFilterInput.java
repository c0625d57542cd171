/*
 * Holds an eight-part filter whose operands are nested lists of UUID values, and writes it out as
 * a GraphQL input object. A Builder wraps each operand in an Apollo Input, and build() fixes those
 * wrappers into this immutable class. marshaller() later walks the wrappers, skipping absent ones
 * and sending an explicit null for ones set to null. Every UUID leaf is written with writeCustom
 * and CustomType.UUID, so the scalar adapter registered for that type decides its encoding. equals
 * and hashCode cover the same eight wrappers, and the hash is cached once computed.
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
 * Comparison operands are two-level UUID lists, in adds a third level as a list of such operands,
 * and contains takes a single one-level list. Elements are typed Object, so nothing checks at
 * compile time that they are values the UUID adapter can handle.
 */
public final class ListListUuidFilterInput implements InputType {
  private final @NotNull Input<List<List<Object>>> eq;

  private final @NotNull Input<List<List<Object>>> notEq;

  private final @NotNull Input<List<List<Object>>> gt;

  private final @NotNull Input<List<List<Object>>> gte;

  private final @NotNull Input<List<List<Object>>> lt;

  private final @NotNull Input<List<List<Object>>> lte;

  private final @NotNull Input<List<List<List<Object>>>> in;

  private final @NotNull Input<List<Object>> contains;

  /**
   * The hash is stored before the flag is set, and both are volatile, so a reader that sees the
   * flag true also sees the finished hash; transient makes a deserialized copy start uncached.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from builder(); the Builder starts every wrapper at
   * Input.absent() and null-checks the ones handed in, so none of these parameters is null.
   */
  ListListUuidFilterInput(@NotNull Input<List<List<Object>>> eq,
      @NotNull Input<List<List<Object>>> notEq, @NotNull Input<List<List<Object>>> gt,
      @NotNull Input<List<List<Object>>> gte, @NotNull Input<List<List<Object>>> lt,
      @NotNull Input<List<List<Object>>> lte, @NotNull Input<List<List<List<Object>>>> in,
      @NotNull Input<List<Object>> contains) {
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
   * Gives only the unwrapped value, so an operand never set and one set to null both read as null
   * here.
   */
  public @Nullable List<List<Object>> eq() {
    return eq.value;
  }

  public @Nullable List<List<Object>> notEq() {
    return notEq.value;
  }

  public @Nullable List<List<Object>> gt() {
    return gt.value;
  }

  public @Nullable List<List<Object>> gte() {
    return gte.value;
  }

  public @Nullable List<List<Object>> lt() {
    return lt.value;
  }

  public @Nullable List<List<Object>> lte() {
    return lte.value;
  }

  public @Nullable List<List<List<Object>>> in() {
    return in.value;
  }

  /**
   * contains is one level shallower than the comparison operands: a single list of UUIDs rather
   * than a list of lists.
   */
  public @Nullable List<Object> contains() {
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
          // Two nested ListWriters mirror the two list levels. The outer one walks eq, and the
          // inner one walks each inner list and hands every element to writeCustom. For eq = [[a,
          // b], null] the output is a list holding the list a, b and then null.
          writer.writeList("eq", eq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : eq.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      // The element is passed as is, and its wire form comes from the adapter
                      // registered for CustomType.UUID, not from this class.
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        // notEq, gt, gte, lt and lte repeat eq's two-level walk exactly, so a change to the
        // element encoding has to be made in all six blocks and in the in and contains blocks as
        // well.
        if (notEq.defined) {
          writer.writeList("notEq", notEq.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : notEq.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (gt.defined) {
          writer.writeList("gt", gt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : gt.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (gte.defined) {
          writer.writeList("gte", gte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : gte.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (lt.defined) {
          writer.writeList("lt", lt.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : lt.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (lte.defined) {
          writer.writeList("lte", lte.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Object> $item : lte.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Object $$item : $item) {
                      listItemWriter.writeCustom(CustomType.UUID, $$item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        // in nests three ListWriters, one per level, and a null at any level is written as null in
        // its position. For example, [[[a]], [null]] gives a list whose first entry holds the list
        // a and whose second entry is a list containing null.
        if (in.defined) {
          writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<List<Object>> $item : in.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (List<Object> $$item : $item) {
                      listItemWriter.writeList($$item != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                          for (Object $$$item : $$item) {
                            listItemWriter.writeCustom(CustomType.UUID, $$$item);
                          }
                        }
                      } : null);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (contains.defined) {
          // contains needs only one ListWriter because its value is a flat UUID list; a defined
          // null is sent as a null list.
          writer.writeList("contains", contains.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : contains.value) {
                listItemWriter.writeCustom(CustomType.UUID, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed only on the first call; if several threads race here they each store the same
    // number, since every field read is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one wrapper's hash, in declaration order, with
      // int overflow wrapping. Starting from 1, h is 1000003 before eq's hash is mixed in, then
      // that result is multiplied again before notEq is added.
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
    if (o instanceof ListListUuidFilterInput) {
      ListListUuidFilterInput that = (ListListUuidFilterInput) o;
      // Compares the Input wrappers field by field, over the same eight fields that hashCode
      // mixes, so equal instances always hash alike.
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
     * All operands start absent; any operand not set before build() is left out of the marshalled
     * object.
     */
    private @NotNull Input<List<List<Object>>> eq = Input.absent();

    private @NotNull Input<List<List<Object>>> notEq = Input.absent();

    private @NotNull Input<List<List<Object>>> gt = Input.absent();

    private @NotNull Input<List<List<Object>>> gte = Input.absent();

    private @NotNull Input<List<List<Object>>> lt = Input.absent();

    private @NotNull Input<List<List<Object>>> lte = Input.absent();

    private @NotNull Input<List<List<List<Object>>>> in = Input.absent();

    private @NotNull Input<List<Object>> contains = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable makes the operand defined even for a null list, which turns into an
     * explicit null in the output; the last call for an operand wins.
     */
    public Builder eq(@Nullable List<List<Object>> eq) {
      this.eq = Input.fromNullable(eq);
      return this;
    }

    public Builder notEq(@Nullable List<List<Object>> notEq) {
      this.notEq = Input.fromNullable(notEq);
      return this;
    }

    public Builder gt(@Nullable List<List<Object>> gt) {
      this.gt = Input.fromNullable(gt);
      return this;
    }

    public Builder gte(@Nullable List<List<Object>> gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lt(@Nullable List<List<Object>> lt) {
      this.lt = Input.fromNullable(lt);
      return this;
    }

    public Builder lte(@Nullable List<List<Object>> lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder in(@Nullable List<List<List<Object>>> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    public Builder contains(@Nullable List<Object> contains) {
      this.contains = Input.fromNullable(contains);
      return this;
    }

    /**
     * Takes a prepared wrapper, for example Input.absent() to clear eq again; a null wrapper fails
     * in Utils.checkNotNull with the given message instead of reaching the constructor.
     */
    public Builder eqInput(@NotNull Input<List<List<Object>>> eq) {
      this.eq = Utils.checkNotNull(eq, "eq == null");
      return this;
    }

    public Builder notEqInput(@NotNull Input<List<List<Object>>> notEq) {
      this.notEq = Utils.checkNotNull(notEq, "notEq == null");
      return this;
    }

    public Builder gtInput(@NotNull Input<List<List<Object>>> gt) {
      this.gt = Utils.checkNotNull(gt, "gt == null");
      return this;
    }

    public Builder gteInput(@NotNull Input<List<List<Object>>> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder ltInput(@NotNull Input<List<List<Object>>> lt) {
      this.lt = Utils.checkNotNull(lt, "lt == null");
      return this;
    }

    public Builder lteInput(@NotNull Input<List<List<Object>>> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public Builder inInput(@NotNull Input<List<List<List<Object>>>> in) {
      this.in = Utils.checkNotNull(in, "in == null");
      return this;
    }

    public Builder containsInput(@NotNull Input<List<Object>> contains) {
      this.contains = Utils.checkNotNull(contains, "contains == null");
      return this;
    }

    /**
     * Hands the current wrappers to the constructor; the builder stays usable, so further setter
     * calls and another build() give a separate instance.
     */
    public ListListUuidFilterInput build() {
      return new ListListUuidFilterInput(eq, notEq, gt, gte, lt, lte, in, contains);
    }
  }
}
