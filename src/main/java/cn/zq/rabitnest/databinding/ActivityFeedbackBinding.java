/*
 * Binds the feedback screen's layout: two editable text fields, three text views and the shared
 * top bar, which is kept as a nested binding under the name incTop. Both inflate overloads build
 * R.layout.activity_feedback and delegate to bind. bind looks up each id in order and throws on
 * the first one that is missing.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editText;

  /**
   * This field is bound from the child with id inc_top, not inc as on the other screens; the
   * layout must use that id.
   */
  @NonNull
  public final IncludePublicTopBinding incTop;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and it passes each argument only after a null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editContact,
      @NonNull EditText editText, @NonNull IncludePublicTopBinding incTop,
      @NonNull TextView tvCall, @NonNull TextView tvJoin, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editContact = editContact;
    this.editText = editText;
    this.incTop = incTop;
    this.tvCall = tvCall;
    this.tvJoin = tvJoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.edit_contact;
      EditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the text views are checked; a later
      // failure discards it.
      IncludePublicTopBinding binding_incTop = IncludePublicTopBinding.bind(incTop);

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another type fails with
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editContact, editText,
          binding_incTop, tvCall, tvJoin, tvNum);
    }
    // id holds the last id assigned before the break, so a missing tv_num gives a message ending
    // in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
