/*
 * Opens a date picker for an EditText. The chosen date is written into the field as dd/MM/yyyy and
 * passed to onSelectDate. The dialog opens on today's date. An optional startDate in the same form
 * sets the earliest day that can be picked; if it cannot be parsed, the error is reported and the
 * dialog opens with no minimum.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.EditText
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import java.util.Calendar

fun EditText.showCalendar(
    context: Context,
    startDate: String?,
    onSelectDate: (date: String) -> Unit
) {

    fun Calendar.showPickerDialog() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->

            val date = "${dayOfMonth.toString().padStart(2, '0')}/${(month + 1).toString().padStart(2, '0')}/$year"

            // setText resolves to the receiving EditText, since Calendar has none. The month is
            // shifted by one because the picker counts months from zero: index 2, day 5 gives
            // 05/03/ followed by the year.
            setText(date)
            onSelectDate(date)
        }

        val datePickerDialog = DatePickerDialog(
            context,
            dateSetListener,
            get(Calendar.YEAR),
            get(Calendar.MONTH),
            get(Calendar.DAY_OF_MONTH),
        )

        try {

            startDate?.let { dateString ->
                val startDateList = dateString.split("/")

                // This changes the same calendar, but only after the dialog has taken today's
                // values, so the initial selection stays today.
                val newCal = this
                newCal.set(
                    startDateList[2].toInt(),
                    startDateList[1].toInt() - 1,
                    startDateList[0].toInt()
                )

                // Days before startDate become unselectable.
                datePickerDialog.datePicker.minDate = newCal.timeInMillis
            }

        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, "Calendar")
        }

        datePickerDialog.setOnCancelListener {
        }

        datePickerDialog.show()
    }

    val calendar = Calendar.getInstance()

    calendar.showPickerDialog()
}
