/*
 * A three-argument binder that receives an item view plus two Integers. It finds a required
 * ImageView inside the view and shows it only when the first Integer equals 1, hiding it (GONE)
 * for any other value.
 */
package app.startup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garlelio.customer.components.StampCampaignInfoProgress;

import functions.Function3;

import jvm.Intrinsics;

import lang.Unit;

public final class ViewBinder implements Function3 {
    @Override // functions.Function3
    public final Object invoke(Object view, Object obj, Object obj2) {
        View bind = (View) view;
        int intValue = ((Integer) obj).intValue();
        ((Integer) obj2).intValue();
        int i = StampCampaignInfoProgress.progressMarker;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        // A missing child fails fast with a NullPointerException that names the resource, instead
        // of a bare null dereference later.
        ImageView imageView = (ImageView) kotlin.collections.a_2.q(bind, 2131362464);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(2131362464)));
        }
        // The root must be a FrameLayout; any other view type throws ClassCastException here.
        FrameLayout layout = (FrameLayout) bind;
        imageView.setVisibility(intValue == 1 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
