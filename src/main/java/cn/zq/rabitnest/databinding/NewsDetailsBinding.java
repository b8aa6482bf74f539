/*
 * Binds the news_details layout, a LinearLayoutCompat root with a back image and a right-hand text
 * view. inflate builds the tree and bind finds both children by id, throwing with the missing id's
 * name if either is absent.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class NewsDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is the only caller and passes both views non-null.
   */
  private NewsDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_back is checked before tv_right, so if both are missing the exception names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayoutCompat
      // then throws ClassCastException.
      return new NewsDetailsBinding((LinearLayoutCompat) rootView, ivBack, tvRight);
    }
    // id still holds the id whose lookup returned null, turned here into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
