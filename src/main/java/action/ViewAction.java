package action;

import android.view.View;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred change to a view, chosen by kind. Kind 0, the only one called, shows the view (the
 * bottom bar, once a tab's destination is shown).
 */
public final class ViewAction implements Function0<Unit> {

    public final View view;

    public final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ViewExtensionsKt.show(this.view);
        return Unit.INSTANCE;
    }
}
