/*
 * Binds the about screen's layout so callers reach its shared top bar and five text views through
 * typed final fields instead of repeated id lookups. Both inflate overloads build
 * R.layout.activity_about and pass its root to bind. bind finds every required child by id and
 * calls the private constructor only when all of them are present. bind can also wrap a view
 * inflated elsewhere, as long as it has the same ids.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludePublicTopBinding inc;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUpdateApp;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull IncludePublicTopBinding inc,
      @NonNull TextView tvAgreement, @NonNull TextView tvIcp, @NonNull TextView tvPrivate,
      @NonNull TextView tvUpdateApp, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.inc = inc;
    this.tvAgreement = tvAgreement;
    this.tvIcp = tvIcp;
    this.tvPrivate = tvPrivate;
    this.tvUpdateApp = tvUpdateApp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling with a null parent and false, so the returned root has no parent
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent, when given, supply only layout params, and keeps the
    // return value the inflated root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the later views are
      // checked; if one of those is missing, it is discarded with the throw.
      IncludePublicTopBinding binding_inc = IncludePublicTopBinding.bind(inc);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_update_app;
      TextView tvUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateApp == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException instead of the message below.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, binding_inc, tvAgreement,
          tvIcp, tvPrivate, tvUpdateApp, tvVersion);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_icp gives a message
    // ending in id/tv_icp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
