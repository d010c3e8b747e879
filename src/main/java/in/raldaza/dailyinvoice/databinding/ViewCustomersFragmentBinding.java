/*
 * Inflates or wraps the view_customers_fragment layout and holds its single RecyclerView under a
 * ConstraintLayout root. inflate creates the view and calls bind. bind either returns the binding
 * or throws with the RecyclerView's resource name when it is missing.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raldaza.dailyinvoice.R;

public final class ViewCustomersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustomers;

  private ViewCustomersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCustomers) {
    this.rootView = rootView;
    this.rvCustomers = rvCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens next and only when requested,
    // and it calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_customers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is always R.id.rvCustomers whenever the block is left early, so
      // that is the only ID the error can name.
      id = R.id.rvCustomers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      return new ViewCustomersFragmentBinding((ConstraintLayout) rootView, rvCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
