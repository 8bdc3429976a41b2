/*
 * Builder collects a context, theme, pixel size, outside-touch setting and an inflated content
 * view; build() passes them to the private constructor. The constructor sets the content and
 * writes the size into the window's layout parameters. Width and height default to WRAP_CONTENT,
 * and style defaults to 0, which Dialog takes as its default theme.
 */
package com.draderix.batteryrechargethree.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A Dialog built from a layout, with a fixed window size in pixels.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = builder.width;
        params.height = builder.height;
        window.setAttributes(params);
    }

    public static final class Builder {
        private final Context context;
        private int style;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder view(int layoutRes) {
            // Inflated with no parent, so the root's layout_width and layout_height are dropped;
            // the window size from widthpx and heightpx applies instead.
            this.view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        /** Call after view(int). */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Throws a NullPointerException if view(int) has not been called yet or the id is not
            // in that layout.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
