package m.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the guide overlay: a title and a text over the activity; a tap anywhere dismisses
 * it and tells I with the target view.
 */
public class f_2 extends LinearLayout implements View.OnClickListener {
    public m.a.a.a.h.b_2 J;
    public m.a.a.a.h.a K;
    public m.a.a.a.i.a I;
    public final View target;
    public final TextView title, content;

    /**
     * Unlike the real guide, the target is not highlighted; style is ignored, and J and K are
     * never read.
     */
    public f_2(Context context, View target, Object style) {
        super(context);
        this.target = target;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        title = new TextView(context);
        content = new TextView(context);
        title.setTextColor(Color.WHITE);
        content.setTextColor(Color.WHITE);
        addView(title);
        addView(content);
        setOnClickListener(this);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void setTitleTextSize(int size) {
        title.setTextSize(size);
    }

    public void setContentTextSize(int size) {
        content.setTextSize(size);
    }

    /** Shows the guide over the activity. */
    public void e() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) getParent()).removeView(this);
        if (I != null) {
            I.a(target);
        }
    }
}
