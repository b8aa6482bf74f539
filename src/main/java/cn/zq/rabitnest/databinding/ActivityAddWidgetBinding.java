/*
 * Binds the add-widget screen's layout, exposing fifteen required children as typed final fields:
 * image, text and linear-layout views, plus the shared top bar as its own nested binding. Both
 * inflate overloads inflate R.layout.activity_add_widget and delegate to bind. bind checks each id
 * in a fixed order and builds the object only when every view exists. Otherwise it throws, naming
 * the first id that was not found.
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

public final class ActivityAddWidgetBinding implements ViewBinding {
  /**
   * This is the root given to bind, returned by getRoot with the narrower LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * Unlike the other fields, this one holds a binding object rather than a view; it is built from
   * the child with id inc.
   */
  @NonNull
  public final IncludePublicTopBinding inc;

  @NonNull
  public final ImageView ivRabitBanner;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llVvv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRabitMessage;

  @NonNull
  public final TextView tvRabitMessage2;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind always passes
   * non-null views that it has checked in argument order.
   */
  private ActivityAddWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull IncludePublicTopBinding inc, @NonNull ImageView ivRabitBanner,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4,
      @NonNull LinearLayout llVvv, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvRabitMessage, @NonNull TextView tvRabitMessage2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.inc = inc;
    this.ivRabitBanner = ivRabitBanner;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llVvv = llVvv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRabitMessage = tvRabitMessage;
    this.tvRabitMessage2 = tvRabitMessage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller is expected to attach it, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, not the parent;
    // attaching is done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWidgetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the earliest is
      // reported: if btn_add and tv3 are both absent, the error names btn_add.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The included view is turned into its own binding here, before the remaining lookups; a
      // later missing view still aborts the whole bind.
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.iv_rabit_banner;
      ImageView ivRabitBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRabitBanner == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_vvv;
      LinearLayout llVvv = ViewBindings.findChildViewById(rootView, id);
      if (llVvv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_rabit_message;
      TextView tvRabitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRabitMessage == null) {
        break missingId;
      }

      id = R.id.tv_rabit_message2;
      TextView tvRabitMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRabitMessage2 == null) {
        break missingId;
      }

      // This cast ties the binding to a LinearLayout root; if the layout's root type changes, this
      // line throws ClassCastException.
      return new ActivityAddWidgetBinding((LinearLayout) rootView, btnAdd, image2, image3, image4,
          binding_inc, ivRabitBanner, llItem2, llItem3, llItem4, llVvv, tv2, tv3, tv4,
          tvRabitMessage, tvRabitMessage2);
    }
    // id still holds the last value assigned before the break, so the message names the failing
    // id, for example one ending in id/ll_vvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
