/*
 * Holds one PocketApp reference, set once at construction and never reassigned.
 */
package app.di;

import com.garlelio.customer.PocketApp;

public final class PocketAppHolder {

    public final PocketApp app;

    public PocketAppHolder(PocketApp pocketApp) {
        this.app = pocketApp;
    }
}
