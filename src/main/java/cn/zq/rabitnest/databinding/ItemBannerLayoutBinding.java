/*
 * Binds item_banner_layout, a RelativeLayout root holding one CircleImageView found by the
 * bannerhome_img id. Both inflate overloads funnel into bind. bind returns a binding only when
 * that child exists and otherwise throws a NullPointerException naming the missing id.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.CircleImageView;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on every constructed instance, since bind constructs only after finding it.
   */
  @NonNull
  public final CircleImageView bannerhomeImg;

  private ItemBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView bannerhomeImg) {
    this.rootView = rootView;
    this.bannerhomeImg = bannerhomeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated unattached, added,
   * and only then checked by bind.
   */
  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerhome_img;
      CircleImageView bannerhomeImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerhomeImg == null) {
        break missingId;
      }

      // The root cast comes after the child check. A missing bannerhome_img is therefore reported
      // before a wrong root type could raise ClassCastException.
      return new ItemBannerLayoutBinding((RelativeLayout) rootView, bannerhomeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
