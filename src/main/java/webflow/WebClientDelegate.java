/*
 * Routes every WebView callback through a switch on kind, so one WebViewClient subclass serves
 * three hosts held in target. Kind 0 tells a MyPocketFragment when a page finishes or a fixed
 * coming-soon URL enters history. Kind 1 drives an L_2 dialog: it shows and hides its spinner,
 * reveals its views and turns redirect URLs into listener results, cancels or exceptions. Kind 2
 * forwards each callback to the WebViewClient in the fd.c_2 host's y field, and also reports page
 * starts, finishes and errors to the host's listener in s. In most callbacks, kinds without a case
 * fall back to the base class.
 */
package webflow;

import I3.j_2;

import Oc.g_2;
import Oc.n_2;

import a4.E_2;
import a4.G_2;
import a4.L_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.garlelio.customer.feature.mypocket.MyPocketFragment;

import java.lang.ref.Reference;
import java.util.LinkedList;
import java.util.regex.Pattern;

import zb.h_2;

// Shared WebViewClient: kind 0 serves MyPocketFragment, kind 1 an L_2 dialog,
// kind 2 forwards to the client set on an fd.c_2 view.
public final class WebClientDelegate extends WebViewClient {
  /**
   * Must match target's type, because each case casts target without a check: 0 needs a
   * MyPocketFragment, 1 an L_2 and 2 an fd.c_2.
   */
  public final int kind;

  public final Object target;

  public WebClientDelegate(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    switch (this.kind) {
      case 0:
        // Kind 0 never calls the base class. The fragment can get finishedWebPageApiCall both from
        // this history update and from onPageFinished.
        if (h_2.a(url, "https://web.example/coming-soon")) ((MyPocketFragment)this.target).finishedWebPageApiCall(); 
        v4.a_2 logger = zd.a_2.a;
        // String.valueOf turns a missing view or URL into the text "null", so the logger always
        // gets one string argument.
        Object[] args = { String.valueOf(view != null ? view.getUrl() : null) };
        logger.getClass();
        v4.a_2.l(args);
        return;
      case 2:
        // Kind 2 hands the callback to the host's own client in y when one is set, else to the
        // base class. The same pattern repeats in the pass-through callbacks below.
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.doUpdateVisitedHistory(view, url, isReload);
        } else {
          super.doUpdateVisitedHistory(view, url, isReload);
        } 
        return;
    }
    super.doUpdateVisitedHistory(view, url, isReload);
  }

  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onFormResubmission(view, dontResend, resend);
        } else {
          super.onFormResubmission(view, dontResend, resend);
        } 
        return;
    }
    super.onFormResubmission(view, dontResend, resend);
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onLoadResource(view, url);
        } else {
          super.onLoadResource(view, url);
        } 
        return;
    }
    super.onLoadResource(view, url);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    switch (this.kind) {
      case 0:
        super.onPageFinished(view, url);
        ((MyPocketFragment)this.target).finishedWebPageApiCall();
        return;
      case 1:
        h_2.f(view, "view");
        h_2.f(url, "url");
        super.onPageFinished(view, url);
        L_2 dialog = (L_2) this.target;
        // When the dialog's A flag is set the spinner is left alone. Otherwise the spinner in v is
        // dismissed once the page is loaded.
        if (!dialog.A) {
          Dialog spinner = dialog.v;
          if (spinner != null) {
            spinner.dismiss();
          }
        } 
        View backgroundView = dialog.x;
        if (backgroundView != null) {
          backgroundView.setBackgroundColor(0);
        }
        View contentView = dialog.u;
        if (contentView != null) {
          contentView.setVisibility(0);
        }
        ImageView imageView = dialog.w;
        if (imageView != null) {
          imageView.setVisibility(0);
        }
        // B marks that at least one page has finished in this dialog.
        dialog.B = true;
        return;
    } 
    // Page events are reported only when no error arrived in the last 500 ms.
    db.d_2 state = (fd.c_2) this.target;
    // With v stamped at 10,000 ms, a finish at 10,400 ms is not reported because 10,500 is not
    // below 10,400, while one at 10,600 is. The host's y client is told either way.
    if (state.v + 500L < System.currentTimeMillis()) {
      androidx.fragment.app.b_2 listener = state.s;
      if (listener != null) {
        ((db.c_2)listener).l(url);
      }
    } 
    WebViewClient delegate = state.y;
    if (delegate != null) {
      delegate.onPageFinished(view, url);
    } 
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    switch (this.kind) {
      case 1:
        h_2.f(view, "view");
        h_2.f(url, "url");
        j_2 sdkValue = j_2.a;
        super.onPageStarted(view, url, favicon);
        L_2 dialog = (L_2) this.target;
        // The spinner in v is shown at each page start unless A is set, pairing with the dismiss
        // in onPageFinished.
        if (!dialog.A) {
          Dialog spinner = dialog.v;
          if (spinner != null) {
            spinner.show();
          }
        } 
        return;
      case 2:
        db.d_2 state = (fd.c_2) this.target;
        // Same 500 ms gate as onPageFinished, here calling the listener's i with the starting URL.
        // Kind 2 never reaches the base class in this callback.
        if (state.v + 500L < System.currentTimeMillis()) {
          androidx.fragment.app.b_2 listener = state.s;
          if (listener != null) {
            ((db.c_2)listener).i(url);
          }
        } 
        WebViewClient delegate = state.y;
        if (delegate != null) {
          delegate.onPageStarted(view, url, favicon);
        } 
        return;
    } 
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onReceivedClientCertRequest(view, request);
        } else {
          super.onReceivedClientCertRequest(view, request);
        } 
        return;
    }
    super.onReceivedClientCertRequest(view, request);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    switch (this.kind) {
      case 1:
        h_2.f(view, "view");
        h_2.f(description, "description");
        h_2.f(failingUrl, "failingUrl");
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The description, error code and failing URL are wrapped in a FacebookDialogException and
        // passed to the dialog's e.
        FacebookDialogException exception = new FacebookDialogException(description, errorCode, failingUrl);
        ((L_2) this.target).e(exception);
        return;
      case 2:
        db.d_2 state = (fd.c_2) this.target;
        // The error time is stored before the listener's d runs, so start and finish events in the
        // next 500 ms are not reported to the listener.
        state.v = System.currentTimeMillis();
        androidx.fragment.app.b_2 listener = state.s;
        if (listener != null) {
          ((db.c_2)listener).d();
        }
        WebViewClient delegate = state.y;
        if (delegate != null) {
          delegate.onReceivedError(view, errorCode, description, failingUrl);
        } 
        return;
    } 
    super.onReceivedError(view, errorCode, description, failingUrl);
  }

  @Override
  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
          super.onReceivedHttpAuthRequest(view, handler, host, realm);
        } 
        return;
    }
    super.onReceivedHttpAuthRequest(view, handler, host, realm);
  }

  @Override
  public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onReceivedLoginRequest(view, realm, account, args);
        } else {
          super.onReceivedLoginRequest(view, realm, account, args);
        } 
        return;
    }
    super.onReceivedLoginRequest(view, realm, account, args);
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    switch (this.kind) {
      case 1:
        h_2.f(view, "view");
        h_2.f(handler, "handler");
        h_2.f(error, "error");
        super.onReceivedSslError(view, handler, error);
        // The load is cancelled, then the dialog gets an exception with code -11 and no message or
        // URL.
        handler.cancel();
        FacebookDialogException exception = new FacebookDialogException(null, -11, null);
        ((L_2) this.target).e(exception);
        return;
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onReceivedSslError(view, handler, error);
        } else {
          super.onReceivedSslError(view, handler, error);
        } 
        return;
    } 
    super.onReceivedSslError(view, handler, error);
  }

  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onScaleChanged(view, oldScale, newScale);
        } else {
          super.onScaleChanged(view, oldScale, newScale);
        } 
        return;
    }
    super.onScaleChanged(view, oldScale, newScale);
  }

  @Override
  public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        if (delegate != null) {
          delegate.onUnhandledKeyEvent(view, event);
        } else {
          super.onUnhandledKeyEvent(view, event);
        } 
        return;
    }
    super.onUnhandledKeyEvent(view, event);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }
    return super.shouldInterceptRequest(view, url);
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    switch (this.kind) {
      case 2:
        WebViewClient delegate = ((fd.c_2)this.target).y;
        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }
    return super.shouldOverrideKeyEvent(view, event);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    switch (this.kind) {
      case 2: {
        fd.c_2 host = (fd.c_2)this.target;
        LinkedList<String> allowedSites = host.t;
        // With an allow list, only listed hosts and their subdomains may load.
        label_3: {
          // An empty allow list lets every URL through to the checks below. Otherwise the host
          // must exist and match the character pattern; the wider host pattern also accepts square
          // brackets.
          if (allowedSites.size() != 0) {
            Uri uri = Uri.parse(url);
            String hostName = uri.getHost();
            if (hostName == null || !hostName.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%\\[\\]-]*$")) return true;
            String userInfo = uri.getUserInfo();
            // User info is checked only when present, with the same characters minus the brackets.
            if (userInfo != null && !userInfo.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%-]*$")) return true;
            for (String allowedSite : allowedSites) {
              // With allowedSites holding "site.test", "site.test" and "shop.site.test" pass, but
              // "othersite.test" fails because the suffix check needs the leading dot.
              if (hostName.equals(allowedSite) || hostName.endsWith("." + allowedSite)) break label_3;
            } 
            // Returning true here stops the WebView from loading the URL at all.
            return true;
          } 
        } 
        WebViewClient delegate = host.y;
        // After the allow list, the host's own client gets first say; a true from it ends
        // handling.
        if (delegate != null && delegate.shouldOverrideUrlLoading(view, url)) 
          return true; 
        Uri uri = Uri.parse(url);
        Intent intent = null;
        String scheme = uri.getScheme();
        if (scheme != null) {
          // Only tel, sms, mailto and whatsapp schemes get an intent. The whatsapp intent is
          // limited to the package set on it, and every other scheme falls through to loadUrl.
          if (scheme.equals("tel")) {
            intent = new Intent("android.intent.action.DIAL", uri);
          } else if (scheme.equals("sms")) {
            intent = new Intent("android.intent.action.SENDTO", uri);
          } else if (scheme.equals("mailto")) {
            intent = new Intent("android.intent.action.SENDTO", uri);
          } else if (scheme.equals("whatsapp")) {
            intent = new Intent("android.intent.action.SENDTO", uri);
            intent.setPackage("com.whatsapp");
          } 
          if (intent != null) {
            intent.addFlags(268435456);
            try {
              // Prefers the Activity held in r while it is still referenced, otherwise starts the
              // intent from the host view's context.
              Reference activityRef = host.r;
              if (activityRef != null && activityRef.get() != null) {
                ((Activity)host.r.get()).startActivity(intent);
                return true;
              } 
              host.getContext().startActivity(intent);
              return true;
            } catch (ActivityNotFoundException e) {
              // A missing handler app still counts as handled, so the link is dropped and not
              // loaded.
              return true;
            } 
          } 
        } 
        // Every other URL is loaded into this same view and true is returned, so the base class's
        // handling never runs for kind 2.
        view.loadUrl(url);
        return true;
      }
      case 1: {
        h_2.f(view, "view");
        h_2.f(url, "url");
        j_2 sdkValue = j_2.a;
        Uri uri = Uri.parse(url);
        // "/dialog/x" and "/v2.0/dialog/x" match, but "/v2/dialog/x" does not, because the version
        // needs a dot.
        boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());
        boolean handled = true;
        L_2 dialog = (L_2)this.target;
        // When n_2.U holds for the URL and the dialog's s, the result comes from the parameters
        // that dialog.c reads from the URL.
        if (n_2.U(url, dialog.s, false)) {
          Bundle parameters = dialog.c(url);
          String errorType = parameters.getString("error");
          if (errorType == null) {
            errorType = parameters.getString("error_type");
          } 
          // The message is taken from error_msg, then error_message, then error_description,
          // whichever is found first.
          String errorMessage = parameters.getString("error_msg");
          if (errorMessage == null) {
            errorMessage = parameters.getString("error_message");
          } 
          if (errorMessage == null) {
            errorMessage = parameters.getString("error_description");
          } 
          String errorCodeText = parameters.getString("error_code");
          int errorCode;
          // A code is parsed only when present and E_2.C rejects it. Text such as "abc" fails to
          // parse and, like a missing code, gives -1.
          if (errorCodeText != null && !E_2.C(errorCodeText)) {
            try {
              errorCode = Integer.parseInt(errorCodeText);
            } catch (NumberFormatException e) {
              errorCode = -1;
            } 
          } else {
            errorCode = -1;
          } 
          // With no type, no message and code -1, the parameters go to the listener t as a result.
          // The z flag makes sure this happens at most once, and the dialog is then dismissed.
          if (E_2.C(errorType) && E_2.C(errorMessage) && errorCode == -1) {
            G_2 listener = dialog.t;
            if (listener != null && !dialog.z) {
              dialog.z = true;
              listener.a(parameters, null);
              dialog.dismiss();
            }
          } else if (errorType != null && (errorType.equals("access_denied") || errorType.equals("OAuthAccessDeniedException"))) {
            dialog.cancel();
          } else if (errorCode == 4201) {
            dialog.cancel();
          } else {
            // Any other error becomes a FacebookServiceException built from the code, type and
            // message and passed to the dialog's e.
            FacebookRequestError requestError = new FacebookRequestError(errorCode, errorType, errorMessage);
            dialog.e(new FacebookServiceException(requestError, errorMessage));
          } 
        } else if (n_2.U(url, "fbconnect://cancel", false)) {
          dialog.cancel();
        } else if (isDialogPath || g_2.X(url, "touch", false)) {
          handled = false;
        } else {
          try {
            // Any other URL is opened outside the dialog with a view intent. If nothing can open
            // it, false lets the WebView load it instead.
            dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
          } catch (ActivityNotFoundException e) {
            handled = false;
          } 
        } 
        return handled;
      }
    } 
    return super.shouldOverrideUrlLoading(view, url);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    switch (this.kind) {
      case 2:
        // Kind 2 forwards request-based interception to the host's client, like the URL-based
        // overload above.
        WebViewClient delegate = ((fd.c_2)this.target).y;
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }
    return super.shouldInterceptRequest(view, request);
  }
}
