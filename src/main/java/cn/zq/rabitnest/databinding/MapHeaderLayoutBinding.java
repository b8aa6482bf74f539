/*
 * Gives typed access to the views of the map_header_layout resource so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind can also
 * be called directly on a tree inflated elsewhere. It finds each required child by id and builds
 * the binding, or throws naming the first id it could not find. Nothing is held besides the final
 * view references, which never change after construction.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class MapHeaderLayoutBinding implements ViewBinding {

  /**
   * Root of the bound tree and the value getRoot returns; topview refers to this same object,
   * because bind casts the root instead of looking it up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayoutCompat topview;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private MapHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llHot, @NonNull LinearLayoutCompat topview, @NonNull TextView tvCity,
      @NonNull TextView tvHot, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llHot = llHot;
    this.topview = topview;
    this.tvCity = tvCity;
    this.tvHot = tvHot;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the tree stays detached, and the root's layout attributes are not turned into
   * layout params, so whoever adds it to a container must supply them.
   */
  @NonNull
  public static MapHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit that parent type, but attachment is
    // always false here and done by addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent view
    // in the order written here.
    missingId: {
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayoutCompat throws ClassCastException
      // here, before the tv_ ids are checked.
      LinearLayoutCompat topview = (LinearLayoutCompat) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      return new MapHeaderLayoutBinding((LinearLayoutCompat) rootView, llCity, llHot, topview,
          tvCity, tvHot, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5);
    }
    // Reached only through a break; for example, if tv_tab3 is absent, ll_city through tv_tab2
    // were found, id equals R.id.tv_tab3, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
