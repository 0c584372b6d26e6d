package com.galvabex.mynamemeaning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * The launcher: the user types a name and the button opens its meaning in ResultWindow_Activity,
 * which reads it from the "name" extra. Back leaves through Last_Activity.
 */
public class MainActivity extends AppCompatActivity {

    EditText et_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        et_name = findViewById(R.id.et_name);
        findViewById(R.id.btn_meaning).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ResultWindow_Activity.class);
                intent.putExtra("name", et_name.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Last_Activity.class));
        finish();
    }
}
