package com.garlelio.customer.feature.gift

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.dispatch.ActionGiftRewardConfirmFragmentToCheckPinFragment
import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData
import app.binding.CardListBinding
import app.binding.EditTextFormBinding
import app.binding.LinearButtonsBinding
import app.binding.LinearProfileBinding
import app.binding.RecyclerProgressBinding
import app.di.PopularWebViewNavDirections
import app.dispatch.GiftSearchMobileNumberFragmentArgs
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO
import uistate.LoadingState
import uistate.UiState

/* The gift screens read their bindings' views under these names. */

// The gift hub (CardListBinding).
val CardListBinding.button get() = actionButton
val CardListBinding.infoIcon get() = imageView
val CardListBinding.voucherList get() = recyclerView
val CardListBinding.balanceText get() = titleView
val CardListBinding.expiryText get() = subtitleView

// The gift-coins amount screen (EditTextFormBinding).
val EditTextFormBinding.iconView get() = clearIcon
val EditTextFormBinding.nameView get() = labelView
val EditTextFormBinding.mobileNumberView get() = hintView
val EditTextFormBinding.infoView get() = errorView
val EditTextFormBinding.editText get() = inputView
val EditTextFormBinding.button get() = submitButton

// The choose-a-voucher screen (RecyclerProgressBinding).
val RecyclerProgressBinding.imageView get() = emptyIcon
val RecyclerProgressBinding.actionButton get() = retryButton
val RecyclerProgressBinding.receiverNameText get() = titleView
val RecyclerProgressBinding.receiverMobileText get() = messageView
val RecyclerProgressBinding.vouchersList get() = recyclerView
val RecyclerProgressBinding.emptyView get() = contentLayout
val RecyclerProgressBinding.loadingView get() = progressBar

// The gift confirm screen (LinearProfileBinding) and the gift sheet (LinearButtonsBinding).
val LinearProfileBinding.recipientText get() = bioView
val LinearProfileBinding.detailsLayout get() = config
val LinearProfileBinding.titleText get() = nameView
val LinearProfileBinding.firstButton get() = actionButton
val LinearProfileBinding.secondButton get() = avatarView
val LinearButtonsBinding.recipientText get() = titleView
val LinearButtonsBinding.detailsLayout get() = config

/** The receiver search's gift type, logged under this name. */
val GiftSearchMobileNumberFragmentArgs.coinType get() = giftType

/** True while the state's request runs. */
val UiState<*>.isLoading get() = this is LoadingState

/** To the receiver search for the gift type: the gift hub's coins and reward cards. */
class GiftTypeDirections(private val giftType: String) : NavDirections {
    override val actionId get() = R.id.giftSearchMobileNumberFragment
    override val arguments get() = Bundle().apply { putString("gift_type", giftType) }
}

/** The gift hub's ways out. */
object GiftFragmentDirections {
    fun actionToTransferFragment(): NavDirections = GiftTypeDirections("gift_coin")

    fun actionToGiftFragment(): NavDirections = GiftTypeDirections("gift_reward")

    /** The coin history, a page of the web app. */
    fun actionToPointHistoryFragment(): NavDirections =
        PopularWebViewNavDirections("https://web.app.example/my-history/transactions", true, null, false)
}

/** To the gift sheet, with what was gifted to whom. */
class GiftRewardSheetDirections(private val giftRewardPassData: GiftRewardPassData) : NavDirections {
    override val actionId get() = R.id.giftRewardSheetFragment
    override val arguments get() = Bundle().apply { putParcelable("gift_reward_pass_data", giftRewardPassData) }
}

/** The gift confirm screen's ways on: the PIN check that gifts the voucher or reward, and the sheet. */
object GiftRewardConfirmFragmentDirections {
    fun gotoGiftRewardConcent(giftRewardPassData: GiftRewardPassData): NavDirections {
        val receiver = giftRewardPassData.giftReceiverVO?.giftReceiver
        val voucher = giftRewardPassData.voucher
        val reward = giftRewardPassData.rewardDetail
        // A voucher the sender holds is handed over; otherwise the reward is gifted.
        val voucherRequest = voucher?.let {
            GiftVoucherRequest(receiver?.identifier, it.voucherId, receiver?.name, it.name, it.voucherId)
        }
        val rewardRequest = if (voucher != null) null else reward?.let {
            GiftRewardRequest(receiver?.identifier, it.id, receiver?.name, it.rewardName, it.id)
        }
        return ActionGiftRewardConfirmFragmentToCheckPinFragment(0, null, voucherRequest, rewardRequest)
    }

    fun gotoGiftRewardSheet(giftRewardPassData: GiftRewardPassData): NavDirections =
        GiftRewardSheetDirections(giftRewardPassData)
}

/** The gift sheet's way back to the gift hub. */
object GiftRewardSheetFragmentDirections {
    fun gotoGiftCategory(): NavDirections = ActionOnlyNavDirections(R.id.action_giftRewardSheetFragment_to_nav_gift)
}

/** The receiver's details, read as recipientData.username. */
val GiftReceiverVO.recipientData get() = giftReceiver
val GiftReceiver.username get() = name

/** The keys of the PIN check's result. */
object Constants {
    object DasKeys {
        /** The message the PIN check returns once the voucher or reward is gifted. */
        const val TASK = "item"
    }
}

/** Leaves the scanner for the screen it was opened from. */
fun GiftSearchScannerFragment.closeFragment() {
    com.google.android.gms.internal.measurement.Q1_2.l(this).popBackStack()
}
