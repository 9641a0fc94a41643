/*
 * An immutable hash map from Key to Value, built on a root MapNode and a size held by the base
 * class, and also usable as a Map. Changes go through mutate() or builder(). Both return a
 * PersistentLocalHashMapBuilder that points back at this map, so its build() can hand back this
 * same instance when nothing was changed. Lookups check the argument's type before calling the
 * typed base methods. The compute, merge, replace and similar calls use the default Map logic from
 * the desugared j$ library.
 */
package app.collections;

import app.immutable.MapBuilder;
import app.immutablemap.MapNode;
import app.immutablemap.PersistentHashMapBase;
import app.immutablemap.PersistentHashMapBuilderBase;
import app.runtime.Key;
import app.runtime.PersistentLocalMap;
import app.runtime.Value;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class PersistentLocalHashMap
extends PersistentHashMapBase
implements PersistentLocalMap,
Map {
    /**
     * Shared empty map: the empty root node with size 0.
     */
    public static final PersistentLocalHashMap EMPTY = new PersistentLocalHashMap(MapNode.EMPTY, 0);

    public PersistentLocalHashMap(MapNode mapNode, int n) {
        super(mapNode, n);
    }

    @Override
    public final PersistentHashMapBuilderBase mutate() {
        PersistentLocalHashMapBuilder persistentLocalHashMapBuilder = new PersistentLocalHashMapBuilder(this);
        // build() compares the builder's root with this map's node, so source must point here
        // before any edit.
        persistentLocalHashMapBuilder.source = this;
        return persistentLocalHashMapBuilder;
    }

    @Override
    public final MapBuilder builder() {
        PersistentLocalHashMapBuilder persistentLocalHashMapBuilder = new PersistentLocalHashMapBuilder(this);
        persistentLocalHashMapBuilder.source = this;
        return persistentLocalHashMapBuilder;
    }

    @Override
    public final Object compute(Object object, BiFunction biFunction) {
        // Uses the default compute logic from the desugared Map interface, which runs against this
        // map's own get and put methods.
        return Map$_CC.$default$compute(this, object, biFunction);
    }

    @Override
    public final Object computeIfAbsent(Object object, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, object, function);
    }

    @Override
    public final Object computeIfPresent(Object object, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, object, biFunction);
    }

    @Override
    public final boolean containsKey(Object object) {
        // A key that is not a Key cannot be in the map, so the answer is false instead of a
        // ClassCastException from the cast.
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
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override
    public final Object get(Object object) {
        // A key that is not a Key is treated like an absent key and gives null.
        if (!(object instanceof Key)) {
            return null;
        }
        return (Value)super.get((Key)object);
    }

    @Override
    public final Object getOrDefault(Object object, Object object2) {
        // If the key is not a Key, the caller's default comes back as given. Otherwise the default
        // is cast to Value, so a default of another type throws.
        if (!(object instanceof Key)) {
            return object2;
        }
        return (Value)Map$_CC.$default$getOrDefault(this, (Key)object, (Value)object2);
    }

    @Override
    public final Object merge(Object object, Object object2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, object, object2, biFunction);
    }

    @Override
    public final Object putIfAbsent(Object object, Object object2) {
        return Map$_CC.$default$putIfAbsent(this, object, object2);
    }

    @Override
    public final boolean remove(Object object, Object object2) {
        return Map$_CC.$default$remove(this, object, object2);
    }

    @Override
    public final Object replace(Object object, Object object2) {
        return Map$_CC.$default$replace(this, object, object2);
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override
    public final boolean replace(Object object, Object object2, Object object3) {
        return Map$_CC.$default$replace(this, object, object2, object3);
    }
}
