/*
 * Builds a binding for the dialog_custome layout: four TextViews (cancel, sure, tv_msg and
 * tv_title) under a LinearLayout root. The inflate methods build the tree and feed its root to
 * bind. bind resolves each id in turn and constructs the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name. The private
 * constructor means bind is the only way to obtain an instance.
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
 * A view binding class for the layout {@code dialog_custome.xml}.
 */
public final class DialogCustomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root rather than parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_custome, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: cancel, then sure, then tv_msg, then tv_title.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied to the root, so a root of another type throws
      // ClassCastException only after all four lookups succeed.
      return new DialogCustomeBinding((LinearLayout) rootView, cancel, sure, tvMsg, tvTitle);
    }
    // Only a break reaches this line. If both sure and tv_msg are absent, id still holds sure,
    // because the block left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
