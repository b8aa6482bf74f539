/*
 * Shows a message in a dialog with agree and refuse buttons and passes each tap to the
 * OnClickBottomListener the caller set. The message is fixed at construction and applied in
 * onCreate, and a touch outside does not cancel the dialog. The buttons do not dismiss the dialog
 * themselves; closing it is left to the listener.
 */
package cn.zq.rabitnest.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.zq.rabitnest.R;

/**
 * Asks before leaving the app: shows the message with agree and refuse buttons. The choice is
 * reported only through OnClickBottomListener, which also closes the dialog.
 */
public class TipsDialog extends Dialog {

    private final String message;

    public TipsDialog(Context context, String message) {
        super(context, R.style.CustomDialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_dialog_layout);
        // Only outside touches are blocked; setCancelable is left as it is, so the back key can
        // still cancel.
        setCanceledOnTouchOutside(false);
        TextView messageTv = (TextView) findViewById(R.id.message);
        TextView agree = (TextView) findViewById(R.id.agree);
        TextView refuse = (TextView) findViewById(R.id.refuse);
        messageTv.setText(message);
        // With no listener set, a tap does nothing and the dialog stays open.
        agree.setOnClickListener(view -> {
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

    /**
     * Read at click time, so a listener set after show() still receives the taps.
     */
    public OnClickBottomListener onClickBottomListener;

    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    public TipsDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onAgreeClick();

        void onRefuseClick();
    }
}
