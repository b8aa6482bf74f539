/*
 * Shows a modal consent dialog: the agree and disagree buttons forward to a caller-supplied
 * OnClickBottomListener, and the message text has two tappable ranges that open web pages in
 * BaseH5Activity. onCreate builds the buttons and the styled message in initView and then wires
 * the buttons in initEvent. Back presses and outside touches are disabled, so the dialog closes
 * only when the listener dismisses it.
 */
package cn.zq.rabitnest.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zq.base.base.BaseH5Activity;
import cn.zq.rabitnest.R;

public class PrivateDialog extends Dialog {

    private TextView agree;
    private TextView refuse;
    private TextView titleTv;
    private TextView messageTv;

    public PrivateDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_dialog_layout);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        setCancelable(false);
    }

    private void initEvent() {
        agree.setOnClickListener(view -> {
            // The listener is read at tap time, so it may be set after show(); if none is set, the
            // tap does nothing and the dialog stays open.
            if (onClickBottomListener != null) {
                onClickBottomListener.onAgreeClick();
            }
        });
        refuse.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onRefuseClick();
            }
        });
    }


    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);

        agree.setText("同意");
        refuse.setText("不同意");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The fixed offsets below index into this resource string, so it must be at least 56
        // characters long, or setSpan throws IndexOutOfBoundsException.
        spannableStringBuilder.append(getContext().getResources().getString(R.string.private_rule));

        // Characters 45 to 48 (the end index 49 is exclusive) open the first page.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebView("http://h5.app.example/service.html","用户协议");
            }

            // Not calling super keeps the span from applying the link colour and underline; the
            // colour comes from the ForegroundColorSpan added later.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },45,49,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebView("http://h5.app.example/privacy.html","隐私协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },52,56,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTv.setText(spannableStringBuilder);

        // Both ranges share one explicit colour, which replaces the link colour suppressed in
        // updateDrawState.
        ForegroundColorSpan serviceColorSpan = new ForegroundColorSpan(Color.parseColor("#c92e39"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#c92e39"));
        spannableStringBuilder.setSpan(serviceColorSpan, 45, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, 52, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it, onClick
        // never fires.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The view keeps its own copy of the text from the first setText, so the colour spans
        // added to the builder afterwards appear only through this second call.
        messageTv.setText(spannableStringBuilder);
        // A transparent highlight stops the tapped range from flashing a background colour.
        messageTv.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
    }

    /**
     * No new-task flag is added, so the dialog's context must belong to an Activity for
     * startActivity to succeed.
     */
    private void startWebView(String url,String title) {
        Intent intent = new Intent(getContext(), BaseH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        getContext().startActivity(intent);
    }

    public OnClickBottomListener onClickBottomListener;

    public PrivateDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onAgreeClick();

        void onRefuseClick();
    }

    /**
     * setAnswered switches the span from the default link look to getAnsweredColor with no
     * underline.
     */
    public abstract class QuestionClickSpan extends ClickableSpan {
        private boolean m_bIsAnswered;

        public QuestionClickSpan() {
            super();
        }

        @Override
        public void updateDrawState(android.text.TextPaint ds) {
            super.updateDrawState(ds);
            if (m_bIsAnswered) {
                ds.setColor(getAnsweredColor(ds));
                ds.setUnderlineText(false);
            }
        }

        public void setAnswered(boolean bIsAnswered) {
            m_bIsAnswered = bIsAnswered;
        }

        protected int getAnsweredColor(android.text.TextPaint ds) {
            return ds.linkColor;
        }
    }
}
