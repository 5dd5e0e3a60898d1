/*
 * Minimal activity that only sets R.layout.activity_test as its content, with no data, binding or
 * listeners wired.
 */
package com.quavozo.verbaltrick.app.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yxxinglin.xzid156099.R;

public class TestActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
