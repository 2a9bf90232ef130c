/*
 * Adds a full-screen overlay layer on top of an activity's content, holding a panel that starts
 * hidden. Tapping the info view shows the panel, and tapping the panel or its close button hides
 * it again. The game can also show the panel from its own thread through showPrivacyInGame.
 * initView must run first, because the show call uses the activity and panel that initView stores.
 */
package com.tt.TestAD;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nk.tktj.vivo.R;

public class SlShowYsxy {
    private Activity mainActivity;
    /**
     * Created lazily on the first getInstance call, and every later call returns that same object.
     */
    private static SlShowYsxy instance;
    private FrameLayout showInfoBg;

    public static SlShowYsxy getInstance() {
        if (null == instance) {
            instance = new SlShowYsxy();
        }
        return instance;
    }

    /**
     * Inflates the layer and appends it with MATCH_PARENT in both directions, so it covers the
     * whole content area above views added earlier.
     */
    public void initView(Activity activity) {
        mainActivity = activity;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        View showInfoLayer =  mainActivity.getLayoutInflater().inflate(R.layout.sl_showinfolayer, null);
        mainActivity.addContentView(showInfoLayer, params);
        FrameLayout clickInfo = showInfoLayer.findViewById(R.id.sl_clickinfo);
        ImageView clickClose = showInfoLayer.findViewById(R.id.sl_clickclose);
        showInfoBg = showInfoLayer.findViewById(R.id.sl_showinfobg);
        // Hidden at start, so the layer shows nothing until the info view is tapped or the game
        // asks for the panel.
        showInfoBg.setVisibility(View.GONE);

        clickInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoBg.setVisibility(View.VISIBLE);
            }
        });
        // A tap anywhere on the panel background dismisses it, just as the close button does.
        showInfoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoBg.setVisibility(View.GONE);
            }
        });
        clickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoBg.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Called by the game from its own thread, so the panel is shown on the UI thread.
     */
    public void showPrivacyInGame() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInfoBg.setVisibility(View.VISIBLE);
            }
        });
    }
}
