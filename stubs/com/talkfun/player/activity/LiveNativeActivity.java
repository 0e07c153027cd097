// Stand-in for talkfun's 直播 room screen (a live host not rebuilt here): shows the access token it
// was opened with; no media is sent or drawn.
package com.talkfun.player.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LiveNativeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("直播 " + getIntent().getStringExtra("token"));
        setContentView(text);
    }
}
