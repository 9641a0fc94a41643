/*
 * Receives loaded township and district lists for the profile edit screen and stores them on the
 * fragment's view model. Mode 0 stores townships and selects the first township whose name equals
 * the township input's text; any other mode stores districts, dismisses the shared dialog and
 * shows the content view.
 */
package app.profile.ui;

import android.app.Dialog;
import android.widget.EditText;

import app.binding.ProfileEditBinding;
import app.navigation.DialogUtils;
import app.ui.ViewBindingHolder;
import app.ui.dialog.DialogHolder;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.feature.profile.ProfileEditFragment;

import java.util.Iterator;
import java.util.List;

import mb.g_2;
import yb.k_2;
import zb.h_2;

public final class ProfileEditListener implements k_2 {
    public final int mode;
    public final ProfileEditFragment fragment;

    public ProfileEditListener(ProfileEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object obj) {
        switch (mode) {
            case 0:
                List list = (List) obj;
                h_2.f(list, "data");
                ProfileEditFragment fragment = this.fragment;
                // Stored before the search, so the loop walks the list just received.
                fragment.getViewModel().townships = list;
                Iterator it = fragment.getViewModel().townships.iterator();
                // Find the township whose name matches the text currently entered
                while (true) {
                    if (!it.hasNext()) {
                        // obj doubles as the loop variable: it holds the match after a break and
                        // null after the list runs out, and the check below relies on that.
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    StateTownship stateTownship = (StateTownship) obj;
                    String name = stateTownship.name;
                    ViewBindingHolder viewBindingHolder = fragment.binding;
                    h_2.c(viewBindingHolder);
                    EditText editText = ((ProfileEditBinding) viewBindingHolder).townshipInputLayout.getEditText();
                    // The comparison is exact and case-sensitive, so "North" doesn't match
                    // "north"; with no EditText the compared text is the string "null".
                    if (name.equals(String.valueOf(editText != null ? editText.getText() : null))) {
                        break;
                    }
                }
                StateTownship stateTownship2 = (StateTownship) obj;
                // With no match, no selection call is made.
                if (stateTownship2 != null) {
                    fragment.getViewModel().selectTownship(stateTownship2.id);
                    return g_2.a;
                }
                return g_2.a;
            default:
                List list2 = (List) obj;
                h_2.f(list2, "data");
                // The dialog is dismissed and the field cleared only if it is showing; a dialog
                // that is not showing stays in the holder.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                ProfileEditFragment fragment2 = this.fragment;
                fragment2.getViewModel().districts = list2;
                ViewBindingHolder viewBindingHolder2 = fragment2.binding;
                h_2.c(viewBindingHolder2);
                ViewExtensionsKt.show(((ProfileEditBinding) viewBindingHolder2).content);
                return g_2.a;
        }
    }
}
