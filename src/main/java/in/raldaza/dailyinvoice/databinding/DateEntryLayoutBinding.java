/*
 * Maps date_entry_layout onto typed fields under a LinearLayout root: txtName, the quantity
 * TextInputLayout ltQuantity and the TextInputEditText edtQuantity. inflate turns the layout into
 * views and sends them through bind, which looks up the three children. bind builds the binding
 * only when all of them exist; otherwise it throws with the missing view's resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.raldaza.dailyinvoice.R;

public final class DateEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtQuantity;

  /**
   * ltQuantity and edtQuantity are distinct views with their own ids and are looked up separately.
   */
  @NonNull
  public final TextInputLayout ltQuantity;

  @NonNull
  public final MaterialTextView txtName;

  private DateEntryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtQuantity, @NonNull TextInputLayout ltQuantity,
      @NonNull MaterialTextView txtName) {
    this.rootView = rootView;
    this.edtQuantity = edtQuantity;
    this.ltQuantity = ltQuantity;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. With attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.date_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEntryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Order matters only for the error: edtQuantity is checked first, then ltQuantity, then
      // txtName.
      id = R.id.edtQuantity;
      TextInputEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.ltQuantity;
      TextInputLayout ltQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ltQuantity == null) {
        break missingId;
      }

      id = R.id.txtName;
      MaterialTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is any other type.
      return new DateEntryLayoutBinding((LinearLayout) rootView, edtQuantity, ltQuantity, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
