// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package app.chat.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the 7moor chat SDK's chat screen (the SDK is not served): an empty screen that
 * says the chat is not connected.
 */
public class MoorChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服（替身）：未接入 7moor 客服服务\n" + getIntent().getStringExtra("userName"));
        setContentView(text);
    }
}
