/*
 * Binds the agreement screen's layout, which has just two required children: the shared top bar,
 * kept as a nested binding, and a text view. The inflate overloads inflate
 * R.layout.activity_agreement and hand the root to bind, which verifies both ids before
 * constructing the object.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludePublicTopBinding inc;

  @NonNull
  public final TextView tvContent;

  private ActivityAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludePublicTopBinding inc, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inc = inc;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToRoot keeps the returned view as the layout root, so bind can search under
    // it; attaching happens separately.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The found include view becomes its own binding here, so the top bar's children are checked
      // before tv_content is looked up.
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new ActivityAgreementBinding((LinearLayoutCompat) rootView, binding_inc, tvContent);
    }
    // Reached only through a break; if tv_content is missing, the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
