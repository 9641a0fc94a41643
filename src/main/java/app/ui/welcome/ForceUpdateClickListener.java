/*
 * A click handler on ForceUpdateActivity whose mode picks one of two actions. Mode 0 checks
 * whether the activity's targetPackage is installed. If it is, mode 0 opens a market details link
 * for this app inside that package. If it is not, mode 0 opens the URI built from the
 * force_update_url string. If starting either intent throws, it falls back to the activity's
 * openStore. Any other mode finishes the activity.
 */
package app.ui.welcome;

import app.compat.PackageCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.garlelio.customer.R;
import com.garlelio.customer.activity.ForceUpdateActivity;

public final class ForceUpdateClickListener implements View.OnClickListener {
    public final int mode;
    public final ForceUpdateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForceUpdateActivity forceUpdateActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The store link is opened in the store app only when that app is installed.
                boolean storeInstalled;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String targetPackage = forceUpdateActivity.targetPackage;
                    // API level 33 and above go through PackageCompat with its flags, and older
                    // levels use the int-flag getPackageInfo. getPackageInfo throws when the
                    // package is missing, so reaching the next line means the package was found.
                    if (sdkInt >= 33) {
                        PackageCompat.getPackageInfo(forceUpdateActivity.getPackageManager(), targetPackage, PackageCompat.flags());
                    } else {
                        forceUpdateActivity.getPackageManager().getPackageInfo(targetPackage, 0);
                    }
                    storeInstalled = true;
                } catch (Exception e) {
                    storeInstalled = false;
                }
                if (!storeInstalled) {
                    try {
                        // The resource string is formatted with this app's own package name, not
                        // with targetPackage.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(forceUpdateActivity.getString(R.string.force_update_url, forceUpdateActivity.getPackageName())));
                        forceUpdateActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        forceUpdateActivity.openStore();
                        return;
                    }
                } else {
                    try {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=" + forceUpdateActivity.getPackageName()));
                        // Restricting the intent to targetPackage opens it only in that app. If
                        // that app cannot handle it, startActivity throws and openStore is used.
                        marketIntent.setPackage(forceUpdateActivity.targetPackage);
                        forceUpdateActivity.startActivity(marketIntent);
                        return;
                    } catch (Exception e) {
                        forceUpdateActivity.openStore();
                        return;
                    }
                }
            // Mode 0 returns inside each of its branches, so this case is reached only by other
            // modes.
            default:
                forceUpdateActivity.finish();
                return;
        }
    }

    public ForceUpdateClickListener(ForceUpdateActivity forceUpdateActivity, int mode) {
        this.mode = mode;
        this.activity = forceUpdateActivity;
    }
}
