/*
 * Binds the app_settings_fragment layout, whose root is a LinearLayout, to typed references for a
 * save button, the spUnit spinner and three TextInputEditText fields. Views reach the binding
 * either through inflate, which creates the tree and forwards it to bind, or by calling bind on an
 * existing view. bind resolves the five children in order and only then constructs the binding, so
 * every public field is set and non-null.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.raldaza.dailyinvoice.R;

public final class AppSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatSpinner spUnit;

  @NonNull
  public final TextInputEditText tvPriceLitre;

  @NonNull
  public final TextInputEditText tvShopAddress;

  @NonNull
  public final TextInputEditText tvShopName;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private AppSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatSpinner spUnit,
      @NonNull TextInputEditText tvPriceLitre, @NonNull TextInputEditText tvShopAddress,
      @NonNull TextInputEditText tvShopName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.spUnit = spUnit;
    this.tvPriceLitre = tvPriceLitre;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the root. The flag is honoured by the addView
    // call, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Checks run btnSave, spUnit, tvPriceLitre, tvShopAddress, then tvShopName, and the first
      // one that cannot be found stops the sequence.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.spUnit;
      AppCompatSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceLitre;
      TextInputEditText tvPriceLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLitre == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextInputEditText tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextInputEditText tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view's root is not a LinearLayout, for
      // example when bind is handed a view from another layout.
      return new AppSettingsFragmentBinding((LinearLayout) rootView, btnSave, spUnit, tvPriceLitre,
          tvShopAddress, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
