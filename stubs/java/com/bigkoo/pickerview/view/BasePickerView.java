/*
 * Builds every picker view in code and shows and hides it with no animation, unlike the library,
 * which inflates its default layouts from XML and plays in and out animations.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Stand-in for Android-PickerView's BasePickerView (library not served here): holds a picker's
 * content, either the app's custom layout (handed to its CustomListener) or a default layout of a
 * title bar (cancel, title, submit) over a row of wheels, and shows it as a Dialog (isDialog) or
 * as a panel at the bottom of the activity over a dimmed backdrop that dismisses on a tap or the
 * back key.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The picker's content: the inflated custom layout or the default one. */
    protected View contentView;
    private FrameLayout contentContainer;
    private FrameLayout rootView;
    private Dialog mDialog;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is always cancelable in this stub, while the library's dialog follows the
            // builder's cancelable setting.
            mDialog.setCancelable(true);
            mDialog.setContentView(contentContainer);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
            }
        } else {
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(0x60000000);
            rootView.setClickable(true);
            // A tap on the backdrop always dismisses here; in the library an outside tap dismisses
            // only when the builder's outside-cancelable option is on.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // the back key closes the panel rather than the activity
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            rootView.addView(contentContainer, lp);
        }
    }

    /**
     * Puts the custom layout (when set) or a default layout holding a container with the given
     * id and wheels with the given ids into the picker.
     */
    protected void initContent(int containerId, int[] wheelIds) {
        if (mPickerOptions.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(contentView);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(contentView);
            }
        } else {
            contentView = createDefaultLayout(containerId, wheelIds);
            contentContainer.addView(contentView);
        }
    }

    private View createDefaultLayout(int containerId, int[] wheelIds) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The background is fixed white in this stub; the library colours the wheel area with the
        // builder's wheel background colour.
        layout.setBackgroundColor(Color.WHITE);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = barButton(R.id.btnCancel, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        TextView submit = barButton(R.id.btnSubmit, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        TextView title = new TextView(context);
        title.setId(R.id.tvTitle);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(cancel, lpCancel);
        topBar.addView(title, lpTitle);
        topBar.addView(submit, lpSubmit);
        layout.addView(topBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setId(containerId);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int id : wheelIds) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return layout;
    }

    private TextView barButton(int id, String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setId(id);
        // Null or empty text stays blank here, whereas the library falls back to its own cancel
        // and confirm strings when none is given.
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        return button;
    }

    /** Reports the wheels' current choice to the select listener. */
    public void returnData() {
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        if (isShowing()) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        // The panel is removed at once; the library first runs its out animation and removes the
        // view only after it ends.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return rootView.getParent() != null;
    }

    /** The dialog of a picker built with isDialog(true), else null. */
    public Dialog getDialog() {
        return mDialog;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
