/*
 * Builds a binding for the dialog_wxlogin layout: a CheckBox, an inner LinearLayout and three
 * TextViews under a LinearLayout root. The inflate methods create the tree and hand its root to
 * bind. bind resolves check_box, ll_login, tv_tel1, tv_yh and tv_ys in that order. It constructs
 * the binding only when all are present, else it throws a NullPointerException naming the first
 * missing id.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

/**
 * A view binding class for the layout {@code dialog_wxlogin.xml}.
 */
public final class DialogWxloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  private DialogWxloginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout llLogin, @NonNull TextView tvTel1, @NonNull TextView tvYh,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llLogin = llLogin;
    this.tvTel1 = tvTel1;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root itself, so bind searches the
    // correct tree.
    View root = inflater.inflate(R.layout.dialog_wxlogin, parent, false);
    // A null parent combined with attachToParent true fails at addView, so true must come with a
    // real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxloginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // ll_login is found by id as a child, unlike the root, so it is a separate LinearLayout from
      // rootView; a non-LinearLayout with this id throws ClassCastException.
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_tel1;
      TextView tvTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are found; a root of another type throws
      // ClassCastException here.
      return new DialogWxloginBinding((LinearLayout) rootView, checkBox, llLogin, tvTel1, tvYh, tvYs);
    }
    // id holds the lookup that broke out. For example, with tv_yh and tv_ys both absent, tv_yh is
    // reported because the block ends at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
