/*
 * Sends local broadcasts that carry a key string as an extra. Callers pass a key and an offset to
 * dispatchState: null or 1 sends the broadcast, 0 sends nothing, and any other value calls
 * DialogUtils.process instead. It also holds the shared StateAccessor from which the sync classes
 * read offsets.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import android.content.Intent;

import app.dialog.DialogUtils;
import app.util.LocalBroadcastHelper;

import com.garlelio.customer.PocketApp;

public final class StateBroadcaster {
    static {
        DialogUtils.process("0875B751D94458F125141B", "15CBA74FB6B3710952");
    }

    public final LocalBroadcastHelper sender;
    public final StateAccessor state;

    public StateBroadcaster(PocketApp app, StateAccessor state) {
        this.sender = LocalBroadcastHelper.of(app);
        this.state = state;
    }

    public void sendBroadcast(String key) {
        Intent intent = new Intent(decode(fromHex("0875B751D94458F125141B")));
        intent.putExtra(decode(fromHex("15CBA74FB6B3710952")), key);
        sender.send(intent);
    }

    public void dispatchState(String key, Integer offset) {
        // The null test comes first because switching on a null Integer would throw
        // NullPointerException.
        if (offset == null) {
            sendBroadcast(key);
            return;
        }
        switch (offset) {
            case 0:
                break;
            case 1:
                sendBroadcast(key);
                break;
            default:
                DialogUtils.process("3A469E67CE4654E8", "0972C6D75C7BF9D1A0FD16571D73DC840DCB18FAE5F8");
        }
    }
}
