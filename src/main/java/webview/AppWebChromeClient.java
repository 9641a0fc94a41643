/*
 * Extends WebChromeClient for a LocationSettingsHost. Every callback except the file chooser goes
 * to host.chromeClient when one is set and to the WebChromeClient default otherwise. The
 * geolocation prompt is the one other exception, and only while host.geolocationEnabled is set.
 * The delegate is checked again on each call, so the host can set or clear it at any time. An
 * enabled geolocation prompt is granted at once, with a snackbar if the device location mode reads
 * off. A file chooser request replaces any pending host.filePathCallback and builds a content
 * chooser with the host's MIME type, adding a camera capture option on older API levels.
 */
package webview;

import snackbar.SnackbarView;

import support.CameraCaptureHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.lang.ref.Reference;

import webhost.LocationSettingsHost;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;

public final class AppWebChromeClient extends WebChromeClient {
    /**
     * Shared state: chromeClient, geolocationEnabled, filePathCallback, uploadMimeType,
     * cameraHelper, activityRef and fileChooserRequestCode are all read or written through this
     * host.
     */
    public final LocationSettingsHost host;

    public AppWebChromeClient(LocationSettingsHost locationSettingsHost) {
        this.host = locationSettingsHost;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return host.chromeClient != null ? host.chromeClient.getDefaultVideoPoster() : super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return host.chromeClient != null ? host.chromeClient.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (host.chromeClient != null) {
            host.chromeClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (host.chromeClient != null) {
            host.chromeClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The boolean tells the WebView whether the message was handled; without a delegate, the
        // base class result is used.
        return host.chromeClient != null ? host.chromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (host.chromeClient != null) {
            host.chromeClient.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning true promises that a new WebView will be delivered through resultMsg. The base
        // class returns false, so without a delegate new windows are refused.
        return host.chromeClient != null ? host.chromeClient.onCreateWindow(view,
                isDialog, isUserGesture, resultMsg) :
                super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long quota, long estimatedDatabaseSize,
                                        long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if (host.chromeClient != null) {
            host.chromeClient.onExceededDatabaseQuota(url, databaseIdentifier,
                    quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier,
                    quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if(host.chromeClient != null){
            host.chromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if(host.geolocationEnabled){
            // Grants access to the origin without asking. With retain set to false the grant is
            // not remembered, so later requests reach this method again.
            callback.invoke(origin, true, false);
            Context context = host.getContext();
            // Starts as off, so a setting that cannot be read still leads to the snackbar.
            boolean locationOff = true;
            try {
                // A location_mode of 0 means location is off; any other mode counts as on.
                locationOff = Settings.Secure.getInt(context.getContentResolver(), "location_mode") == 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // Location is turned off (or unknown): show a snackbar with an action
            if (locationOff) {
                Context promptContext = host.getContext();
                SnackbarView snackbar = SnackbarView.make(host, promptContext.getString(2132017407), 10000);
                String actionLabel = promptContext.getString(2132017406);
                // The button's tap handler is a ClickActionListener that wraps both the snackbar
                // and this ClickDispatcher built around the host.
                ClickDispatcher settingsAction = new ClickDispatcher(host, 23);
                // The first child of the snackbar view must be a SnackbarContentLayout; any other
                // layout makes this cast throw ClassCastException.
                Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                // An empty or null label hides the button, detaches its listener and clears
                // hasAction, so the snackbar shows text only.
                if (!TextUtils.isEmpty(actionLabel)) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionLabel);
                    actionView.setOnClickListener(new ClickActionListener(15, snackbar, settingsAction));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
                snackbar.show();
            }
        } else {
            // While geolocation is disabled, this prompt is treated like every other delegated
            // callback.
            if(host.chromeClient != null){
                host.chromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        if(host.chromeClient != null){
            host.chromeClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return host.chromeClient != null ? host.chromeClient.onJsAlert(view, url, message, result) :
                super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return host.chromeClient != null ? host.chromeClient.onJsBeforeUnload(view, url, message, result) :
                super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return host.chromeClient != null ? host.chromeClient.onJsConfirm(view, url, message, result) :
                super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        return host.chromeClient != null ? host.chromeClient.onJsPrompt(view, url, message, defaultValue, result) :
                super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        return host.chromeClient != null ? host.chromeClient.onJsTimeout() : super.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if(host.chromeClient != null){
            host.chromeClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (host.chromeClient != null) {
            host.chromeClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (host.chromeClient != null) {
            host.chromeClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (host.chromeClient != null) {
            host.chromeClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (host.chromeClient != null) {
            host.chromeClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (host.chromeClient != null) {
            host.chromeClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (host.chromeClient != null) {
            host.chromeClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (host.chromeClient != null) {
            host.chromeClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if (host.chromeClient != null) {
            host.chromeClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only MODE_OPEN_MULTIPLE adds EXTRA_ALLOW_MULTIPLE below; every other mode is treated as
        // a single-file open.
        boolean multiple = fileChooserParams.getMode() ==
                WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;

        // An earlier callback that was never answered is completed with null, meaning cancelled,
        // before the new one is stored, so that request is not left waiting.
        if (host.filePathCallback != null) {
            host.filePathCallback.onReceiveValue(null);
        }
        host.filePathCallback = filePathCallback;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);

        if (multiple) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        // The host's MIME type is set on the inner GET_CONTENT intent, which the chooser wraps, so
        // it limits the content pickers offered.
        i.setType(host.uploadMimeType);

        Intent chooserIntent = Intent.createChooser(i, host.getFileUploadPromptLabel());

        CameraCaptureHelper captureHelper = host.cameraHelper;
        if (sdkInt < 29) {
            // The camera output file is only prepared below API 24; API 24 and above fail here
            if (sdkInt >= 24) {
                throw null;
            }
            // The photo goes into a WebViewApp folder under the shared public Pictures directory;
            // mkdirs does nothing when the folder already exists.
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String separator = File.separator;
            File directory = new File(picturesDir.getAbsolutePath() + separator + "WebViewApp");
            directory.mkdirs();
            // The file is named with the current millisecond count plus ".jpg", so calls made in
            // different milliseconds get different names.
            String path = directory.getAbsolutePath() + separator + System.currentTimeMillis() + ".jpg";
            // The same Uri is kept on the host's CameraCaptureHelper and passed as the capture
            // intent's "output" extra.
            captureHelper.outputUri = Uri.fromFile(new File(path));

            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            captureIntent.putExtra("output", captureHelper.outputUri);
            // EXTRA_INITIAL_INTENTS lists the camera capture in the chooser next to the content
            // pickers.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
            Reference activityRef = host.activityRef;
            // If the activity reference is null or cleared, nothing is launched, yet true is still
            // returned and the new filePathCallback stays pending.
            if (activityRef != null && activityRef.get() != null) {
                ((Activity) host.activityRef.get()).startActivityForResult(chooserIntent, host.fileChooserRequestCode);
            }
            return true;
        }

        // These are MediaStore column names. date_added is in seconds (milliseconds / 1000), while
        // datetaken stays in milliseconds.
        ContentValues values = new ContentValues();
        String fileName = System.currentTimeMillis() + ".jpg";
        values.put("title", fileName);
        values.put("_display_name", fileName);
        values.put("mime_type", "image/jpeg");
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        values.put("relative_path", "Pictures/WebViewApp");
        // Saving the capture through the media store is not set up; this path always fails
        throw null;
    }
}
