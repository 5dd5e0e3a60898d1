// Stand-in for the 7moor customer-service chat SDK, which no registry serves.
package app.chat.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the 7moor chat SDK's session start (the SDK is not served): the user it starts
 * the chat for and the loading dialog shown while MoorInitTask runs.
 */
public class MoorSession {
    public final Activity activity;
    public final Context context;
    public String accessKey;
    public String userName;
    public String userId;
    public final DialogFragment loadingDialog = new LoadingDialog();

    public MoorSession(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public static class LoadingDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity()).setMessage("正在连接客服…").create();
        }
    }
}
