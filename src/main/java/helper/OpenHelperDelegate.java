package helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/**
 * Room's open-helper callback for AppDatabase: RoomOpenHelper with the schema identity of the
 * tables provider.ConnectivityProvider creates, so an existing file with another schema is caught.
 */
public final class OpenHelperDelegate extends RoomOpenHelper {

    /** Hash of the four CREATE TABLE statements of the schema (version 14). */
    public static final String IDENTITY_HASH = "58a57656af93cf9c0dfc1b17cc08fcf7";

    public OpenHelperDelegate(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate) {
        super(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
    }
}
