/*
 * Inflates its layout once created and wires each of the three buttons to a Context extension from
 * ExtensionUtils that starts an outside activity; the dialog stays open after a press.
 */
package `in`.raldaza.dailyinvoice.features.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.raldaza.dailyinvoice.R
import `in`.raldaza.dailyinvoice.databinding.MainPageDialogBinding
import `in`.raldaza.dailyinvoice.utils.openAppRating
import `in`.raldaza.dailyinvoice.utils.openDevWebsite
import `in`.raldaza.dailyinvoice.utils.openPrivacyPolicy

/**
 * The about dialog of the home screen: the developer's website, the privacy policy and the store
 * rating page.
 */
class MainPageDialog(context: Context) : BottomSheetDialog(context, R.style.DialogStyle) {
	private lateinit var binding: MainPageDialogBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = MainPageDialogBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)
		binding.btnWebsite.setOnClickListener { context.openDevWebsite() }
		binding.btnPrivacyPolicy.setOnClickListener { context.openPrivacyPolicy() }
		// openAppRating opens the store app when it answers the market link and otherwise the
		// store's web page.
		binding.btnRateApp.setOnClickListener { context.openAppRating() }
	}
}
