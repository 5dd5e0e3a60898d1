// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package com.service.moor.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the 7moor chat SDK's permission screen (the SDK is not served). The SDK's screen
 * asks for the permissions its chat needs and answers resultCode 200 with the int extra "result"
 * (0 = granted). The stand-in chat needs no permission, so it answers 0 at once.
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(200, new Intent().putExtra("result", 0));
        finish();
    }
}
