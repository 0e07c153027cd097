// Stand-in for the baijiayun playback screen (a live host not rebuilt here): shows the replay it
// was opened for; nothing is played.
package com.baijiayun.videoplayer.ui.playback;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PBRoomActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("回放 " + getIntent().getStringExtra("roomId"));
        setContentView(text);
    }
}
