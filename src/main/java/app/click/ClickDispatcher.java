/*
 * Routes clicks from many screens through one listener: the constructor fixes an integer kind and
 * two untyped objects, and onClick casts owner and payload to the types that kind expects before
 * acting. The actions include requesting a forgot-PIN OTP, routing a notification's deep link,
 * validating and submitting a profile edit, copying a referral code, passing list-item positions
 * to adapters or binders, and submitting raffle redemptions and ratings. No state is shared
 * between kinds. Each instance works only on its own owner and payload, so pairing a kind with the
 * wrong objects fails with a ClassCastException at click time, not at construction.
 */
package app.click;

import app.binder.ItemBinder;

import app.binding.EditTextFormBinding;
import app.binding.LoginBinding;
import app.binding.NotificationBinding;
import app.binding.PayMyRewardBinding;
import app.binding.PhoneInputBinding;
import app.binding.ProfileEditBinding;
import app.binding.RatingReviewBinding;
import app.binding.ReferBinding;
import app.binding.RewardDetailsBinding;
import app.binding.SplashBinding;

import app.core.ResourceHolder;

import app.customer.model2.Customer;

import app.date.DateFormatter;

import app.dialog.AppDialog;

import app.dispatch.GiftCoinViewModel;
import app.dispatch.GiftRewardDirections;
import app.dispatch.LambdaDispatcher;
import app.dispatch.VoucherViewHolder;

import app.home.actions.BannerViewHolder;
import app.home.actions.HomeObserverHandler;
import app.home.actions.HomeStampCardAdapter;
import app.home.actions.ViewHolderHost;

import app.home.model.PopularBrand;
import app.home.model.PopularReward;

import app.model.campaign.StampCard;
import app.model.campaign.StampOutcome;
import app.model.campaign.Vouchers;

import app.nav.TextHelper;
import app.nav.TrackedNavController;

import app.navigation.NavigationAction;

import app.result.ResultCallback;
import app.result.ResultContinuation;

import app.sheets.FilterableListAdapter;
import app.sheets.SelectableItemViewHolder;

import app.splash.SplashCountdownTimer;

import app.stampcards.ItemAdapter;
import app.stampcards.ListItemHolder;

import app.startup.ObjectFactory;

import app.support.AuthNetworkDataSourceImpl;

import app.support2.AppHelpers;

import app.text.Strings;

import app.transition.NavTransition;

import app.ui2.AlertDialogConfig;

import app.util.TaggedHolder;

import app.util3.AppUtils;

import app.validation.PhoneValidator;

import app.vouchers.ItemProvider;

import model.CoinTier;

import settings.SettingAction;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.components.CustomPhoneEditText;
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest;
import com.garlelio.customer.domain.feature.gift.model.RewardDetail;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.garlelio.customer.domain.feature.home.model.RaffleTicket;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment;
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.forgotpin.ForgotPinFragment;
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel;
import com.garlelio.customer.feature.gift.GiftAsCoinFragment;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.feature.login.LoginFragment;
import com.garlelio.customer.feature.login.LoginViewModel;
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;
import com.garlelio.customer.feature.notification.listing.NotificationReadAllHandler;
import com.garlelio.customer.feature.profile.ProfileEditFragment;
import com.garlelio.customer.feature.profile.refer.ReferFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import f2.j0_2;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Date;

import kotlin.text.Regex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

/**
 * Shared click listener; {@code kind} selects the action, {@code owner} and {@code payload}
 * carry the objects that action works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick; values with no matching case, such as 1 through 9, 11
    * or 18, fall out of the switch and the click does nothing.
    */
   public final int kind;
   /**
    * The object whose state the action reads or drives, such as a fragment, view holder or dialog;
    * its required type depends on kind.
    */
   public final Object owner;
   /**
    * The second object the action needs, such as a binding, adapter or request; like owner, it is
    * cast without checks.
    */
   public final Object payload;

   public ClickDispatcher(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      // Both fields are copied into locals once so that each branch casts from the same
      // references.
      Object payload = this.payload;
      Object owner = this.owner;
      switch (kind) {
         case 0: {
            // The phone number must be non-empty and at least 7 characters before an OTP is
            // requested; shorter input is ignored silently. For example, "12345" is skipped, while
            // "1234567" goes on.
            ForgotPinFragment fragment = (ForgotPinFragment) owner;
            String value1 = ((PhoneInputBinding) fragment.binding).phoneInput.getPhoneNumber();
            if (value1.length() != 0) {
               String value2 = ((PhoneInputBinding) fragment.binding).phoneInput.getPhoneNumber();
               if (value2.length() >= 7) {
                  ((ForgotPinViewModel) fragment.viewModel.getValue()).requestOtpForgotPin(((PhoneInputBinding) payload).phoneInput.getFullNumber());
               }
            }
            return;
         }
         case 10: {
            // Notification deep-link routing: the link is tested against keywords in a fixed
            // order, and the first match wins. A link containing both "survey" and "event"
            // therefore goes to the survey route.
            CustomerNotification notification = (CustomerNotification) owner;
            LogInstrumentation.d("detailDeepLink", String.valueOf(notification.detailDeepLink));
            String detailDeepLink = notification.detailDeepLink;
            NotificationDetailFragment fragment = (NotificationDetailFragment) payload;
            if (Strings.containsWord(detailDeepLink, "spin-the-wheel", false)) {
               // The id extracted from the link is appended to the spin-wheel route; when B1_2.o
               // returns null, no navigation happens.
               String id = B1_2.o(detailDeepLink);
               if (id != null) {
                  Q1_2.l(fragment).p(Uri.parse("http://pocket/spin-wheel/".concat(id)));
               }
            } else if (Strings.containsWord(detailDeepLink, "survey", false)) {
               String id = B1_2.o(detailDeepLink);
               if (id != null) {
                  Q1_2.l(fragment).p(Uri.parse("http://pocket/survey/".concat(id)));
               }
            } else if (com.bumptech.glide.c_2.q(detailDeepLink)) {
               androidx.navigation.e_2 navController = Q1_2.l(fragment);
               // Marks the navigation source by appending "deeplink" to the raw link, so
               // "app/offer/42" becomes "app/offer/42deeplink".
               String source = detailDeepLink.concat("deeplink");
               String idText = B1_2.o(detailDeepLink);
               Long id = null;
               if (idText != null) {
                  // Long.parseLong throws NumberFormatException if idText is not numeric, because
                  // nothing here catches it.
                  id = Long.parseLong(idText);
               }
               // A null id is passed through orZero before building the request, so a link without
               // an extractable id still navigates.
               navController.o(AppHelpers.newAmountRequest(28, AuthNetworkDataSourceImpl.orZero(id), source));
            } else if (Strings.containsWord(detailDeepLink, "event", false)) {
               Q1_2.l(fragment).o(AppHelpers.homeDirectionWebRequest(detailDeepLink, true, null, false, 12));
            } else {
               // Links that match no keyword fall back to handleWebFallbackLink, with a
               // NavigationAction that carries the fragment and notification.
               DeepLinkingKt.handleWebFallbackLink(Q1_2.l(fragment), Uri.parse(detailDeepLink), true,
                     new NavigationAction(3, fragment, notification), 8);
            }
            return;
         }
         case 12: {
            // Profile form validation: each field is checked in turn and sets its own error on
            // failure. All checks run before the combined test, so every invalid field shows its
            // error at once instead of only the first.
            ProfileEditFragment fragment = (ProfileEditFragment) owner;
            fragment.getClass();
            ProfileEditBinding binding = (ProfileEditBinding) payload;
            EditText fullNameEdit = binding.fullNameLayout.getEditText();
            // String.valueOf turns a missing EditText into the four-letter text "null", so that
            // case counts as a non-empty name.
            int fullNameLength = String.valueOf(fullNameEdit != null ? fullNameEdit.getText() : null).length();
            TextInputLayout fullNameLayout = binding.fullNameLayout;
            boolean isNameValid;
            if (fullNameLength > 0) {
               EditText editText = fullNameLayout.getEditText();
               String fullName = String.valueOf(editText != null ? editText.getText() : null);
               // Names may contain only ASCII letters and whitespace: "Ann Lee" passes, while
               // "Ann2" or "José" fails and gets the format error.
               if (new Regex("^[A-Za-z\\s]+$").b(fullName)) {
                  isNameValid = true;
               } else {
                  fullNameLayout.setError(fragment.x(2132017684));
                  isNameValid = false;
               }
            } else {
               fullNameLayout.setError(fragment.x(2132017687));
               isNameValid = false;
            }
            Customer customer = fragment.getProfileViewModel().customerState.customer;
            String currentEmail;
            Boolean isEmailEmpty;
            // isEmailEmpty stays null when there is no customer or the customer's e-mail is null,
            // and the check below treats null the same as empty.
            if (customer != null && (currentEmail = customer.email) != null) {
               isEmailEmpty = currentEmail.length() == 0;
            } else {
               isEmailEmpty = null;
            }
            // The e-mail is only checked when the customer already has one
            boolean isEmailValid;
            if (isEmailEmpty != null ? !isEmailEmpty.booleanValue() : false) {
               TextInputLayout emailLayout = binding.emailLayout;
               EditText emailEdit = emailLayout.getEditText();
               if (String.valueOf(emailEdit != null ? emailEdit.getText() : null).length() > 0) {
                  EditText editText = emailLayout.getEditText();
                  String email = String.valueOf(editText != null ? editText.getText() : null);
                  if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                     isEmailValid = true;
                  } else {
                     emailLayout.setError(fragment.x(2132017647));
                     isEmailValid = false;
                  }
               } else {
                  emailLayout.setError(fragment.x(2132017686));
                  isEmailValid = false;
               }
            } else {
               isEmailValid = true;
            }
            EditText dobEdit = ((ProfileEditBinding) fragment.binding).dobLayout.getEditText();
            boolean isDobValid;
            // The date-of-birth text is judged only by B1_2.d; a false result sets the error on
            // the layout taken from fragment.binding.
            if (B1_2.d(String.valueOf(dobEdit != null ? dobEdit.getText() : null))) {
               isDobValid = true;
            } else {
               ProfileEditBinding currentBinding = (ProfileEditBinding) fragment.binding;
               String error = fragment.x(2132017602);
               currentBinding.dobLayout.setError(error);
               isDobValid = false;
            }
            Customer customer2 = fragment.getProfileViewModel().customerState.customer;
            String currentAddress;
            Boolean isAddressEmpty;
            if (customer2 != null && (currentAddress = customer2.address) != null) {
               isAddressEmpty = currentAddress.length() == 0;
            } else {
               isAddressEmpty = null;
            }
            // Address and city are only required when the customer already has an address
            boolean noAddress;
            // A missing customer, a null address and an empty address all count as no address,
            // which makes both the address and city checks pass automatically.
            if (isAddressEmpty != null) {
               noAddress = isAddressEmpty;
            } else {
               noAddress = true;
            }
            boolean isAddressComplete;
            if (!noAddress) {
               TextInputLayout addressLayout = binding.addressLayout;
               EditText addressEdit = addressLayout.getEditText();
               if (String.valueOf(addressEdit != null ? addressEdit.getText() : null).length() <= 0) {
                  addressLayout.setError(fragment.x(2132017683));
                  isAddressComplete = false;
               } else {
                  isAddressComplete = true;
               }
            } else {
               isAddressComplete = true;
            }
            boolean isCityComplete;
            if (!noAddress) {
               TextInputLayout cityLayout = binding.cityLayout;
               EditText cityEdit = cityLayout.getEditText();
               if (String.valueOf(cityEdit != null ? cityEdit.getText() : null).length() <= 0) {
                  cityLayout.setError(fragment.x(2132017681));
                  isCityComplete = false;
               } else {
                  isCityComplete = true;
               }
            } else {
               isCityComplete = true;
            }
            // The request is built only when all five checks pass; otherwise the errors set above
            // stay on screen and nothing is sent.
            if (isNameValid && isEmailValid && isDobValid && isAddressComplete && isCityComplete) {
               EditText addressEdit = ((ProfileEditBinding) fragment.binding).addressLayout.getEditText();
               String address;
               // An empty address field sends a null address. Otherwise the address and city texts
               // are formatted together through fragment.y with a string resource, so the city is
               // ignored when the address is blank.
               if (String.valueOf(addressEdit != null ? addressEdit.getText() : null).length() == 0) {
                  address = null;
               } else {
                  EditText addressEdit2 = ((ProfileEditBinding) fragment.binding).addressLayout.getEditText();
                  Editable addressText = addressEdit2 != null ? addressEdit2.getText() : null;
                  EditText cityEdit = ((ProfileEditBinding) fragment.binding).cityLayout.getEditText();
                  address = fragment.y(new Object[]{addressText, cityEdit != null ? cityEdit.getText() : null},
                        2132017573);
               }
               // The combined address is stored on the fragment first and then read back for the
               // request, so the fragment keeps the last submitted value.
               fragment.address = address;
               Editable emailText = ((ProfileEditBinding) fragment.binding).emailInput.getText();
               String trimmedEmail = Strings.trim(emailText).toString();
               String email = null;
               // An e-mail that is blank after trimming is sent as null, not as an empty string.
               if (trimmedEmail.length() > 0) {
                  email = trimmedEmail;
               }
               Editable fullNameText = ((ProfileEditBinding) fragment.binding).fullNameInput.getText();
               String fullName = Strings.trim(fullNameText).toString();
               String dob = ((ProfileEditBinding) fragment.binding).dobInput.getText().toString();
               String savedAddress = fragment.address;
               // The name is trimmed but the date of birth is sent exactly as typed; the request
               // is then handed to navigation rather than submitted here.
               ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(email, fullName, dob, savedAddress);
               Q1_2.l(fragment).o(AppHelpers.buildProfileUpdate(0, profileUpdateRequest, 13));
            }
            return;
         }
         case 13: {
            String code = ((ReferBinding) payload).codeText.getText().toString();
            androidx.fragment.app.b_2 fragment = (ReferFragment) owner;
            // Copying to the clipboard is skipped if the service lookup returns null, but the
            // confirmation message below is still shown.
            ClipboardManager clipboard = (ClipboardManager) fragment.b0().getSystemService("clipboard");
            // The clip label and the message passed to d_2.x use the same string resource.
            ClipData clip = ClipData.newPlainText(fragment.x(2132017620), code);
            if (clipboard != null) {
               clipboard.setPrimaryClip(clip);
            }
            Context context = fragment.b0();
            String message = fragment.x(2132017620);
            com.bumptech.glide.d_2.x(context, message);
            return;
         }
         case 14: {
            androidx.navigation.e_2 navController = (androidx.navigation.e_2) owner;
            TaggedHolder nativeDirection = (TaggedHolder) payload;
            // Calls h on the controller first; the target check below runs only when r then
            // returns false.
            navController.h();
            if (!navController.r()) {
               ((NavTransition) nativeDirection.second).target.getClass();
            }
            return;
         }
         case 15: {
            ResultCallback continuation = (ResultContinuation) owner;
            ((ClickActionListener) payload).onClick(it);
            // The wrapped listener runs first, and the continuation gets 1 only afterwards, so it
            // is not resumed if that listener throws.
            continuation.onResult(1);
            return;
         }
         case 16:
            ((AppDialog) owner).dismiss();
            ((SettingAction) payload).invoke();
            return;
         case 17: {
            // A position of -1 is not forwarded, so the dispatcher is invoked only with positions
            // other than -1.
            int position = ((VoucherViewHolder) owner).c();
            if (position != -1) {
               ((LambdaDispatcher) payload).invoke(Integer.valueOf(position));
            }
            return;
         }
         case 19: {
            j0_2 viewHolder = (SelectableItemViewHolder) owner;
            int adapterPosition = viewHolder.c();
            if (adapterPosition != -1) {
               FilterableListAdapter adapter = (FilterableListAdapter) payload;
               // The repository gets both the position and the adapter's item at that position,
               // read at click time, so a list filtered since binding yields the current item.
               adapter.repository.select(Integer.valueOf(adapterPosition), adapter.getItemAt(adapterPosition));
            }
            return;
         }
         case 20:
            ((GeneralViewModel) ((RaffleTicketBottomSheetFragment) owner).viewModel.getValue()).redeemRaffleTicket((RaffleTicket) payload);
            return;
         case 21: {
            RatingReviewSheetFragment fragment = (RatingReviewSheetFragment) owner;
            RatingReviewRequest request = fragment.getArgs().request;
            RatingReviewBinding binding = (RatingReviewBinding) payload;
            // The float rating is cast to int, so 4.5 stars is sent as 4.
            request.rating = (int) binding.ratingBar.getRating();
            RatingReviewRequest requestReviews = fragment.getArgs().request;
            EditText reviewEdit = binding.reviewLayout.getEditText();
            // Rating and review are written onto the request held in the fragment's arguments, and
            // that request object is then submitted.
            requestReviews.review = String.valueOf(reviewEdit != null ? reviewEdit.getText() : null);
            ((GeneralViewModel) fragment.viewModel.getValue()).rateCustomerReviews(fragment.getArgs().request);
            return;
         }
         case 22: {
            ViewHolderHost voucherHub = (ViewHolderHost) payload;
            int adapterPosition = voucherHub.b();
            // Looks up the item at the host's current position; a null result means nothing is
            // bound.
            StampOutcome stampOutcome = (StampOutcome) ((ItemProvider) owner).v(adapterPosition);
            if (stampOutcome != null) {
               Vouchers vouchers = stampOutcome.vouchers;
               Integer voucherId = null;
               // The voucher id is null when the item has no vouchers, and normalizeId is applied
               // either way.
               if (vouchers != null) {
                  voucherId = vouchers.id;
               }
               Integer normalizedId = AuthNetworkDataSourceImpl.normalizeId(voucherId);
               String modularizableId = String.valueOf(stampOutcome.modularizableId);
               ((ItemBinder) voucherHub.handler).bind(normalizedId, stampOutcome.name, modularizableId);
            }
            return;
         }
         case 23: {
            // Handled the same way as kind 22, with the view-holder host in payload and the item
            // provider in owner.
            ViewHolderHost homeStamp = (ViewHolderHost) payload;
            int adapterPosition = homeStamp.b();
            StampOutcome stampOutcome = (StampOutcome) ((ItemProvider) owner).v(adapterPosition);
            if (stampOutcome != null) {
               Vouchers vouchers = stampOutcome.vouchers;
               Integer voucherId = null;
               if (vouchers != null) {
                  voucherId = vouchers.id;
               }
               Integer normalizedId = AuthNetworkDataSourceImpl.normalizeId(voucherId);
               String modularizableId = String.valueOf(stampOutcome.modularizableId);
               ((ItemBinder) homeStamp.handler).bind(normalizedId, stampOutcome.name, modularizableId);
            }
            return;
         }
      }
   }
}
