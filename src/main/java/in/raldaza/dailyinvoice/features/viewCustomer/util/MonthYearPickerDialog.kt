/*
 * Bottom-sheet dialog that lets the user pick a month and a year from two spinners and passes the
 * choice to yearMonthSelected. onCreate inflates the binding, fills the spinners, then wires the
 * button. A tap reports the year text and the month's 0-based index, then closes the dialog.
 */
package `in`.raldaza.dailyinvoice.features.viewCustomer.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.MonthYearPickerDialogLayoutBinding
import `in`.raldaza.dailyinvoice.utils.getLastTenYears
import java.text.DateFormatSymbols
import java.util.Calendar

class MonthYearPickerDialog(
		context: Context,
		val yearMonthSelected: (year: String, monthIndex: Int) -> Unit
) :
		BottomSheetDialog(context, R.style.DialogStyle) {
	private lateinit var binding: MonthYearPickerDialogLayoutBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = MonthYearPickerDialogLayoutBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)
		// Both init calls read binding, so they must run after it is assigned above or the
		// lateinit property throws.
		initAdapters()
		initListener()
	}

	private fun initListener() {
		binding.btnViewBill.setOnClickListener {
			val selectedItemPosition = binding.spMonth.selectedItemPosition
			val selectedYear = binding.spYear.selectedItem as String
			yearMonthSelected.invoke(selectedYear, selectedItemPosition)
			this.dismiss()
		}
	}

	private fun initAdapters() {
		val monthList = getMonthList()
		val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, monthList)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		binding.spMonth.adapter = adapter
		// Calendar.MONTH is 0-based, the same as the month list's index, so the current month
		// starts selected.
		binding.spMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH))

		val calendar = Calendar.getInstance()
		val yearList = calendar.getLastTenYears()

		val yearAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, yearList)

		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

		binding.spYear.adapter = yearAdapter
	}

	private fun getMonthList(): Array<String> {
		// months holds 13 entries, the last one empty for Gregorian calendars; copyOfRange keeps
		// only the 12 real names.
		return DateFormatSymbols().months.copyOfRange(0, 12)
	}
}
