/*
 * Builds a fullscreen help page in code by adding texts and board images to a RelativeLayout, one
 * under another. Each element is placed by a top margin computed from the element before it. Sizes
 * are fractions of the screen height and width. Text size is 60 px scaled by the smaller of
 * width/1080 and height/1920, so a 1080x1920 screen gets 60 px text.
 */
package com.seldeza.christmasgiftsflood;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

public class Help  extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before setContentView, because the platform requires
        // window features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.help);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Double h = metrics.heightPixels / 1.0;
        Double w = metrics.widthPixels / 1.0;

        // Using the smaller ratio scales text to the tighter dimension; on 720x1920, ratio1 is
        // 0.667 and ratio2 is 1, so 0.667 is used and the text is 40 px.
        float ratio, ratio1, ratio2;
        ratio1 = (float) (w / 1080);
        ratio2 = (float) (h / 1920);

        if (ratio1 > ratio2) {
            ratio = ratio2;
        } else {
            ratio = ratio1;
        }

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.Relative3);

        // Background Color
        rl.setBackgroundColor(getResources().getColor(R.color.home_fondo));


        // On 1080x1920 the top margins come out as 38, 230, 1036, 1458, 2264, 2456 and 3262 px, so
        // the content runs past one screen height.
        int top_margin1 = (int) (h*0.02);

        TextView second_text = new TextView(this);
        second_text.setText("In this example, initially you are playing this board:");
        second_text.setTextColor(getResources().getColor(R.color.white));
        second_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * ratio);
        LayoutParams params = new LayoutParams((int) (w * .94),
                (int) (h * .08));
        params.leftMargin = (int) (w * .03);
        params.topMargin = top_margin1;
        rl.addView(second_text, params);

        // Each step adds the previous element's height plus a gap; here that is the 0.08h text
        // plus a 0.02h gap.
        int top_margin2 = (int) (top_margin1+h*0.08 + h*0.02);
        ImageView first_image = new ImageView(this);
        first_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.demo1));
        // The width is 0.744 of the image height, which keeps a fixed aspect ratio, and a left
        // margin of (w - width)/2 centres the image; on 1080x1920 that is 571 px wide and 254 px
        // in.
        LayoutParams params1 = new LayoutParams((int)(h*0.4*0.744), (int) (h*0.4));
        params1.leftMargin = (int)((w-h*0.4*0.744)/2);
        params1.topMargin = top_margin2;
        rl.addView(first_image, params1);

        // Adds the 0.40h image plus a 0.02h gap.
        int top_margin3 = (int) (top_margin2+h*0.42);
        TextView third_text = new TextView(this);
        third_text.setText("In this board, you begin playing color orange, because the top left corner is orange. If you press black color, in the bottom buttons, you win another square:");
        third_text.setTextColor(getResources().getColor(R.color.white));
        third_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * ratio);
        LayoutParams params2 = new LayoutParams((int) (w * .94),
                (int) (h * .19));
        params2.leftMargin = (int) (w * .03);
        params2.topMargin = top_margin3;
        rl.addView(third_text, params2);

        // The long text takes 0.19h and leaves a 0.03h gap before the next image.
        int top_margin4 = (int) (top_margin3+h*0.22);
        ImageView second_image = new ImageView(this);
        second_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.demo2));
        LayoutParams params3 = new LayoutParams((int)(h*0.4*0.744), (int) (h*0.4));
        params3.leftMargin = (int)((w-h*0.4*0.744)/2);
        params3.topMargin = top_margin4;
        rl.addView(second_image, params3);

        int top_margin5 = (int) (top_margin4+h*0.42);
        TextView fourth_text = new TextView(this);
        fourth_text.setText("Now, if you press orange, you win three more squares:");
        fourth_text.setTextColor(getResources().getColor(R.color.white));
        fourth_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * ratio);
        LayoutParams params4 = new LayoutParams((int) (w * .94),
                (int) (h * .08));
        params4.leftMargin = (int) (w * .03);
        params4.topMargin = top_margin5;
        rl.addView(fourth_text, params4);

        // Adds the 0.08h text plus a 0.02h gap, the same spacing as the first text.
        int top_margin6 = (int) (top_margin5+h*0.1);
        ImageView third_image = new ImageView(this);
        third_image.setBackgroundDrawable(getResources().getDrawable(R.drawable.demo3));
        LayoutParams params5 = new LayoutParams((int)(h*0.4*0.744), (int) (h*0.4));
        params5.leftMargin = (int)((w-h*0.4*0.744)/2);
        params5.topMargin = top_margin6;
        rl.addView(third_image, params5);

        int top_margin7 = (int) (top_margin6+h*0.42);
        TextView first_text = new TextView(this);
        first_text.setText("The objective of the game is to flood the entire board with the same color.");
        first_text.setTextColor(getResources().getColor(R.color.white));
        first_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * ratio);
        LayoutParams params6 = new LayoutParams((int) (w * .94),
                (int) (h * .08));
        params6.leftMargin = (int) (w * .03);
        params6.topMargin = top_margin7;
        rl.addView(first_text, params6);


    }

}
