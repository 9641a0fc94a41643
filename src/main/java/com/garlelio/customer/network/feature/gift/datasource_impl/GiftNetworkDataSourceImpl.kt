package com.garlelio.customer.network.feature.gift.datasource_impl

import android.util.Log
import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest
import com.garlelio.customer.domain.feature.gift.model.RewardDetail
import com.garlelio.customer.domain.feature.gift.model.VoucherType
import com.garlelio.customer.network.feature.general.request.QRCodeDataRequest
import com.garlelio.customer.network.feature.gift.response.GiftPointNetworkRequest
import com.garlelio.customer.network.feature.gift.response.GiftVoucherNetworkRequest
import com.garlelio.customer.network.feature.gift.response.RewardDetailResponse
import com.garlelio.customer.network.feature.gift.response.VoucherDetailResponse
import com.squareup.moshi.Moshi
import extensions.orZero
import model.GiftPointsInput
import network.getResponse
import org.json.JSONException
import org.json.JSONObject
import receiver.GiftReceiverMapper
import service.GiftNetworkService
import timber.log.Timber
import java.util.Locale

class GiftNetworkDataSourceImpl(
    private val giftService: GiftNetworkService,
    private val receiverMapper: GiftReceiverMapper,
    // GiftMapper and GiftHistoryMapper in the DI graph; the details are mapped inline below, so
    // neither is called here.
    private val rewardDetailMapper: Any?,
    private val voucherDetailMapper: Any?
) {
    /**
     * Throws JSONException when the string is not a JSON object, has too many keys or lacks
     * "name". A parsed payload without an identifier is still sent, as an empty string.
     */
    suspend fun scanCustomerInfo(qrCodeData: String) =
        Log.d("madao", JSONObject(qrCodeData).toString())
            .let {
                // A payload with more than four top-level keys is rejected before any field is
                // read. Five keys throws; four or fewer continue.
                if (JSONObject(qrCodeData).length() > 4) {
                    throw JSONException("Invalid QR")
                }
                // Verify JSON keys exists
                JSONObject(qrCodeData).getString("name")
                // Parses the same string a second time, now into the typed request.
                Moshi.Builder().build()
                    .adapter(QRCodeDataRequest::class.java)
                    .fromJson(qrCodeData)
            }
            .let { query -> query?.identifier ?: "" }
            .let { identifier -> giftService.scanCustomerInfo(identifier) }
            .getResponse()
            .let { response -> receiverMapper.map(response.data) }

    suspend fun getRewardDetails(id: Long) =
        giftService.getRewardDetails(id)
            .getResponse()
            .let { response ->
                val reward = response.data
                // Anything other than a QR code redemption is treated as a voucher
                val redemptionType = reward?.redemptionType
                // A null redemption type maps to QR. The comparison ignores case, so "QRCode" also
                // maps to QR.
                val type = if (redemptionType != null && redemptionType.lowercase(Locale.ROOT) != "qrcode") {
                    VoucherType.VOUCHER
                } else {
                    VoucherType.QR
                }
                // Missing fields become 0 or empty strings. Only the first price's points are kept.
                // Tags, original price, state and code stay null because a reward carries none of
                // them.
                RewardDetail(
                    reward?.id.orZero(),
                    reward?.thumbnailImage.orEmpty(),
                    reward?.bannerImage.orEmpty(),
                    reward?.merchantName.orEmpty(),
                    reward?.merchantId.orZero(),
                    reward?.merchantLogoUrl.orEmpty(),
                    reward?.name.orEmpty(),
                    reward?.rewardPrice?.firstOrNull()?.points.orZero(),
                    reward?.validFrom.orEmpty(),
                    reward?.validTo.orEmpty(),
                    reward?.description.orEmpty(),
                    reward?.termsAndConditions.orEmpty(),
                    null,
                    null,
                    null,
                    reward?.voucherCode,
                    type
                )
            }

    /**
     * Images, state, code and tags come from the voucher. The id and every other descriptive field
     * come from its nested reward, so the returned id is the reward's, not the voucher's.
     */
    suspend fun getVoucherDetails(id: Long) =
        giftService.getVoucherDetails(id)
            .getResponse()
            .let { response ->
                val voucher = response.data
                Timber.d(voucher?.customFields.toString())
                val reward = voucher?.reward
                // Anything other than a QR code redemption is treated as a voucher
                val redemptionType = voucher?.redemptionType
                // The type follows the voucher's own redemption type, not the nested reward's.
                val type = if (redemptionType != null && redemptionType.lowercase(Locale.ROOT) != "qrcode") {
                    VoucherType.VOUCHER
                } else {
                    VoucherType.QR
                }
                RewardDetail(
                    reward?.id.orZero(),
                    voucher?.thumbnailImage.orEmpty(),
                    voucher?.bannerImage.orEmpty(),
                    reward?.merchantName.orEmpty(),
                    reward?.merchantId.orZero(),
                    reward?.merchantLogoUrl.orEmpty(),
                    reward?.name.orEmpty(),
                    reward?.rewardPrice?.firstOrNull()?.points.orZero(),
                    reward?.validFrom.orEmpty(),
                    reward?.validTo.orEmpty(),
                    reward?.description.orEmpty(),
                    reward?.termsAndConditions.orEmpty(),
                    voucher?.tags?.name,
                    voucher?.customField?.originalPrice,
                    voucher?.state,
                    voucher?.voucherCode,
                    type
                )
            }

    suspend fun searchGiftReceiver(identifier: String) =
        giftService.searchGiftReceiver(identifier)
            .getResponse()
            .let { response -> receiverMapper.map(response.data) }

    /**
     * Returns the server message, or an empty string when it has none. The input's secretKey is
     * sent as secret_key.
     */
    suspend fun giftPointsWithIdentifier(input: GiftPointsInput) =
        GiftPointNetworkRequest(
            identifier = input.identifier,
            points = input.points,
            pin = input.pin,
            biometricCode = input.biometricCode,
            secretKey = input.secretKey
        )
            .let { giftService.giftPoints(it) }
            .getResponse()
            .message.orEmpty()

    suspend fun giftVoucherWithIdentifier(request: GiftVoucherRequest) =
        GiftVoucherNetworkRequest(
            identifier = request.identifier,
            pin = request.pin,
            biometricId = request.biometricId,
            signature = request.signature,
            id = request.id
        )
            .let { giftService.giftVoucher(it) }
            .getResponse()
            .message.orEmpty()

    /**
     * Uses the same request shape as the voucher gift. Only the service call differs.
     */
    suspend fun giftRewardWithIdentifier(request: GiftRewardRequest) =
        GiftVoucherNetworkRequest(
            identifier = request.identifier,
            pin = request.pin,
            biometricId = request.biometricId,
            signature = request.signature,
            id = request.id
        )
            .let { giftService.giftReward(it) }
            .getResponse()
            .message.orEmpty()

}

/** The redemption type and custom fields of the details, by the names this file reads them. */
private val RewardDetailResponse.redemptionType get() = voucherType
private val VoucherDetailResponse.redemptionType get() = voucherType
private val VoucherDetailResponse.customFields get() = customField
