/*
 * Groups the profile's nickname, user number, status text and VIP flag as observables that
 * data-bound layouts redraw when a value is set.
 */
package app.user.vip;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class VipDisplayState {
    public ObservableField<String> nickname;
    public ObservableField<String> userNo;
    public ObservableField<String> vipStatusText;
    public ObservableBoolean vipActive;
    
    public VipDisplayState() {
        nickname = new ObservableField<>();
        userNo = new ObservableField<>();
        vipStatusText = new ObservableField<>();
        // vipActive starts false, so the profile reads as non-VIP until it is set, while the three
        // string fields start null.
        vipActive = new ObservableBoolean(false);
    }
}
