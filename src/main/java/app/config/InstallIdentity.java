/*
 * Gives the app a stable install identifier. A stored value is reused; otherwise a random UUID is
 * generated and saved, so later launches read the same one.
 */
package app.config;

import com.garlelio.customer.PocketApp;

import java.util.UUID;

import app.dialog.DialogUtils;
import app.strings.StringDecoder;

public final class InstallIdentity extends PrefsStore {

    public final String installId;

    public final AssetCopier store;

    static {
        DialogUtils.register("355A8876FD6964DD2236", "3A589A65EF");
    }

    public InstallIdentity(PocketApp app) {
        super(app);
        String read = read(StringDecoder.decode(
                StringDecoder.unpack("355A8876FD6964DD2236")
        ));
        // The stored value is read a second time rather than kept from this check. A missing entry
        // goes to the UUID branch.
        if (read != null) {
            String read2 = read(StringDecoder.decode(
                    StringDecoder.unpack("355A8876FD6964DD2236")
            ));
            this.installId = read2;
        } else {
            String string = UUID.randomUUID().toString();
            this.installId = string;
            write(StringDecoder.decode(
                    StringDecoder.unpack("355A8876FD6964DD2236")), string);
        }

        this.store = new AssetCopier(app);
    }
}
