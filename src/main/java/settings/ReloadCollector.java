/*
 * Collects a flow of strings. Each non-null value leads to one Logger.i call with an empty
 * argument array, null values are skipped, and every emission returns Unit.
 */
package settings;

import logging.Logger;
import timber.log.Timber;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import language.AppLanguage;



public final class ReloadCollector implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation callback) {
        if (((String) obj) != null) {
            Timber.Forest tree = Timber.Forest;
            Object[] args = new Object[0];
            tree.getClass();
            Logger.i(args);
        }
        return kotlin.Unit.INSTANCE;
    }
}
