/*
 * Runs a 60-second verification-code countdown. initDaojishi starts a CountDownTimer that posts
 * the remaining whole seconds to num once a second and posts null when it ends. isDaojishi stays
 * true while the countdown runs. Callers check isDaojishi before starting and observe getNum to
 * update the UI.
 */
package net.fenvozo.android.module.login;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * MVVM 的VM层,用来控制注册验证码倒计时
 */
public class RegisterViewModel extends ViewModel {

    private static final String TAG = "RegisterVM";
    private final MutableLiveData<Long> num = new MutableLiveData<>();
    private CountDownTimer countDownTimer;
    private boolean isDaojishi = false;

    public void initDaojishi() {
        // This guard keeps a second call from restarting a countdown that is still running.
        if (isDaojishi) return;
        isDaojishi = true;
        if (countDownTimer == null) {
            // The timer is created once and reused, so later starts reuse the same callbacks.
            // Integer division truncates, so 59 998 ms left is shown as 59.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // postValue may be called from any thread and delivers the latest value to
                    // observers on the main thread.
                    num.postValue(millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    num.postValue(null);
                    // Clearing the flag here is the only way a new countdown can be started.
                    isDaojishi = false;
                }
            };
        }
        Log.i(TAG, "startDaojishi");
        countDownTimer.start();
    }

    public MutableLiveData<Long> getNum() {
        return num;
    }


    public boolean isDaojishi() {
        return isDaojishi;
    }
}
