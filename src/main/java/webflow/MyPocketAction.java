/*
 * Runs one of six fragment actions, chosen by kind, when a() is called. It returns the binding's
 * content view for kind 0 and g_2.a for every other kind.
 */
package webflow;

import app.binding.ViewState;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.mypocket.MyPocketFragment;

import mb.g_2;

// One callback class for several MyPocketFragment actions; kind picks the action.
public final class MyPocketAction implements yb.a_2 {
  public final int kind;

  public final MyPocketFragment fragment;

  public MyPocketAction(MyPocketFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    // Kinds 1 and 2 call n with two different ids. Kind 4 reuses kind 1's id through d_2.p, any
    // unlisted kind reuses kind 2's id that way, and kind 3 updates the view model.
    switch (this.kind) {
      case 0:
        return ((ViewState) this.fragment.binding).contentView;
      case 1:
        Q1_2.l(this.fragment).n(2131362783, null, null);
        break;
      case 2:
        Q1_2.l(this.fragment).n(2131362534, null, null);
        break;
      case 3:
        this.fragment.getViewModel().update("yes", false);
        break;
      case 4:
        com.bumptech.glide.d_2.p(Q1_2.l(this.fragment), 2131362783);
        break;
      default:
        com.bumptech.glide.d_2.p(Q1_2.l(this.fragment), 2131362534);
    }
    return g_2.a;
  }
}
