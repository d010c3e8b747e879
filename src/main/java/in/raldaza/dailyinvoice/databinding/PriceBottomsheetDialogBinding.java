/*
 * Wraps the price_bottomsheet_dialog layout, giving typed access to its text input field and save
 * button under a LinearLayout root. inflate creates the view and always ends in bind. bind
 * resolves etValue and then saveBtn. When either is absent, bind throws with the missing
 * resource's name instead of returning a partly filled binding.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.raldaza.dailyinvoice.R;

public final class PriceBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final MaterialButton saveBtn;

  private PriceBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etValue, @NonNull MaterialButton saveBtn) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. It is then added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.price_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBottomsheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if etValue is found but saveBtn is not, id is R.id.saveBtn when the break runs,
    // so the exception names saveBtn.
    missingId: {
      id = R.id.etValue;
      TextInputEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Both children are confirmed non-null at this point, which keeps the @NonNull fields true.
      return new PriceBottomsheetDialogBinding((LinearLayout) rootView, etValue, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name that getResourceName
    // returns for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
