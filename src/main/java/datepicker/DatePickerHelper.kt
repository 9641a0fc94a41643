package datepicker

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

/** The sign-up form's birthday picker. */
object DatePickerHelper {
    /**
     * A date picker titled [title] that opens on [selection] and takes no day after [latest]; the
     * picked day (UTC milliseconds) goes to [onPicked].
     */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, title: String, selection: Long, latest: Long, onPicked: (Long) -> Any?) {
        val constraints = CalendarConstraints.Builder().setEnd(latest).setOpenAt(selection)
            .setValidator(DateValidatorPointBackward.before(latest)).build()
        val picker = MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(selection)
            .setCalendarConstraints(constraints).build()
        picker.addOnPositiveButtonClickListener { onPicked(it) }
        picker.show(fragmentManager, "date_picker")
    }
}
