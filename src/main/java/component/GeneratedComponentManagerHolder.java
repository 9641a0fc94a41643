package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** A Hilt entry point that holds its generated component (the gift screens' Hilt fragment bases). */
public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
}
