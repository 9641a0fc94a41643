/*
 * Wraps a copied ArrayList with an int index; equality, hashing and text output all depend on the
 * items alone, so lists with equal items but different indexes behave as the same key.
 */
package tuple;

import java.util.ArrayList;

public final class IndexedList {
  public final ArrayList items;

  public final int index;

  public IndexedList(ArrayList list, int index) {
    // Shallow copy, so later changes to the caller's list do not show here.
    this.items = new ArrayList<>(list);
    this.index = index;
  }

  // Only the items take part in equality; the index is ignored.
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof IndexedList)) return false;
    IndexedList other = ((IndexedList)o);
    return this.items.equals(other.items);
  }

  @Override
  public final int hashCode() {
    return (this.items.hashCode() ^ Boolean.FALSE.hashCode());
  }

  @Override
  public final String toString() {
    return ("{ " + this.items + " }");
  }
}
