package preferences;

import com.garlelio.customer.cache.UserPreferences;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The protobuf-lite builder of the stored customer preferences (UserPreferences.Builder in
 * generated code); the message makes it through its default instance.
 */
public final class UserPreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UserPreferencesBuilder(UserPreferences defaultInstance) {
        super(defaultInstance);
    }
}
