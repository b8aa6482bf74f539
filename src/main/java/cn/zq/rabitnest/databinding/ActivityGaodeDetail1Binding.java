/*
 * Binds the activity_gaode_detail1 layout to 32 typed child-view references plus its
 * RelativeLayout root. Both inflate methods build the view tree and hand its root to bind, which
 * looks up every child by resource ID in a fixed order and stops at the first one it cannot find.
 * The constructor is private and only bind calls it, so an instance exists only after all 32
 * lookups succeeded, and each public field then points at a real view under the root. The binding
 * keeps no other state, and the root is reached through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

import com.amap.api.maps.MapView;

public final class ActivityGaodeDetail1Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts whatever view it is given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageView ivAuthv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDz;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llItem1;

  /**
   * Unlike the other ll-prefixed fields this is a LinearLayoutCompat, which does not extend
   * LinearLayout, so the layout element cannot be switched to a plain LinearLayout without
   * changing this type.
   */
  @NonNull
  public final LinearLayoutCompat llItem2;

  @NonNull
  public final LinearLayout llMt;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llXc;

  @NonNull
  public final LinearLayout location;

  /**
   * Typed as the AMap MapView, so bind only succeeds when the map element is that class or a
   * subclass.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlGl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContributor;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDzNum;

  @NonNull
  public final TextView tvGl;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references and checks nothing; the non-null guarantee comes from bind, its
   * sole caller.
   */
  private ActivityGaodeDetail1Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull ImageView ivAuthv, @NonNull ImageView ivBack,
      @NonNull ImageView ivDz, @NonNull ImageView ivService, @NonNull LinearLayout llDz,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llItem1,
      @NonNull LinearLayoutCompat llItem2, @NonNull LinearLayout llMt,
      @NonNull LinearLayout llQrcode, @NonNull LinearLayout llXc, @NonNull LinearLayout location,
      @NonNull MapView map, @NonNull LinearLayout phone, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlBack, @NonNull RelativeLayout rlGl, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvContributor, @NonNull TextView tvCt,
      @NonNull TextView tvDistance, @NonNull TextView tvDzNum, @NonNull TextView tvGl,
      @NonNull TextView tvIndustry, @NonNull TextView tvName, @NonNull TextView tvRight,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivAuthv = ivAuthv;
    this.ivBack = ivBack;
    this.ivDz = ivDz;
    this.ivService = ivService;
    this.llDz = llDz;
    this.llFeedback = llFeedback;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llMt = llMt;
    this.llQrcode = llQrcode;
    this.llXc = llXc;
    this.location = location;
    this.map = map;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlGl = rlGl;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvContributor = tvContributor;
    this.tvCt = tvCt;
    this.tvDistance = tvDistance;
    this.tvDzNum = tvDzNum;
    this.tvGl = tvGl;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaodeDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's own layout attributes are not applied; the caller attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaodeDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. attachToRoot
    // stays false because with true the inflater would return parent instead of this layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_gaode_detail1, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaodeDetail1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and breaks out of this block on null. After
    // the block, id therefore names the first view not found, in the order below, and later views
    // are never checked.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById returns null when no view under rootView has this ID. Its generic result
      // is cast to the variable's type at the assignment, so a view of another class throws
      // ClassCastException here instead of breaking out.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_authv;
      ImageView ivAuthv = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      ImageView ivDz = ViewBindings.findChildViewById(rootView, id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      // Read as LinearLayoutCompat, so the ll_item2 element must be that class or a subclass.
      LinearLayoutCompat llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_mt;
      LinearLayout llMt = ViewBindings.findChildViewById(rootView, id);
      if (llMt == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.ll_xc;
      LinearLayout llXc = ViewBindings.findChildViewById(rootView, id);
      if (llXc == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      // rl_back is read as a LinearLayout while rl_gl below is a RelativeLayout; the layout
      // element must match each variable's type, not its ID prefix.
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_gl;
      RelativeLayout rlGl = ViewBindings.findChildViewById(rootView, id);
      if (rlGl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contributor;
      TextView tvContributor = ViewBindings.findChildViewById(rootView, id);
      if (tvContributor == null) {
        break missingId;
      }

      id = R.id.tv_ct;
      TextView tvCt = ViewBindings.findChildViewById(rootView, id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dz_num;
      TextView tvDzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDzNum == null) {
        break missingId;
      }

      id = R.id.tv_gl;
      TextView tvGl = ViewBindings.findChildViewById(rootView, id);
      if (tvGl == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Last of the 32 checks; only when it passes does control reach the constructor call.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, this cast throws ClassCastException
      // even though every child was found.
      return new ActivityGaodeDetail1Binding((RelativeLayout) rootView, bottomSheet, ivAuthv,
          ivBack, ivDz, ivService, llDz, llFeedback, llItem1, llItem2, llMt, llQrcode, llXc,
          location, map, phone, recyclerView, rlBack, rlGl, tvAddress, tvContent, tvContributor,
          tvCt, tvDistance, tvDzNum, tvGl, tvIndustry, tvName, tvRight, tvTips1, tvTips2, tvTips3,
          tvType);
    }
    // Reached only by a break. getResourceName turns the int ID into its full name. For example, a
    // layout lacking tv_tips2 but having every earlier view yields a message ending in
    // id/tv_tips2.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so it also propagates out of both inflate methods, after the tree
    // has already been inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
