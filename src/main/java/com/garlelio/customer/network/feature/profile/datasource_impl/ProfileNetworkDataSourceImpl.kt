/*
 * Each method wraps one ProfileApi call: where the endpoint takes a body it first builds a network
 * request from the domain input, then passes the call's result through unwrap, casts it to
 * DataEmptyResponse or DataResponse and maps the payload into an app-level model. Methods keep no
 * state between calls and can be called in any order. Null messages, tokens and payloads become
 * empty strings, false, zero pages or empty lists rather than nulls reaching callers.
 */
package com.garlelio.customer.network.feature.profile.datasource_impl

import api.ProfileApi
import app.media.AppConfig
import app.media.ReferralMapper
import app.media.StateTownshipMapper
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest
import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.config.PageResponse
import com.garlelio.customer.network.feature.general.response.GeneralMessageResponse
import com.garlelio.customer.network.feature.profile.request.CheckPinNetworkRequest
import com.garlelio.customer.network.feature.profile.response.CheckPinResponse
import com.garlelio.customer.network.feature.profile.response.NotifyBadgeResponse
import com.garlelio.customer.network.feature.profile.response.ReferFriendResponse
import com.garlelio.customer.network.feature.profile.response.StateTownshipResponse
import com.garlelio.customer.network.feature.profile.response.UpcomingExpirationResponse
import com.garlelio.customer.network.feature.profile.response.UpdatePinResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale
import model.GeneralMessage
import network.unwrap
import profile.CacheHolder
import profile.ExpiryItem
import profile.NotificationListAdapter
import profile.NotificationStateEvent
import profile.PinInput
import profile.SharedState
import profile.UpdatePinInput

class ProfileNetworkDataSourceImpl(
    private val api: ProfileApi,
    private val stateTownshipMapper: StateTownshipMapper,
    appConfig: AppConfig,
    private val referralMapper: ReferralMapper,
    // CampaignHelpers in the DI graph; nothing on it is called here.
    private val notifyBadgeMapper: Any?
) {
    /**
     * Copies each domain field into the network request and returns the response message, or an
     * empty string when it is null.
     */
    suspend fun updateCustomerProfile(request: ProfileUpdateRequest) : GeneralMessage {
        val net = com.garlelio.customer.network.feature.profile.request.ProfileUpdateRequestNetwork(
            email = request.email,
            lastName = request.fullName,
            dateOfBirth = request.dateOfBirth,
            address = request.address,
            pin = request.pin,
            biometricId = request.biometricId,
            signature = request.signature
        )
        val raw = unwrap(api.updateProfile(net))
        val resp = raw as DataEmptyResponse
        return GeneralMessage(resp.message.orEmpty())
    }

    /**
     * input.outSource goes out as the confirmation token alongside the current, new and confirm
     * PINs; the result pairs the response's errorMessage with the accessToken of an
     * UpdatePinResponse payload, each empty when missing.
     */
    suspend fun updateCustomerPin(input: UpdatePinInput) : NotificationListAdapter {
        val net = com.garlelio.customer.network.feature.profile.request.UpdatePinRequest(
            confirmationToken = input.outSource,
            oldPassword = input.currentPin,
            password = input.newPin,
            passwordConfirmation = input.confirmPin
        )
        val raw = unwrap(api.updatePin(net))
        val data = raw as DataResponse<*>
        return NotificationListAdapter(data.errorMessage.orEmpty(), (data.data as UpdatePinResponse?)?.accessToken.orEmpty())
    }

    /**
     * Same request shape as updateCustomerPin but with oldPassword null, so only the new PIN pair
     * and the confirmation token reach the pre-flight endpoint.
     */
    suspend fun updatePinPreFlight(input: UpdatePinInput) : String {
        val net = com.garlelio.customer.network.feature.profile.request.UpdatePinRequest(
            confirmationToken = input.outSource,
            oldPassword = null,
            password = input.newPin,
            passwordConfirmation = input.confirmPin
        )
        val raw = unwrap(api.updatePinPreFlight(net))
        val data = raw as DataEmptyResponse
        return data.message.orEmpty()
    }

    suspend fun checkPin(pin: PinInput) : Boolean {
        val raw = unwrap(api.checkPin(CheckPinNetworkRequest(pin = pin.pin)))
        val data = raw as DataResponse<*>
        // True only when errorMessage is "success" and the payload message is "correct";
        // ignoreCase is false, so both comparisons are case-sensitive, and a null status or
        // payload yields false.
        return if (data.errorMessage.equals("success", false)) {
            (data.data as CheckPinResponse?)?.message.equals("correct", false)
        } else false
    }

    suspend fun getExpirePointsLatest(page : Int) : CacheHolder {
        // Requests pages of 12 entries; page is forwarded unchanged.
        val raw = unwrap(api.expirePointsLatest(limit = 12, page = page) )
        val data = raw as DataResponse<*>
        var adapter : CacheHolder? = null
        (data.data as PageResponse<*>?)?.let {
            // Each element is cast to UpcomingExpirationResponse; the resulting holder's page is
            // totalPage from pageMeta (0 when absent), not the page that was requested.
            adapter = it.data?.map { element ->
                val item = element as UpcomingExpirationResponse
                // Both formatters are built again for every element; a yyyy-MM-dd value is
                // rewritten as dd MMM yyyy with English month abbreviations.
                val inputFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }
                val outputFormatter by lazy { DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH) }
                // Unparseable dates are shown as "-"
                val date = try {
                    outputFormatter.format(inputFormatter.parse(item.date))
                } catch (e: Exception) {
                    "-"
                }
                // Minus signs are stripped so amounts display as positive: -1500.5 becomes 1500.5,
                // which the pattern formats as 1,500.5, and 1234.567 rounds to 1,234.57.
                val digits = item.points.toString().replace("-", "")
                // Unparseable amounts are shown as "0"
                val point = runCatching {
                    DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(digits.toDouble())
                }.getOrElse { "0" }
                ExpiryItem(
                    date = date,
                    point = point
                )
            }?.let { items ->
                CacheHolder(
                    page = it.pageMeta?.totalPage ?: 0,
                    data = items
                )
            }
        }
        // A null payload or null item list falls back to an empty holder with page 0.
        return adapter ?: CacheHolder( page = 0, data = emptyList() )
    }

    suspend fun getReferralCode() : SharedState {
        val raw = unwrap(api.referralCode())
        val data = raw as DataResponse<*>
        // Missing payload fields become empty values, so callers always receive a SharedState.
        val code = data.data as ReferFriendResponse?
        return SharedState(code?.referralRewards.orEmpty(), code?.referalCode ?: "", code?.name ?: "")
    }

    suspend fun getNotofyBadge() : NotificationStateEvent {
        val raw = unwrap(api.notifyBadge())
        val data = raw as DataResponse<*>
        // A null payload maps to badge false, while count stays nullable.
        val badge = data.data as NotifyBadgeResponse?
        return NotificationStateEvent(badge?.badge ?: false, badge?.count)
    }

    /**
     * Returns the message of a GeneralMessageResponse payload, empty when absent.
     */
    suspend fun sendVerification() = unwrap(api.sendVerification())
        .let {
            it as DataResponse<*>
            GeneralMessage((it.data as GeneralMessageResponse?)?.message.orEmpty())
        }

    /**
     * Each entry is mapped through stateTownshipMapper; a null list gives an empty list.
     */
    suspend fun getStateList() = unwrap(api.stateList())
        .let {
            it as DataResponse<*>
            (it.data as List<StateTownshipResponse>?)?.map { state ->
                stateTownshipMapper.toStateTownship(state)
            }.orEmpty()
        }

    /**
     * Same mapping as getStateList, applied to the townships returned for the given id.
     */
    suspend fun getTownshipList(id:Int) = unwrap(api.townshipList(id = id))
        .let {
            it as DataResponse<*>
            (it.data as List<StateTownshipResponse>?)?.map { state ->
                stateTownshipMapper.toStateTownship(state)
            }.orEmpty()
        }

}
