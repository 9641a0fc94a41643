/*
 * Holds the optional navigation arguments of the verified-QR screen and rebuilds them from a
 * Bundle. fromBundle reads each key only when it is present. Absent keys leave redeemQr,
 * payCoinRequest, voucherCode and nextPage null and voucherType at QR. equals, hashCode and
 * toString cover all five fields in the same order.
 */
package cyvirel.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.util.DialogUtils;

public final class VerifiedQrFragmentArgs implements NavArgs {

    /**
     * Null when the bundle has no "redeem_qr" key or stores null under it.
     */
    public final RedeemQrVO redeemQr;

    /**
     * Null when "pay_coin_request" is absent or holds null; unlike voucherType, a stored null is
     * accepted.
     */
    public final PayCoinCodeRequest payCoinRequest;

    /**
     * Never null when built by fromBundle, which defaults it to QR and rejects an explicit null.
     */
    public final VoucherType voucherType;

    public final String voucherCode;

    public final String nextPage;

    /**
     * Stores the values exactly as given; the defaults and the voucherType null check are applied
     * only in fromBundle.
     */
    public VerifiedQrFragmentArgs(RedeemQrVO redeemQrVO, PayCoinCodeRequest payCoinCodeRequest, VoucherType voucherType, String str2, String str3) {
        this.redeemQr = redeemQrVO;
        this.payCoinRequest = payCoinCodeRequest;
        this.voucherType = voucherType;
        this.voucherCode = str2;
        this.nextPage = str3;
    }

    public static final VerifiedQrFragmentArgs fromBundle(Bundle bundle) {
        RedeemQrVO redeemQrVO = null;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any get so the Bundle unmarshals the stored parcelable or serializable
        // objects with this class's loader.
        bundle.setClassLoader(VerifiedQrFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("redeem_qr")) {
            // The type check depends only on the model class. If that class were neither
            // Parcelable nor Serializable, a present key would throw UnsupportedOperationException
            // instead of being skipped.
            if (Parcelable.class.isAssignableFrom(RedeemQrVO.class) || Serializable.class.isAssignableFrom(RedeemQrVO.class)) {
                redeemQrVO = (RedeemQrVO) bundle.get("redeem_qr");
            } else {
                throw new UnsupportedOperationException(RedeemQrVO.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        PayCoinCodeRequest payCoinCodeRequest = null;
        if (bundle.containsKey("pay_coin_request")) {
            if (Parcelable.class.isAssignableFrom(PayCoinCodeRequest.class) || Serializable.class.isAssignableFrom(PayCoinCodeRequest.class)) {
                payCoinCodeRequest = (PayCoinCodeRequest) bundle.get("pay_coin_request");
            } else {
                throw new UnsupportedOperationException(PayCoinCodeRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // This is the default when the key is absent. The key is spelled "voucherType", in camel
        // case, unlike the snake-case keys above, so callers must put it under exactly that name.
        VoucherType voucherType = VoucherType.QR;
        if (bundle.containsKey("voucherType")) {
            if (Parcelable.class.isAssignableFrom(VoucherType.class) || Serializable.class.isAssignableFrom(VoucherType.class)) {
                voucherType = (VoucherType) bundle.get("voucherType");
                if (voucherType == null) {
                    throw new IllegalArgumentException("Argument \"voucherType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(VoucherType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Each string is read only when its key exists. A key that is present but holds null still
        // yields null.
        return new VerifiedQrFragmentArgs(redeemQrVO, payCoinCodeRequest, voucherType, bundle.containsKey("voucherCode") ? bundle.getString("voucherCode") : null, bundle.containsKey("nextPage") ? bundle.getString("nextPage") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedQrFragmentArgs)) {
            return false;
        }
        VerifiedQrFragmentArgs verifiedQrFragmentArgs = (VerifiedQrFragmentArgs) obj;
        // voucherType is an enum and is compared by identity. The other fields use null-safe
        // equality, so two nulls match.
        return Intrinsics.areEqual(this.redeemQr, verifiedQrFragmentArgs.redeemQr) && Intrinsics.areEqual(this.payCoinRequest, verifiedQrFragmentArgs.payCoinRequest) && this.voucherType == verifiedQrFragmentArgs.voucherType && Intrinsics.areEqual(this.voucherCode, verifiedQrFragmentArgs.voucherCode) && Intrinsics.areEqual(this.nextPage, verifiedQrFragmentArgs.nextPage);
    }

    @Override
    public final int hashCode() {
        RedeemQrVO redeemQrVO = this.redeemQr;
        // Each field is folded in with a factor of 31, and null counts as 0. For example, with
        // every nullable field null the result is ((0 + 0) * 31 + v) * 31 * 31, which is 961 times
        // voucherType's hash v. voucherType itself is hashed without a null check.
        int hashCode = (redeemQrVO == null ? 0 : redeemQrVO.hashCode()) * 31;
        PayCoinCodeRequest payCoinCodeRequest = this.payCoinRequest;
        int hashCode2 = (this.voucherType.hashCode() + ((hashCode + (payCoinCodeRequest == null ? 0 : payCoinCodeRequest.hashCode())) * 31)) * 31;
        String str2 = this.voucherCode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nextPage;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifiedQrFragmentArgs(redeemQr=");
        sb.append(this.redeemQr);
        sb.append(", payCoinRequest=");
        sb.append(this.payCoinRequest);
        sb.append(", voucherType=");
        sb.append(this.voucherType);
        sb.append(", voucherCode=");
        sb.append(this.voucherCode);
        sb.append(", nextPage=");
        return DialogUtils.appendClose(sb, this.nextPage, ")");
    }
}
