/*
 * Inflates or wraps the view_customer_bill_fragment layout under a ConstraintLayout root and
 * exposes thirteen final references. Twelve are views: a share button, a RecyclerView for entries,
 * and eleven text views. The thirteenth, icHeader, is a nested BillItemLayoutBinding for an
 * included header rather than a plain view. Every path to an instance passes through bind. bind
 * resolves the children one after another and stops at the first missing one, throwing with that
 * ID's resource name. Callers must get the binding from inflate or bind, since the constructor is
 * private.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.raldaza.dailyinvoice.R;

public final class ViewCustomerBillFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Holds a binding object rather than a View, so the header's own children are reached through
   * this field's members.
   */
  @NonNull
  public final BillItemLayoutBinding icHeader;

  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvEntriesLabel;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvPriceTotal;

  private ViewCustomerBillFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull BillItemLayoutBinding icHeader,
      @NonNull RecyclerView rvEntries, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView5, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvEntriesLabel,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvPriceTotal) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.icHeader = icHeader;
    this.rvEntries = rvEntries;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvAddress = tvAddress;
    this.tvEntriesLabel = tvEntriesLabel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it below when requested. If
    // attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_customer_bill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerBillFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, from btnShare through tvPriceTotal. id is overwritten
    // before each one, so when any lookup returns null the exception after the block names that
    // view and no later view is searched.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.icHeader;
      // Looked up as a plain View, because only the included layout's root is found here. Its
      // typed children come from the nested bind below.
      View icHeader = ViewBindings.findChildViewById(rootView, id);
      if (icHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so BillItemLayoutBinding.bind never receives null. Any
      // exception it throws passes straight out of this method; it is not turned into the
      // missing-ID message below.
      BillItemLayoutBinding binding_icHeader = BillItemLayoutBinding.bind(icHeader);

      id = R.id.rvEntries;
      RecyclerView rvEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvEntries == null) {
        break missingId;
      }

      // The five textView labels are required like the named fields. Removing any of them from the
      // layout makes bind throw.
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      MaterialTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEntriesLabel;
      MaterialTextView tvEntriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntriesLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      MaterialTextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are MaterialTextView, so
      // swapping two text views would still compile but wire the wrong views. The root is cast
      // unchecked to ConstraintLayout.
      return new ViewCustomerBillFragmentBinding((ConstraintLayout) rootView, btnShare,
          binding_icHeader, rvEntries, textView, textView2, textView3, textView5, textView7,
          tvAddress, tvEntriesLabel, tvName, tvNumber, tvPriceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
