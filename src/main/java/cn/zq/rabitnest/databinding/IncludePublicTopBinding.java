/*
 * Binds the include_public_top layout, whose RelativeLayout root holds two image views and two
 * text views looked up by id. The inflate overloads build the tree and pass it to bind. bind
 * requires all four children and stops at the first one it cannot find, raising a
 * NullPointerException with that id's resource name.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class IncludePublicTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Not looked up by id: it is the root itself, so rlTop and getRoot() hold the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPublicTopTitle;

  @NonNull
  public final TextView tvRight;

  private IncludePublicTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvPublicTopTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlTop = rlTop;
    this.tvPublicTopTitle = tvPublicTopTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent only supplies layout
   * parameters, since inflation never attaches directly.
   */
  @NonNull
  public static IncludePublicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_public_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublicTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_back is present but iv_right is absent, the break leaves id at
    // R.id.iv_right and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById looks only beneath rootView. A root
      // that is not a RelativeLayout fails here with ClassCastException, before
      // tv_public_top_title is checked.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_public_top_title;
      TextView tvPublicTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object.
      return new IncludePublicTopBinding((RelativeLayout) rootView, ivBack, ivRight, rlTop,
          tvPublicTopTitle, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
