/*
 * Clips an image to a circle or rounded rectangle. The constructor reads styling once from XML.
 * onDraw rebuilds the shape path from the current size on every draw, draws the image and optional
 * press mask inside it, then strokes the border unclipped. drawableStateChanged invalidates the
 * view so the mask follows touch.
 */
package cn.zq.rabitnest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.zq.rabitnest.R;

/**
 * 圆形/圆角图片：es_shape_type 为 round(默认)画圆形，rectangle 按 ease_radius 画圆角矩形，none 不裁剪；
 * 可带边框(ease_border_*)和按下时的遮罩(ease_press_*)
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Any other shape value, including the default 1, draws a circle.
     */
    private static final int SHAPE_NONE = 0;
    private static final int SHAPE_RECTANGLE = 2;

    /**
     * Shared by mask and border; setColor also resets alpha, so the border doesn't keep the mask's
     * alpha.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int shapeType;
    private float radius;
    private int borderColor;
    private float borderWidth;
    private int pressColor;
    private int pressAlpha;

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderColor = array.getColor(R.styleable.CircleImageView_ease_border_color, Color.TRANSPARENT);
        borderWidth = array.getDimension(R.styleable.CircleImageView_ease_border_width, 0);
        // 0 to 255, as Paint.setAlpha takes; the default 0 turns the mask off.
        pressAlpha = array.getInteger(R.styleable.CircleImageView_ease_press_alpha, 0);
        pressColor = array.getColor(R.styleable.CircleImageView_ease_press_color, Color.BLACK);
        radius = array.getDimension(R.styleable.CircleImageView_ease_radius, 0);
        shapeType = array.getInt(R.styleable.CircleImageView_es_shape_type, 1);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType == SHAPE_NONE) {
            super.onDraw(canvas);
            return;
        }
        // The shape is inset by half the border, so the whole border stroke stays inside the view.
        float half = borderWidth / 2;
        // E.g. a 100x100 view with a 4px border gives rect 2..98 and a circle of radius 48 centred
        // at 50. Its stroke spans 46 to 50 from the centre, so it ends at the edge.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        path.reset();
        if (shapeType == SHAPE_RECTANGLE) {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            // The shorter side sets the radius, so a non-square view gets a centred circle.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        }
        // Saving scopes the clip to the image and mask; the border, drawn after restore, keeps the
        // outer half of its stroke.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        if (isPressed() && pressAlpha > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressColor);
            paint.setAlpha(pressAlpha);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // redraws the press mask when the pressed state changes
        invalidate();
    }
}
