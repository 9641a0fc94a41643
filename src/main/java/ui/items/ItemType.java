/*
 * Bundles for one row kind the layout to inflate, its view type id, the binder that fills it and
 * the matcher that selects it for an item.
 */
package ui.items;

import app.threat.ContextFold;

import binding.ItemBinder;

public final class ItemType {
    public final int layoutId;
    public final int viewType;
    public final ItemBinder binder;
    public final ContextFold matcher;

    public ItemType(int layoutId, int viewType, ItemBinder binder, ContextFold matcher) {
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.binder = binder;
        this.matcher = matcher;
    }
}
