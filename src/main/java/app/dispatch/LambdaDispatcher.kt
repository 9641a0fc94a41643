package app.dispatch

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import app.binding.EditTextFormBinding
import app.binding.PhoneBinding
import app.customer.login.OtpErrorListener
import app.di.GiftRewardConfirmDirections
import app.di.MainActivityInverse
import app.navigation.NavigationAction
import app.navigation.ProviderTask
import app.profile.ui.ActionHandler
import app.ui2.AlertDialogConfig
import app.ui2.activity.ActivityLauncher
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.AppViewModel
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.runAfterDelay
import com.garlelio.customer.components.CustomGenderSpinner
import com.garlelio.customer.components.CustomPhoneEditText
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import com.garlelio.customer.domain.feature.campaign.model.SurveyOutcome
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.GiftFragment
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData
import com.garlelio.customer.feature.notification.listing.NotificationFragment
import com.garlelio.customer.feature.settings.SettingFragment
import com.garlelio.customer.feature.survey.SurveyFragment
import settings.LanguageCheckedListener
import tasks.TaskFailureListener
import text.TextFormatter
import java.io.IOException

/**
 * Shared callback: [kind] selects which body runs against [target].
 */
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Selects the branch that invoke runs. The branches cover 0, 3 to 11 and 13 to 16, and any
     * other value falls through to the final return of Unit with no effect.
     */
    val kind: Int
    /**
     * Each branch casts this to the type it expects, so a target that doesn't fit its kind throws
     * ClassCastException only when invoke runs, not at construction.
     */
    val target: Any

    /**
     * Wraps a no-argument function as kind 10, so invoke ignores its argument and returns whatever
     * the function returns.
     */
    constructor(target: () -> Any?) { this.kind = 10; this.target = target }
    /**
     * The caller must pair each kind with a target of the type that branch casts to.
     */
    constructor(target: Any, kind: Int) { this.kind = kind; this.target = target }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = target
        when (kind) {
            0 -> {
                p1 as String
                val binding = target as EditTextFormBinding
                // Enables the button only for non-empty text whose first character isn't '0':
                // "912" enables it, while "0912" and "" disable it. The isNotEmpty check
                // short-circuits first, so p1[0] is never read on an empty string.
                binding.button.isEnabled = (p1.isNotEmpty()) && (p1[0] != '0')
            }
            3 -> {
                p1 as String
                val binding = target as PhoneBinding
                // The length alone decides the button state: "123456" (6 characters) leaves it
                // disabled, and "1234567" (7) enables it.
                binding.button.isEnabled = p1.length >= 7
            }
            4 -> {
                p1 as Boolean
                val fragment = target as GiftSearchScannerFragment
                // On true, the binding is asserted non-null and ProviderTask(fragment, 4) is
                // scheduled on the scanner container after 1000 ms.
                if (p1) {
                    val binding = fragment.binding!!
                    val scannerContainer = binding.scannerContainer
                    scannerContainer.runAfterDelay(
                        1000L,
                        ProviderTask(fragment, 4)
                    )
                } else {
                    val requester = fragment.permissionRequester
                    val permissions = requester.permissions as Array<String>
                    // Ask again only while every permission still calls for a rationale
                    var shouldRequest = true
                    // With an empty permissions array the loop never runs, shouldRequest stays
                    // true, and the launcher is still called.
                    for (permission in permissions) {
                        // The rationale check runs on the requester's host, cast to the scanner
                        // fragment, not on the fragment held as target.
                        if (!(requester.host as GiftSearchScannerFragment).shouldShowRequestPermissionRationale(permission)) {
                            shouldRequest = false
                            break
                        }
                    }
                    if (shouldRequest) {
                        requester.launcher.launch(requester.permissions as Array<String>)
                    }
                }
            }
            5 -> {
                p1 as Int
                val adapter = target as VoucherAdapter
                // A null item, for whatever reason getItem returns one, ends the branch without
                // calling the click listener.
                val item = adapter.getItem(p1) as Voucher?
                if (item != null) {
                    adapter.itemClickListener.invoke(item)
                }
            }
            6 -> {
                // The text is cast only; the spinner gets setError(null) whatever the text is.
                p1 as String
                (target as CustomGenderSpinner).setError(null)
            }
            7 -> {
                p1 as String
                LogInstrumentation.d(
                    "CustomPhoneEditText",
                    "afterTextChangedDelayed called with text: $p1"
                )
                val view = target as CustomPhoneEditText
                // The phone field's error is reset on every delayed text change. The button lives
                // in the listener's binding and is enabled for any non-empty text; with no
                // listener set, only the error reset happens.
                view.setError(null, true)
                val listener = view.textChangedListener
                if (listener != null) {
                    val handler = listener as OtpErrorListener
                    handler.binding.button.isEnabled = p1.isNotEmpty()
                }
            }
            8 -> {
                p1 as Boolean
                val fragment = target as NotificationFragment
                // Every binding access below uses a non-null assertion, so running this after the
                // view's binding is gone throws.
                fragment.isAlreadyRefresh = p1
                val b = fragment.binding!!
                b.progress.visibility = View.VISIBLE
                fragment.binding!!.message.text = fragment.getString(R.string.err_no_internet_message)
                fragment.pagingAdapter.showLoadingFooter(false)
                // This check reads the error layout's visibility before the assignment below
                // changes it, so loading depends on the previous state, not on p1.
                if (fragment.binding!!.errorLayout.visibility == View.GONE) {
                    fragment.viewModel.loadNotifications(false)
                    fragment.viewModel
                }
                // True shows the error layout, whose message was just set to the no-internet
                // string; false hides it.
                fragment.binding!!.errorLayout.visibility =
                    if (p1) View.VISIBLE else View.GONE
            }
            9 -> {
                // The exception, possibly null, is not read; the target's field is set to true in
                // either case.
                p1 as IOException?
                (target as coil.disk.a_2).B = true
            }
            // The function's result becomes invoke's result, and p1 is ignored.
            10 -> return (target as () -> Any?)()
            11 -> {
                p1 as h.e_2
                val fragment = target as SettingFragment
                val inflater = com.bumptech.glide.d_2.k(fragment.b0())
                val pickerView = inflater.inflate(R.layout.dialog_language_picker, null, false)
                // i always holds the id being looked up (English button, then Myanmar button, then
                // the radio group), so the exception below names whichever view was missing first.
                var i = R.id.rb_english
                if (kotlin.collections.a_2.q<RadioButton>(pickerView, i) != null) {
                    i = R.id.rb_myanmar
                    if (kotlin.collections.a_2.q<RadioButton>(pickerView, i) != null) {
                        i = R.id.radio_language
                        val radioLanguage = kotlin.collections.a_2.q<RadioGroup>(pickerView, i)
                        if (radioLanguage != null) {
                            val picker = pickerView as LinearLayout
                            // If p1 has a window, its background is made transparent before the
                            // picker layout is handed to p1.
                            val window = p1.window
                            window?.setBackgroundDrawableResource(android.R.color.transparent)
                            p1.i(picker)
                            val language =
                                (fragment.appViewModel.value as AppViewModel).preferences.getLanguage()
                            // Preselects the stored language. Any value other than "en" or "my"
                            // leaves no button checked.
                            when (language) {
                                "en" -> {
                                    radioLanguage.check(R.id.rb_english)
                                }
                                "my" -> {
                                    radioLanguage.check(R.id.rb_myanmar)
                                }
                            }
                            // The listener is attached after the preselecting check call, so that
                            // initial selection is not reported to it.
                            radioLanguage.setOnCheckedChangeListener(
                                LanguageCheckedListener(
                                    fragment,
                                    p1
                                )
                            )
                            return Unit
                        }
                    }
                }
                // Reached when any of the three lookups returns null. It reports the resource name
                // of the id that failed.
                throw NullPointerException(
                    "Missing required view with " +
                            "ID: ${
                            pickerView.resources.getResourceName(
                                i
                            )
                            }"
                )
            }
            13 -> {
                p1 as Boolean
                val activity = target as MainActivity
                // On true, settings are checked only when latitude or longitude is missing: a
                // balanced-power request with a 1000 ms interval. Success goes to ActionHandler(7,
                // …), failure goes to TaskFailureListener, and both get the same callback. A known
                // location does nothing.
                if (p1) {
                    val location = activity.mainViewModel.currentLocation
                    if (location.latitude == null || location.longitude == null) {
                        val gpsTracker = activity.gpsTracker
                        val callback = NavigationAction(10, location, activity)
                        val locationRequest = LocationRequest.Builder(
                            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                            1000L
                        ).build()
                        val settingsRequest = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                            .build()
                        val task = LocationServices.getSettingsClient(activity)
                            .checkLocationSettings(settingsRequest)
                        val onSuccess = ActionHandler(7, gpsTracker, callback)
                        task.addOnSuccessListener(OnSuccessListener { onSuccess(it) })
                        task.addOnFailureListener(
                            TaskFailureListener(gpsTracker, activity, callback, 5)
                        )
                    }
                } else {
                    // On false, the flag is set before the dialog is shown and is not reset here,
                    // so the alert appears at most once per activity instance.
                    if (!activity.locationDialogShown) {
                        activity.locationDialogShown = true
                        com.bumptech.glide.c_2.y(
                            activity,
                            AlertDialogConfig(
                                activity.getString(R.string.err_enable_current_location_desc),
                                "OK"
                            ), MainActivityInverse(activity, 9)
                        )
                    }
                }
            }
            14 -> {
                // A null argument throws NullPointerException at the assertion below; the wrapped
                // function only ever receives a non-null Long.
                p1 as Long?
                (target as (Any?) -> Any?).invoke(p1!!)
            }
            15 -> {
                // Renders one element for a collection's string form, and the target itself
                // becomes "(this Collection)" so a self-containing collection does not recurse
                // forever.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            16 -> {
                // Formats an entry as key=value. Either side that is the target map prints "(this
                // Map)"; for example, the entry "a" to 1 gives "a=1".
                p1 as Map.Entry<*, *>
                return "${if (p1.key ===
                        target
                    ) "(this Map)" else p1.key.toString()}=${
                    if (p1.value ===
                        target
                    ) "(this Map)" else p1.value.toString()
                }"
            }
        }
        // Shared exit for the branches that don't return early and for unhandled kinds.
        return Unit
    }
}
