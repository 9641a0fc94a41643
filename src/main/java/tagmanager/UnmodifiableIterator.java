/*
 * Base iterator for subclasses that supply hasNext and next; remove always throws
 * UnsupportedOperationException.
 */
package tagmanager;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
