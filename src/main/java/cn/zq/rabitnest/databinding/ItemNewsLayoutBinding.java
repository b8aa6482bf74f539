/*
 * Binds the item_news_layout layout, a LinearLayout root holding twenty required child views: a
 * round logo, one other ImageView, eight LinearLayouts and ten TextViews. The two inflate methods
 * create the view tree and hand it to bind, which resolves each id in a fixed order and stops at
 * the first one missing, turning it into a NullPointerException that names that id. When all are
 * found, bind passes them to the private constructor, which stores them in public final fields
 * that callers read directly.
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
import cn.zq.rabitnest.widget.CircleImageView;

public final class ItemNewsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llNoEmpty;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  /**
   * The five tab text views are separate fields, one per id tv_tab1 to tv_tab5, not a list; adding
   * a sixth tab means a new field, a constructor parameter and a lookup step in bind.
   */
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

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the twenty looked-up views in the same order bind passes them; only bind
   * calls it, after every lookup has succeeded.
   */
  private ItemNewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLogo,
      @NonNull ImageView ivVip, @NonNull LinearLayout llCity, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llItems, @NonNull LinearLayout llNoEmpty,
      @NonNull LinearLayout llNodata, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTab,
      @NonNull LinearLayout searchView, @NonNull TextView tvCity, @NonNull TextView tvContent,
      @NonNull TextView tvHot, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivVip = ivVip;
    this.llCity = llCity;
    this.llHot = llHot;
    this.llItems = llItems;
    this.llNoEmpty = llNoEmpty;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.searchView = searchView;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a fresh lookup, so it is the same view instance for the life of
    // the binding.
    return rootView;
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; attaching afterwards by addView gives the same tree, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break id still holds the one that
    // failed; for example, if ll_hot is absent, the lookups stop there and the error names ll_hot
    // even if later views are missing too.
    missingId: {
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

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

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemNewsLayoutBinding((LinearLayout) rootView, ivLogo, ivVip, llCity, llHot,
          llItems, llNoEmpty, llNodata, llSearch, llTab, searchView, tvCity, tvContent, tvHot,
          tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, tvTips, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows a
    // readable id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
