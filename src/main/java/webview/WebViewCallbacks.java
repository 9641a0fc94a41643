/*
 * Declares callbacks for a page starting or finishing at a URL, and for a page error.
 */
package webview;

public interface WebViewCallbacks {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onPageError();
}
