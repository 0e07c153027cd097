// Stand-in for the baijiayun live room screen (a live host not rebuilt here): shows the room it
// was opened for; no media is sent or drawn.
package com.baijiayun.live.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LiveRoomActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("直播间 " + getIntent().getLongExtra("roomId", 0) + " " + getIntent().getStringExtra("userName"));
        setContentView(text);
    }
}
