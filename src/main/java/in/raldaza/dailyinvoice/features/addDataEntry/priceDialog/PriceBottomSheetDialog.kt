/*
 * Shows the last price in an editable field, checks the typed text with isValidPrice when save is
 * pressed, and only for passing text parses it, hands it to onSave and dismisses the sheet.
 */
package `in`.raldaza.dailyinvoice.features.addDataEntry.priceDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.PriceBottomsheetDialogBinding
import `in`.raldaza.dailyinvoice.utils.isValidPrice

/**
 * Asks the price of today's entries, starting from the last saved one. onSave gets a valid price
 * only; an invalid one keeps the dialog open.
 */
class PriceBottomSheetDialog(
    context: Context,
    private val lastPrice: Float,
    private val onSave: (price: Float) -> Unit
) : BottomSheetDialog(context, R.style.DialogStyle) {
    private lateinit var binding: PriceBottomsheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PriceBottomsheetDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The Float is written as its string, so a lastPrice of 12 shows as 12.0, which still
        // passes isValidPrice if saved unchanged.
        binding.etValue.setText("$lastPrice")
        binding.saveBtn.setOnClickListener {
            // The text is checked before it is parsed, so toFloat below cannot throw: isValidPrice
            // already rejected empty, unparsable or below-1 text.
            val price = binding.etValue.text.toString()
            if (price.isValidPrice()) {
                onSave.invoke(price.toFloat())
                dismiss()
            } else {
                binding.etValue.error = context.getString(R.string.invalid_price)
            }
        }
    }
}
