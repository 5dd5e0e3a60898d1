// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package app.chat.sdk;

import android.content.Intent;

/**
 * Stand-in for the 7moor chat SDK's start task (the SDK is not served). The SDK connects to its
 * chat server here; the stand-in has none to reach, so it closes the loading dialog and opens the
 * empty stand-in chat screen for the session's user.
 */
public class MoorInitTask extends Thread {
    public final MoorSession session;

    public MoorInitTask(MoorSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.activity.runOnUiThread(() -> {
            session.loadingDialog.dismissAllowingStateLoss();
            session.activity.startActivity(new Intent(session.activity, MoorChatActivity.class)
                    .putExtra("userName", session.userName));
        });
    }
}
