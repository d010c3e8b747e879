/*
 * Inflates the main_page_dialog layout, or wraps a view that is already inflated, and keeps typed
 * references to its three buttons under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each button by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. The fields are final, so callers read them directly and pass
 * getRoot to whatever shows the view.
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

import in.raldaza.dailyinvoice.R;

public final class MainPageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnRateApp;

  @NonNull
  public final MaterialButton btnWebsite;

  private MainPageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrivacyPolicy, @NonNull MaterialButton btnRateApp,
      @NonNull MaterialButton btnWebsite) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateApp = btnRateApp;
    this.btnWebsite = btnWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the ID being searched. The error
    // below therefore names exactly that view. For example, if btnRateApp is absent, the message
    // names btnRateApp and btnWebsite is never searched.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      MaterialButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      MaterialButton btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnWebsite;
      MaterialButton btnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three buttons were found.
      return new MainPageDialogBinding((LinearLayout) rootView, btnPrivacyPolicy, btnRateApp,
          btnWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
