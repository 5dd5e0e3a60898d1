/*
 * Starts TestActivity and checks that it is on top and that the app name string is among the texts
 * the host finds on screen.
 */
package com.quavozo.verbaltrick.app.test;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavozo.verbaltrick.AppTest;

import org.junit.Test;

public class TestActivityTest extends AppTest {

    @Test
    public void opensWithItsLayout() {
        host.start(new Intent(host.app, TestActivity.class));
        assertTrue(host.front() instanceof TestActivity);
        assertTrue(host.texts().contains(host.app.getString(com.yxxinglin.xzid156099.R.string.app_name)));
    }
}
