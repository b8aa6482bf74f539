/*
 * Binds the activity_home_more layout. inflate builds the tree, and bind looks up three children
 * by ID, in the order inc, recycler_view, tv_tips, then builds the binding with the root cast to
 * LinearLayoutCompat. The inc child is found as a plain View and wrapped in its own
 * IncludePublicTopBinding, so its nested views are reached through the inc field rather than
 * directly.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class ActivityHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludePublicTopBinding inc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  private ActivityHomeMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludePublicTopBinding inc, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.inc = inc;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root for bind; parent
    // only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inc;
      // Fetched as a plain View, since its typed fields come from the separate binding built from
      // it on the next line.
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The nested binding is built before recycler_view and tv_tips are checked; if either is
      // missing, the exception below is thrown and this nested binding is dropped.
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityHomeMoreBinding((LinearLayoutCompat) rootView, binding_inc, recyclerView,
          tvTips);
    }
    // id still holds the ID of the first lookup that returned null. For example, if only tv_tips
    // is absent, the message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
