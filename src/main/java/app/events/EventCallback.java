/*
 * Single-method callback that receives a Bundle together with a String name.
 */
package app.events;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(Bundle bundle, String name);
}
