/*
 * Acts as the first screen, laying a consent overlay over the splash layout with buttons for two
 * text documents, an exit and an accept. Accepting removes the overlay and, one second later,
 * starts UnityPlayerActivity and finishes this activity. Exit finishes the activity and ends the
 * process. The two document dialogs share one layout and differ only in title and in the asset
 * file, which is read as UTF-8 text.
 */
package com.tt.TestAD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nk.tktj.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class loadingActivity extends Activity {

    public static View consentView;
    /**
     * Set in onCreate; the static showActivity and the click handlers reach the activity through
     * it.
     */
    public static loadingActivity activity;
    public static int isshowFullVideo = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.splashactivity);
        // A 0 ms post defers adding the overlay until the current main-thread message, which
        // includes onCreate, has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        }, 0);
    }
    public static void showActivity(){
        // Handler() binds to the calling thread's looper, so this must run on a looper thread,
        // such as the main thread that delivers the accept click.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(activity, UnityPlayerActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 1000);

    }
    public void showProgressView() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        consentView = View.inflate(activity, R.layout.showlogo,null);
        activity.addContentView(consentView, lp);
        Button tv_yinsi2 = consentView.findViewById(R.id.tv_yinsi2);
        tv_yinsi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyhxy();
            }
        });
        Button tv_xieyi1 = consentView.findViewById(R.id.tv_xieyi1);
        tv_xieyi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });
        Button exit = consentView.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activity and then ends the process outright, so no other screen is
                // started.
                activity.finish();
                System.exit(0);
            }
        });
        // The accept button removes the overlay first and then schedules the switch to the game
        // activity.
        Button qued = consentView.findViewById(R.id.qued);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup)activity.findViewById(android.R.id.content)).removeView(consentView);
                showActivity();
            }
        });
    }

    public void showyszc(){
        // initAssets returns null if the asset cannot be opened, and that null is passed straight
        // to setText.
        String content = initAssets("yszc.txt");
        View v =  LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style,null);//setView里面是dialog的布局
        TextView title = v.findViewById(R.id.tv_title);
        title.setText("隐私政策");
        TextView contentText = v.findViewById(R.id.tv_content);
        contentText.setText(content);
        AlertDialog dialog=new AlertDialog.Builder(activity).
                setView(v).show();
//获取dialog的窗体
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
//修改窗体的大小
        params.width = 800;
        params.height = 800;
//设置window属性
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void showyhxy(){
        String content = initAssets("yhsyxy.txt");
        View v =  LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style,null);//setView里面是dialog的布局
        TextView title = v.findViewById(R.id.tv_title);
        title.setText("用户服务协议");
        TextView contentText = v.findViewById(R.id.tv_content);
        contentText.setText(content);
        AlertDialog dialog=new AlertDialog.Builder(activity).
                setView(v).show();
//获取dialog的窗体
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
//修改窗体的大小
        params.width = 800;
        params.height = 800;
//设置window属性
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns the whole asset as text, or null on an IOException; try-with-resources closes the
     * stream in both cases.
     */
    public String initAssets(String name){
        String answer;
        try (InputStream inputStream = getAssets().open(name)) {
            answer = getString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            answer = null;
        }
        return answer;
    }

    /**
     * Joins the lines of the stream and appends "\n" after each one, so "a\r\nb" becomes "a\nb\n"
     * and an empty stream gives "".
     */
    public static String getString(InputStream inputStream) {

        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        // If reading fails partway, the error is printed and the text read so far is returned.
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
