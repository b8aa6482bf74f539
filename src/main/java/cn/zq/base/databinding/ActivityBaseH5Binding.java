/*
 * Wraps the activity_base_h5 layout. inflate builds the view tree and hands it to bind, which
 * checks that each required child exists and keeps typed references to them. The root is a
 * LinearLayout that is also exposed as container, so rootView and container refer to the same
 * object.
 */
package cn.zq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zq.base.R;

public final class ActivityBaseH5Binding implements ViewBinding {
	/**
	 * Same object as rootView, because bind casts the root view to fill both fields.
	 */
	@NonNull public final LinearLayout container;
	@NonNull public final FrameLayout headLayout;
	@NonNull public final ImageView ivHeadAction;
	@NonNull public final ImageView ivHeadBack;
	@NonNull public final TextView tvHeadAction;
	@NonNull public final TextView tvHeadTitle;
	@NonNull private final LinearLayout rootView;

	private ActivityBaseH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull FrameLayout headLayout, @NonNull ImageView ivHeadAction, @NonNull ImageView ivHeadBack, @NonNull TextView tvHeadAction, @NonNull TextView tvHeadTitle) {
		this.rootView = rootView;
		this.container = container;
		this.headLayout = headLayout;
		this.ivHeadAction = ivHeadAction;
		this.ivHeadBack = ivHeadBack;
		this.tvHeadAction = tvHeadAction;
		this.tvHeadTitle = tvHeadTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent and no attach, so the root's XML layout params are not resolved against
		// any parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToParent false and adds the view by hand afterwards, so bind
		// receives the layout root rather than the parent. Attaching requires a non-null parent,
		// because addView is called on it.
		View root = inflater.inflate(R.layout.activity_base_h5, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBaseH5Binding bind(@NonNull View rootView) {
		LinearLayout container = (LinearLayout) rootView;
		int id;
		// Lookups run in order. The first missing child breaks out of this labelled block with id
		// still set to that child's id, so the exception below names exactly which view is absent.
		missingId: {
			id = R.id.head_layout;
			FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
			if (headLayout == null) {
				break missingId;
			}

			id = R.id.iv_head_action;
			ImageView ivHeadAction = ViewBindings.findChildViewById(rootView, id);
			if (ivHeadAction == null) {
				break missingId;
			}

			id = R.id.iv_head_back;
			ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
			if (ivHeadBack == null) {
				break missingId;
			}

			id = R.id.tv_head_action;
			TextView tvHeadAction = ViewBindings.findChildViewById(rootView, id);
			if (tvHeadAction == null) {
				break missingId;
			}

			id = R.id.tv_head_title;
			TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvHeadTitle == null) {
				break missingId;
			}

			return new ActivityBaseH5Binding((LinearLayout) rootView, container, headLayout,
					ivHeadAction, ivHeadBack, tvHeadAction, tvHeadTitle);
		}
		// Reached only when a lookup returned null. getResourceName turns the numeric id into its
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
