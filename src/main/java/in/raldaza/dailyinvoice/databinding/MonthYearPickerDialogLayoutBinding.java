/*
 * Builds or wraps the month_year_picker_dialog_layout view and exposes its title text, month and
 * year spinners, and view-bill button as final fields. The two inflate overloads inflate the
 * layout and hand the result to bind. bind checks the four children in turn and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing ID. getRoot returns the LinearLayout that holds them.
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
import com.google.android.material.textview.MaterialTextView;

import in.raldaza.dailyinvoice.R;

public final class MonthYearPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewBill;

  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final AppCompatSpinner spYear;

  @NonNull
  public final MaterialTextView tvTitle;

  private MonthYearPickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewBill, @NonNull AppCompatSpinner spMonth,
      @NonNull AppCompatSpinner spYear, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnViewBill = btnViewBill;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the overload below, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthYearPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent only shapes the layout params. Adding to
    // the parent is a separate step that runs only on request and calls parent.addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.month_year_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnViewBill, spMonth, spYear, tvTitle. If both spinners are
    // missing, only spMonth is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btnViewBill;
      MaterialButton btnViewBill = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBill == null) {
        break missingId;
      }

      id = R.id.spMonth;
      AppCompatSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spYear;
      AppCompatSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new MonthYearPickerDialogLayoutBinding((LinearLayout) rootView, btnViewBill, spMonth,
          spYear, tvTitle);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
