/*
 * Immutable voucher record of an id, a code and a validTo string, used as the single vouchers
 * field of StampOutcome; equals, hashCode and toString cover all three fields.
 */
package app.model.campaign;

import app.util.DialogUtils;

public final class Vouchers {
    public final int id;
    public final String voucherCode;
    public final String validTo;

    public Vouchers(int id, String voucherCode, String validTo) {
        this.id = id;
        this.voucherCode = voucherCode;
        this.validTo = validTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Vouchers)) return false;
        Vouchers vouchers = (Vouchers) obj;
        int id = vouchers.id;
        if (this.id != id) return false;
        String voucher_code = vouchers.voucherCode;
        if (!voucherCode.equals(voucher_code)) return false;
        String valid_to = vouchers.validTo;
        if (!validTo.equals(valid_to)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 5, voucherCode "A" (hash 65) and validTo "B" (hash 66) give (5*31+65)*31+66
        // = 220*31+66 = 6886.
        return this.validTo.hashCode() + ((this.voucherCode.hashCode() + (this.id * 31)) * 31);
    }

    @Override
    public final String toString() {
        return DialogUtils.finish(new StringBuilder("Vouchers(id=").append(this.id).append(", voucherCode=").append((Object) this.voucherCode).append(", validTo="), this.validTo, ")");
    }
}
