/*
 * A single Function1 class serves two callbacks of the address sheet, chosen by caseIndex at
 * construction. Index 0 takes a search string and feeds it to the adapter's filter. Any other
 * index takes a result count and hides the no-data image.
 */
package app.sheets;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import databinding.StateSyncBase;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.bottomsheet.AddressBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSheetLambda implements Function1 {
    /**
     * Fixed per instance; only 0 is matched explicitly, and every other value runs the count
     * branch.
     */
    public final int caseIndex;
    public final AddressBottomSheetFragment fragment;

    public AddressSheetLambda(AddressBottomSheetFragment addressBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = addressBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                // Filter the address list by the typed query
                String it = (String) obj;
                this.fragment.getAdapter().filter.filter(it);
                return Unit.INSTANCE;
            default:
                // Hide the empty-state image once there are results
                if (((Integer) obj).intValue() > 0) {
                    ViewBinding viewBinding = this.fragment.getBindingHolder();
                    // Throws NullPointerException when the fragment's binding holder is null at
                    // the time a count arrives.
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView ivNoData = ((StateSyncBase) viewBinding).imageView;
                    ViewExtensionsKt.hide(ivNoData);
                }
                return Unit.INSTANCE;
        }
    }
}
