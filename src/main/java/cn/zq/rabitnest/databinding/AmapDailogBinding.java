/*
 * Builds a binding for the amap_dailog layout, whose LinearLayout root doubles as the llMap field.
 * The inflate methods create the tree and hand its root to bind. bind looks up the single
 * tv_content child, and if that child is absent it throws a NullPointerException with the id's
 * resource name. getRoot and llMap refer to the same view.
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
 * A view binding class for the layout {@code amap_dailog.xml}.
 */
public final class AmapDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final TextView tvContent;

  private AmapDailogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMap,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.amap_dailog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapDailogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // llMap is the root itself, so no id is searched; a non-LinearLayout root fails this cast
      // with ClassCastException.
      LinearLayout llMap = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AmapDailogBinding((LinearLayout) rootView, llMap, tvContent);
    }
    // id is always tv_content here, because that lookup is the only one that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
