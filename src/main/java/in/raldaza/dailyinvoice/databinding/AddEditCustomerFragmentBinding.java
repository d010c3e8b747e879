/*
 * Binds the add_edit_customer_fragment layout to typed references under a root ConstraintLayout.
 * These are three TextInputLayouts with TextInputEditText fields for name, number and address,
 * plus a save button and btnAddDummyCustomer. The two inflate overloads create the view tree and
 * pass it to bind, which is also the entry point for a view inflated elsewhere. bind checks all
 * eight children before calling the private constructor, so a binding exists only when every field
 * is non-null. Callers can therefore read the public fields without null checks.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.raldaza.dailyinvoice.R;

public final class AddEditCustomerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressEdt;

  @NonNull
  public final MaterialButton btnAddDummyCustomer;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText nameEdt;

  @NonNull
  public final TextInputEditText numberEdt;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutNumber;

  private AddEditCustomerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEdt, @NonNull MaterialButton btnAddDummyCustomer,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText nameEdt,
      @NonNull TextInputEditText numberEdt, @NonNull TextInputLayout textInputLayoutAddress,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutNumber) {
    this.rootView = rootView;
    this.addressEdt = addressEdt;
    this.btnAddDummyCustomer = btnAddDummyCustomer;
    this.btnSave = btnSave;
    this.nameEdt = nameEdt;
    this.numberEdt = numberEdt;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutNumber = textInputLayoutNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_edit_customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditCustomerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Views are checked one at a time in this sequence and only the first missing one is
      // reported. Fixing one id in the layout can therefore reveal the next missing one on the
      // following run.
      id = R.id.addressEdt;
      TextInputEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.btnAddDummyCustomer;
      MaterialButton btnAddDummyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDummyCustomer == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      TextInputEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.numberEdt;
      TextInputEditText numberEdt = ViewBindings.findChildViewById(rootView, id);
      if (numberEdt == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddress;
      TextInputLayout textInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNumber;
      TextInputLayout textInputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new AddEditCustomerFragmentBinding((ConstraintLayout) rootView, addressEdt,
          btnAddDummyCustomer, btnSave, nameEdt, numberEdt, textInputLayoutAddress,
          textInputLayoutName, textInputLayoutNumber);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a missing
    // name field yields a message ending in id/nameEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
