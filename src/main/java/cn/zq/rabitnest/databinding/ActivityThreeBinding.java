/*
 * Builds a binding for the activity_three layout. Both inflate methods create the view tree and
 * pass its root to bind. bind finds the list view, scroll layout and footer TextView by id and
 * keeps them in final fields. A binding can only come from bind, so every public field is non-null
 * once it exists; if a child is absent, bind throws a NullPointerException naming that id. The
 * root field and getRoot give back the same RelativeLayout.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.ScrollLayout;
import cn.zq.rabitnest.widget.content.ContentRecyclerView;

/**
 * A view binding class for the layout {@code activity_three.xml}.
 */
public final class ActivityThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentRecyclerView listView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView textFoot;

  private ActivityThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentRecyclerView listView, @NonNull RelativeLayout root,
      @NonNull ScrollLayout scrollDownLayout, @NonNull TextView textFoot) {
    this.rootView = rootView;
    this.listView = listView;
    this.root = root;
    this.scrollDownLayout = scrollDownLayout;
    this.textFoot = textFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_three, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      ContentRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root field needs no lookup because it is rootView itself; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.text_foot;
      TextView textFoot = ViewBindings.findChildViewById(rootView, id);
      if (textFoot == null) {
        break missingId;
      }

      return new ActivityThreeBinding((RelativeLayout) rootView, listView, root, scrollDownLayout,
          textFoot);
    }
    // Reached only by a break, so id holds the first lookup that failed in the order above. For
    // example, if scroll_down_layout and text_foot are both absent, only scroll_down_layout is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
