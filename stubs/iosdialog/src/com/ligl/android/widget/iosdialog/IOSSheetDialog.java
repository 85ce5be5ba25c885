/*
 * Stand-in for the iOS-style sheet dialog library (not served here): only the members the app calls.
 * A dialog at the bottom of the screen listing the items, each in its colour, and a cancel row; a tap
 * on an item tells the listener its index and closes the dialog.
 */
package com.ligl.android.widget.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IOSSheetDialog extends Dialog {

    public IOSSheetDialog(Context context) {
        super(context);
    }

    public static class SheetItem {
        public final String name;
        public final int color;

        public SheetItem(String name, int color) {
            this.name = name;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private SheetItem[] items = new SheetItem[0];
        private DialogInterface.OnClickListener itemClickListener;
        private CharSequence cancelText = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(SheetItem[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            cancelText = text;
            return this;
        }

        public IOSSheetDialog show() {
            IOSSheetDialog dialog = new IOSSheetDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < items.length; i++) {
                final int which = i;
                TextView row = row(items[i].name, items[i].color);
                row.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onClick(dialog, which);
                    dialog.dismiss();
                });
                list.addView(row);
            }
            TextView cancel = row(cancelText, Color.GRAY);
            cancel.setOnClickListener(v -> dialog.cancel());
            list.addView(cancel);
            dialog.setContentView(list);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }

        private TextView row(CharSequence text, int color) {
            TextView row = new TextView(context);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(17);
            row.setTextColor(color);
            row.setText(text);
            return row;
        }
    }
}
