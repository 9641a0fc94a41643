package details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the notification detail screen: the id of the notification to show
 * (from the deep link http://go/notifications/{notificationId}).
 */
public final class NotificationDetailArgs implements NavArgs {
    public final String notificationId;

    public NotificationDetailArgs(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public static NotificationDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NotificationDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("notificationId")) {
            throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
        }
        String notificationId = bundle.getString("notificationId");
        if (notificationId == null) {
            throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
        }
        return new NotificationDetailArgs(notificationId);
    }
}
