/*
 * Builds a binding for the dialog_phone layout: a cancel TextView and two tel TextViews under a
 * LinearLayout root. inflate builds the tree and routes its root through bind. bind finds
 * tv_cancel, tv_tel1 and tv_tel2 in that order and constructs the binding only when all three
 * exist. An absent one triggers a NullPointerException naming its id.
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

/**
 * A view binding class for the layout {@code dialog_phone.xml}.
 */
public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final TextView tvTel2;

  private DialogPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTel1, @NonNull TextView tvTel2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTel1 = tvTel1;
    this.tvTel2 = tvTel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    // With attachToParent true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: tv_cancel is checked first, so it is named when it is
      // missing alongside the others.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tel1;
      TextView tvTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_tel2;
      TextView tvTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel2 == null) {
        break missingId;
      }

      // rootView becomes the root field through a cast, so a non-LinearLayout root throws
      // ClassCastException after the lookups pass.
      return new DialogPhoneBinding((LinearLayout) rootView, tvCancel, tvTel1, tvTel2);
    }
    // Reached only by a break. If just tv_tel2 is absent, the two earlier lookups succeed and
    // tv_tel2's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
