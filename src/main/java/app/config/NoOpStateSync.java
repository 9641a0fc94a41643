/*
 * A ReportBuilder that is disabled and whose start does nothing. Its only work is the
 * DialogUtils.process call made once when the class loads.
 */
package app.config;

import app.core.CheckContext;
import app.dialog.DialogUtils;

import com.garlelio.customer.PocketApp;

public final class NoOpStateSync extends ReportBuilder {
    static {
        DialogUtils.process("33429E70F0667E", "3D5931B4EECCE66FCAF49C70527BD6F752B2ECE6C354AD27FA7C2B3645B5D8C6E9F7D08952E7");
    }

    public NoOpStateSync(CheckContext context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void start(PocketApp app) {
    }
}
