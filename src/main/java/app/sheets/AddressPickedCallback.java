package app.sheets;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.feature.bottomsheet.AddressBottomSheetFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The address sheet's answer to a picked row (the default kind of the merged
 * app.dispatch.GiftRewardResultCallback, moved out).
 */
public final class AddressPickedCallback implements Function2<Object, Object, Unit> {
    public final AddressBottomSheetFragment fragment;

    public AddressPickedCallback(AddressBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        // The chosen township arrives directly, is posted back to the requester and the sheet is
        // closed.
        StateTownship selectedTownship = (StateTownship) obj2;
        AddressBottomSheetFragment addressFragment = this.fragment;
        // The request key comes from nav args, so the caller decides which listener receives the
        // township.
        String requestKey = addressFragment.getNavArgs().sheetConfig.getSheetType();
        String resultKey = addressFragment.getString(2132017648);
        FragmentKt.setFragmentResult(addressFragment, requestKey, BundleKt.bundleOf(new Pair<>(resultKey, selectedTownship)));
        NavController navController = NavHostFragment.findNavController(addressFragment);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
