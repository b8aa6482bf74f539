/*
 * Binds the settings layout's views to typed fields. inflate loads the layout and passes its root
 * to bind. bind looks up each required child by id in field order, builds the included top bar's
 * own binding, and passes everything to the private constructor. The first id not found makes bind
 * throw NullPointerException naming it, so a layout missing any view fails at binding time.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.CircleImageView;

/**
 * Holds the views of R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included top bar's own binding rather than a view.
   */
  @NonNull
  public final IncludePublicTopBinding inc;

  /**
   * Typed as CircleImageView, so the view with id iv_logo must be one.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSignOut;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePublicTopBinding inc, @NonNull CircleImageView ivLogo,
      @NonNull TextView logout, @NonNull TextView tvAbout, @NonNull TextView tvAgreement,
      @NonNull TextView tvName, @NonNull TextView tvPrivate, @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.inc = inc;
    this.ivLogo = ivLogo;
    this.logout = logout;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind always gets the layout root; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining ids are checked.
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root isn't a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_inc, ivLogo, logout,
          tvAbout, tvAgreement, tvName, tvPrivate, tvSignOut);
    }
    // getResourceName gives the id's package:type/name form, so the message names the view instead
    // of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
