package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.view.lock.LockPatternView;

/**
 * 手势密码解锁: the drawn pattern must match the user's lock; after MAX_ATTEMPTS wrong ones the
 * user signs out and logs in again. 忘记手势密码 (primary) does the same after a prompt, and
 * 使用其他账号登录 (secondary) signs out keeping this user's lock.
 */
public class LockModel extends BaseObservable {

    private final LockActBinding binding;
    private final String pattern;
    private int attemptsLeft = LockStateStore.MAX_ATTEMPTS;

    public LockModel(LockActBinding binding) {
        this.binding = binding;
        pattern = LockStateStore.getPattern();
        LockStateStore.showPreview(binding.llLockSmall, null);
        binding.lockPattern.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
            }

            @Override
            public void onPatternComplete(String drawn) {
                onPatternDrawn(drawn);
            }
        });
    }

    private void onPatternDrawn(String drawn) {
        // No lock left to check (e.g. removed meanwhile): nothing to unlock.
        if (pattern == null || drawn.equals(pattern)) {
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            return;
        }
        attemptsLeft--;
        if (attemptsLeft <= 0) {
            ToastUtils.show(context().getString(R.string.lock_locked_out));
            LockStateStore.signOutAndLogin(ActivityUtils.getTopActivity(), true);
            return;
        }
        binding.lockHint.setText(context().getString(R.string.lock_wrong, attemptsLeft));
        binding.lockHint.setTextColor(ContextCompat.getColor(context(), R.color.text_red));
        binding.lockPattern.showWrongPattern(LockStateStore.WRONG_DELAY);
    }

    /**
     * 忘记手势密码
     */
    public void onPrimaryClick(View view) {
        LoginDialogs.showDialogById(R.string.lock_forget_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LockStateStore.signOutAndLogin(ActivityUtils.getTopActivity(), true);
            }
        });
    }

    /**
     * 使用其他账号登录
     */
    public void onSecondaryClick(View view) {
        LockStateStore.signOutAndLogin(ActivityUtils.getTopActivity(), false);
    }

    private Context context() {
        return binding.getRoot().getContext();
    }
}
