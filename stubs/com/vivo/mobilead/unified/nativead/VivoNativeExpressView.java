// Stand-in for vivo's ad SDK native express view (com.vivo.mobilead.unified.nativead), which no
// registry here serves: a plain coloured placeholder; a click on it reports onAdClick.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    private static final String TAG = "VivoNativeExpressView";

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setText("Native Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        setPadding(200, 150, 200, 150);
        setOnClickListener(v -> listener.onAdClick(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        Log.d(TAG, "setMediaListener");
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }
}
