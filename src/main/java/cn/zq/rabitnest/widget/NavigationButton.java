/*
 * Bottom-navigation item that inflates an icon and a title into this FrameLayout, optionally
 * styles them from XML attributes, and mirrors its selected state onto both children. All four
 * constructors run init(Context, AttributeSet). Afterwards, callers can replace the content
 * through init(int, int) or either setData overload.
 */
package cn.zq.rabitnest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.zq.rabitnest.R;

import com.bumptech.glide.Glide;

/**
 * App底部 Item View
 *
 */
public class NavigationButton extends FrameLayout {
    private ImageView mIconView;
    private TextView mTitleView;

    public NavigationButton(@NonNull Context context) {
        super(context);

        init(context, null);
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context, attrs);
    }

    /**
     * Each value is applied only when it differs from its default, so otherwise the layout's own
     * styling stays.
     */
    private void init(Context context, AttributeSet set) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_nav_item_layout, this, true);
        mIconView = findViewById(R.id.nav_iv_icon);
        mTitleView = findViewById(R.id.nav_tv_title);

        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.NavItem);
        if (typedArray != null) {
            // A value of -1 marks an absent icon attribute, so the layout's drawable is kept.
            int drawableId = typedArray.getResourceId(R.styleable.NavItem_item_icon_logo, -1);
            if (drawableId != -1) {
                mIconView.setImageResource(drawableId);
            }
            String text = typedArray.getString(R.styleable.NavItem_item_btn_text);
            if (!TextUtils.isEmpty(text)) {
                mTitleView.setText(text);
            }
            // Black is also the default here, so an explicit black colour attribute cannot be told
            // apart from no attribute; in both cases the layout's text colour stays.
            int textColor = typedArray.getColor(R.styleable.NavItem_item_btn_text_color, context.getColor(R.color.black));
            if (context.getColor(R.color.black) != textColor) {
                mTitleView.setTextColor(textColor);
            }
            // The size is read as a plain integer, and setTextSize(float) treats it as sp, so 16
            // gives 16sp; a value of 14 is skipped as the default.
            int textSize = typedArray.getInt(R.styleable.NavItem_item_text_size, 14);
            if (textSize != 14) {
                mTitleView.setTextSize(textSize);
            }
            typedArray.recycle();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Passing the flag to the icon and title lets their selector drawables and colour state
        // lists switch along with the item.
        super.setSelected(selected);
        mIconView.setSelected(selected);
        mTitleView.setSelected(selected);
    }

    public void init(int iconId, @StringRes int titleId) {
        mIconView.setImageResource(iconId);
        mTitleView.setText(titleId);
    }

    /**
     * The title changes at once, while Glide loads the image asynchronously and ties the request
     * to this view's lifecycle.
     */
    public void setData(String title, String iconUrl) {
        mTitleView.setText(title);
        Glide.with(this).load(iconUrl).into(mIconView);
    }

    public void setData(String title, int iconRes) {
        mTitleView.setText(title);
        mIconView.setImageResource(iconRes);
    }
}
