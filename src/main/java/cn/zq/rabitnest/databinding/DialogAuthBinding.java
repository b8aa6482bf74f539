/*
 * Builds a binding for the dialog_auth layout, holding two TextViews and an ImageView under a
 * LinearLayout root. inflate creates the tree from R.layout.dialog_auth and passes its root to
 * bind. bind checks each required child in a fixed order and builds the binding only when all are
 * found. Any absent child ends the call with a NullPointerException naming its id.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

/**
 * A view binding class for the layout {@code dialog_auth.xml}.
 */
public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSuth;

  @NonNull
  public final ImageView ivAuthv;

  @NonNull
  public final TextView tvTime;

  private DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSuth,
      @NonNull ImageView ivAuthv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSuth = btnSuth;
    this.ivAuthv = ivAuthv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pair true with a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_suth;
      // The generic lookup result is cast to the declared type, so a view with this id but another
      // class throws ClassCastException.
      TextView btnSuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSuth == null) {
        break missingId;
      }

      id = R.id.iv_authv;
      ImageView ivAuthv = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces
      // after the id checks pass.
      return new DialogAuthBinding((LinearLayout) rootView, btnSuth, ivAuthv, tvTime);
    }
    // id names the first child missing in the order btn_suth, iv_authv, tv_time. If only tv_time
    // is absent, its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
