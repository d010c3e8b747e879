/*
 * Wraps entry_delete_dialog, a LinearLayout root with one MaterialButton, btDelete. inflate
 * creates the views and passes them to bind. bind confirms btDelete exists before building the
 * binding and otherwise throws NullPointerException naming the missing id.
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

public final class EntryDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btDelete;

  private EntryDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btDelete) {
    this.rootView = rootView;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment is done by addView only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.entry_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.btDelete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new EntryDeleteDialogBinding((LinearLayout) rootView, btDelete);
    }
    // With a single lookup, id here can only be R.id.btDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
