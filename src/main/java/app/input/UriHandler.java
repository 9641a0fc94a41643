/*
 * Abstract contract of three entry points, each taking a Callback and returning an Object: start,
 * handling a Uri with an InputEvent, and handling a bare Uri.
 */
package app.input;

import android.net.Uri;
import android.view.InputEvent;

import app.coroutine.Callback;

public abstract class UriHandler {

    public abstract Object start(Callback cb);

    public abstract Object handleEvent(Uri uri, InputEvent inputEvent, Callback cb);

    public abstract Object handleUri(Uri uri, Callback cb);

}
