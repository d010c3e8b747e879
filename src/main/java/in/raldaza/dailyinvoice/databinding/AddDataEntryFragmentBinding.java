/*
 * Wraps the add_data_entry_fragment layout, exposing its RecyclerView and ProgressBar as typed
 * fields beside the root ConstraintLayout. inflate builds the view tree and routes it through
 * bind, which resolves each child by id and fails fast if one is absent, so a returned binding
 * never carries a null view.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raldaza.dailyinvoice.R;

public final class AddDataEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView entryRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private AddDataEntryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView entryRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.entryRecyclerView = entryRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDataEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDataEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent size the root without adding it. The manual
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.add_data_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDataEntryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, the list first and then the progress bar, so when both are
      // absent the error names entryRecyclerView.
      id = R.id.entryRecyclerView;
      RecyclerView entryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entryRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AddDataEntryFragmentBinding((ConstraintLayout) rootView, entryRecyclerView,
          progressBar);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
