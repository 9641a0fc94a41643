/*
 * Handles a WebView download start by deriving a file name from the URL, the Content-Disposition
 * header and the MIME type with URLUtil.guessFileName.
 */
package webview;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

public final class DownloadStartListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url,
                                String userAgent, String contentDisposition,
                                String mimeType, long contentLength
    ) {
        URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}
