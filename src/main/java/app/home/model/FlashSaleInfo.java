/*
 * Holds a flash sale's availability and started flags plus the Date its countdown starts from, in
 * final fields with value-based equals, hashCode and toString.
 */
package app.home.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * 閃購活動資訊。
 *
 * @param available 是否可用
 * @param started 是否已經開始
 * @param countDownStartFrom 倒數計時的起始時間
 */
public final class FlashSaleInfo {
    public final boolean available;
    public final boolean started;
    public final Date countDownStartFrom;

    public FlashSaleInfo(boolean available, boolean started, Date countDownStartFrom) {
        // Rejecting a null Date here is what lets hashCode call countDownStartFrom.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(countDownStartFrom, "countDownStartFrom");
        this.available = available;
        this.started = started;
        this.countDownStartFrom = countDownStartFrom;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlashSaleInfo)) {
            return false;
        }
        FlashSaleInfo that = (FlashSaleInfo) other;
        return this.available == that.available && this.started == that.started && Intrinsics.areEqual(this.countDownStartFrom, that.countDownStartFrom);
    }

    public final int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does; with available true and started
        // false this gives (1231*31+1237)*31 = 1221338 before the Date's hash is added.
        return (((available ? 1231 : 1237) * 31 + (started ? 1231 : 1237)) * 31) + countDownStartFrom.hashCode();
    }

    public final String toString() {
        return "FlashSaleInfo(available=" + available + ", started=" + started + ", countDownStartFrom=" + countDownStartFrom + ')';
    }
}
