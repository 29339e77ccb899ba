/*
 * Builds a bottom-anchored choice dialog with a top button, a middle button and a cancel button,
 * through a chained Builder. Setters only store texts, listeners and the top button's visibility;
 * nothing is inflated until create() runs, which reads those stored values once. Each button click
 * closes the dialog first and then calls the matching listener, if one was set, with a fixed
 * which-value so one listener can tell the buttons apart.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.ViewSelectNavDialogBinding;

public class SelectNavDialog extends Dialog {
    public SelectNavDialog(@NonNull Context context) {
        super(context);
    }

    public SelectNavDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters return this so calls can be chained; values set after create() do not affect a
     * dialog already built.
     */
    public static class Builder {
        /**
         * These are passed as the which argument of DialogInterface.OnClickListener: 0 for the top
         * button, 1 for the middle button, 2 for cancel.
         */
        private final static int BUTTON_TOP = 0;
        private final static int BUTTON_MIDDLE = 1;
        private final static int BUTTON_CANCEL = 2;
        private Context context;
        private String topText;
        private boolean topButtonShow;
        private DialogInterface.OnClickListener topListener;
        private String middleText;
        private DialogInterface.OnClickListener middleListener;
        private DialogInterface.OnClickListener onCancelListener;

        public Builder(@NonNull Context context) {
            this.context = context;
            // The top button is shown unless setTopButtonShow(false) is called.
            this.topButtonShow = true;
        }

        public Builder setTopButton(String topText, DialogInterface.OnClickListener listener) {
            this.topText = topText;
            this.topListener = listener;
            return this;
        }

        public Builder setTopButtonShow(boolean show) {
            this.topButtonShow = show;
            return this;
        }

        public Builder setMiddleButton(String middleText, final DialogInterface.OnClickListener listener) {
            this.middleText = middleText;
            this.middleListener = listener;
            return this;
        }

        public Builder setCancelListener(final DialogInterface.OnClickListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public SelectNavDialog create() {
            // The BottomDialog theme is applied through the constructor, before any content is
            // added.
            final SelectNavDialog dialog = new SelectNavDialog(context, R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewSelectNavDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_select_nav_dialog, null, false);
            // An empty or null text leaves whatever the layout binding shows by default, so
            // setting a listener without text keeps the default label.
            if (!TextUtils.isEmpty(topText)) {
                binding.setGdText(topText);
            }
            binding.setOnGDMapListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing before the listener runs means the dialog is already closing when
                    // the callback fires; with no listener the click only closes it.
                    dialog.dismiss();
                    if (topListener != null) {
                        topListener.onClick(dialog, BUTTON_TOP);
                    }
                }
            });
            // The divider line and the top text view are hidden together so no stray line remains
            // when the top button is off.
            binding.topLine.setVisibility(topButtonShow ? View.VISIBLE : View.GONE);
            binding.tvTop.setVisibility(topButtonShow ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(middleText)) {
                binding.setBdText(middleText);
            }
            binding.setOnBDMapListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (middleListener != null) {
                        middleListener.onClick(dialog, BUTTON_MIDDLE);
                    }
                }
            });
            binding.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCancelListener != null) {
                        onCancelListener.onClick(dialog, BUTTON_CANCEL);
                    }
                }
            });
            // Content spans the full width and takes only the height it needs.
            dialog.addContentView(binding.getRoot(),
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
            // getWindow() may return null, in which case the animation, gravity and size are
            // skipped and the theme's defaults apply.
            Window window = dialog.getWindow();
            //设置窗口弹出动画
            if (window != null) {
                window.setWindowAnimations(R.style.BottomDialogAnim);
                //设置对话框大小
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            return dialog;
        }
    }
}
