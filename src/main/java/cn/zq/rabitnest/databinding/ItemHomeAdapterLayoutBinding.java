/*
 * Binds item_home_adapter_layout, whose LinearLayoutCompat root contains one NavigationButton with
 * id btn1. bind looks up that child and builds the binding. If btn1 is missing, it throws a
 * NullPointerException naming the id; if a view of another class carries that id, the assignment
 * fails with ClassCastException.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.NavigationButton;

public final class ItemHomeAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child looked up. It must be the app's NavigationButton or a subclass.
   */
  @NonNull
  public final NavigationButton btn1;

  private ItemHomeAdapterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NavigationButton btn1) {
    this.rootView = rootView;
    this.btn1 = btn1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so placing the root is left to the caller.
   */
  @NonNull
  public static ItemHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static ItemHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn1;
      NavigationButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Reached only once btn1 is found. The root cast happens after that check.
      return new ItemHomeAdapterLayoutBinding((LinearLayoutCompat) rootView, btn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
