/*
 * Shows a modal consent dialog with agree and disagree buttons and passes each tap to a
 * caller-supplied OnClickBottomListener. onCreate inflates the layout, finds the buttons in
 * initView and then wires them in initEvent, so that order must stay. The dialog never dismisses
 * itself; the listener decides what each choice does.
 */
package cn.zq.rabitnest.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zq.base.base.BaseH5Activity;
import cn.zq.rabitnest.R;

public class LocationTipsDialog extends Dialog {

    private TextView agree;
    private TextView refuse;
    private TextView titleTv;
    private TextView messageTv;

    public LocationTipsDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_dialog_layout);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        // Together with setCancelable(false) below, this leaves a button whose listener dismisses
        // the dialog as the only way to close it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        setCancelable(false);
    }

    private void initEvent() {
        agree.setOnClickListener(view -> {
            // The listener is read at tap time, so it may be set before or after show(); if none
            // is set, a tap does nothing.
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
        agree.setText("同意");
        refuse.setText("不同意");
    }

    private void startWebView(String url, String title) {
        Intent intent = new Intent(getContext(), BaseH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        getContext().startActivity(intent);
    }

    public OnClickBottomListener onClickBottomListener;

    public LocationTipsDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onAgreeClick();

        void onRefuseClick();
    }

    /**
     * While setAnswered has not been called with true, the span keeps the default link look from
     * super; once answered, it draws in getAnsweredColor with no underline.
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

        /**
         * Subclasses override this to choose the answered colour; the default is the paint's link
         * colour, so only the underline goes away.
         */
        protected int getAnsweredColor(android.text.TextPaint ds) {
            return ds.linkColor;
        }
    }
}
