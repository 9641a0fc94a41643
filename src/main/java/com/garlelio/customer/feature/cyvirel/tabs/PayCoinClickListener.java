package com.garlelio.customer.feature.cyvirel.tabs;

import android.content.Context;
import android.view.View;

import app.binding.PayMyRewardBinding;
import app.ui2.AlertDialogConfig;

import com.google.android.gms.internal.measurement.Q1_2;

import common.CheckPinDirections;

import cyvirel.flow.EmptyResultProvider;

/**
 * The pay tab's pay button: checks the amount against the coin balance and opens the PIN check
 * for it. Cut out of app.click.ClickDispatcher (its default case, kind 24).
 */
public final class PayCoinClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object payload;

   public PayCoinClickListener(Object owner, Object payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      Object payload = this.payload;
      Object owner = this.owner;
            CharSequence amountText = ((PayMyRewardBinding) owner).editText.getText();
            // Empty amount text makes the tap a no-op.
            if (!(amountText.length() == 0)) {
               PayMyRewardFragment fragment = (PayMyRewardFragment) payload;
               // A zero amount and an amount above coinBalance are both refused. An amount equal
               // to the balance is allowed.
               if (fragment.getViewModel().lastCoinAmount > fragment.getViewModel().coinBalance || fragment.getViewModel().lastCoinAmount == 0L) {
                  Context context = fragment.requireContext();
                  String title = fragment.getString(2132017719);
                  String buttonTitle = fragment.getString(2132017717);
                  com.bumptech.glide.c_2.y(context, new AlertDialogConfig(title, buttonTitle, Boolean.FALSE, false, 20), EmptyResultProvider.INSTANCE);
               } else {
                  // The cast to int keeps only the low 32 bits, so amounts above Integer.MAX_VALUE
                  // do not come through unchanged.
                  Q1_2.l(fragment).navigate(CheckPinDirections.buildProfileUpdate((int) fragment.getViewModel().lastCoinAmount, null, 14));
               }
            }
            return;
   }
}
