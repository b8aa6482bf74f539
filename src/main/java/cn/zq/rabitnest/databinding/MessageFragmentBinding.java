/*
 * Binds the message_fragment layout to typed fields. Its root is a RelativeLayout holding a map
 * view, a scroll layout, a list view, a swipeable recycler view and several linear layouts.
 * Inflation goes through inflate into bind, which resolves each child by id in a fixed order. bind
 * fails with an exception naming the first view that is absent. Every field is final and set once
 * in the private constructor.
 */
package cn.zq.rabitnest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.widget.ScrollLayout;
import cn.zq.rabitnest.widget.content.ContentListView;

import com.amap.api.maps.MapView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MessageFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot; the public root field is this same RelativeLayout, since bind takes it
   * from the passed view without an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivLocation;

  @NonNull
  public final ContentListView listView;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * The binding only holds this reference and makes no calls on it; any lifecycle handling the map
   * view needs is done outside this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  private MessageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivLocation,
      @NonNull ContentListView listView, @NonNull LinearLayout llBj,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFooter, @NonNull MapView map,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull ScrollLayout scrollDownLayout) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.listView = listView;
    this.llBj = llBj;
    this.llFeedback = llFeedback;
    this.llFooter = llFooter;
    this.map = map;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollDownLayout = scrollDownLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets the parent shape the root's layout params; the
   * explicit addView then attaches only when asked, which requires a non-null parent.
   */
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked from iv_location through scroll_down_layout; a missing view breaks out with
    // id still set to it, so only the first absent one is reported.
    missingId: {
      id = R.id.iv_location;
      LinearLayout ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.list_view;
      ContentListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the first seven lookups succeeded and before scroll_down_layout is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as one object.
      return new MessageFragmentBinding((RelativeLayout) rootView, ivLocation, listView, llBj,
          llFeedback, llFooter, map, recyclerView, root, scrollDownLayout);
    }
    // Turns the numeric id left by the break into its full resource name; a missing map view, for
    // example, gives a message ending in the name of R.id.map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
