/*
 * Binds the location_dialog_layout layout, a LinearLayout root with four required text views named
 * agree, message, refuse and title. inflate creates the tree and passes it to bind, which looks
 * the four ids up in that order and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find. The fields are public and final, so
 * callers read the views directly and cannot swap them after binding.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class LocationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView title;

  private LocationDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView message, @NonNull TextView refuse, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.message = message;
    this.refuse = refuse;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only provides layout params, and addView
    // below attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.location_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With message and title both missing, the lookup of agree succeeds, the break happens at
    // message, and the error names message.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LocationDialogLayoutBinding((LinearLayout) rootView, agree, message, refuse,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
