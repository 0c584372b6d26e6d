package com.galvabex.mynamemeaning;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The image screen: shows the name and the tab-joined words that ResultWindow_Activity hands on
 * in the "name" and "meaning" extras.
 */
public class EditImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_meaning)).setText(getIntent().getStringExtra("meaning"));
    }
}
