/*
 * Binds home_fragment to typed references for its eight child views under a ConstraintLayout root:
 * four MaterialButtons, two MaterialTextViews, an ImageView and the MaterialCardView
 * ivAppIconCard. The inflate overloads build the view tree and hand it to bind, and bind may also
 * be called on a view inflated by other means. Construction happens only after bind has found
 * every child, so all public fields are non-null for the life of the binding. getRoot returns the
 * same ConstraintLayout that was bound.
 */
package in.raldaza.dailyinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.raldaza.dailyinvoice.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCustomerButton;

  @NonNull
  public final MaterialTextView btmBannerText;

  @NonNull
  public final MaterialButton btnAddDataEntry;

  @NonNull
  public final MaterialButton btnAppSetting;

  @NonNull
  public final MaterialButton btnViewCustomer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCustomerButton, @NonNull MaterialTextView btmBannerText,
      @NonNull MaterialButton btnAddDataEntry, @NonNull MaterialButton btnAppSetting,
      @NonNull MaterialButton btnViewCustomer, @NonNull ImageView ivAppIcon,
      @NonNull MaterialCardView ivAppIconCard, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.addCustomerButton = addCustomerButton;
    this.btmBannerText = btmBannerText;
    this.btnAddDataEntry = btnAddDataEntry;
    this.btnAppSetting = btnAppSetting;
    this.btnViewCustomer = btnViewCustomer;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment is controlled by the flag below. Parent
    // still provides layout parameters when given.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null, so a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups proceed in the order written, so the error names the first missing view in this
      // list, for example addCustomerButton before tvTitle.
      id = R.id.addCustomerButton;
      MaterialButton addCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerButton == null) {
        break missingId;
      }

      id = R.id.btmBannerText;
      MaterialTextView btmBannerText = ViewBindings.findChildViewById(rootView, id);
      if (btmBannerText == null) {
        break missingId;
      }

      id = R.id.btnAddDataEntry;
      MaterialButton btnAddDataEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDataEntry == null) {
        break missingId;
      }

      id = R.id.btnAppSetting;
      MaterialButton btnAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSetting == null) {
        break missingId;
      }

      id = R.id.btnViewCustomer;
      MaterialButton btnViewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCustomer == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconCard;
      MaterialCardView ivAppIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, addCustomerButton, btmBannerText,
          btnAddDataEntry, btnAppSetting, btnViewCustomer, ivAppIcon, ivAppIconCard, tvTitle);
    }
    // Resolves the last id assigned before the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
