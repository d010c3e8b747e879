/*
 * Inflates its layout on creation and, on the delete button, calls onDelete and then dismisses
 * itself; closing the sheet any other way never calls onDelete.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.EntryDeleteDialogBinding

/**
 * Offers to delete a tapped bill entry; onDelete runs when the delete button is pressed.
 */
class EntryDeleteDialog(
		context: Context,
		val onDelete: () -> Unit
) : BottomSheetDialog(context, R.style.DialogStyle) {
	private lateinit var binding: EntryDeleteDialogBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = EntryDeleteDialogBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)
		binding.btDelete.setOnClickListener {
			// The callback runs synchronously, so work it launches, such as the bill screen's
			// delete job, finishes after the sheet is gone.
			onDelete.invoke()
			this.dismiss()
		}
	}
}
