/*
 * Binds the mine_fragment layout, a LinearLayoutCompat root holding a toolbar, an image view, a
 * circular image, a nickname text, login and user-content containers and several MineRowView rows.
 * The static inflate methods build the tree and pass its root to bind. bind looks up each required
 * child by id and throws if any is missing, so a returned binding always has every field filled.
 * Only the private constructor sets fields, and they are final.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.CircleImageView;
import cn.zq.rabitnest.widget.MineRowView;

public final class MineFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot; unlike some layouts, no public field aliases this root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from btn_share and separate from mineShare, which comes from mine_share; both are
   * MineRowView instances.
   */
  @NonNull
  public final MineRowView btnShare;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final MineRowView mineAppAbout;

  @NonNull
  public final MineRowView mineAppDouyin;

  @NonNull
  public final MineRowView mineAppKf;

  @NonNull
  public final MineRowView mineHelp;

  @NonNull
  public final MineRowView mineShare;

  @NonNull
  public final MineRowView mineTc;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Reachable only from bind, after all thirteen child lookups returned a view.
   */
  private MineFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull MineRowView btnShare,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayoutCompat llLogin,
      @NonNull MineRowView mineAppAbout, @NonNull MineRowView mineAppDouyin,
      @NonNull MineRowView mineAppKf, @NonNull MineRowView mineHelp, @NonNull MineRowView mineShare,
      @NonNull MineRowView mineTc, @NonNull RelativeLayout rlUserContent,
      @NonNull AppCompatImageView setting, @NonNull Toolbar toolbar, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.mineAppAbout = mineAppAbout;
    this.mineAppDouyin = mineAppDouyin;
    this.mineAppKf = mineAppKf;
    this.mineHelp = mineHelp;
    this.mineShare = mineShare;
    this.mineTc = mineTc;
    this.rlUserContent = rlUserContent;
    this.setting = setting;
    this.toolbar = toolbar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with no parent, so the root's layout attributes are not applied
   * as layout params until the caller attaches it with its own.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, so attachToParent true
    // with a null parent cannot work.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written; the first null leaves its id in id and jumps past the
    // return to the exception below.
    missingId: {
      id = R.id.btn_share;
      MineRowView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mine_app_about;
      MineRowView mineAppAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineAppAbout == null) {
        break missingId;
      }

      id = R.id.mine_app_douyin;
      MineRowView mineAppDouyin = ViewBindings.findChildViewById(rootView, id);
      if (mineAppDouyin == null) {
        break missingId;
      }

      id = R.id.mine_app_kf;
      MineRowView mineAppKf = ViewBindings.findChildViewById(rootView, id);
      if (mineAppKf == null) {
        break missingId;
      }

      id = R.id.mine_help;
      MineRowView mineHelp = ViewBindings.findChildViewById(rootView, id);
      if (mineHelp == null) {
        break missingId;
      }

      id = R.id.mine_share;
      MineRowView mineShare = ViewBindings.findChildViewById(rootView, id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_tc;
      MineRowView mineTc = ViewBindings.findChildViewById(rootView, id);
      if (mineTc == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      RelativeLayout rlUserContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Bound only as a view; nothing in this class installs it as an action bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root of the wrong type shows up
      // as ClassCastException only when all ids were found.
      return new MineFragmentBinding((LinearLayoutCompat) rootView, btnShare, ivLogo, llLogin,
          mineAppAbout, mineAppDouyin, mineAppKf, mineHelp, mineShare, mineTc, rlUserContent,
          setting, toolbar, tvNickname);
    }
    // Reached only by break; for instance, if tv_nickname is absent, all twelve earlier lookups
    // succeeded and the message names R.id.tv_nickname by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
