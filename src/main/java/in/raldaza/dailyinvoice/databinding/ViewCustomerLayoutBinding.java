/*
 * Wraps the view_customer_layout view, whose LinearLayout root also serves as vCustomer, and holds
 * its name text, a button container and the edit and generate-bill buttons. inflate creates the
 * view and passes it to bind. bind resolves the four children by ID, then reuses the root for
 * vCustomer. If any child lookup returns null, no binding is built and the exception names that
 * child's resource. rootView and vCustomer refer to the same object, so getRoot and vCustomer can
 * be used interchangeably.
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
import com.google.android.material.textview.MaterialTextView;

import in.raldaza.dailyinvoice.R;

public final class ViewCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnEditCustomer;

  @NonNull
  public final MaterialButton btnGenerateBill;

  @NonNull
  public final MaterialTextView txtConsumerName;

  @NonNull
  public final LinearLayout vCustomer;

  private ViewCustomerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull MaterialButton btnEditCustomer,
      @NonNull MaterialButton btnGenerateBill, @NonNull MaterialTextView txtConsumerName,
      @NonNull LinearLayout vCustomer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnEditCustomer = btnEditCustomer;
    this.btnGenerateBill = btnGenerateBill;
    this.txtConsumerName = txtConsumerName;
    this.vCustomer = vCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a parent, if given, only supplies layout params. When
    // attachToParent is true the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups in order: btnContainer, btnEditCustomer, btnGenerateBill, txtConsumerName.
      // The first null ends the block with id still set to that child's ID.
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnEditCustomer;
      MaterialButton btnEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCustomer == null) {
        break missingId;
      }

      id = R.id.btnGenerateBill;
      MaterialButton btnGenerateBill = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateBill == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      MaterialTextView txtConsumerName = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerName == null) {
        break missingId;
      }

      // vCustomer is the root itself rather than a child lookup, so it needs no ID search or null
      // check. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout vCustomer = (LinearLayout) rootView;

      // Both the root field and vCustomer receive the same rootView object.
      return new ViewCustomerLayoutBinding((LinearLayout) rootView, btnContainer, btnEditCustomer,
          btnGenerateBill, txtConsumerName, vCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from a failed child lookup. The root never reaches this path, because it is not
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
