/* Stand-in for the QMUI library's message dialog: a real dialog, the actions in order. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the message above an end-aligned row of buttons, one per action in the order added; a
 * click passes the dialog and that action's index to its listener and leaves the dialog open.
 */
public class QMUIDialog extends Dialog {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public QMUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final List<String> texts = new ArrayList<>();
        private final List<ActionListener> listeners = new ArrayList<>();
        private String message;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Adds an action after those already added. */
        public MessageDialogBuilder addAction(String text, ActionListener listener) {
            texts.add(text);
            listeners.add(listener);
            return this;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = new QMUIDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 48, 48, 24);
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
            LinearLayout actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < texts.size(); i++) {
                Button button = new Button(context);
                button.setText(texts.get(i));
                int index = i;
                button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                actions.addView(button);
            }
            content.addView(actions);
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }
    }
}
