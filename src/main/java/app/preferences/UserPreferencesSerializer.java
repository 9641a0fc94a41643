/*
 * Parses a UserPreferences protobuf message from an input stream through one shared instance,
 * turning a malformed message into a DataStore CorruptionException.
 */
package app.preferences;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garlelio.customer.cache.UserPreferences;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesSerializer {

    public static final UserPreferencesSerializer INSTANCE = new UserPreferencesSerializer();

    public final Object readFrom(InputStream input) {
        try {
            try {
                UserPreferences parseFrom = UserPreferences.parseFrom(input);
                Intrinsics.checkNotNullExpressionValue(parseFrom, "parseFrom(...)");
                return parseFrom;
            } catch (InvalidProtocolBufferException e) {
                // The parse error is kept as the cause, so the original protobuf message survives
                // in the stack trace.
                throw new CorruptionException("Cannot read proto.", e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the CorruptionException above and any read error from
            // parseFrom, leaves unchanged; sneakyThrow lets checked ones escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
