/*
 * Supplies a version name string resolved from an Android Context.
 */
package version.info;

import android.content.Context;

public interface VersionNameProvider {
    String resolveName(Context context);
}
