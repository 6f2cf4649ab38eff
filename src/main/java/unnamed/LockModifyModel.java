/*
 * Runs the gesture-lock change screen as a three-step state machine over one LockPatternView. Each
 * completed drawing reaches onPatternDrawn, which acts on the current step and moves on through
 * toStep. The verify step compares the drawing with the lock read once at construction and counts
 * down attemptsLeft; when none are left, the user is signed out with the lock cleared. The draw
 * step keeps the new pattern in firstPattern and previews it. The confirm step saves it through
 * LockStateStore only if the second drawing matches; otherwise it goes back to drawing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.view.lock.LockPatternView;

/**
 * 修改手势密码: the old pattern first (when a lock is set), then the new one twice. The small grid
 * of the setup steps shows the new pattern after it has been drawn once.
 */
public class LockModifyModel {

    /**
     * 绘制原手势密码
     */
    private static final int STEP_VERIFY = 0;
    /**
     * 绘制新手势密码
     */
    private static final int STEP_DRAW = 1;
    /**
     * 再次绘制新手势密码
     */
    private static final int STEP_CONFIRM = 2;

    private final LockModifyActBinding binding;
    /**
     * Null when no lock is on, and then the screen starts at STEP_DRAW, so the verify branch is
     * never entered.
     */
    private final String oldPattern;
    /**
     * The step onPatternDrawn acts on; toStep sets it, except after a confirmation mismatch, where
     * it is reset directly.
     */
    private int step;
    /**
     * Counted down only by wrong old patterns in STEP_VERIFY, never by setup mistakes.
     */
    private int attemptsLeft = LockStateStore.MAX_ATTEMPTS;
    /**
     * The pattern from STEP_DRAW that STEP_CONFIRM must match; null until it is drawn and again
     * after a mismatch.
     */
    private String firstPattern;

    public LockModifyModel(LockModifyActBinding binding) {
        this.binding = binding;
        oldPattern = LockStateStore.getPattern();
        // Both small grids start empty; toStep decides which one is visible.
        LockStateStore.showPreview(binding.llModifySmall, null);
        LockStateStore.showPreview(binding.llSetupSmall, null);
        binding.lockPattern.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
            }

            @Override
            public void onPatternComplete(String pattern) {
                onPatternDrawn(pattern);
            }
        });
        // Without a lock there is nothing to verify: the user sets one.
        toStep(oldPattern == null ? STEP_DRAW : STEP_VERIFY);
    }

    /**
     * Shows the old-lock grid only while verifying and the setup grid otherwise, puts the step's
     * hint in white, and clears the pattern so the next drawing starts from nothing.
     */
    private void toStep(int step) {
        this.step = step;
        binding.llModifySmall.setVisibility(step == STEP_VERIFY ? View.VISIBLE : View.GONE);
        binding.llSetupSmall.setVisibility(step == STEP_VERIFY ? View.GONE : View.VISIBLE);
        switch (step) {
            case STEP_VERIFY:
                showHint(R.string.lock_draw_old);
                break;
            case STEP_DRAW:
                showHint(R.string.lock_draw_new);
                break;
            // Reached only for STEP_CONFIRM.
            default:
                showHint(R.string.lock_draw_again);
                break;
        }
        binding.lockPattern.clearPattern();
    }

    private void onPatternDrawn(String pattern) {
        switch (step) {
            case STEP_VERIFY:
                // A correct drawing moves on without changing attemptsLeft.
                if (pattern.equals(oldPattern)) {
                    toStep(STEP_DRAW);
                    return;
                }
                attemptsLeft--;
                if (attemptsLeft <= 0) {
                    // 输错次数用完，重新登录并清除手势密码
                    ToastUtils.show(context().getString(R.string.lock_locked_out));
                    LockStateStore.signOutAndLogin(ActivityUtils.getTopActivity(), true);
                    return;
                }
                // With MAX_ATTEMPTS 5, the first wrong drawing leaves 4, and that number goes into
                // the message.
                showWrong(context().getString(R.string.lock_wrong, attemptsLeft));
                break;
            case STEP_DRAW:
                // Each point is one character "0" to "8", so length is the point count; with
                // MIN_POINTS 4, "012" is rejected and the step stays STEP_DRAW.
                if (pattern.length() < LockStateStore.MIN_POINTS) {
                    showWrong(context().getString(R.string.lock_too_short, LockStateStore.MIN_POINTS));
                    return;
                }
                firstPattern = pattern;
                LockStateStore.showPreview(binding.llSetupSmall, pattern);
                toStep(STEP_CONFIRM);
                break;
            default:
                if (pattern.equals(firstPattern)) {
                    // save also turns the lock on, so a user who had no lock now has one.
                    LockStateStore.save(pattern);
                    ToastUtils.show(context().getString(R.string.lock_set_success));
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                    return;
                }
                // 两次不一致，从第一次绘制重新开始
                firstPattern = null;
                LockStateStore.showPreview(binding.llSetupSmall, null);
                // Set directly instead of through toStep, which would overwrite the red message
                // with the white hint and clear the pattern before showWrongPattern shows it.
                step = STEP_DRAW;
                showWrong(context().getString(R.string.lock_not_same));
                break;
        }
    }

    /**
     * 忘记手势密码: after confirming, the user signs out and the lock is removed.
     */
    public void onModifyClick(View view) {
        LoginDialogs.showDialogById(R.string.lock_forget_prompt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LockStateStore.signOutAndLogin(ActivityUtils.getTopActivity(), true);
            }
        });
    }

    /**
     * Shows message in red and marks the drawn pattern wrong for WRONG_DELAY ms; the step is left
     * as it is.
     */
    private void showWrong(String message) {
        binding.tvHint.setText(message);
        binding.tvHint.setTextColor(ContextCompat.getColor(context(), R.color.text_red));
        binding.lockPattern.showWrongPattern(LockStateStore.WRONG_DELAY);
    }

    /**
     * Takes a string resource id, unlike showWrong, which takes formatted text.
     */
    private void showHint(int resId) {
        binding.tvHint.setText(resId);
        binding.tvHint.setTextColor(ContextCompat.getColor(context(), R.color.white));
    }

    private Context context() {
        return binding.getRoot().getContext();
    }
}
