/*
 * Binds the start layout under a RelativeLayout root. bind finds two LinearLayouts and two
 * TextViews by id in field order and passes them to the private constructor, or throws
 * NullPointerException naming the first missing id. inflate always inflates unattached, adds the
 * root to the parent only when asked, then binds.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

/**
 * Holds the views of R.layout.activity_start, the splash screen.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, narrower than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llSkip and tvSkip are separate fields, and the layout must contain both.
   */
  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVersionName;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSkip,
      @NonNull LinearLayout llWelcome, @NonNull TextView tvSkip, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llSkip = llSkip;
    this.llWelcome = llWelcome;
    this.tvSkip = tvSkip;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // Only legal with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one (ll_skip
      // here) is the one reported.
      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityStartBinding((RelativeLayout) rootView, llSkip, llWelcome, tvSkip,
          tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
