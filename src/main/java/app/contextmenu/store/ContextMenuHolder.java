package app.contextmenu.store;

import containers.EntryList;

public final class ContextMenuHolder {
    /**
     * Each holder owns its own entry list, created with the holder.
     */
    public final EntryList entries = new EntryList();
}
