/*
 * Binds the private_dialog_layout resource, a LinearLayout root holding four text views: title,
 * message, agree and refuse. inflate builds the tree and hands it to bind, which looks up each
 * text view by id. bind throws naming the first missing id, so a returned binding has all four
 * references set.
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

public final class PrivateDialogLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot; callers typically pass this root wherever the whole layout is used as one
   * view.
   */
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

  /**
   * Only bind calls this, and only after all four lookups found a view.
   */
  private PrivateDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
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
  public static PrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the parent is used for layout params, and
    // addView attaches afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.private_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order agree, message, refuse, title; with two missing, for example message
    // and title, the exception names message.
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

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only after every id was found.
      return new PrivateDialogLayoutBinding((LinearLayout) rootView, agree, message, refuse, title);
    }
    // Reached only through a break, with id set to the absent view, whose full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
