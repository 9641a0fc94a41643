package webview;

public interface WebViewCallbacks {
    void showMessage(String message);

    void showError(String error);

    void dismiss();
}
