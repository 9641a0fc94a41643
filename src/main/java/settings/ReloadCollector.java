package settings;

import app.coroutine.Callback;

import flow.FlowCollector2;

import language.AppLanguage;

import logging.Logger;

import v4.LogTree;

public final class ReloadCollector implements FlowCollector2 {
    @Override
    public final Object emit(Object obj, Callback callback) {
        // A null language is only skipped. Both paths return the same value.
        if (((AppLanguage) obj) != null) {
            LogTree tree = Logger.tree;
            Object[] args = new Object[0];
            tree.getClass();
            LogTree.info(args);
        }
        return kotlin.Unit.INSTANCE;
    }
}
