/*
 * Inflates a settings-style row with an icon, title, divider and arrow into this RelativeLayout
 * and configures it from XML attributes. Every constructor ends in the three-argument one, which
 * inflates the children first and only then applies the attributes, because the attributes write
 * into those inflated views.
 */
package cn.zq.rabitnest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import cn.zq.rabitnest.R;

/**
 * 我的首页item显示
 */
public class MineRowView extends RelativeLayout {

    private TextView tvTitle;
    private ImageView ivIcon;
    private View divider;
    private View arrow;

    public MineRowView(Context context) {
        this(context, null);
    }

    public MineRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributeSet(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_row, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        divider = findViewById(R.id.divider);
        arrow = findViewById(R.id.arrow);
    }

    /**
     * With null attrs every default below applies.
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineRowView);

        // A value of 0 means the icon attribute is absent, and the layout's own icon is then left
        // in place.
        int iconResId = array.getResourceId(R.styleable.MineRowView_mine_icon, 0);
        if (iconResId != 0) {
            VectorDrawableCompat drawable = VectorDrawableCompat.create(array.getResources(), iconResId, null);
            ivIcon.setImageDrawable(drawable);
        }

        // A missing title attribute gives null, which replaces any text the layout set with empty
        // text.
        String title = array.getString(R.styleable.MineRowView_mine_title);
        tvTitle.setText(title);

        // The divider and arrow default to visible; false hides them with GONE, so they take up no
        // space in the row.
        boolean showDivider = array.getBoolean(R.styleable.MineRowView_mine_divider_visibility, true);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        boolean showArrow = array.getBoolean(R.styleable.MineRowView_mine_arrow_visibility, true);
        arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        // The TypedArray is pooled and must not be read after it is recycled here.
        array.recycle();
    }
}
