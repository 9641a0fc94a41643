/*
 * A mutable builder over a PersistentLocalHashMap that adds type-checked lookups to the base
 * builder's editing. build() turns the current root into a persistent map. The source field holds
 * the map the builder came from, or the last map it built. It must be set before build() is
 * called, because build() reads its node.
 */
package app.collections;

import app.immutablemap.MapNode;
import app.immutablemap.PersistentHashMapBase;
import app.immutablemap.PersistentHashMapBuilderBase;
import app.mutability.MutabilityToken;
import app.runtime.Key;
import app.runtime.Value;

import j$.util.Map$_CC;

public final class PersistentLocalHashMapBuilder
extends PersistentHashMapBuilderBase {
    /**
     * Holds the latest map whose root matches this builder's root when nothing has changed since.
     * build() updates it.
     */
    public PersistentLocalHashMap source;

    public PersistentLocalHashMapBuilder(PersistentHashMapBase persistentHashMapBase) {
        super(persistentHashMapBase);
    }

    @Override
    public final boolean containsKey(Object object) {
        if (!(object instanceof Key)) {
            return false;
        }
        return super.containsKey((Key)object);
    }

    @Override
    public final boolean containsValue(Object object) {
        if (!(object instanceof Value)) {
            return false;
        }
        return super.containsValue((Value)object);
    }

    @Override
    public final PersistentLocalHashMap build() {
        MapNode mapNode = this.root;
        PersistentLocalHashMap persistentLocalHashMap = this.source;
        // Reuse the previous map while the root node is unchanged
        if (mapNode != persistentLocalHashMap.node) {
            // A new mutation token is swapped in before the current root and size pass to the new
            // map.
            this.mutationId = new MutabilityToken();
            persistentLocalHashMap = new PersistentLocalHashMap(this.root, this.size);
        }
        // Remembering the result lets a second build() with no edits in between return the same
        // map.
        this.source = persistentLocalHashMap;
        return persistentLocalHashMap;
    }

    @Override
    public final Object get(Object object) {
        if (!(object instanceof Key)) {
            return null;
        }
        return (Value)super.get((Key)object);
    }

    @Override
    public final Object getOrDefault(Object object, Object object2) {
        if (!(object instanceof Key)) {
            return object2;
        }
        return (Value)Map$_CC.$default$getOrDefault(this, (Key)object, (Value)object2);
    }

    @Override
    public final Object remove(Object object) {
        if (!(object instanceof Key)) {
            return null;
        }
        // A key that is not a Key is treated like an absent key: null comes back and the builder
        // is unchanged.
        return (Value)super.remove((Key)object);
    }
}
