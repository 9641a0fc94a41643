/*
 * Holds the sheet configuration passed to the address bottom sheet as a navigation argument and
 * rebuilds it from a Bundle under the key "sheet_config". fromBundle is the entry point. It checks
 * the key, then checks that the argument type can live in a Bundle, then reads and null-checks the
 * value before wrapping it. equals, hashCode and toString depend only on the one field, so two
 * instances with equal configurations compare equal.
 */
package app.sheets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import com.garlelio.customer.feature.profile.vos.SheetConfigVO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBottomSheetFragmentArgs implements NavArgs {
    /**
     * Non-null whenever the instance comes from fromBundle, and hashCode dereferences it without a
     * check.
     */
    public final SheetConfigVO sheetConfig;

    public AddressBottomSheetFragmentArgs(SheetConfigVO sheetConfig) {
        this.sheetConfig = sheetConfig;
    }

    public static final AddressBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasKey(bundle, "bundle", AddressBottomSheetFragmentArgs.class, "sheet_config")) {
            throw new IllegalArgumentException("Required argument \"sheet_config\" is missing and does not have an android:defaultValue");
        }
        // The cast below is attempted only for Parcelable or Serializable types. Any other type
        // ends in UnsupportedOperationException even when the key is present.
        if (Parcelable.class.isAssignableFrom(SheetConfigVO.class) || Serializable.class.isAssignableFrom(SheetConfigVO.class)) {
            SheetConfigVO sheetConfigVO = (SheetConfigVO) bundle.get("sheet_config");
            if (sheetConfigVO == null) {
                throw new IllegalArgumentException("Argument \"sheet_config\" is marked as non-null but was passed a null value.");
            }
            return new AddressBottomSheetFragmentArgs(sheetConfigVO);
        }
        throw new UnsupportedOperationException(SheetConfigVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressBottomSheetFragmentArgs) || !Intrinsics.areEqual(this.sheetConfig, ((AddressBottomSheetFragmentArgs) other).sheetConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sheetConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "AddressBottomSheetFragmentArgs(sheetConfig=" + this.sheetConfig + ")";
    }
}
