/*
 * Single-method callback that receives one Bundle through onResult.
 */
package app.events;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle data);
}
