/*
 * Main tabbed screen. onCreate binds the layout and hands the binding to a MainTabController,
 * which shows the home tab at once. It then asks for storage permission and checks the server for
 * a newer version, offering an update dialog whose button opens the download URL. Later intents
 * pick which tab to show from their boolean extras.
 */
package com.rd.zhongqipiaoetong;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.network.api.CommonService;
import com.rd.zhongqipiaoetong.network.entity.VersionMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.PermissionUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.AppUtils;
import unnamed.MainTabActBinding;
import unnamed.ApiClient;

public class MainAct extends BaseActivity {
	private MainTabActBinding binding;

	private MainTabController tabController;

	/**
	 * 是否是第一次进入APP
	 */
	private boolean firstLaunch = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.main_tab_act);
		tabController = new MainTabController(binding, getSupportFragmentManager());
		binding.setController(tabController);

		requestStoragePermission();
		if (firstLaunch) {
			checkForUpdate();
		}
		firstLaunch = false;
	}

	/**
	 * Fetches the latest version asynchronously. The dialog appears only when the server's Android
	 * version is present and compares as newer, and tapping its button does nothing when no
	 * download URL is given.
	 */
	private void checkForUpdate() {
		ApiClient.create(CommonService.class).getVersionNum()
				.enqueue(new ApiCallback<VersionMo>() {
					@Override
					public void onSuccess(Call<VersionMo> call,
							final Response<VersionMo> response) {

						if (response.body().getAndroidVersion() != null
								&& isNewerVersion(response.body()
										.getAndroidVersion())) {
							View.OnClickListener listener = new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									if (response.body().getDownloadUrl() != null) {
										Intent intent = new Intent();
										intent.setAction(Intent.ACTION_VIEW);
										Uri uri = Uri.parse(response.body()
												.getDownloadUrl());
										intent.setData(uri);
										startActivity(intent);
									}
								}
							};
							DialogUtils.createUpdateDialog(
											binding.getRoot().getContext(),
											listener).show();
						}
					}
				});
	}

	/**
	 * Compares up to three dot-separated numeric parts, with missing parts counting as 0. For
	 * current 1.2 against new 1.10.0, current becomes 1,2,0 and new becomes 1,10,0; the first
	 * parts tie, then 10 > 2 returns true. Equal versions return false, and so does any part that
	 * is not a number.
	 */
	private boolean isNewerVersion(String newVersion) {
		String[] currentStrings = { "0", "0", "0" };
		// Parts past the third are ignored, and the version name is re-read and re-split on every
		// use.
		for (int i = 0; i < (AppUtils.getVersionName(binding.getRoot()
				.getContext()).split("\\.").length > 3 ? 3 : AppUtils.getVersionName(binding
				.getRoot().getContext()).split("\\.").length); i++) {
			currentStrings[i] = AppUtils.getVersionName(binding.getRoot()
					.getContext()).split("\\.")[i];
		}
		String[] newStrings = { "0", "0", "0" };
		for (int i = 0; i < (newVersion.split("\\.").length > 3 ? 3 : newVersion
				.split("\\.").length); i++) {
			newStrings[i] = newVersion.split("\\.")[i];
		}
		try {
			for (int i = 0; i < 3; i++) {
				int num1 = Integer.valueOf(newStrings[i]);
				int num2 = Integer.valueOf(currentStrings[i]);
				if (num1 > num2) {
					return true;
				} else if (num1 < num2) {
					return false;
				}
			}
			return false;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent makes getIntent return this new intent, which the checks below read.
		setIntent(intent);

		// isShow takes precedence over isProduct; with neither extra, the home tab is shown.
		if (getIntent().getBooleanExtra("isShow", false)) {
			// Cleared so that a later read of the same intent does not switch to the account tab
			// again.
			getIntent().putExtra("isShow", false);
			tabController.showAccount(binding.tabAccount);
			if (getIntent().getBooleanExtra("isUpdata", false)) {
				if (tabController.accountFragment != null) {
					tabController.accountFragment.refresh();
				}
			}
		}else if(getIntent().getBooleanExtra("isProduct", false)){
			tabController.showList(binding.tabList);
		} else {
			tabController.showHome(binding.tabHome);
		}
	}

	/**
	 * Also stores the display metrics on MyApplication before the permission request.
	 */
	private void requestStoragePermission() {
		MyApplication.getInstance().displayMetrics = ToastUtils.getDisplayMetrics(this);
		PermissionUtils.getInstance().requestPermissions(
				MainAct.this,
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				0xAAAA);
	}

	@Override
	public void onBackPressed() {
		// Back presses go to ActivityUtils.handleBackPressed, and the default behaviour is not
		// called.
		ActivityUtils.handleBackPressed();
	}
}
