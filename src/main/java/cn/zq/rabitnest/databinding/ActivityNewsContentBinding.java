/*
 * Binds the activity_news_content layout, rooted at a LinearLayout, to five typed references:
 * three TextViews, an ImageView and the nested IncludePublicTopBinding for the included views.
 * bind checks content, inc, iv_logo, time and tv_title in that order and throws on the first ID
 * that finds no view. The inflate methods only build the tree and delegate to bind.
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

public final class ActivityNewsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final IncludePublicTopBinding inc;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull IncludePublicTopBinding inc, @NonNull ImageView ivLogo, @NonNull TextView time,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.inc = inc;
    this.ivLogo = ivLogo;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is this layout's root, which bind
    // expects; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inc;
      // inc is fetched as a plain View and handed to IncludePublicTopBinding.bind. Any exception
      // raised inside that call propagates as is, without passing through the missing-ID message
      // below.
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different top element gives ClassCastException here
      // even with all five children present.
      return new ActivityNewsContentBinding((LinearLayout) rootView, content, binding_inc, ivLogo,
          time, tvTitle);
    }
    // For example, with iv_logo absent, content and inc have already been found, id holds
    // R.id.iv_logo, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
