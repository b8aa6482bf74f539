/*
 * Binds the share layout. bind finds the included top bar and four LinearLayouts by id in field
 * order, wraps the include in IncludePublicTopBinding and builds the binding. The first absent id
 * makes bind throw NullPointerException with that id's resource name. inflate always inflates
 * unattached and hands the layout root to bind.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

/**
 * Holds the views of R.layout.activity_share.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The include's binding; its own views are reached through it.
   */
  @NonNull
  public final IncludePublicTopBinding inc;

  /**
   * Typed as LinearLayout, so the view with id ll_fzlj must be one, as must the other three.
   */
  @NonNull
  public final LinearLayout llFzlj;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull IncludePublicTopBinding inc,
      @NonNull LinearLayout llFzlj, @NonNull LinearLayout llPyq, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.inc = inc;
    this.llFzlj = llFzlj;
    this.llPyq = llPyq;
    this.llQq = llQq;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root stays the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.ll_fzlj;
      LinearLayout llFzlj = ViewBindings.findChildViewById(rootView, id);
      if (llFzlj == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // rootView is cast, so the layout root must be a LinearLayout.
      return new ActivityShareBinding((LinearLayout) rootView, binding_inc, llFzlj, llPyq, llQq,
          llWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
