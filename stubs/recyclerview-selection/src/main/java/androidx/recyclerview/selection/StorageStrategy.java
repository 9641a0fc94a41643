/*
 * Stand-in for androidx recyclerview-selection (see SelectionTracker): the key type of a
 * tracker. The stand-in keeps its selection in memory only.
 */
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
