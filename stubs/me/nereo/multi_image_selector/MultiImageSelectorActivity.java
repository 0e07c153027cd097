// Stand-in for me.nereo.multi_image_selector.MultiImageSelectorActivity: lists the device's images
// and returns the tapped one's path in the "select_result" list.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        // Unlike the library, which reads count, mode and camera extras and can return several
        // paths, this ignores the intent and returns one path.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(paths.get(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
            finish();
        });
        setContentView(listView);
    }
}
