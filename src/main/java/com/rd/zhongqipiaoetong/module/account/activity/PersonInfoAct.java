package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ObjectCache;
import unnamed.PersonInfoActBinding;
import unnamed.PersonInfoViewModel;

/**
 * 个人信息
 * <p>
 * Started by the account tab for request 34 and always answers 34, so the tab reloads the account
 * when the user comes back (the real name, bank cards or pay password may have changed here).
 */
public class PersonInfoAct extends BaseActivity {

    /**
     * 拍照 / 从相册选择 of the avatar popup
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_CHOOSE_PHOTO = 2;

    private PersonInfoViewModel viewModel;

    /**
     * The avatar popup's two choices; the popup has already closed itself.
     */
    private final View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.popup_take_photo) {
                openPhotoPicker(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            } else if (v.getId() == R.id.popup_choose_photo) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                openPhotoPicker(intent, REQUEST_CHOOSE_PHOTO);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_person_info_act);
        viewModel = new PersonInfoViewModel(photoClickListener);
        // 先显示账户页缓存的安全信息，onResume再向服务器刷新
        viewModel.personInfo.set(ObjectCache.getInstance().get(PersonInfoMo.class));
        binding.setViewModel(viewModel);
        setResult(34);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.person_info_title);
    }

    /**
     * Reloads on every return, so a bound email, a real name or a new bank card shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSecurityInfo();
    }

    private void loadSecurityInfo() {
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
                viewModel.personInfo.set(response.body());
            }
        });
    }

    private void openPhotoPicker(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // 设备上没有相机或相册应用
            e.printStackTrace();
        }
    }
}
