package app.click;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.binding.EditTextFormBinding;
import app.dispatch.GiftCoinViewModel;
import app.dispatch.UnitFunction;
import app.ui2.AlertDialogConfig;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.gift.GiftAsCoinFragment;

import extensions.ExtensionsKt;

import model.CoinTier;

/**
 * The gift-coins amount's button (ClickDispatcher's case 1): an amount the balance covers goes on
 * to the PIN check, a larger one gets the not-enough-coins alert.
 */
public final class GiftAsCoinAmountClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object payload;

   public GiftAsCoinAmountClickListener(EditTextFormBinding owner, GiftAsCoinFragment payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      Object payload = this.payload;
      Object owner = this.owner;
            EditTextFormBinding formBinding = (EditTextFormBinding) owner;
            // parseDouble throws NumberFormatException on empty or non-numeric text, so the field
            // must hold a number before this runs.
            double amount = Double.parseDouble(formBinding.inputView.getText().toString());
            GiftAsCoinFragment fragment = (GiftAsCoinFragment) payload;
            CoinTier coinTier = ((GiftCoinViewModel) fragment.getViewModel()).getCoinTierPresence().coinTier;
            // The amount may equal the balance. When coinTier is null, null is passed to orZero.
            if (amount <= ExtensionsKt.orZero(coinTier != null ? Long.valueOf(coinTier.pointBalance) : null)) {
               NavController navController = Q1_2.l(fragment);
               Bundle bundle = new Bundle();
               navController.navigate(2131361935, bundle, null);
            } else {
               Context context = fragment.requireContext();
               String title = fragment.getString(2132017646);
               String buttonTitle = fragment.getString(2132017717);
               com.bumptech.glide.c_2.y(context, new AlertDialogConfig(title, buttonTitle, Boolean.FALSE, false, 20), UnitFunction.INSTANCE);
            }
   }
}
