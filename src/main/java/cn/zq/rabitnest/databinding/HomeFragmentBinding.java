/*
 * Binds the home_fragment layout to typed references to its views, so callers reach each widget
 * through a field instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind looks up every required child by resource id in a fixed order and builds
 * the object only after all of them are found. The first lookup that returns null stops the search
 * and raises a NullPointerException naming that id. The root must be a LinearLayoutCompat, which
 * getRoot returns as is, and every field is final and set once in the private constructor.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.CircleImageView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one final reference per required view. An instance exists only after bind has found every
 * one of them, so no field of a constructed object is null.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed through getRoot. bind casts the view it receives to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up first in bind, so when several views are missing a missing banner is the one named
   * in the error.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout headerBtn1;

  @NonNull
  public final LinearLayout headerBtn2;

  @NonNull
  public final LinearLayout headerBtn3;

  @NonNull
  public final LinearLayout headerBtn4;

  /**
   * Typed as the app's CircleImageView, so the view with id iv_banner must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBanner;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llCity;

  /**
   * The ll prefix does not fix the type: llElm, llMt2 and llXc are RelativeLayout, while
   * llMessage, llMore and llNodata are LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout llElm;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayout llMt1;

  @NonNull
  public final RelativeLayout llMt2;

  @NonNull
  public final LinearLayoutCompat llNodata;

  @NonNull
  public final LinearLayout llPdd;

  @NonNull
  public final LinearLayout llTb;

  @NonNull
  public final RelativeLayout llXc;

  @NonNull
  public final TextView rTv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDd;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final ImageView tabImg2;

  @NonNull
  public final ImageView tabImg3;

  @NonNull
  public final ImageView tabImg4;

  @NonNull
  public final TextView tabTv2;

  @NonNull
  public final TextView tabTv3;

  @NonNull
  public final TextView tabTv4;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvElm1;

  @NonNull
  public final TextView tvMt1;

  @NonNull
  public final TextView tvXc;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing itself, because bind has already rejected nulls.
   */
  private HomeFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull BannerViewPager banner,
      @NonNull LinearLayout headerBtn1, @NonNull LinearLayout headerBtn2,
      @NonNull LinearLayout headerBtn3, @NonNull LinearLayout headerBtn4,
      @NonNull CircleImageView ivBanner, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llCity, @NonNull RelativeLayout llElm, @NonNull LinearLayout llJd,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llMore,
      @NonNull LinearLayout llMt1, @NonNull RelativeLayout llMt2,
      @NonNull LinearLayoutCompat llNodata, @NonNull LinearLayout llPdd, @NonNull LinearLayout llTb,
      @NonNull RelativeLayout llXc, @NonNull TextView rTv1, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDd, @NonNull RelativeLayout rlLocation, @NonNull ImageView tabImg2,
      @NonNull ImageView tabImg3, @NonNull ImageView tabImg4, @NonNull TextView tabTv2,
      @NonNull TextView tabTv3, @NonNull TextView tabTv4, @NonNull Toolbar toolbar,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvDd, @NonNull TextView tvElm1, @NonNull TextView tvMt1,
      @NonNull TextView tvXc) {
    this.rootView = rootView;
    this.banner = banner;
    this.headerBtn1 = headerBtn1;
    this.headerBtn2 = headerBtn2;
    this.headerBtn3 = headerBtn3;
    this.headerBtn4 = headerBtn4;
    this.ivBanner = ivBanner;
    this.ivLocation = ivLocation;
    this.llCity = llCity;
    this.llElm = llElm;
    this.llJd = llJd;
    this.llMessage = llMessage;
    this.llMore = llMore;
    this.llMt1 = llMt1;
    this.llMt2 = llMt2;
    this.llNodata = llNodata;
    this.llPdd = llPdd;
    this.llTb = llTb;
    this.llXc = llXc;
    this.rTv1 = rTv1;
    this.recyclerView = recyclerView;
    this.rlDd = rlDd;
    this.rlLocation = rlLocation;
    this.tabImg2 = tabImg2;
    this.tabImg3 = tabImg3;
    this.tabImg4 = tabImg4;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.tabTv4 = tabTv4;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDd = tvDd;
    this.tvElm1 = tvElm1;
    this.tvMt1 = tvMt1;
    this.tvXc = tvXc;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received, typed more narrowly than the View
   * promised by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout attributes are not turned into
   * layout parameters and the caller decides where the root goes.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies matching layout parameters. The
    // actual attach happens through addView below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child raises its exception when the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Accepts any root of this layout, whether inflated here or elsewhere.
   * ViewBindings.findChildViewById searches beneath rootView and yields null when nothing matches.
   * Each result is assigned to its declared type, so a view with the right id but the wrong class
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null result jumps past the return to the error lines, and id still holds the id just
    // tried. For example, if banner and header_btn1 are found but header_btn2 is not, id equals
    // R.id.header_btn2 at the break and the message names that resource.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      // Reordering them changes only the error, not a successful result.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header_btn1;
      LinearLayout headerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (headerBtn1 == null) {
        break missingId;
      }

      id = R.id.header_btn2;
      LinearLayout headerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (headerBtn2 == null) {
        break missingId;
      }

      id = R.id.header_btn3;
      LinearLayout headerBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (headerBtn3 == null) {
        break missingId;
      }

      id = R.id.header_btn4;
      LinearLayout headerBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (headerBtn4 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      CircleImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_elm;
      RelativeLayout llElm = ViewBindings.findChildViewById(rootView, id);
      if (llElm == null) {
        break missingId;
      }

      id = R.id.ll_jd;
      LinearLayout llJd = ViewBindings.findChildViewById(rootView, id);
      if (llJd == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_mt1;
      LinearLayout llMt1 = ViewBindings.findChildViewById(rootView, id);
      if (llMt1 == null) {
        break missingId;
      }

      id = R.id.ll_mt2;
      RelativeLayout llMt2 = ViewBindings.findChildViewById(rootView, id);
      if (llMt2 == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayoutCompat llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_pdd;
      LinearLayout llPdd = ViewBindings.findChildViewById(rootView, id);
      if (llPdd == null) {
        break missingId;
      }

      id = R.id.ll_tb;
      LinearLayout llTb = ViewBindings.findChildViewById(rootView, id);
      if (llTb == null) {
        break missingId;
      }

      id = R.id.ll_xc;
      RelativeLayout llXc = ViewBindings.findChildViewById(rootView, id);
      if (llXc == null) {
        break missingId;
      }

      id = R.id.r_tv_1;
      TextView rTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rTv1 == null) {
        break missingId;
      }

      // The same R.id.recycler_view is also looked up by ItemHomeMoreLayoutBinding. Each lookup
      // searches only beneath the root passed to bind.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_dd;
      RelativeLayout rlDd = ViewBindings.findChildViewById(rootView, id);
      if (rlDd == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tab_img2;
      ImageView tabImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tabImg2 == null) {
        break missingId;
      }

      id = R.id.tab_img3;
      ImageView tabImg3 = ViewBindings.findChildViewById(rootView, id);
      if (tabImg3 == null) {
        break missingId;
      }

      id = R.id.tab_img4;
      ImageView tabImg4 = ViewBindings.findChildViewById(rootView, id);
      if (tabImg4 == null) {
        break missingId;
      }

      id = R.id.tab_tv2;
      TextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv3;
      TextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.tab_tv4;
      TextView tabTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_elm1;
      TextView tvElm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvElm1 == null) {
        break missingId;
      }

      id = R.id.tv_mt1;
      TextView tvMt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMt1 == null) {
        break missingId;
      }

      id = R.id.tv_xc;
      TextView tvXc = ViewBindings.findChildViewById(rootView, id);
      if (tvXc == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The root is cast here, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point rather than earlier.
      return new HomeFragmentBinding((LinearLayoutCompat) rootView, banner, headerBtn1, headerBtn2,
          headerBtn3, headerBtn4, ivBanner, ivLocation, llCity, llElm, llJd, llMessage, llMore,
          llMt1, llMt2, llNodata, llPdd, llTb, llXc, rTv1, recyclerView, rlDd, rlLocation, tabImg2,
          tabImg3, tabImg4, tabTv2, tabTv3, tabTv4, toolbar, tvCity, tvContent, tvContent2, tvDd,
          tvElm1, tvMt1, tvXc);
    }
    // Turns the numeric id into its full resource name for the message. The local may reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException even though the cause is a layout that lacks a required
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
