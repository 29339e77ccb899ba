/*
 * Shows a bottom-anchored, full-width dialog of six tappable images, each of which passes the open
 * dialog to its own callback in OnYaoMeasureListener. The content comes from a data-bound layout
 * whose click handler is set before the AlertDialog is built. The window size is set at creation
 * and again when the fragment starts. Taps never dismiss the dialog, so callbacks receive the
 * Dialog to close it themselves, while tapping outside cancels it.
 */
package com.sytevo.yaoyao.ui.fragment.dialogfragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.DialogYaoMeasureBinding;

public class YaoMeasureDialog extends AppCompatDialogFragment {
    /**
     * Each method matches one image id in the click switch; for example, onMeasure serves iv_yscs
     * and onClose serves iv_close.
     */
    public interface OnYaoMeasureListener {
        void onYCS(Dialog dialog);

        void onMeasure(Dialog dialog);

        void onMatch(Dialog dialog);

        void onZMJL(Dialog dialog);

        void onWXT(Dialog dialog);

        void onClose(Dialog dialog);
    }

    private OnYaoMeasureListener mOnYaoMeasureListener;

    /**
     * The click handler reads this field at tap time, so it can be set after the dialog is shown.
     */
    public void setOnYaoMeasureListener(OnYaoMeasureListener onYaoMeasureListener) {
        this.mOnYaoMeasureListener = onYaoMeasureListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogYaoMeasureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_yao_measure, null, false);
        binding.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener every tap is ignored; ids outside the switch also do nothing.
                if (mOnYaoMeasureListener == null) return;
                switch (v.getId()) {
                    case R.id.iv_ycs:
                        mOnYaoMeasureListener.onYCS(getDialog());
                        break;
                    case R.id.iv_yscs:
                        mOnYaoMeasureListener.onMeasure(getDialog());
                        break;
                    case R.id.iv_match:
                        mOnYaoMeasureListener.onMatch(getDialog());
                        break;
                    case R.id.iv_zmjl:
                        mOnYaoMeasureListener.onZMJL(getDialog());
                        break;
                    case R.id.iv_wxt:
                        mOnYaoMeasureListener.onWXT(getDialog());
                        break;
                    case R.id.iv_close:
                        mOnYaoMeasureListener.onClose(getDialog());
                        break;
                }
            }
        });
        // The BottomDialog style themes the window, and the bound root becomes the dialog's only
        // content.
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.BottomDialog)
                .setView(binding.getRoot())
                .create();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the window to the bottom at full width and lets height follow the content.
            // Width and height are applied again in onStart, once the window's decor exists.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment shows no dialog, hence both checks before
        // resizing.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
